/*
 * Implements the local part of the discovery service: two configurable limits and an in-memory
 * device lock table. All other interface methods log and throw through notServed. Each lock is a
 * map entry keyed by kind prefix plus device id, and its value is the expiry time in milliseconds.
 * Refresh locks never expire on their own. Delete and alarm-sync locks lapse one minute after they
 * are taken, even if unlock is never called. isDeviceCanRefresh consults all three kinds, and the
 * locks live only in this instance's memory.
 */
package com.huawei.lego.nem.discover.service;

import com.huawei.lego.com.south.sdk.model.Protocol;
import com.huawei.lego.core.sdk.comm.BatchOperation;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;
import com.huawei.lego.core.sdk.comm.Paging;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.LegoBaseConfig;
import com.huawei.lego.core.sdk.util.NumberUtil;
import com.huawei.lego.nem.discover.sdk.model.DeviceTypeAndUrl;
import com.huawei.lego.nem.discover.sdk.model.DiscoveryPolicy;
import com.huawei.lego.nem.discover.sdk.model.DiscoveryResult;
import com.huawei.lego.nem.discover.sdk.model.DynamicFieldOfDiscovery;
import com.huawei.lego.nem.discover.sdk.model.ImportedDiscoveryItem;
import com.huawei.lego.nem.discover.sdk.model.ParaTemplateAndUrl;
import com.huawei.lego.nem.discover.sdk.service.IDiscoveryService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 资源发现服务基类：设备锁与发现数量上限在此实现；扫描、策略与资源的读写由管理服务器的发现模块提供，
 * 此处调用时抛出LegoCheckedException
 */
public abstract class AbstractDiscoveryServiceImpl implements IDiscoveryService {

    private static final Log LOGGER = LogFactory.getInstance(AbstractDiscoveryServiceImpl.class);

    /**
     * Error code thrown by checkOverLimitResourceQuantity, with the configured limit as its only
     * message parameter.
     */
    private static final long ERR_PARAM = 1073947393L;

    /**
     * 纳管解纳管、遥测时设备只锁定一分钟
     */
    private static final long SHORT_LOCK_MILLIS = 60000L;

    /**
     * The prefixes keep the lock kinds apart for one device: id 42 gives the keys "refresh_42",
     * "delete_42" and "syncAlarm_42".
     */
    private static final String REFRESH = "refresh_";

    private static final String DELETE = "delete_";

    private static final String SYNC_ALARM = "syncAlarm_";

    /**
     * 锁名（类型+设备ID）到失效时间
     */
    private final Map<String, Long> deviceLocks = new ConcurrentHashMap<>();

    @Override
    public int getMaxImportedRow() {
        // Read from base config on every call, with a default of 1000 rows.
        return NumberUtil.convertToInteger(LegoBaseConfig.getInstance().getKeyValue("discovery.import.maxRow", "1000"));
    }

    @Override
    public void checkOverLimitResourceQuantity(int resourceQuantity) {
        int limit = NumberUtil.convertToInteger(LegoBaseConfig.getInstance().getKeyValue("discovery.resource.maxQuantity",
            "1000"));
        // The comparison is strict, so a quantity equal to the limit passes: with limit 1000, 1000
        // is accepted and 1001 throws.
        if (resourceQuantity > limit) {
            LOGGER.error("Discovered resource quantity %s is over the limit %s.", resourceQuantity, limit);
            throw new LegoCheckedException(ERR_PARAM, new String[] {String.valueOf(limit)});
        }
    }

    @Override
    public void lockDeviceBeforeRefresh(Long id) {
        // No clock value exceeds Long.MAX_VALUE, so this lock holds until unlockDeviceAfterRefresh
        // removes it. A null id becomes the key "refresh_null", so all null ids share one lock.
        deviceLocks.put(REFRESH + id, Long.MAX_VALUE);
    }

    @Override
    public void unlockDeviceAfterRefresh(Long id) {
        deviceLocks.remove(REFRESH + id);
    }

    @Override
    public void lockDeviceBeforeDelete(Long id) {
        // Locking at t=1,000,000 stores 1,060,000; locking again before then replaces the entry
        // and restarts the minute.
        deviceLocks.put(DELETE + id, System.currentTimeMillis() + SHORT_LOCK_MILLIS);
    }

    @Override
    public void unlockDeviceAfterDelete(Long id) {
        // Removing a key that is absent or already expired does nothing, so unlock can be called
        // unconditionally.
        deviceLocks.remove(DELETE + id);
    }

    @Override
    public void lockDeviceBeforeSyncAlarm(Long id) {
        deviceLocks.put(SYNC_ALARM + id, System.currentTimeMillis() + SHORT_LOCK_MILLIS);
    }

    @Override
    public void unlockDeviceAfterSyncAlarm(Long id) {
        deviceLocks.remove(SYNC_ALARM + id);
    }

