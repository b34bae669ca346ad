package com.huawei.lego.core.sdk.base.service;

import com.huawei.lego.core.sdk.base.annotation.Service;
import com.huawei.lego.core.sdk.base.model.Status;

/**
 * 系统状态服务。
 * 
 * 用于获取系统当前状态。
 * 
 */
@Service(Name="sysStatusService", Desc="")
public interface ISystemStatusService
{
    /**
     * 获取系统当前状态。
     * 
     * @return 系统状态
     */
    Status getSystemCurrentStatus();
}
