/*
 * Kinds of service, each with an integer code that getAppStatus maps back to its constant.
 */
package com.huawei.lego.core.sdk.base.model;

public enum ServiceType
{
    GENERAL_SERVICE(0),
    MO_MANAGER(1),
    MO_SERVICE(2);
    private int value;

    ServiceType(int val) { value = val; }

    public int getValue() { return value; }

    /**
     * Returns the constant whose code equals value, or GENERAL_SERVICE when none matches; for
     * example, 2 gives MO_SERVICE and 7 gives GENERAL_SERVICE.
     */
    public static ServiceType getAppStatus(int value)
    {
        for (ServiceType srvType :values())
        {
            if (value == srvType.value)
            {
                return srvType;
            }
        }
        return GENERAL_SERVICE;
    }
}
