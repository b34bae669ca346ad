package com.huawei.ism.drm.application.adapter.sdk.service;

import com.huawei.ism.base.sdk.model.NeMgrProtocolExtend;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;

/**
 * Calls are bound through the "appDiscoverProxy" bean by its "onBind" method.
 */
@ServiceBoundInfo(
        methodName = "onBind",
        targetBeanName = "appDiscoverProxy")
public interface IApplicationDiscoverer extends IApplicationOporator {

    /**
     * Method used to discover application<br>
     * 返回的是 无UUID的ManagedObject 方便转换为 ProtectObjectDo <br>
     *
     * @param extend The extend information.
     * @return ManagedObject list.
     */
    List<ManagedObject> discoverApplication(NeMgrProtocolExtend extend);
}
