/*
 * Concrete main device type that the base equals accepts, matched by a non-null name.
 */
package com.huawei.lego.cbb.resource.sdk.model;

public class MainDeviceType extends BaseMainDeviceType
{
    
    private static final long serialVersionUID = 1L;
    
    public MainDeviceType()
    {
        super();
    }
    
    public MainDeviceType(String name)
    {
        super(name);
    }
}
