package com.huawei.ism.drm.protection.action.service;

import com.huawei.ism.drm.protection.action.model.ProtectActionVo;
import com.huawei.ism.drm.protection.action.model.ProtectPathActionLogs;
import com.huawei.ism.drm.protection.action.model.ProtectPathActions;

import java.util.List;

/**
 * 
 * 保护策略服务，用于保护对象的保护策略查询等操作
 * 
 */
public interface IProtectActionService {
    
    /**
     * 查询保护组中某一个action
     * 
     * @param protectGroupId 保护组id
     * @param actionType action的类型
     * @return action对象
     */
    public ProtectActionVo queryProtectAction(String protectGroupId, String actionType);
    
    /**
     * 根据保护组ID查询Action，连同主端和灾备端的actions一起返回
     * 
     * @param protectGroupId 保护组ID
     * @return 返回列表
     */
    public List<ProtectPathActions> getActions(String protectGroupId);
    
    /**
     * 根据保护组ID查询Action执行日志，连同主端和灾备端的日志一起返回
     * 
     * @param protectGroupId 保护组ID
     * @return 返回列表
     */
    public List<ProtectPathActionLogs> getActionLogs(String protectGroupId);
    
}
