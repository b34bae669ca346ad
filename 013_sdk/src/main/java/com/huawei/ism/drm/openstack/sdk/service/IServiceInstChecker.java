/*
 * Single-method contract: check receives a CheckContext and returns nothing.
 */
package com.huawei.ism.drm.openstack.sdk.service;

import com.huawei.ism.drm.openstack.sdk.bo.CheckContext;

public interface IServiceInstChecker {
    /**
     * 检查虚拟机磁盘与资源服务反向关联关系
     * 
     * @param checkCondition 检查条件
     */
    void check(CheckContext checkCondition);
}
