package com.huawei.ism.drm.galax.sdk.service;

import com.huawei.ism.base.sdk.model.NeMgrProtocolExtend;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * mgr ptl for binding, unbinding, updating fs resource and obtaining fs resource mgr ptl.
 */
@ServiceBoundInfo(targetBeanName = "fsResMgrPtlImpl", methodName = "onBind")
public interface IGalaxMgrProtocol {
    /**
     * Get resoure MgrProtocol
     *
     * @param resId resoure id
     * @return NeMgrProtocolExtend
     */
    NeMgrProtocolExtend getMgrProtocol(Long resId);

    /**
     * verify mgrProtocol
     *
     * @param mgrProtocolExtend     mgrProtocolExtend
     */
    void validate(NeMgrProtocolExtend mgrProtocolExtend);

    /**
     * update mgrprotocol
     *
     * @param mgrProtocolExtend mgrProtocolExtend
     */
    void updateMgrProtocol(NeMgrProtocolExtend mgrProtocolExtend);

    /**
     * Get subresource type
     * @return subResType
     */
    String getSubResType();
}
