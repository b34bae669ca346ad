/*
 * Concrete device-type relation, compared and hashed by id in its base class. Its toString still
 * prints the BaseDeviceTypeRelation label.
 */
package com.huawei.lego.cbb.resource.sdk.model;

public class DeviceTypeRelation extends BaseDeviceTypeRelation
{
    
    private static final long serialVersionUID = 1L;
    
    public DeviceTypeRelation()
    {
        super();
    }
    
    public DeviceTypeRelation(Long id)
    {
        super(id);
    }
    
    @Override
    public String toString()
    {
        return super.toString();
    }
    
}
