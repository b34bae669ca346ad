/*
 * Switch model with no fields of its own. toString returns the GalaxObject text unchanged.
 */
package com.huawei.ism.drm.galax.sdk.model;

public class DVSwitch extends GalaxObject
{
    private static final long serialVersionUID = -3651604539903993213L;
    
    @Override
    public String toString()
    {
        return super.toString();
    }
}
