/*
 * Declares logging in to a VRG from network-element protocol data, plus queryResource, which takes
 * that data with a VRG and returns nothing.
 */
package com.huawei.ism.drm.galax.sdk.vrg.service;

import com.huawei.ism.base.sdk.model.NeMgrProtocolExtend;
import com.huawei.ism.drm.galax.sdk.model.VRG;

/**
 * VRG Resource Service
 */
public interface IVRGResourceService {

    VRG loginVRG(NeMgrProtocolExtend neMgrProtocolExtend);

    void queryResource(NeMgrProtocolExtend neMgrProtocolExtend, VRG vrg);
}
