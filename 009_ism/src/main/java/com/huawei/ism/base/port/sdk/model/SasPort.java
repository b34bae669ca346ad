package com.huawei.ism.base.port.sdk.model;

/**
 * SAS port: a Port identified by its WWN.
 */
public class SasPort extends Port
{

    private static final long serialVersionUID = -8034217650924181526L;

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
