/*
 * NetworkEntity subtype with no fields or methods of its own.
 */
package com.huawei.ism.drm.galax.sdk.model;

import com.huawei.ism.base.sdk.model.NetworkEntity;

public class FusionManager extends NetworkEntity
{
    private static final long serialVersionUID = 4769822646046124423L;
}
