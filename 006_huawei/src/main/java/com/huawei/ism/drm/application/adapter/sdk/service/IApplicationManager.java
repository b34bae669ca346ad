package com.huawei.ism.drm.application.adapter.sdk.service;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.Set;

/**
 * Calls are bound through the "appManagerProxy" bean by its "onBind" method; each implementation
 * reports its own application type.
 */
@ServiceBoundInfo(
        methodName = "onBind",
        targetBeanName = "appManagerProxy")
public interface IApplicationManager extends IApplicationOporator {

    /**
     * @param obj The freeze protect object
     */
    void freeze(ProtectObject obj);

    /**
     * @param obj The thaw protect object
     */
    void thaw(ProtectObject obj);

    /**
     * @param obj The launch protect object
     */
    void launch(ProtectObject obj);

    /**
     * @param protectObject The suspend protect object
     */
    void suspend(ProtectObject protectObject);

    /**
     * @param protectObject The protect object to test
     */
    void testConnecting(ProtectObject protectObject);

    /**
     * @param protectObject the given object
     */
    void generateLUNDetail(ProtectObject protectObject);

    /**
     * @param source The source set
     * @return Set The result set
     */
    Set<ProtectObject> combineProtectObject(Set<ProtectObject> source);

    /**
     * @param protectObject The protectObject
     */
    void checkEnvForFreeze(ProtectObject protectObject);
}
