/*
 * Holds one protection-group replica record whose protection-object replicas live in two forms: a
 * Set of ProtectObjectReplica and the JSON array text in poReplicaMateData. getReplicas parses the
 * text into the set only while the set is empty, and getPoReplicaMateData rebuilds the text from
 * the set whenever the set has items, so either form can be supplied first. Equality and hashing
 * rest on id alone, while compareTo orders by the numeric timestamp, so two replicas with
 * different ids and equal timestamps compare as 0. setPg merges the group's properties into this
 * replica's props. The type predicates classify by the int type code, and
 * isLocalStorageSnapshotReplica combines them with the storage serial found through getReplicas.
 */
package com.huawei.ism.drm.protection.replica.sdk.model;

import com.huawei.ism.cbb.util.NumberUtil;
import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.util.CommUtil;
import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 保护组对象（副本）
 * 
 * <ul>
 * <li>
 * <code>id</code>：保护组ID</li>
 * <li>
 * <code>name</code>：保护组名称</li>
 * <li>
 * <code>timeStamp</code>：时间戳</li>
 * <li>
 * <code>type</code>：副本类型</li>
 * <li>
 * <code>status</code>：副本状态</li>
 * <li>
 * <code>index</code>：副本编号</li>
 * <li>
 * <code>replicas</code>：保护对象副本集合</li>
 * <li>
 * <code>recoverySite</code>：恢复站点ID</li>
 * <li>
 * <code>productArray</code>：源存储阵列感知ID</li>
 * <li>
 * <code>recoveryArray</code>：目标存储阵列感知ID</li>
 * <li>
 * <code>protectLocation</code>：副本保护位置标记</li>
 * <li>
 * <code>pg</code>：副本对象所在的保护组对象</li>
 * <li>
 * <code>props</code>：属性列表</li>
 * <li>
 * <code>poReplicaMateData</code>：保护对象副本</li>
 * <li>
 * <code>mountedHost</code>：已挂载的主机</li>
 * <li>
 * <code>mountStatus</code>：挂载状态</li>
 * <li>
 * <code>accessLevel</code>：访问级别</li>
 * <li>
 * <code>label</code>：二次保护标签</li>
 * <li>
 * <code>sourceReplicaId</code>：两级副本保护源副本信息</li>
 * <li>
 * <code>consistentType</code>：数据一致性类型</li>
 * <li>
 * <code>generation</code>：数据世代</li>
 * <li>
 * <code>deleteMode</code>：删除模式</li>
 * <li>
 * <code>scheduleId</code>：调度策略id</li>
 * </ul>
 */
public class ProtectGroupReplica implements Serializable, Cloneable, Comparable<ProtectGroupReplica> {

    private static final long serialVersionUID = -6860699187430523171L;

    private String id;

    private String name;

    private String timeStamp;

    private int type;

    private int status;

    private int index;

    private ProtectGroup pg;

    /**
     * Starts as an empty set so getReplicas can fill it from the JSON text; every entry added
     * through this class is given this object as its pgReplica back-reference.
     */
    private Set<ProtectObjectReplica> replicas = new HashSet<ProtectObjectReplica>();

    private String recoverySite;

    private String productArray;

    private String recoveryArray;

    private int protectLocation;

    /**
     * Starts empty and receives the group's entries through setPg; setProps may replace it with
     * null, after which addProperty does nothing and getProperty returns null.
     */
    private Map<String, String> props = new HashMap<String, String>();

    /**
     * JSON array text of the object replicas. It is synchronised with the set only when
     * getReplicas or getPoReplicaMateData is called.
     */
    private String poReplicaMateData;

    private String mountedHost;

    private Integer mountStatus;

    private Integer accessLevel;

    private String label;

    private String sourceReplicaId;

    private Integer consistentType;

    /**
     * New objects start at generation 1 unless a setter changes it.
     */
    private Integer generation = 1;

    private String scheduleId;

    private DeleteMode deleteMode;

    /**
     * Each constant carries an int code read through getValue: SYNC is 1 and ASYNC is 2.
     */
    public static enum DeleteMode {
        SYNC(1), ASYNC(2);
        private int value;

        private DeleteMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    };

    /**
     * @return scheduleId 调度策略id
     */
    public String getScheduleId() {
        return scheduleId;
    }

