/*
 * Declares queries for software details and version matching, log export, and user login
 * information returned as a string-keyed map.
 */
package com.huawei.ism.drm.system.info.sdk.service;

import com.huawei.ism.drm.system.info.sdk.model.SoftwareInfo;

import java.util.Map;

public interface ISoftwareInfoService {

    SoftwareInfo getSoftwareInfo();

    boolean isVersionMatch(String productModel, int majorVersion, String minorVersion, String revisonVersion);

    String exportLogs();

    Map<String, Object> queryUserLoginInfo(String userId);
}
