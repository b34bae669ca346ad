package com.huawei.ism.drm.site.sdk.service;

import com.huawei.ism.drm.site.sdk.model.DrResource;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;

/**
 * 站点资源服务
 */
@ServiceBoundInfo(targetBeanName = "siteResourceServiceProxy", methodName = "onBind")
public interface ISiteResourceService {

    /**
     * 判断资源是否已被使用
     *
     * @param moId ManagedObjectId
     */
    default void isResourceUsed(Long moId) {
        // Default does nothing, so an implementation that does not override it never reports a
        // resource as used.
        return;
    }

    /**
     * 将站点上每台设备注册到ALM
     *
     * @param site 站点
     * @param indexCodes 设备唯一标识
     */
    default void registerResource(Site site, String[] indexCodes) {
        // Default ignores the call, so devices are registered only where an implementation
        // overrides this method.
        return;
    }

    /**
     * 刷新资源
     *
     * @param site 站点
     */
    default void refreshResouce(Site site) {
        // Default is a no-op; refreshing only happens in implementations that override it.
        return;
    }

    /**
     * 根据站点编号和用户编号获取资源总数
     *
     * @param siteId 站点编号
     * @param userId 用户编号
     */
    default int sum(String siteId, Long userId) {
        // Default count is 0, so callers cannot tell "no resources" from "not implemented".
        return 0;
    }

    /**
     * 根据mangeobject获取DRresource
     *
     * @param moId 资源Id
     * @param <T> 类型
     */
    default <T extends ManagedObject> DrResource getDrResourceByMo(T moId) {
        // Default returns null; callers must handle a null result.
        return null;
    }

    /**
     * 获取NSM服务对接时，设备注册需要的参数信息
     *
     * @param devSN 设备SN
     * @return DrResource 设备参数信息
     */
    default DrResource getDrResourceBySn(String devSN) {
        // Default returns null; callers must handle a missing device result.
        return null;
    }

    /**
     * 根据类型查询资源
     *
     * @param type 资源类型
     * @return 资源列表
     */
    default List<DrResource> getDrResourceBySite(Integer type) {
        // Overloads by parameter type: an Integer argument selects this type lookup, a String
        // selects the site id lookup. Default returns null rather than an empty list.
        return null;
    }

    /**
     * 根据站点ID查询资源
     *
     * @param siteId 站点id
     * @return 资源列表
     */
    default List<DrResource> getDrResourceBySite(String siteId) {
        // Default returns null rather than an empty list, so callers must null-check before
        // iterating.
        return null;
    }
}
