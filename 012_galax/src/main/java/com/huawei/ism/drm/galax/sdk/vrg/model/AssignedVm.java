/*
 * Holds one VM's assignment to a VRG, with status, error codes, primary flag, extension properties
 * and IO link status. equals and hashCode look only at vmUuid and vrgSn, so two records for the
 * same VM on the same VRG count as equal even when their status or errors differ. A HashSet of
 * them keeps one per pair, and a HashMap treats them as one key.
 */
package com.huawei.ism.drm.galax.sdk.vrg.model;

import com.huawei.ism.drm.galax.constant.cloudenum.VrgLinkStatusEnum;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AssignedVm implements Serializable {

    private static final long serialVersionUID = -2278022906166256073L;
    private Integer id;

    private String vrgSn;

    private String vmUuid;

    private Integer status;

    /**
     * Starts at 0 rather than null, though setErrorCode can still store null.
     */
    private Long errorCode = 0L;

    private Boolean primary;

    private Map<String, String> extendProps;

    private String cloudErrorCode;

    /**
     * Defaults to the UP status string of VrgLinkStatusEnum until setIoLinkStatus replaces it.
     */
    private String ioLinkStatus = VrgLinkStatusEnum.UP.getStatus();

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getVrgSn() {
        return vrgSn;
    }

    public void setVrgSn(String vrgSn) {
        this.vrgSn = vrgSn;
    }

    public String getVmUuid() {
        return vmUuid;
    }

    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setExtendProps(Map<String, String> extendProps) {
        this.extendProps = extendProps;
    }

    /**
     * Creates an empty HashMap on the first read, so callers can put entries without a null check;
     * a null passed to setExtendProps is replaced the same way on the next get.
     */
    public Map<String, String> getExtendProps() {
        if(null == extendProps) {
            extendProps = new HashMap<>();
        }
        return extendProps;
    }

    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return errorCode;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }

    /**
     * Returns the Boolean wrapper, which is null until setPrimary is called, so unboxing it
     * straight into a boolean can throw NullPointerException.
     */
    public Boolean isPrimary() {
        return primary;
    }

    public void setCloudErrorCode(String cloudErrorCode) {
        this.cloudErrorCode = cloudErrorCode;
    }

    public String getCloudErrorCode() {
        return cloudErrorCode;
    }

    public String getIoLinkStatus() {
        return ioLinkStatus;
    }

    public void setIoLinkStatus(String ioLinkStatus) {
        this.ioLinkStatus = ioLinkStatus;
    }

    /**
     * Folds in vmUuid, then vrgSn, with multiplier 31 and null counting as 0. With both null the
     * result is 31 * (31 * 1 + 0) + 0 = 961. It must use the same fields as equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((vmUuid == null) ? 0 : vmUuid.hashCode());
        result = prime * result + ((vrgSn == null) ? 0 : vrgSn.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Needs an exact class match, so an instance of a subclass never equals a plain
        // AssignedVm.
        if (getClass() != obj.getClass())
            return false;
        AssignedVm other = (AssignedVm) obj;
        return isAssignedVmPropEquals(other);
    }

    /**
     * Compares each field null-safely: two nulls match, but null against a non-null value does
     * not.
     */
    private boolean isAssignedVmPropEquals(AssignedVm avm) {
        if (vmUuid == null) {
            if (avm.vmUuid != null)
                return false;
        } else if (!vmUuid.equals(avm.vmUuid))
            return false;
        if (vrgSn == null) {
            if (avm.vrgSn != null)
                return false;
        } else if (!vrgSn.equals(avm.vrgSn))
            return false;
        return true;
    }
}
