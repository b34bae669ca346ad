/*
 * Extension contract that implementations fill by returning a public key as a string and a
 * LicSDPMgrConfig. No default behavior is given here.
 */
package com.huawei.lego.cbb.license.sdk.service;

import com.huawei.lego.cbb.license.sdk.model.LicSDPMgrConfig;

public interface ILicSDPExtService {
    /**
     * 提供定制公钥
     * @return String
     */
    public String getPubKey();

    /**
     * 提供创建LicMgrConfig的参数
     * 
     * @return LicSDPMgrConfig
     */
    public LicSDPMgrConfig getLicMgrConfig();
}
