package com.huawei.ism.drm.galax.sdk.service;

import com.huawei.ism.drm.common.sdk.model.MessageEvent;

/**
 * galax object observer
 *
 */
public interface IGalaxObjectObserver {

    /**
     * before
     *
     * @param event event
     */
    void before(MessageEvent event);

    /**
     * after
     *
     * @param event event
     */
    void after(MessageEvent event);

    /**
     * getObserverType.
     *
     * @return String obj
     */
    String getObserverType();
}
