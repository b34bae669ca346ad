package com.huawei.lego.cbb.user.sdk.hibernate.model;

import com.huawei.lego.core.sdk.util.NumberUtil;

import java.io.Serializable;

/*******************************************************************************
 * sigle Description: entity class <br>
 *              set all information about operating <br>

 ******************************************************************************/
public class OperationInfo implements Comparable<OperationInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * compares the "-" separated numeric parts of the serial numbers
     */
    @Override
    public int compareTo(OperationInfo temp) {
        // This is the result only when a split yields no parts.
        int compareResults = -1;

        OperationInfo compare = temp;

        // Both serial numbers must be non-null, because equals is called on this one and split is
        // called on both.
        String curretnSiresNuber = this.getSerialNumber();
        String compareSiresNuber = compare.getSerialNumber();
        // Identical strings are equal, even when their parts would not convert to numbers.
        if (curretnSiresNuber.equals(compareSiresNuber)) {
            return 0;
        }
        // Parts compare as numbers, not text. For example, "1-10" is greater than "1-9" because 10
        // > 9.
        String[] curretnSires = curretnSiresNuber.split("-");
        String[] compareSires = compareSiresNuber.split("-");
        int curretnSiresLengths = curretnSires.length;
        int compareSiresLength = compareSires.length;
        if (curretnSiresLengths > 0 && compareSiresLength > 0) {
            int moreLenth = 0;
            // Only the common prefix length is compared part by part.
            if (curretnSiresLengths > compareSiresLength) {
                moreLenth = compareSiresLength;
            }
            else {
                moreLenth = curretnSiresLengths;
            }
            for (int ii = 0; ii < moreLenth; ii++) {
                if (NumberUtil.convertToInteger(curretnSires[ii]) > NumberUtil
                        .convertToInteger(compareSires[ii])) {
                    compareResults = 1;
                    return compareResults;
                }
                else if (NumberUtil.convertToInteger(curretnSires[ii]) < NumberUtil
                        .convertToInteger(compareSires[ii])) {
                    compareResults = -1;
                    return compareResults;
                }
            }
            // When the common prefix is equal, the longer serial sorts after. For example, "1-2-1"
            // is greater than "1-2". Equal lengths give -1 here.
            return getCompareResults(curretnSiresLengths, compareSiresLength);
        }

        return compareResults;
    }

    /**
     * Returns 1 only when the current length is strictly greater; otherwise returns -1, never 0.
     */
    private int getCompareResults(int curretnSiresLengths, int compareSiresLength) {
        int result = 0;
        if (curretnSiresLengths > compareSiresLength) {
            result = 1;
        }
        else {
            result = -1;
        }
        return result;
    }

    /**
     * 是否是主要的
     */
    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    /**
     * opId
     */
    private Long opId;

    /**
     * opName
     */
    private String opName;

    /**
     * this operation url path
     */
    private String opURL;

    /**
     * some description
     */
    private String opDescription;

    /**
     * master
     */
    private boolean master;

    /**
     * serial number
     */
    private String serialNumber;

    /**
     * No-argument constructor; all fields are left unset.
     */
    public OperationInfo() {
    }

    /**
     * Sets only the id, which is enough for equals and hashCode.
     */
    public OperationInfo(Long opId) {
        this.opId = opId;
    }

    /**
     * get opId
     * 
     * @return opId
     */
    public Long getOpId() {
        return opId;
    }

    /**
     * set opId,not null, unique
     * 
     * @param opId
     *            opId to set
     */
    public void setOpId(Long opId) {
        this.opId = opId;
    }

    /**
     * get opName
     * 
     * @return opName
     */
    public String getOpName() {
        return opName;
    }

    /**
     * set opName,not null
     * 
     * @param opName
     *            opName to set
     */
    public void setOpName(String opName) {
        this.opName = opName;
    }

    /**
     * get opURL
     * 
     * @return URL
     */
    public String getOpURL() {
        return opURL;
    }

    /**
     * set opURL
     * 
     * @param opURL
     *            URL to set
     */
    public void setOpURL(String opURL) {
        this.opURL = opURL;
    }

    /**
     * get opDescription
     * 
     * @return description
     */
    public String getOpDescription() {
        return opDescription;
    }

    /**
     * set opDescription
     * 
     * @param opDescription
     *            description to set
     */
    public void setOpDescription(String opDescription) {
        this.opDescription = opDescription;
    }

    /**
     * return current serialVersionUID
     * 
     * @return serialversionuid
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * get serial number
     * 
     * @return serialNumber
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * set serial number
     * 
     * @param serialNumber
     *            serialNumber to set
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * judge whether the same
     * 
     * @param obj
     *            object to compared
     * @return boolean equals
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests only on opId; serial number, name and URL are ignored.
        if (null == obj) {
            return false;
        }
        if (!(obj instanceof OperationInfo)) {
            return false;
        }
        OperationInfo operationInfo = (OperationInfo) obj;
        // For two distinct objects, a null opId on either side makes them unequal.
        if (null == getOpId() || null == operationInfo.getOpId()) {
            return false;
        }
        else {
            return getOpId().equals(operationInfo.getOpId());
        }
    }

    private int hashCodeValue = Integer.MIN_VALUE;

    /**
     * get hashcode
     * 
     * @return returned hashcode
     */
    @Override
    public int hashCode() {
        // Once computed, the cached hash is kept even if opId is changed afterwards.
        if (Integer.MIN_VALUE != this.hashCodeValue) {
            return this.hashCodeValue;
        }
        else if (null == getOpId()) {
            // Without an id the identity hash is returned and nothing is cached.
            return super.hashCode();
        }
        else {

            // The class name is prefixed to the id hash, so the result differs from Long.hashCode
            // alone.
            String hashStr = this.getClass().getName() + ":"
                    + this.getOpId().hashCode();
            this.hashCodeValue = hashStr.hashCode();
            return this.hashCodeValue;

        }
    }
}
