package com.huawei.ism.drm.site.resource.sdk.service;

import com.huawei.ism.base.sdk.model.NeMgrProtocolExtend;
import com.huawei.ism.drm.site.sdk.model.DrResource;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.comm.BatchOperation;
import com.huawei.lego.nem.discover.sdk.model.DiscoveryPolicy;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Resource lookups by serial number, queries, and discovery or deletion of resources.
 */
public interface IResourceService
{
    /**
     * 得到本站点内的DrResource信息
     * @param deviceSn 资源sn
     * @param siteId 站点Id
     * @return DrResource信息
     */
    DrResource getDrResourceBySnInLocalSite(String deviceSn, String siteId);
    
    /**
     * 得到相同sn的DrResouce信息
     * @param deviceSn 资源sn
     * @param siteId 站点Id
     * @return 相同sn的DrResouce信息
     */
    DrResource getDrResourceBySn(String deviceSn, String siteId);
    
    /**
     * 得到相同sn的DrResouce信息
     * @param deviceSn 资源sn
     * @return 相同sn的DrResouce信息
     */
    DrResource getDrResourceBySn(String deviceSn);
    
    /**
     * 查询并返回指定类别的资源列表
     * @param resClass 资源类
     * @param params 查询参数
     * @return 查询结果
     */
    <T extends ManagedObject> List<T> queryMoList(Class<T> resClass,
            Map<String, Object> params);

    /**
     * deviceType is a raw long, so the mapping to main type strings lives in the implementation.
     */
    List<String> getResourceMainTypes(long deviceType);

    <T extends Serializable> List<T> query(Class<T> serial,
            Map<String, Object> condition);
    
    /**
     * 更新mo对象
     * @param mo mo对象
     */
    void updateMo(ManagedObject mo);

    /**
     * 查询连接信息
     * @param userId 用户Id
     * @return 连接信息
     */
    NeMgrProtocolExtend getMgrProtocol(Long userId);
    
    /**
     * 更新连接信息
     * @param mp 连接信息
     */
    void updateMgrProtocol(NeMgrProtocolExtend mp);

    /**
     * 添加资源，发现资源
     * @param policy 发现策略
     */
    long discoveryResource(DiscoveryPolicy policy);
    
    /**
     * 删除资源及其关联数据
     * @param bopList 批量操作列表
     */
    long deleteResources(List<BatchOperation> bopList);

    /**
     * 修改资源所在的站点
     * @param sn 资源sn
     * @param newSiteId 新站点Id
     */
    void modifyResourceSite(String sn, String newSiteId );

    /**
     * 返回AuthMgr认领的资源类型列表中存在 且  厂商认证实现类中的资源类型列表
     *  包含的  资源类型列表
     */
    Map<String, String> getSupportResource();
    
}
