/*
 * Builds styles: one constructor passes a style ID to the base class, and another sets name and
 * value.
 */
package com.huawei.lego.nem.topo.sdk.model;

public class UIStyle extends BaseUIStyle
{
    private static final long serialVersionUID = 1L;
    
    public UIStyle()
    {
    }
    
    public UIStyle(Long styleId)
    {
        super(styleId);
    }
    
    public UIStyle(String name, String value)
    {
        this.setStyleName(name);
        this.setStyleValue(value);
    }
}
