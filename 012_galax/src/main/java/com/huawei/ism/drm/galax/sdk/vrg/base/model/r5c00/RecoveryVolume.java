/*
 * Adds no members to RecoveryVolumeBase; serves as the r5c00 recovery volume type.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.model.r5c00;

import com.huawei.ism.drm.galax.sdk.vrg.base.model.RecoveryVolumeBase;

public class RecoveryVolume extends RecoveryVolumeBase {
}
