package com.huawei.lego.nem.discover.sdk.service;

import com.huawei.lego.com.south.sdk.model.Protocol;
import com.huawei.lego.core.sdk.comm.BatchOperation;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;
import com.huawei.lego.core.sdk.comm.Paging;
import com.huawei.lego.nem.discover.sdk.model.DeviceTypeAndUrl;
import com.huawei.lego.nem.discover.sdk.model.DiscoveryPolicy;
import com.huawei.lego.nem.discover.sdk.model.DiscoveryResult;
import com.huawei.lego.nem.discover.sdk.model.DynamicFieldOfDiscovery;
import com.huawei.lego.nem.discover.sdk.model.ImportedDiscoveryItem;
import com.huawei.lego.nem.discover.sdk.model.ParaTemplateAndUrl;

import java.util.List;
import java.util.Map;

/**
 * Discovery operations: policy management, scans, device deletion and device locking.
 */
public interface IDiscoveryService {

    /**
     * 重新发现资源
     *
     * @param discoveryPolicies discoveryPolicies
     * @return 重新发现结果
     */
    public BatchOperationResult rediscovery(List<DiscoveryPolicy> discoveryPolicies);
    
    /**
	 * 获取excel文件最大支持导入条数，供前端使用。
	 * 
	 * @return 最大支持导入条数
	 */
	public int getMaxImportedRow();

    /**
     * 资源发现策略列表查询
     *
     * @param pageIndex   开始页码，第一页是1，第二页是2
     * @param pageSize    每页多少条
     * @param sortField   以哪个字段来排序,可以为空
     * @param isAscending 是否按升序排列
     * @return 返回Paging
     */
    public Paging getDiscoveryPolicy(int pageIndex, int pageSize, String sortField, boolean isAscending);

    /**
     * Returns the template type to protocol instances and URL maps held in ParaTemplateAndUrl.
     */
    public ParaTemplateAndUrl getParaTemplateAndUrl();

    /**
     * 发现资源
     * @param discoveryPolicy policy
     * @return 自动扫描任务ID
     */
    public Long discovery(DiscoveryPolicy discoveryPolicy);
    
    /**
     * 通过Excel发现资源
     * @param discoveryPolicy policy
     * @return 自动扫描任务ID
     */
    public Long discoveryFromExcel(DiscoveryPolicy discoveryPolicy,List<ImportedDiscoveryItem> importedDiscoveries);

    /**
     * 删除资源发现策略
     *
     * @param discoveryPolicies discoveryPolicies
     * @return 删除资源发现结果
     */
    public BatchOperationResult deleteDiscoveryPolicy(List<DiscoveryPolicy> discoveryPolicies);
    
    /**
     * 停止扫描
     * @return 停止扫描结果
     */
    public  BatchOperationResult stopDiscovery(List<DiscoveryPolicy> policies);

    /**
     * 删除资源
     *
     * @param resourceIds 待删除的资源ID集合
     * @return BatchOperationResult
     */
    public BatchOperationResult deleteDevice(List<Long> resourceIds);

    /**
     * 批量删除资源
     *
     * @param batchOprs 资源IDs
     * @return BatchOperationResult
     */
    public BatchOperationResult deleteDeviceNew(List<BatchOperation> batchOprs);

    /**
     * 批量删除资源，不记操作日志
     *
     * @param resIds 资源IDs
     * @return BatchOperationResult
     */
    public BatchOperationResult deleteDeviceNewWithoutMsg(List<Long> resIds);

    /**
     * 从缓存中获取所有设对应动态字段值
     *
     * @return 动态字段信息
     */
    public Map<String, Map<String, DynamicFieldOfDiscovery>> getDeviceTypeDynamicFieldMap();

    /**
     * 获取资源位置信息
     *
     * @return 位置信息
     */
    public List<String> getLocation();

    /**
     * 修改管理协议后发送消息至MM
     * @param protocol
     */
    public void modifyManagementProtocol(Protocol protocol);

    /**
     * 添加纳管后发送添加消息至MM
     * @param protocol
     * @param entityId
     */
    public void addManagementProtocol(Protocol protocol, Long entityId);

    /**
     * 用于日志logo本地化
     * @return
     */
    public Map<String, String> getManagementProtocolPageUrlMap();

    /**
     * 锁定设备，刷新时使用
     *
     * @param id device id
     */
    public void lockDeviceBeforeRefresh(Long id);

    /**
     * 解锁设备，刷新完毕后使用
     *
     * @param id device id
     */
    public void unlockDeviceAfterRefresh(Long id);

    /**
     * 设备是否可以进行刷新
     *
     * @param id device id
     * @return 是否可以进行刷新
     */
    public boolean isDeviceCanRefresh(Long id);

    /**
     * 获取用于资源定义模板的相关信息
     */
    public DeviceTypeAndUrl getDeviceTypeAndUrl();
    
    /**
     * 更新资源发现结果及相关联的策略
     * 
     */
    public void updateDiscoveryResultAndPolicy(DiscoveryResult result, boolean isNeedCreateNode);
    
    /**
     * 根据ID获取Policy
     * @param id
     * @return
     */
    public DiscoveryPolicy getDiscoveryPolicy(Long id);
    
    /**
     * 获取资源发现结果
     *
     * @param pageIndex   开始页码，第一页是1，第二页是2
     * @param pageSize    每页多少条
     * @param sortField   以哪个字段来排序,可以为空
     * @param isAscending 是否按升序排列
     * @return 返回Paging
     */
    public Paging getDiscoveryResult(Long discoveryPolicyId, int pageIndex, int pageSize, String sortField, boolean isAscending);
    
    /**
     * 更新策略并关联选中结果
     * 
     */
    public void updateDiscoveryPolicy(DiscoveryPolicy originPolicy, boolean isNeedCreateNode);
    
    /**
     * ICMP扫描
     * @param policy DiscoveryPolicy
     * @return 返回自动扫描任务ID
     */
    public Long icmpDiscovery(DiscoveryPolicy policy);
    
    /**
     * 获取导入资源列表
     * 
     */
    public Paging getImportedDiscoveryItem(Long id, int pageIndex, int pageSize,
            String sortField, boolean isAscending);
    
    /**
     * 检查是否已扫描
     * @param discoveryPolicy
     */
    public void checkIfHasDiscovered(DiscoveryPolicy discoveryPolicy, String address);
    
    /**
     * 去重发现策略列表
     * @return
     */
    public List<String> getUniqueDiscoveryLocation();

    /**
     * 锁定设备，纳管解纳管时使用，只锁定一分钟
     *
     * @param id device id
     */
    public void lockDeviceBeforeDelete(Long id);

    /**
     * 解锁设备，纳管解纳管时使用，只锁定一分钟
     *
     * @param id device id
     */
    public void unlockDeviceAfterDelete(Long id);
    
    /**
     * 
     * 遥测任务执行前锁定设备 ，只锁定一分钟
     *
     */
    public void lockDeviceBeforeSyncAlarm(Long id);
    
    /**
     * 
     * 遥测任务执行完成后解锁设备
     *
     */
    public void unlockDeviceAfterSyncAlarm(Long id);
    
    /**
     * 删除资源发现策略
     * @param policyIds IDS
     */
    public void deleteNetworkEntity(List<Long> policyIds);
    
    /**
     * 校验发现资源是否超过此次发现上限
     * @param resourceQuantity 发现到的资源数量
     */
    public void checkOverLimitResourceQuantity(int resourceQuantity);
}
