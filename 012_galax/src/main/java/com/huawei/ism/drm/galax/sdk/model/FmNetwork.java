/*
 * Network model with no own fields. toString defers to GalaxObject.
 */
package com.huawei.ism.drm.galax.sdk.model;

public class FmNetwork extends GalaxObject
{
    
    private static final long serialVersionUID = -1906080314808349470L;
    
    @Override
    public String toString()
    {
        return super.toString();
    }
}
