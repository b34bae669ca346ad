package com.huawei.lego.core.sdk.mediation.synchronize.model;

import java.io.Serializable;

/**
 * <p>
 * Description: 刷新设备结果对象
 * </p>
 */

public class RefreshDeviceResult implements Serializable {
    /**
     * <p>serialVersionUID</p>
     */

    private static final long serialVersionUID = 5311090126083902304L;

    /**
     * <p>刷新成功时,该设备对应的实例化CBB资源对象的id,否则为空</p>
     */
    private Long moId;

    /**
     * <p>刷新成功时,该设备对应的实例化CBB资源对象的uuid,否则为空</p>
     */
    private String moUuid;

    /**
     * <p>
     * 刷新成功时,该设备对应的实例化CBB资源对象的name,否则为空
     * </p>
     */
    private String moName;

    /**
     * <p>刷新操作返回的OperationUUID</p>
     */
    private String refreshOperationUuid;

    /**
     * <p>错误码</p>
     */
    private long errorCode;

    /**
    *
    * <p>getter method</p>
    *
    * @return the moId
    */
    public Long getMoId() {
        // Null unless the refresh succeeded, following the field comment; callers should test for
        // null before unboxing.
        return moId;
    }

    /**
     * <p>setter method</p>
     *
     * @param moId the moId to set
     */
    public void setMoId(Long moId) {
        this.moId = moId;
    }

    /**
     * <p>getter method</p>
     *
     * @return the moUuid
     */
    public String getMoUuid() {
        return moUuid;
    }

    /**
     * <p>setter method</p>
     *
     * @param moUuid the moUuid to set
     */
    public void setMoUuid(String moUuid) {
        this.moUuid = moUuid;
    }

    /**
     * <p>getter method</p>
     *
     * @return the moName
     */
    public String getMoName() {
        return moName;
    }

    /**
     * <p>setter method</p>
     *
     * @param moName the moName to set
     */
    public void setMoName(String moName) {
        this.moName = moName;
    }

    /**
     * <p>getter method</p>
     *
     * @return the refreshOperationUuid
     */
    public String getRefreshOperationUuid() {
        return refreshOperationUuid;
    }

    /**
     * <p>setter method</p>
     *
     * @param refreshOperationUuid the refreshOperationUuid to set
     */
    public void setRefreshOperationUuid(String refreshOperationUuid) {
        this.refreshOperationUuid = refreshOperationUuid;
    }

    /**
     * <p>getter method</p>
     *
     * @return the errorCode
     */
    public long getErrorCode() {
        return errorCode;
    }

    /**
     * <p>setter method</p>
     *
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        // errorCode is a primitive long, so an instance that was never set prints 0, while the mo
        // fields and the operation uuid print null.
        return "RefreshDeviceResult [errorCode=" + errorCode + ", moId=" + moId + ", moName=" + moName + ", moUuid="
                + moUuid + ", refreshOperationUuid=" + refreshOperationUuid + "]";
    }
}
