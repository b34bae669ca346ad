/*
 * Wraps one USB URN string behind a getter and setter.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

public class VmUsbDeviceType
{
    private String usbUrn;
    
    public String getUsbUrn()
    {
        return usbUrn;
    }

    public void setUsbUrn(String usbUrn)
    {
        this.usbUrn = usbUrn;
    }
    
    
}
