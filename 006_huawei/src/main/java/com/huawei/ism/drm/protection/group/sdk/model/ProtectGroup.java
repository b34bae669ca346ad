/*
 * Models a disaster-recovery protect group: it holds its protect objects, its group replicas, a
 * policy template, a status code, execution results and a string property map. Adders and clone
 * keep each child's back-reference pointing at the owning group. Most query methods filter
 * replicaList by location, recovery site or storage-replication flag. Remote storage replicas are
 * turned into ReplicationRelationBo objects, optionally grouped by consistent group.
 * getSortedReplication then orders them into chains by matching device serial numbers. Replica
 * indexes are stored in props under a fixed key prefix plus the location.
 */
package com.huawei.ism.drm.protection.group.sdk.model;

import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.common.sdk.model.DRMObject;
import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectObjectReplica;
import com.huawei.ism.drm.protection.replica.sdk.model.RelicaStorageInfo;
import com.huawei.ism.drm.protection.replica.sdk.model.RemoteStorageReplica;
import com.huawei.ism.drm.protection.schedule.sdk.model.Schedule;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;
import com.huawei.ism.drm.storage.sdk.model.ReplicationRelationBo;
import com.huawei.ism.drm.util.CommUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 容灾组
 *
 */
public class ProtectGroup extends DRMObject implements Cloneable, PropertyAccessor {

    /**
     * Serialization id for the Serializable contract inherited through DRMObject; changing it
     * makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 4898523540734102152L;

    /**
     * Insert position used by handleFirstReplication when a chain head has to go to the front of
     * the sorted list.
     */
    private static final int FIRST = 0;

    /**
     * 以proid为容灾组id
     */
    private String pgId;

    /**
     * 容灾组保护对象类型
     */
    private int poType;

    /**
     * 容灾组保护对象提供者id
     */
    private String poProviderSN;

    /**
     * 容灾组状态
     */
    private int status = DrmEnumDefine.PROTECT_GROUP_STATUS.NORMAL.getStatus();

    /**
     * 容灾组关联的保护对象
     */
    private Set<ProtectObject> polist = new HashSet<>();

    /**
     * 容灾组副本列表
     */
    private Set<ProtectGroupReplica> replicaList = new HashSet<>();

    /**
     * 站点ID
     */
    private String productSiteId;

    /**
     * 站点名称
     */
    private String productSiteName;

    /**
     * 属性
     */
    private Map<String, String> props = null;

    /**
     * 容灾组最后的副本时间时刻（utc毫秒）
     */
    private Long lastExecTime;

    /**
     * 容灾组最后一次的执行结果（成功或失败）
     */
    private Integer lastExecResult;

    /**
     * 最后一次的错误编码
     */
    private String lastExecErrorDetail;

    /**
     * 最后一次的执行操作参数
     */
    private String lastExecParam;

    /**
     * 容灾组副本索引
     *
     * @deprecated 已不维护,最新的存在于pg参数里面 <br>
     * 对应的参数DrmFrameWork_Pg_Replica_Inedx + pg location 为key的map内容
     * </br>
     */
    @Deprecated
    private int pgReplicaIndex = 0;

    /**
     * 容灾组模板
     */
    private PolicyTemplate template;

    /**
     * 是否主数据中心使用
     */
    private boolean primary;

    /**
     * 保护日志备份
     */
    private Set<ProtectGroupLog> pgHistoryLogs = new HashSet<>();

    /**
     * 容灾组执行动作的时间点
     */
    private Long lockTime;

    /**
     * 获取最后一次的副本对象
     */
    private ProtectGroupReplica latestRepica;

    /**
     * @param pgId             容灾组id
     * @param poProviderSN     所连接的存储设备
     * @param productSiteId    所在的站点id
     * @param productSiteName  所在站点名称
     * @param template         关联保护策略
     * @param primary          是否主数据中心
     */
    public ProtectGroup(String pgId, String poProviderSN, String productSiteId, String productSiteName,
            PolicyTemplate template, Boolean primary) {
        // The uuid of the base object is set to the group id so both identifiers start equal;
        // setUuid and setPgId keep them equal afterwards.
        super.setUuid(pgId);
        this.pgId = pgId;
        this.poProviderSN = poProviderSN;
        this.productSiteId = productSiteId;
        this.productSiteName = productSiteName;
        this.template = template;
        // The Boolean argument is unboxed to call setPrimary(boolean), so passing null throws
        // NullPointerException.
        this.setPrimary(primary);
    }

