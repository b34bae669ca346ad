/*
 * Compute cluster model that adds no state to GalaxObject.
 */
package com.huawei.ism.drm.galax.sdk.model;

public class ComputeCluster extends GalaxObject
{
    private static final long serialVersionUID = -5048735280089036511L;
    
}
