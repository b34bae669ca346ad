package com.huawei.ism.base.port.sdk.model;

/**
 * iSCSI port: an EthernetPort with its own mask.
 */
public class IscsiPort extends EthernetPort
{

    private static final long serialVersionUID = 1429587350265771120L;

    private String mask;

    public String getMask()
    {
        return mask;
    }

    /**
     * Stored as given; nothing checks that it is a valid netmask.
     */
    public void setMask(String mask)
    {
        this.mask = mask;
    }
}
