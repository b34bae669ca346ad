package com.huawei.ism.drm.security.sdk.service;

import com.huawei.ism.drm.common.sdk.model.DRMObject;

import java.util.List;

/**
 * Scopes users to the business objects (protection groups) they are granted. The check methods
 * throw instead of returning false.
 */
public interface IBizScopeManager
{
    /**
     * 查询用户业务（保护组）权限
     * @param userId 用户Id
     * @return 可以操作的业务(保护组)列表
     */
    List<DRMObject> getUserGrantObject(Long userId);
    
    /**
     * 按用户权限过滤对象
     * @param userId 用户id
     * @param moList 等待过滤的对象列表
     * @return 过滤完成的对象列表
     */
    List<?extends DRMObject> filterObject(Long userId, 
            List<?extends DRMObject> moList);
    
    /**
     * 从用户权限中删除一整个业务组
     * @param objectId 业务组ID
     */
    void deleteScopeObject(String objectId);
    /**
     * 添加或者更新业务组
     * @param id Id
     * @param userId 用户Id
     */
    void saveOrUpdateObject(String id, Long userId);
    
    /**
     * 删除一个用户的所有业务权限
     * @param userId 用户Id
     */
    void deleteUserGrantedObject(Long userId);
        
    /**
     * 用户添加业务权限
     * @Title: addObject
     * @param userId 用户ID
     * @param objectIds 被添加业务权限的业务ID
     */
    void addObject(Long userId , String... objectIds);
    
    /**
     * 检查用户的权限 
     * 当用户没有指定业务的操作权限的时候抛出异常
     * @Title: checkUserGrantedObject
     * @param userId 用户Id
     * @param objectId 业务ID
     */
    void checkUserGrantedObject(Long userId , String objectId);
    
    /**
     * 检查用户对态对象的权限 检查对象的MO_ID
     * 当用户没有指定业务的操作权限的时候抛出异常
     * @Title: checkUserGrantedMOObject
     * @param userId 用户Id
     * @param moId 对象MO_ID
     */
    void checkUserGrantedMOObject(Long userId , String moId);
    /**
     * 检查用户对态对象的权限 检查对象的MO_ID
     * 当用户没有指定业务的操作权限的时候抛出异常
     * @Title: checkUserGrantedMOObject
     * @param userId 用户Id
     * @param moIds 对象MO_ID列表
     */
    void checkUserGrantedMOObject(Long userId , long... moIds);
    
    /**
     * 检查用户是否为超级管理员，如果是返回true，不是则返回false
     * @Title: checkIsAdmin
     * @param userId 用户Id
     */
    boolean checkIsAdmin(Long userId);
    
}
