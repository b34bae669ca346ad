/*
 * Declares listing the LogNotifyServer entries for a given name and saving or updating one entry
 * at a time.
 */
package com.huawei.ism.drm.system.thirdservice.sdk.service;

import com.huawei.ism.drm.system.thirdservice.sdk.model.LogNotifyServer;

import java.util.List;

public abstract interface ILogNotifierService {
    public abstract List<LogNotifyServer> getNotifyServerListBy(String name);

    public abstract void saveOrUpdateNofityServer(LogNotifyServer notifyServer);
}
