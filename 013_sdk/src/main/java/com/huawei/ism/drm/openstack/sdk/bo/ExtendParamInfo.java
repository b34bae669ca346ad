/*
 * Carries extra request options as a serializable bean: a check flag, a subscription id and a
 * reserved instance type. Each has a plain getter and setter with no validation.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import java.io.Serializable;

public class ExtendParamInfo implements Serializable
{

    /**
     * This fixed id keeps serialized instances compatible; changing it breaks deserialization of
     * older data.
     */
    private static final long serialVersionUID = -1339528581745017177L;

    // 是否进行参数校验
    private boolean check;

    // 订阅ID
    private String subscriptionId;

    // 预申请实例类型
    private String reservedInsType;

    /**
     * 获取check
     */
    public boolean isCheck()
    {
        return check;
    }

    /**
     * 设置check
     */
    public void setCheck(boolean isParamCheck)
    {
        // The parameter name differs from the field, but the value is assigned straight to check,
        // which stays false until this is called.
        this.check = isParamCheck;
    }

    /**
     * 获取订阅ID
     */
    public String getSubscriptionId()
    {
        return subscriptionId;
    }

    /**
     * 设置订阅ID
     */
    public void setSubscriptionId(String subscriptionId)
    {
        // The value is stored as given, null included.
        this.subscriptionId = subscriptionId;
    }

    /**
     * 获取reservedInsType
     */
    public String getReservedInsType()
    {
        return reservedInsType;
    }

    /**
     * 设置reservedInsType
     */
    public void setReservedInsType(String reservedInsType)
    {
        this.reservedInsType = reservedInsType;
    }

}
