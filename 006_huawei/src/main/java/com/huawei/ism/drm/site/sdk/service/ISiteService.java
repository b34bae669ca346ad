package com.huawei.ism.drm.site.sdk.service;

import com.huawei.ism.drm.site.sdk.model.DrResource;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;

import java.util.List;
import java.util.Map;

/**
 * 站点服务
 */
public interface ISiteService {

    /**
     * 创建站点
     *
     * @param site 站点{@link Site}
     * @param monitorCount 创建站点需要添加监控的设备个数
     * @return 已创建的站点ID
     */
    String createSite(Site site, Long monitorCount);

    /**
     * 获取所有本地的站点列表, 不含combina
     *
     * @return 站点列表
     */
    List<Site> getAllLocalSites();

    /**
     * 获取所有站点列表
     *
     * @param monitorCount 创建站点需要添加监控的设备个数
     * @return 站点列表
     */
    List<Site> getAllSites(Long monitorCount);

    /**
     * 更新站点
     *
     * @param site 待更新的站点
     * @param monitorDeviceCount 创建站点需要添加监控的设备个数
     * @param siteId 待更新的站点的编号
     */
    void updateSite(Site site, String siteId, Long monitorDeviceCount);

    /**
     * 删除站点
     *
     * @param siteId 站点编号
     */
    void deleteSite(String siteId);

    /**
     * 获取一个站点, 给正常的前台展示使用
     *
     * @param siteId 站点id
     * @param monitorCount 创建站点需要添加监控的设备个数
     * @return 一个站点, 站点资源个数根据对应的资源管理节点返回的结果来覆盖
     */
    Site getSiteById(String siteId, Long monitorCount);

    /**
     * 获取一个站点, 用来刷新的时候使用, 不能使用改方法进行前台展示
     *
     * <p>给刷新站点使用, 防止出现循环调用
     *
     * @param siteId 站点id
     * @return Site {@link Site}
     */
    Site getSiteById(String siteId);

    /**
     * 获取Combina节点下的所有站点
     *
     * @param siteId 站点id
     * @param monitorCount 创建站点需要添加监控的设备个数
     * @return Site {@link Site}
     */
    Site getCombinaSiteById(String siteId, String monitorCount);

    /**
     * 刷新站点数据, 刷新后会刷新admin上面的站点数据
     *
     * @param site 站点{@link Site}
     */
    void refreshSite(Site site);

    /**
     * 刷新站点数据, 刷新后会刷新admin上面的站点数据
     *
     * @param site 站点{@link Site}
     * @param monitorCount 创建站点需要添加监控的设备个数
     */
    void refreshSiteByBackTask(Site site, String monitorCount);

    /**
     * 检查资源是否已被使用
     *
     * @param userId Combina的用户ID
     * @param moIds 待检查的资源mo id列表
     * @return 检查结果
     */
    BatchOperationResult checkResourceUsed(Long userId, List<Long> moIds);

    /**
     * 根据站点编号和用户编号统计资源数量
     *
     * @param siteId 站点编号
     * @param userId 用户编号
     * @return 各资源数量
     */
    Map<String, Integer> sum(String siteId, Long userId);

    /**
     * 根据站点编号从管理Combina获取全部资源, 包含compute虚拟资源
     *
     * @param siteId 站点编号
     * @param cloudBrand 云品牌
     * @return 全部资源
     */
    List<? extends DrResource> getAllResourceBySite(String siteId, String cloudBrand);

    /**
     * 根据站点类型获取已有的站点列表
     *
     * @param siteType 站点类型
     * @return 相同类别的所有站点
     */
    List<Site> getSites(String siteType);

    /**
     * 检查这个站点是否可以删除, 如果管理节点不是ALM, 直接通过
     *
     * 如果是ALM, 则发给ALM服务检查接口检查
     *
     * @param site 站点
     */
    void checkSiteCanDelete(Site site);

    /**
     * 根据设备SN查询所属站点
     *
     * @param devSN 设备SN
     * @return 站点
     */
    Site getSiteByDeviceSn(String devSN);

    /**
     * Looks up the site that owns the given backup bucket or path; no contract is documented for a
     * missing match.
     */
    Site getSiteByBackupBucketOrPath(String bucketOrPath);

    /**
     * Returns the cloud brand names that can be passed as cloudBrand to getAllResourceBySite.
     */
    List<String> getCloudbrands();
}
