package com.huawei.ism.drm.virtualization.sdk.service;

import java.util.Set;

/**
 * delegate for refresh protectGroup 
 * 
 **/
public interface IProtectGroupRefreshDelegate
{    
    /**
     * refresh protectGroup
     * @param pgId : ID
     * @param vmInfo : vm info set
     */
    void refreshProtectGroup(String pgId, Set<String> vmInfo);
}