    @Override
    public boolean isDeviceCanRefresh(Long id) {
        long now = System.currentTimeMillis();
        // One live lock of any kind blocks the refresh, and that includes an earlier refresh lock
        // on the same device.
        for (String kind : new String[] {REFRESH, DELETE, SYNC_ALARM}) {
            Long until = deviceLocks.get(kind + id);
            // At until == now the lock already counts as expired, because the test is strictly
            // greater.
            if (null != until && until > now) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the exception rather than throwing it, so callers write "throw notServed(...)" and
     * non-void methods compile without a return value; the method name is both logged and put in
     * the message.
     */
    private static LegoCheckedException notServed(String method) {
        LOGGER.error("Discovery operation %s is provided by the management server.", method);
        return new LegoCheckedException("Discovery operation is provided by the management server: " + method);
    }

    @Override
    public BatchOperationResult rediscovery(List<DiscoveryPolicy> discoveryPolicies) {
        // Like every method from here to the end of the class, this has no local implementation
        // and fails with LegoCheckedException.
        throw notServed("rediscovery");
    }

    @Override
    public Paging getDiscoveryPolicy(int pageIndex, int pageSize, String sortField, boolean isAscending) {
        throw notServed("getDiscoveryPolicy");
    }

    @Override
    public ParaTemplateAndUrl getParaTemplateAndUrl() {
        throw notServed("getParaTemplateAndUrl");
    }

    @Override
    public Long discovery(DiscoveryPolicy discoveryPolicy) {
        throw notServed("discovery");
    }

    @Override
    public Long discoveryFromExcel(DiscoveryPolicy discoveryPolicy, List<ImportedDiscoveryItem> importedDiscoveries) {
        throw notServed("discoveryFromExcel");
    }

    @Override
    public BatchOperationResult deleteDiscoveryPolicy(List<DiscoveryPolicy> discoveryPolicies) {
        throw notServed("deleteDiscoveryPolicy");
    }

    @Override
    public BatchOperationResult stopDiscovery(List<DiscoveryPolicy> policies) {
        throw notServed("stopDiscovery");
    }

    @Override
    public BatchOperationResult deleteDevice(List<Long> resourceIds) {
        throw notServed("deleteDevice");
    }

    @Override
    public BatchOperationResult deleteDeviceNew(List<BatchOperation> batchOprs) {
        throw notServed("deleteDeviceNew");
    }

    @Override
    public BatchOperationResult deleteDeviceNewWithoutMsg(List<Long> resIds) {
        throw notServed("deleteDeviceNewWithoutMsg");
    }

    @Override
    public Map<String, Map<String, DynamicFieldOfDiscovery>> getDeviceTypeDynamicFieldMap() {
        throw notServed("getDeviceTypeDynamicFieldMap");
    }

    @Override
    public List<String> getLocation() {
        throw notServed("getLocation");
    }

    @Override
    public void modifyManagementProtocol(Protocol protocol) {
        throw notServed("modifyManagementProtocol");
    }

    @Override
    public void addManagementProtocol(Protocol protocol, Long entityId) {
        throw notServed("addManagementProtocol");
    }

    @Override
    public Map<String, String> getManagementProtocolPageUrlMap() {
        throw notServed("getManagementProtocolPageUrlMap");
    }

    @Override
    public DeviceTypeAndUrl getDeviceTypeAndUrl() {
        throw notServed("getDeviceTypeAndUrl");
    }

    @Override
    public void updateDiscoveryResultAndPolicy(DiscoveryResult result, boolean isNeedCreateNode) {
        throw notServed("updateDiscoveryResultAndPolicy");
    }

    @Override
    public DiscoveryPolicy getDiscoveryPolicy(Long id) {
        // This overload reports the same name as the paging getDiscoveryPolicy, so the log message
        // alone does not tell the two apart.
        throw notServed("getDiscoveryPolicy");
    }

    @Override
    public Paging getDiscoveryResult(Long discoveryPolicyId, int pageIndex, int pageSize, String sortField,
        boolean isAscending) {
        throw notServed("getDiscoveryResult");
    }

    @Override
    public void updateDiscoveryPolicy(DiscoveryPolicy originPolicy, boolean isNeedCreateNode) {
        throw notServed("updateDiscoveryPolicy");
    }

    @Override
    public Long icmpDiscovery(DiscoveryPolicy policy) {
        throw notServed("icmpDiscovery");
    }

    @Override
    public Paging getImportedDiscoveryItem(Long id, int pageIndex, int pageSize, String sortField,
        boolean isAscending) {
        throw notServed("getImportedDiscoveryItem");
    }

    @Override
    public void checkIfHasDiscovered(DiscoveryPolicy discoveryPolicy, String address) {
        throw notServed("checkIfHasDiscovered");
    }

    @Override
    public List<String> getUniqueDiscoveryLocation() {
        throw notServed("getUniqueDiscoveryLocation");
    }

    @Override
    public void deleteNetworkEntity(List<Long> policyIds) {
        throw notServed("deleteNetworkEntity");
    }
}
