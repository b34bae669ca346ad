package com.huawei.ism.base.port.sdk.model;

/**
 * FC port: a Port identified by its WWN.
 */
public class FcPort extends Port
{

    private static final long serialVersionUID = 6262717407331265301L;

    private String wwn;

    public String getWwn()
    {
        return wwn;
    }

    /**
     * Stored as a plain string; no format check is made here.
     */
    public void setWwn(String wwn)
    {
        this.wwn = wwn;
    }
}
