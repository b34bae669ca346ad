/*
 * Empty marker interface. DrVrm implements it to tag itself as a cloud resource.
 */
package com.huawei.ism.drm.galax.sdk.model;

public interface ICloudResource
{
}
