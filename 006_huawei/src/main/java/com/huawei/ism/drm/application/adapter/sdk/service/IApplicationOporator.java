/*
 * Declares the contract the application discoverer and manager share: reporting their application
 * type as an int.
 */
package com.huawei.ism.drm.application.adapter.sdk.service;

public interface IApplicationOporator {

    /**
     * @return ApplicationType
     */
    int getAppType();
}
