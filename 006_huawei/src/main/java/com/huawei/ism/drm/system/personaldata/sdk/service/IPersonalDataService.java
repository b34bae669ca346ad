/*
 * Declares a single operation that clears stored personal data.
 */
package com.huawei.ism.drm.system.personaldata.sdk.service;

public interface IPersonalDataService {
    void clearPersonalData();
}
