/*
 * Operation-log record that holds the operating user, time, module, IP address, target, result and
 * risk level, along with the isOld, reported and hasDetail flags. Equality and hashing follow the
 * same scheme as OptLogDetailMo. equals compares only non-null ids, and hashCode caches a hash of
 * the runtime class name joined with the id's hash in hashCodeValue, where Integer.MIN_VALUE means
 * not yet computed.
 */
package com.huawei.lego.core.system.syslog.sdk.model;

public class OptLogMo {

    private static final long serialVersionUID = 1L;

    /**
     * Sentinel Integer.MIN_VALUE means no cached hash yet; setHashCode can store any value, and
     * any value other than the sentinel skips the computation in hashCode.
     */
    private int hashCodeValue = Integer.MIN_VALUE;

    private Long id;

    private String opName;

    /**
     * riskLevel, targetLocal, opResult and hasDetail are primitive ints, so an unset value reads
     * as 0 rather than null.
     */
    private int riskLevel;

    private String opUser;

    private String logType;

    /**
     * opTime is a primitive long, so an unset time reads as 0.
     */
    private long opTime;

    private String optModuleName;

    private String opIpAddress;

    private String opTarget;

    private String opTargetPama;

    private int targetLocal;

    private int opResult;

    private String opDetail;

    private String opDetailPama;

    private int hasDetail;

    private String serialNumber;

    private String gmt;

    /**
     * isOld is a String that defaults to the text "false" rather than null; it is not a boolean.
     */
    private String isOld = "false";

    private String tokenUser;

    /**
     * reported is a primitive boolean and defaults to false.
     */
    private boolean reported;

    private String projectId;

    private String serviceType;

    /**
     * @return the isOld
     */
    public String getIsOld() {
        return isOld;
    }

    /**
     * @param isOld
     *            the isOld to set
     */
    public void setIsOld(String isOld) {
        this.isOld = isOld;
    }

    public String getGmt() {
        return gmt;
    }

    public void setGmt(String gmt) {
        this.gmt = gmt;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Returns the raw cached field, which stays Integer.MIN_VALUE until hashCode runs with a
     * non-null id or setHashCode is called, so it can differ from hashCode().
     */
    public int getHashCode() {
        return hashCodeValue;
    }

    public void setHashCode(int hashCode) {
        this.hashCodeValue = hashCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOpName() {
        return opName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(int riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getOpUser() {
        return opUser;
    }

    public void setOpUser(String opUser) {
        this.opUser = opUser;
    }

    public long getOpTime() {
        return opTime;
    }

    public void setOpTime(long opTime) {
        this.opTime = opTime;
    }

    public String getOptModuleName() {
        return optModuleName;
    }

    public void setOptModuleName(String optModuleName) {
        this.optModuleName = optModuleName;
    }

    public String getOpIpAddress() {
        return opIpAddress;
    }

    public void setOpIpAddress(String opIpAddress) {
        this.opIpAddress = opIpAddress;
    }

    public String getOpTarget() {
        return opTarget;
    }

    public void setOpTarget(String opTarget) {
        this.opTarget = opTarget;
    }

    public int getTargetLocal() {
        return targetLocal;
    }

    public void setTargetLocal(int targetLocal) {
        this.targetLocal = targetLocal;
    }

    public int getOpResult() {
        return opResult;
    }

    public void setOpResult(int opResult) {
        this.opResult = opResult;
    }

    public String getOpDetail() {
        return opDetail;
    }

    public void setOpDetail(String opDetail) {
        this.opDetail = opDetail;
    }

    public String getOpDetailPama() {
        return opDetailPama;
    }

    public void setOpDetailPama(String opDetailPama) {
        this.opDetailPama = opDetailPama;
    }

    /**
     * Static accessor for the serialVersionUID constant, which is 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * @return the opTargetPama
     */
    public String getOpTargetPama() {
        return opTargetPama;
    }

    /**
     * @param opTargetPama
     *            the opTargetPama to set
     */
    public void setOpTargetPama(String opTargetPama) {
        this.opTargetPama = opTargetPama;
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        if (!(obj instanceof OptLogMo)) {
            return false;
        }

        OptLogMo optLogMo = (OptLogMo) obj;

        // Equality depends only on the id; both must be non-null, so two unsaved logs are never
        // equal unless they are the same object.
        if (null != this.getId() && null != optLogMo.getId()) {
            return this.getId().equals(optLogMo.getId());
        }

        return false;

    }

    /**
     * {@inheritDoc}
     */

    @Override
    public int hashCode() {

        if (Integer.MIN_VALUE == this.hashCodeValue) {
            if (null == this.getId()) {
                // With a null id, the identity hash is returned uncached, so the result changes
                // once an id is assigned and hashCode runs again.
                return super.hashCode();
            }

            // Example: for id 5, Long.hashCode gives 5, so the string is the runtime class name
            // followed by ":5", and its String.hashCode becomes the cached value.
            String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
            // Once stored, this value is returned even if setId later changes the id, while equals
            // uses the current id.
            this.hashCodeValue = hashStr.hashCode();
        }
        return this.hashCodeValue;
    }

    public void setHasDetail(int hasDetail) {
        this.hasDetail = hasDetail;
    }

    public int getHasDetail() {
        return hasDetail;
    }

    public String getTokenUser() {
        return tokenUser;
    }

    public void setTokenUser(String tokenUser) {
        this.tokenUser = tokenUser;
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

}