    public ProtectGroup() {

    }

    /**
     * 得到保护对象的个数
     *
     * @return 保护对象的个数
     */
    public int getPoCount() {
        // polist can be replaced with null through setPolist, so a null set counts as zero objects
        // instead of failing.
        return (null != polist) ? (polist.size()) : 0;
    }

    private String getPgId() {
        return pgId;
    }

    private void setPgId(String pgId) {
        this.pgId = pgId;
        // Also writes the base uuid so the group id and uuid stay the same value.
        super.setUuid(pgId);
    }

    @Override
    public void setUuid(String uuid) {
        // Overridden so that any uuid assignment, including one made through the base type, also
        // updates pgId.
        this.pgId = uuid;
        super.setUuid(uuid);
    }

    public int getPoType() {
        return poType;
    }

    public void setPoType(int poType) {
        this.poType = poType;
    }

    public String getPoProviderSN() {
        return poProviderSN;
    }

    public void setPoProviderSN(String poProviderSN) {
        this.poProviderSN = poProviderSN;
    }

    public Set<ProtectObject> getPolist() {
        return polist;
    }

    public void setPolist(Set<ProtectObject> polist) {
        this.polist = polist;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isInvalid() {
        // Each status predicate compares the int status code with one enum constant, so exactly
        // one of them is true only when status holds one of those codes.
        return DrmEnumDefine.PROTECT_GROUP_STATUS.INVALID.getStatus() == this.status;
    }

    public boolean isLocked() {
        return DrmEnumDefine.PROTECT_GROUP_STATUS.LOCKED.getStatus() == this.status;
    }

    public boolean isDisabled() {
        return DrmEnumDefine.PROTECT_GROUP_STATUS.DISABLED.getStatus() == this.status;
    }

    public boolean isRunning() {
        return DrmEnumDefine.PROTECT_GROUP_STATUS.RUNNING.getStatus() == this.status;
    }

    public boolean isNormal() {
        return DrmEnumDefine.PROTECT_GROUP_STATUS.NORMAL.getStatus() == this.status;
    }

    public Set<ProtectGroupReplica> getReplicaList() {
        return replicaList;
    }

    public void setReplicaList(Set<ProtectGroupReplica> replicaList) {
        this.replicaList = replicaList;
    }

    /**
     * 得到副本个数
     *
     * @return 副本的个数
     */
    public int getReplicaCount() {
        // A null replica set counts as zero replicas, matching getPoCount.
        return (replicaList != null) ? (replicaList.size()) : 0;
    }

    @Override
    public Map<String, String> getProps() {
        // The map is created on first access, so callers such as setCurrentReplicaIndex can always
        // put into it; a setProps(null) is undone on the next read.
        if (null == props) {
            props = new HashMap<String, String>();
        }
        return props;
    }

    public void setProps(Map<String, String> props) {
        this.props = props;
    }

    public Long getLastExecTime() {
        return lastExecTime;
    }

    public void setLastExecTime(Long lastExecTime) {
        this.lastExecTime = lastExecTime;
    }

    /**
     * 获得容灾组备份时间点的索引
     *
     * @return 获得容灾组备份时间点的索引
     * @deprecated 已不维护
     */
    @Deprecated
    public int getPgReplicaIndex() {
        return pgReplicaIndex;
    }

    /**
     * 设置容灾组备份时间点的索引
     *
     * @param pgReplicaIndex 容灾组备份时间点的索引
     * @deprecated 已不维护
     */
    @Deprecated
    public void setPgReplicaIndex(int pgReplicaIndex) {
        this.pgReplicaIndex = pgReplicaIndex;
    }

    public String getProductSiteId() {
        return productSiteId;
    }

    public void setProductSiteId(String productSiteId) {
        this.productSiteId = productSiteId;
    }

    public void setProductSiteName(String productSiteName) {
        this.productSiteName = productSiteName;
    }

    public String getProductSiteName() {
        return productSiteName;
    }

    public PolicyTemplate getTemplate() {
        return template;
    }

    public void setTemplate(PolicyTemplate template) {
        this.template = template;
    }

    public Set<ProtectGroupLog> getPgHistoryLogs() {
        return pgHistoryLogs;
    }

    public void setPgHistoryLogs(Set<ProtectGroupLog> pgHistoryLogs) {
        this.pgHistoryLogs = pgHistoryLogs;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public Integer getLastExecResult() {
        return lastExecResult;
    }

    public void setLastExecResult(Integer lastExecResult) {
        this.lastExecResult = lastExecResult;
    }

    public String getLastExecErrorDetail() {
        return lastExecErrorDetail;
    }

    public void setLastExecErrorDetail(String lastExecErrorDetail) {
        this.lastExecErrorDetail = lastExecErrorDetail;
    }

    public String getLastExecParam() {
        return lastExecParam;
    }

    public void setLastExecParam(String lastExecParam) {
        this.lastExecParam = lastExecParam;
    }

    /**
     * 获得格式化时间的形式
     *
     * @return 获得格式化时间的形式
     */
    public String getUtcTimeStamp() {
        // Returns the literal "--" when no execution time has been recorded; otherwise the
        // millisecond UTC value is wrapped in a Date and formatted by CommUtil.
        return (null != this.lastExecTime) ? CommUtil.formatDate(new Date(this.lastExecTime)) : "--";
    }

    /**
     * 为容灾组添加保护对象
     *
     * @param protectObject 保护对象
     */
    public void addProtectObject(ProtectObject protectObject) {
        // The back-reference is set before the object joins the set, so every object reached
        // through polist already points at this group.
        protectObject.setProtectGroup(this);
        this.getPolist().add(protectObject);
    }

    /**
     * 为容灾组添加副本
     *
     * @param protectGroupReplica 容灾组副本
     */
    public void addProtectGroupReplica(ProtectGroupReplica protectGroupReplica) {
        // Sets the replica's owning group first, mirroring addProtectObject, so the replica and
        // the group refer to each other.
        protectGroupReplica.setPg(this);
        this.getReplicaList().add(protectGroupReplica);
    }

    public void setLockTime(Long lockTime) {
        this.lockTime = lockTime;
    }

    public Long getLockTime() {
        return this.lockTime;
    }

    public ProtectGroupReplica getLatestRepica() {
        return latestRepica;
    }

    public void setLatestRepica(ProtectGroupReplica latestRepica) {
        this.latestRepica = latestRepica;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone gives a shallow copy whose collections are still the original's; each block
        // below swaps in new collections so the copy and the source do not share them.
        ProtectGroup result = (ProtectGroup) super.clone();
        Map<String, String> newMap = new HashMap<String, String>();
        // getProps is used instead of the field so a null map is first replaced by an empty one
        // and then copied.
        newMap.putAll(this.getProps());
        result.setProps(newMap);

        Set<ProtectObject> protectObjectList = new HashSet<ProtectObject>();
        // result.getPolist() still points at the source set here, so this loop reads the original
        // objects, clones each and re-links the clone to the new group.
        for (ProtectObject protectObject : result.getPolist()) {
            ProtectObject cloneProtectObject = (ProtectObject) protectObject.clone();
            cloneProtectObject.setProtectGroup(result);
            protectObjectList.add(cloneProtectObject);
        }
        result.setPolist(protectObjectList);

        Set<ProtectGroupReplica> protectGroupReplicaList = new HashSet<ProtectGroupReplica>();
        for (ProtectGroupReplica protectGroupReplica : result.getReplicaList()) {
            // Replicas are cloned the same way and their owning group is switched to the copy.
            ProtectGroupReplica cloneProtectGroupReplica = (ProtectGroupReplica) protectGroupReplica.clone();
            cloneProtectGroupReplica.setPg(result);
            protectGroupReplicaList.add(cloneProtectGroupReplica);
        }

        result.setReplicaList(protectGroupReplicaList);

        Set<ProtectGroupLog> cloneProtectGroupLogSet = new HashSet<ProtectGroupLog>();
        // History logs are not copied: the clone always starts with an empty log set.
        result.setPgHistoryLogs(cloneProtectGroupLogSet);

        if (null != result.getTemplate()) {
            // The template is cloned only when present, so a group without a template keeps null.
            result.setTemplate((PolicyTemplate) result.getTemplate().clone());
        }

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash code are delegated to DRMObject unchanged; the HashSet fields of other
        // objects that hold groups rely on these two staying consistent.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * 根据恢复站点查询容灾组的所有的复制关系
     *
     * @param siteId 站点Id
     * @return 站点的复制关系
     */
    public List<ReplicationRelationBo> getReplicationRelationByRecoverySiteId(String siteId) {
        // Returns an empty list, never null, for a null site, no replicas, no matching replica or
        // a matching replica without object replicas.
        List<ReplicationRelationBo> result = new ArrayList<ReplicationRelationBo>();
        if ((null == siteId) || (null == this.replicaList) || (this.replicaList.isEmpty())) {
            return result;
        }

        ProtectGroupReplica siteReplica = null;
        // Picks the first replica in set iteration order whose type is 1 or 2 and whose recovery
        // site equals siteId; any further matches for the same site are ignored.
        for (ProtectGroupReplica replica : replicaList) {
            // 只取类型为2或1的副本
            if ((2 == replica.getType() || 1 == replica.getType())
                    && (siteId.equals(replica.getRecoverySite()))) {
                siteReplica = replica;
                break;
            }
        }
        if (null == siteReplica) {
            return result;
        }
        Set<ProtectObjectReplica> protectObjectReplicas = siteReplica.getReplicas();
        if ((null == protectObjectReplicas) || (protectObjectReplicas.isEmpty())) {
            return result;
        }
        // Conversion of the chosen replica's object replicas into relations is left to
        // getReplicationRelationBos.
        result = getReplicationRelationBos(protectObjectReplicas);

        return result;
    }

    /**
     * 根据保护对象的副本列表，获取指定站点的复制关系
     *
     * @param protectObjectReplicas 保护对象副本列表
     * @return 该恢复站点的复制关系
     */
    public List<ReplicationRelationBo> getReplicationRelationBos(Set<ProtectObjectReplica> protectObjectReplicas) {
        // Relations are collected into a set, so adding the same grouped relation once per remote
        // replica keeps it only once.
        Set<ReplicationRelationBo> result = new HashSet<ReplicationRelationBo>();

        // Maps a consistent group id to its single relation so all remote replicas in one
        // consistent group merge into one relation.
        Map<String, ReplicationRelationBo> repliationMapping = new HashMap<String, ReplicationRelationBo>();

        for (ProtectObjectReplica replica : protectObjectReplicas) {
            Set<RelicaStorageInfo> replicaStorageInfos = replica.getStorageInfos();
            for (RelicaStorageInfo storageInfo : replicaStorageInfos) {
                // Only remote storage replicas describe a replication between two devices; other
                // storage infos are skipped.
                if (!(storageInfo instanceof RemoteStorageReplica)) {
                    continue;
                }

                RemoteStorageReplica remoteReplica = (RemoteStorageReplica) storageInfo;
                String replicationId = remoteReplica.getConsistentGroupId();
                // A group relation is created only for a usable id: not empty, not the literal
                // "--" and not already mapped. For example, two remote replicas with consistent
                // group id "cg1" share one relation whose target LUN map ends up with two entries.
                if (!VerifyUtil.isEmpty(replicationId) && !"--".equals(replicationId) && null == repliationMapping
                        .get(replicationId)) {
                    ReplicationRelationBo replication = new ReplicationRelationBo();
                    replication.setReplicationId(replicationId);
                    replication.setConsistentGroup(true);
                    repliationMapping.put(replicationId, replication);
                }

                ReplicationRelationBo replication = repliationMapping.get(replicationId);
                // No consistent group applies, so a standalone relation keyed by the replication
                // pair id is built for this replica alone.
                if (null == replication) {
                    replication = new ReplicationRelationBo();
                    replication.setReplicationId(remoteReplica.getReplicationPairId());
                }

                // Device and ring fields are overwritten on every pass, so for a grouped relation
                // the values of the last remote replica processed remain.
                replication.setDrRingId(remoteReplica.getDrRingId());
                replication.setSrcDeviceSn(remoteReplica.getSrcStorageProviderSN());
                replication.setTgtDeviceSn(remoteReplica.getStorageProviderSN());
                Map<String, String> tgtLun = replication.getTgtLuns();
                // Records the source LUN to target LUN mapping; a repeated source storage id
                // replaces the earlier target.
                tgtLun.put(remoteReplica.getSrcStorageId(), remoteReplica.getStorageId());
                replication.setTgtLuns(tgtLun);
                result.add(replication);

            }
        }
        // The list is copied from a HashSet, so its order is not defined.
        List<ReplicationRelationBo> resultList = new ArrayList<ReplicationRelationBo>();
        resultList.addAll(result);
        return resultList;
    }

    /**
     * 获取所有站点的复制关系
     *
     * @return 所有站点的复制关系
     */
    public Map<String, List<ReplicationRelationBo>> getAllReplicationRelation() {
        // Unlike the per-site lookup, this returns null rather than an empty map when there are no
        // replicas.
        if (VerifyUtil.isEmpty(replicaList)) {
            return null;
        }
        Map<String, List<ReplicationRelationBo>> result = new HashMap<String, List<ReplicationRelationBo>>();
        List<ReplicationRelationBo> replicationReplicaList;

        String site;
        // Several replicas with the same recovery site produce the same lookup, so the later put
        // only rewrites the key with an equal result.
        for (ProtectGroupReplica replica : replicaList) {
            site = replica.getRecoverySite();
            replicationReplicaList = getReplicationRelationByRecoverySiteId(site);
            result.put(site, replicationReplicaList);
        }
        return result;
    }

    /**
     * 返回对应位置的副本个数
     *
     * @param location 副本位置
     * @return 副本个数
     */
    public int getLocationReplicaCount(int location) {
        // Counts replicas whose protect location code equals the argument, regardless of replica
        // type.
        int count = 0;

        for (ProtectGroupReplica replica : replicaList) {
            if (replica.getProtectLocation() == location) {
                count = count + 1;
            }
        }

        return count;
    }

    /**
     * 设置副本索引
     *
     * @param protectLocation 副本位置
     * @param index           副本索引号
     */
    public void setCurrentReplicaIndex(int protectLocation, int index) {
        // The key is the prefix followed by the location number, e.g. location 2 uses prefix plus
        // "2"; the index is stored as its decimal string.
        getProps().put("DrmFrameWork_Pg_Replica_Inedx" + protectLocation, String.valueOf(index));
    }

    /**
     * 获取副本索引
     *
     * @param protectLocation 副本位置
     * @return 副本索引号
     */
    public int getCurrentReplicaIndex(int protectLocation) {
        String indexStr = getProps().get("DrmFrameWork_Pg_Replica_Inedx" + protectLocation);
        // Defaults to 1 when no entry exists for the location or its value is not a valid integer;
        // e.g. a stored "3" returns 3 and "x" returns 1.
        int result = 1;
        if (!VerifyUtil.isEmpty(indexStr)) {
            try {
                result = Integer.parseInt(indexStr);
            } catch (NumberFormatException e) {
                result = 1;
            }
        }
        return result;
    }

    /**
     * 删除所有的副本索引
     */
    public void removeAllReplicaIndex() {
        // Removal goes through the iterator because removing from the map while looping over its
        // entry set would throw ConcurrentModificationException.
        Iterator<Map.Entry<String, String>> it = getProps().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            // Matches every location's index key by the shared prefix, leaving all other
            // properties untouched.
            if (entry.getKey().startsWith("DrmFrameWork_Pg_Replica_Inedx")) {
                it.remove();
            }
        }
    }

    /**
     * 获取容灾组中所有存储复制的副本
     *
     * @return 存储复制容灾组副本
     */
    public List<ProtectGroupReplica> listAllReplicatonRepica() {
        // Returns null for no replicas at all, but an empty list when replicas exist and none is a
        // storage-replication replica.
        if (VerifyUtil.isEmpty(replicaList)) {
            return null;
        }
        List<ProtectGroupReplica> results = new ArrayList<ProtectGroupReplica>();
        for (ProtectGroupReplica replica : replicaList) {
            if (replica.isStorageReplicationReplica()) {
                results.add(replica);
            }
        }
        return results;
    }

    /**
     * 获取任意一个存储复制类型的容灾组副本
     *
     * @return 存储复制类型的容灾组副本
     */
    public ProtectGroupReplica getAnyoneReplicationReplica() {
        List<ProtectGroupReplica> protectGroupReplicaList = this.listAllReplicatonRepica();
        if ((null == protectGroupReplicaList) || (protectGroupReplicaList.isEmpty())) {
            return null;
        }
        // Which replica comes first depends on the iteration order of the underlying HashSet, so
        // repeated calls on a changed set may return a different one.
        return protectGroupReplicaList.iterator().next();
    }

    public ProtectGroupReplica getProtectGroupReplicaById(String replicaId) {
        // Linear search by replica id; null id or no replicas gives null.
        if ((null == replicaId) || VerifyUtil.isEmpty(replicaList)) {
            return null;
        }
        for (ProtectGroupReplica replica : replicaList) {
            if (replicaId.equals(replica.getId())) {
                return replica;
            }
        }
        return null;
    }

    /**
     * 根据副本位置获取副本
     *
     * @param location 容灾组副本位置
     * @return 对应的副本的副本
     */
    public ProtectGroupReplica getReplicationReplicaByLocation(DrmEnumDefine.PROTECT_LOCATION location) {
        if ((null == location) || VerifyUtil.isEmpty(replicaList)) {
            return null;
        }
        for (ProtectGroupReplica replica : replicaList) {
            // Both conditions must hold: the location code matches and the replica is a
            // storage-replication replica; the first such replica in set order wins.
            if ((location.getValue() == replica.getProtectLocation()) && (replica.isStorageReplicationReplica())) {
                return replica;
            }
        }
        return null;
    }

    /**
     * 根据站点的id获取副本
     *
     * @param siteId 站点id
     * @return 副本对象
     */
    public ProtectGroupReplica getReplicationReplicaByRecoverySiteId(String siteId) {
        if ((null == siteId) || VerifyUtil.isEmpty(replicaList)) {
            return null;
        }
        for (ProtectGroupReplica replica : replicaList) {
            // Same first-match rule as the location lookup, keyed on recovery site instead.
            if ((siteId.equals(replica.getRecoverySite())) && (replica.isStorageReplicationReplica())) {
                return replica;
            }
        }
        return null;
    }

    /**
     * 根据保护站点以及恢复站点把复制关系从头至尾按排序
     *
     * @return 排序后的复制关系
     */
    public List<ReplicationRelationBo> getSortedReplication() {
        // A LinkedList is used because relations are inserted at arbitrary positions by the
        // handlers below.
        LinkedList<ReplicationRelationBo> sortedReplicationList = new LinkedList<ReplicationRelationBo>();
        Map<String, List<ReplicationRelationBo>> allReplicationMap = getAllReplicationRelation();
        if ((null == allReplicationMap) || (allReplicationMap.isEmpty())) {
            return sortedReplicationList;
        }
        Collection<List<ReplicationRelationBo>> replicationRelationList = allReplicationMap.values();
        // Every relation is visited once; pre is a relation whose target device is this relation's
        // source device and next is one whose source device is this relation's target device.
        for (List<ReplicationRelationBo> oneList : replicationRelationList) {
            for (ReplicationRelationBo replication : oneList) {
                ReplicationRelationBo pre = previousReplication(replication, replicationRelationList);
                ReplicationRelationBo next = nextReplication(replication, replicationRelationList);

                // 如果上一个跟下一个都没有，则说明该复制关系单独构成一个复制链，直接添加
                if ((null == pre) && (null == next)) {
                    // Exactly one of this check and the three handlers adds the relation, since
                    // they split on the four null combinations of pre and next. Example: with A->B
                    // and B->C, visiting B->C first appends it, then A->B is placed before B->C,
                    // giving [A->B, B->C].
                    sortedReplicationList.add(replication);
                }

                handleLastReplication(sortedReplicationList, replication, pre, next);

                handleFirstReplication(sortedReplicationList, replication, pre, next);

                handleMiddleReplication(sortedReplicationList, replication, pre, next);

            }
        }
        return sortedReplicationList;
    }

    /**
     *  复制处于链的中间位置情况下
     * <p>1、如果前一个存在而后一个不存在，则按顺序插入</p>
     * <p>2、如果后一个存在前一个不存在，则按顺序插入</p>
     * <p>3、如果前后都存在，则按顺序插入</p>
     * <p>4、如果前后都没有存在的，则添加到列表末尾</p>
     */
    private void handleMiddleReplication(List<ReplicationRelationBo> sortedReplicationList,
                                         ReplicationRelationBo replication, ReplicationRelationBo pre,
                                         ReplicationRelationBo next) {
        // Only relations with both a predecessor and a successor are handled here.
        if ((null != pre) && (null != next)) {
            int preIndex = sortedReplicationList.indexOf(pre);
            int nextIndex = sortedReplicationList.indexOf(next);

            if ((preIndex > -1) && (nextIndex == -1)) {
                // Inserts right after the predecessor when only the predecessor is already placed.
                if (preIndex == sortedReplicationList.size()) {
                    sortedReplicationList.add(preIndex, replication);
                } else {
                    sortedReplicationList.add(preIndex + 1, replication);
                }

            }

            if ((preIndex == -1) && (nextIndex > -1)) {
                // When only the successor is placed, or both are, the relation is inserted just
                // before the successor.
                sortedReplicationList.add(nextIndex, replication);
            }

            if ((preIndex > -1) && (nextIndex > -1)) {
                sortedReplicationList.add(nextIndex, replication);
            }

            if ((preIndex == -1) && (nextIndex == -1)) {
                // Neither neighbour is in the list yet, so the relation goes to the end and later
                // neighbours insert around it.
                sortedReplicationList.add(replication);
            }
        }
    }

    /**
     *  复制处于链的开头位置情况下
     * <p>1、如果后一个已在列表中，则插入其前面</p>
     * <p>2、如果后一个不在列表中，则插入列表开头</p>
     */
    private void handleFirstReplication(List<ReplicationRelationBo> sortedReplicationList,
                                        ReplicationRelationBo replication, ReplicationRelationBo pre,
                                        ReplicationRelationBo next) {
        // Chain heads go just before their successor if it is already sorted, otherwise to the
        // front so the tail added later can follow.
        if ((null != next) && (null == pre)) {
            int nextIndex = sortedReplicationList.indexOf(next);
            if (nextIndex > -1) {
                sortedReplicationList.add(nextIndex, replication);
            } else {
                sortedReplicationList.add(FIRST, replication);
            }
        }
    }

    /**
     *  复制处于链的末端位置情况下
     * <p>1、如果前一个已在列表中，则添加在其后面</p>
     * <p>2、如果前一个不在列表中，则添加到列表末尾</p>
     */
    private void handleLastReplication(List<ReplicationRelationBo> sortedReplicationList,
                                       ReplicationRelationBo replication, ReplicationRelationBo pre,
                                       ReplicationRelationBo next) {
        // The size is read before any insert so the fallback append uses the current end of the
        // list.
        int listSize = sortedReplicationList.size();
        // Chain tails go immediately after their predecessor when it is already sorted, otherwise
        // to the end of the list.
        if ((null != pre) && (null == next)) {
            int preIndex = sortedReplicationList.indexOf(pre);
            if (preIndex > -1) {
                if (preIndex == listSize) {
                    sortedReplicationList.add(preIndex, replication);
                } else {
                    sortedReplicationList.add(preIndex + 1, replication);
                }
            } else {
                sortedReplicationList.add(listSize, replication);
            }

        }
    }

    // 获取下一个复制关系
    private ReplicationRelationBo nextReplication(final ReplicationRelationBo replication,
                                                  Collection<List<ReplicationRelationBo>> allRelationList) {
        // Searches every site's list in map-value order and returns the first relation whose
        // source device equals this relation's target device, or null.
        boolean hasNext = false;
        ReplicationRelationBo result = null;

        for (List<ReplicationRelationBo> oneList : allRelationList) {
            for (ReplicationRelationBo oneReplication : oneList) {
                if (replication.getTgtDeviceSn().equals(oneReplication.getSrcDeviceSn())) {
                    // 发现了下一个
                    result = oneReplication;
                    hasNext = true;
                    break;
                }
            }
            // 查找到了就不需要再找了
            if (hasNext) {
                return result;
            }
        }

        return result;
    }

    // 获取前一个复制关系
    private ReplicationRelationBo previousReplication(final ReplicationRelationBo replication,
                                                      Collection<List<ReplicationRelationBo>> allRelationList) {
        // Mirror of nextReplication: the first relation whose target device equals this relation's
        // source device, or null when none exists.
        boolean hasPrevius = false;
        ReplicationRelationBo result = null;

        for (List<ReplicationRelationBo> oneList : allRelationList) {
            for (ReplicationRelationBo oneReplication : oneList) {
                if (replication.getSrcDeviceSn().equals(oneReplication.getTgtDeviceSn())) {
                    // 发现前一个
                    hasPrevius = true;
                    result = oneReplication;
                    break;
                }
            }

            // 查找到了就不需要再找了
            if (hasPrevius) {
                return result;
            }
        }

        return result;
    }

    /**
     * 容灾组保存的保护对象，是一个保护对象包含多个存储卷，一个存储卷只对应一个存储设备。
     * 找出容灾组关联存储设备的相同存储卷/存储资源，即对应一个存储设备一个存储卷。
     *
     * @return 返回保护对象列表中对应存储资源（存储设备、卷）不相同的存储资源列表
     */
    public List<ProtectObjectStorageInfo> distinctStorageInfo() {
        // Returns null when the group has no protect objects, otherwise a list that may be empty.
        Set<ProtectObject> protectObjectList = this.getPolist();
        if ((null == protectObjectList) || (protectObjectList.isEmpty())) {
            return null;
        }

        List<ProtectObjectStorageInfo> distinctStorageInfoList = new ArrayList<ProtectObjectStorageInfo>();
        for (ProtectObject protectObject : protectObjectList) {
            Set<ProtectObjectStorageInfo> protectObjectStorageInfoSet = protectObject.getUsedStorageResourceSet();
            for (ProtectObjectStorageInfo protectObjectStorageInfo : protectObjectStorageInfoSet) {
                // Duplicates are detected with List.contains, so equality of
                // ProtectObjectStorageInfo decides what counts as the same device and volume;
                // first-seen order is kept.
                if (!distinctStorageInfoList.contains(protectObjectStorageInfo)) {
                    distinctStorageInfoList.add(protectObjectStorageInfo);
                }
            }
        }
        return distinctStorageInfoList;
    }

    /**
     * 找到调度关系（schedule）的源头的schedule
     *
     * @param currentSchedule 递归的算法，指向当前schedule
     * @return schedule源头
     */
    public Schedule findFirstSchedule(Schedule currentSchedule) {
        // Without a template or schedules the given schedule is already the start of the chain.
        if (null == template) {
            return currentSchedule;
        }
        if ((null == template.getSchedules()) || (template.getSchedules().isEmpty())) {
            return currentSchedule;
        }

        for (Schedule schedule : template.getSchedules()) {
            // A schedule is a predecessor when its target site is set, differs from its own source
            // site and equals the current schedule's source site. Example: with site1->site2 and
            // site2->site3, starting from site2->site3 the call recurses to site1->site2 and
            // returns it because nothing targets site1.
            if ((null != schedule.getTargetSiteId()) &&
                    (!schedule.getTargetSiteId().equals(schedule.getSourceSiteId())) &&
                    ((schedule.getTargetSiteId().equals(currentSchedule.getSourceSiteId())))) {
                // Recursion continues from the predecessor; the first matching schedule in
                // iteration order is followed.
                return findFirstSchedule(schedule);
            }
        }
        return currentSchedule;
    }

    public ProtectObjectStorageInfo getAnyProtectObjectStorageInfo(){
        // Null protect objects are skipped, each object's used storage set is flattened into one
        // stream, and any element is returned, or null when no object has storage info.
        return getPolist().stream().filter(Objects::nonNull).map(ProtectObject::getUsedStorageResourceSet)
                .flatMap(Collection::stream).findAny().orElse(null);
    }
}
