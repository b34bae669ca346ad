/*
 * Declares reading the local NMS settings as a LocalConfig and writing them back.
 */
package com.huawei.lego.cbb.nms.sdk.service;

import com.huawei.lego.cbb.nms.sdk.model.LocalConfig;

public interface ILocalCfgService
{
    
    LocalConfig getLocalNmServer();
    
    void updateLocalNmServer(LocalConfig localCfg);
}