    /**
     * @param scheduleId 调度策略id
     */
    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * 获取UTC时间
     * 
     * @return UTC时间
     */
    public String getUtcTimeStamp() {
        // The stored string is converted with NumberUtil.convertToLong and passed to
        // java.util.Date, which reads it as milliseconds since the epoch; a null timestamp passes
        // null to the formatter instead of a Date.
        return CommUtil.formatDate((null == timeStamp) ? null : new Date(NumberUtil.convertToLong(timeStamp)));
    }

    /**
     * @return id 保护组ID
     */
    public String getId() {
        return id;
    }

    /**
     * @param id 保护组ID
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return name 保护组名称
     */
    public String getName() {
        return name;
    }

    /**
     * @param name 保护组名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return timeStamp 时间戳
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * @param timeStamp 时间戳
     */
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * @return type 副本类型
     */
    public int getType() {
        return type;
    }

    /**
     * @param type 副本类型
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * @return status 副本状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * @param status 副本状态
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * @return index 副本编号
     */
    public int getIndex() {
        return index;
    }

    /**
     * @param index 副本编号
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * @return pg 副本对象所在的保护组对象
     */
    public ProtectGroup getPg() {
        return pg;
    }

    /**
     * @param pg 副本对象所在的保护组对象
     */
    public void setPg(ProtectGroup pg) {
        this.pg = pg;
        // pg must not be null because its props are read here. putAll copies the group's current
        // entries and overwrites keys this replica already has; entries the group gains later are
        // not seen.
        props.putAll(pg.getProps());
    }

    /**
     * @return recoverySite 恢复站点ID
     */
    public String getRecoverySite() {
        return recoverySite;
    }

    /**
     * @param recoverySite 恢复站点ID
     */
    public void setRecoverySite(String recoverySite) {
        this.recoverySite = recoverySite;
    }

    /**
     * @return productArray 源存储阵列感知ID
     */
    public String getProductArray() {
        return productArray;
    }

    /**
     * @param productArray 源存储阵列感知ID
     */
    public void setProductArray(String productArray) {
        this.productArray = productArray;
    }

    /**
     * @return recoveryArray 目标存储阵列感知ID
     */
    public String getRecoveryArray() {
        return recoveryArray;
    }

    /**
     * @param recoveryArray 目标存储阵列感知ID
     */
    public void setRecoveryArray(String recoveryArray) {
        this.recoveryArray = recoveryArray;
    }

    public int getProtectLocation() {
        return protectLocation;
    }

    public void setProtectLocation(int protectLocation) {
        this.protectLocation = protectLocation;
    }

    public String getMountedHost() {
        return mountedHost;
    }

    public void setMountedHost(String mountedHost) {
        this.mountedHost = mountedHost;
    }

    public Integer getMountStatus() {
        return mountStatus;
    }

    public void setMountStatus(Integer mountStatus) {
        this.mountStatus = mountStatus;
    }

