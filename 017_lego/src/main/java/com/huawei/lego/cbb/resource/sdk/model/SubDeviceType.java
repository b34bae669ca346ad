/*
 * Adds no state of its own. Both constructors pass straight through to BaseSubDeviceType.
 */
package com.huawei.lego.cbb.resource.sdk.model;

/**
 * 字表类型信息
 */
public class SubDeviceType extends BaseSubDeviceType
{
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    public SubDeviceType()
    {
        super();
    }
    
    public SubDeviceType(String name)
    {
        super(name);
    }
    
}