    public Integer getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(Integer accessLevel) {
        this.accessLevel = accessLevel;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSourceReplicaId() {
        return sourceReplicaId;
    }

    public void setSourceReplicaId(String sourceReplicaId) {
        this.sourceReplicaId = sourceReplicaId;
    }

    public Integer getConsistentType() {
        return consistentType;
    }

    public void setConsistentType(Integer consistentType) {
        this.consistentType = consistentType;
    }

    public Integer getGeneration() {
        return generation;
    }

    public void setGeneration(Integer generation) {
        this.generation = generation;
    }

    /**
     * @return deleteMode 删除模式
     */
    public DeleteMode getDeleteMode() {
        return deleteMode;
    }

    /**
     * @param deleteMode 删除模式
     */
    public void setDeleteMode(DeleteMode deleteMode) {
        this.deleteMode = deleteMode;
    }

    /**
     * Uses only id, matching equals; a null id gives 31 * 1 + 0 = 31.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    /**
     * Two replicas are equal when they have the same runtime class and equal ids, with two null
     * ids counting as equal; the timestamp, type and every other field are ignored.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ProtectGroupReplica other = (ProtectGroupReplica) obj;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(ProtectGroupReplica o) {
        // Orders by timestamp, oldest first, and a null argument sorts after this object. A null
        // timestamp sorts before any set timestamp, and two null timestamps compare as 0.
        if (null == o) {
            return -1;
        }

        if (null == o.timeStamp) {
            return (null == this.timeStamp) ? 0 : 1;
        }

        if (null == this.timeStamp) {
            return -1;
        }

        // Both strings are converted to millisecond Dates on each comparison; for example "1000"
        // against "2000" is before, so the result is -1.
        if (new Date(NumberUtil.convertToLong(this.timeStamp))
            .before(new Date(NumberUtil.convertToLong(o.timeStamp)))) {
            return -1;
        }

        if (new Date(NumberUtil.convertToLong(this.timeStamp)).after(
            new Date(NumberUtil.convertToLong(o.timeStamp)))) {
            return 1;
        }

        return 0;
    }

    /**
     * The back-reference is set before the add. The add goes through getReplicas so that pending
     * JSON is parsed first; adding straight into an empty set would make the set non-empty and
     * stop getReplicas from ever parsing the stored text.
     */
    public void addProtectObjectReplica(ProtectObjectReplica protectObjectReplica) {
        protectObjectReplica.setPgReplica(this);
        getReplicas().add(protectObjectReplica);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // 父类clone一份基于浅拷贝的副本
        ProtectGroupReplica result = (ProtectGroupReplica) super.clone();

        // 针对保护对象副本进行深拷贝
        Set<ProtectObjectReplica> protectObjectReplicaList = new HashSet<ProtectObjectReplica>();
        // After super.clone the copy still shares the original's set, so this loop reads the
        // shared set, and getReplicas may first fill that shared set from the JSON text.
        for (ProtectObjectReplica protectObjectReplica : result.getReplicas()) {
            ProtectObjectReplica cloneProtectObjectReplica = (ProtectObjectReplica) protectObjectReplica.clone();
            // Each cloned object replica is pointed at the new group replica rather than the
            // original.
            cloneProtectObjectReplica.setPgReplica(result);
            protectObjectReplicaList.add(cloneProtectObjectReplica);
        }
        // Installing a fresh set means adding to or removing from the clone's replicas leaves the
        // original unchanged.
        result.setReplicas(protectObjectReplicaList);
        // A new props map keeps property changes on the clone from reaching the original; the pg
        // reference itself stays shared.
        Map<String, String> replicaProps = new HashMap<String, String>();
        replicaProps.putAll(result.getProps());
        result.setProps(replicaProps);

        return result;
    }

    public Map<String, String> getProps() {
        return props;
    }

    public void setProps(Map<String, String> props) {
        this.props = props;
    }

    public void addProperty(String key, String value) {
        if (null != props) {
            props.put(key, value);
        }
    }

    public String getProperty(String key) {
        if (null == props) {
            return null;
        }

        return props.get(key);
    }

    public Set<ProtectObjectReplica> getReplicas() {
        // Parsing runs only while the set is empty. Once it holds items, later calls to
        // setPoReplicaMateData have no effect on what this method returns.
        if (VerifyUtil.isEmpty(replicas) && !VerifyUtil.isEmpty(poReplicaMateData)) {
            JSONArray poReplicaJsonArray = JSONArray.fromObject(poReplicaMateData);
            for (int i = 0; i < poReplicaJsonArray.size(); i++) {
                JSONObject json = JSONObject.fromObject(poReplicaJsonArray.get(i));
                ProtectObjectReplica poReplica = ProtectObjectReplica.toBean(json);
                // Parsed replicas get this object as their back-reference, the same as those added
                // through addProtectObjectReplica.
                poReplica.setPgReplica(this);
                replicas.add(poReplica);
            }
        }

        return replicas;
    }

    public void setReplicas(Set<ProtectObjectReplica> replicas) {
        this.replicas = replicas;
    }

    public String getPoReplicaMateData() {
        // With a non-empty set the text is rebuilt on every call and replaces the stored value;
        // element order follows HashSet iteration. With an empty set the stored text is returned
        // unchanged.
        if (!VerifyUtil.isEmpty(replicas)) {
            JSONArray result = new JSONArray();
            for (ProtectObjectReplica replica : replicas) {
                result.add(replica.toJson());
            }
            poReplicaMateData = result.toString();
        }
        return poReplicaMateData;
    }

    public void setPoReplicaMateData(String poReplicaMateData) {
        this.poReplicaMateData = poReplicaMateData;
    }

    /**
     * Returns the first non-null storage provider serial found across the object replicas and
     * their storage infos, or null when none has one. Because both collections are sets, if
     * several serials differ, which one is found first depends on iteration order.
     */
    public String getStorageDeviceId() {
        String storageDeviceId = null;
        // 若为联合快照，存储设备在保护子对象上
        Set<ProtectObjectReplica> protectObjectReplicaSet = getReplicas();
        for (ProtectObjectReplica protectObjectReplica : protectObjectReplicaSet) {
            Set<RelicaStorageInfo> storageInfos = protectObjectReplica.getStorageInfos();
            for (RelicaStorageInfo storageInfo : storageInfos) {
                storageDeviceId = storageInfo.getStorageProviderSN();
                if (null != storageDeviceId) {
                    // Ends the scan of this replica's storage infos; the check below then ends the
                    // scan over replicas.
                    break;
                }
            }
            if (null != storageDeviceId) {
                break;
            }
        }

        return storageDeviceId;
    }

    public boolean isStorageReplicationReplica() {
        int protectionType = this.getType();
        // Type codes 1 and 2 count as storage replication.
        return 2 == protectionType || 1 == protectionType;
    }

    public boolean isStorageSnapshotReplica() {
        int protectionType = this.getType();
        // Type codes 3, 4, 6 and 8 count here; code 4 also satisfies isHyperCDPReplica and
        // isSanSnapshotReplica.
        return 3 == protectionType || 8 == protectionType || 6 == protectionType || 4 == protectionType;
    }

    public boolean isBackUpReplica() {
        // Code 101 is outside the snapshot codes, so the two branches of
        // isLocalStorageSnapshotReplica never both apply.
        return 101 == this.getType();
    }

    public boolean isHyperCDPReplica() {
        return 4 == this.getType();
    }

    /**
     * 判断是否是一致性组快照副本
     * 
     * @return true：是; false：不是
     */
    public boolean isSanSnapshotConsitentGroupReplica() {
        // Requires type 3 or 4, then looks for any LocalStorageReplica storage info with a
        // non-empty consistency group id; storage infos of other classes are skipped.
        boolean result = this.isSanSnapshotReplica();
        if (!result) {
            return false;
        }

        Set<ProtectObjectReplica> protectObjectReplicaSet = getReplicas();
        for (ProtectObjectReplica protectObjectReplica : protectObjectReplicaSet) {
            Set<RelicaStorageInfo> storageInfos = protectObjectReplica.getStorageInfos();
            for (RelicaStorageInfo storageInfo : storageInfos) {
                if (storageInfo instanceof LocalStorageReplica) {
                    LocalStorageReplica localStorageReplica = (LocalStorageReplica) storageInfo;
                    if (!VerifyUtil.isEmpty(localStorageReplica.getConsistentGroupId())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 判断是否是SAN快照副本
     * 
     * @return true：是; false：不是
     */
    public boolean isSanSnapshotReplica() {
        // Codes 3 and 4 are a subset of the codes accepted by isStorageSnapshotReplica.
        return 3 == this.getType() || 4 == this.getType();
    }

    /**
     * 判断是否是克隆卷副本
     * 
     * @return true：是; false：不是
     */
    public boolean isCloneVolumeReplica() {
        return 9 == this.getType();
    }

    /**
     * 判断是否是本地存储设备快照副本
     * 
     * @return true：是; false：不是
     */
    public boolean isLocalStorageSnapshotReplica() {
        // 如果是SAN快照副本,快照副本存放在存储设备上，存储设备id即生产存储阵列标识
        boolean result = this.isStorageSnapshotReplica();
        if (result) {
            String deviceSn = this.getStorageDeviceId();
            // With no serial found, the replica is not treated as local even if productArray is
            // also null.
            if (null == deviceSn) {
                return false;
            }
            return deviceSn.equals(this.getProductArray());
        }

        // 如果是备份副本，副本在存储设备上
        if (this.isBackUpReplica()) {

            String deviceSn = this.getStorageDeviceId();
            if (null == deviceSn) {
                return false;
            }
            return deviceSn.equals(this.getProductArray());
        }

        // Every other type code, including replication and clone-volume codes, gives false.
        return false;
    }
}
