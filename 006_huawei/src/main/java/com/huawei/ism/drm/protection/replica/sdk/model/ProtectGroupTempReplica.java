/*
 * Holds a mutable working copy of a protection-group replica with the group's uuid in pgId, and
 * converts field by field to and from ProtectGroupReplica. It keeps the same lazy link between its
 * replica set and the JSON text as ProtectGroupReplica, but parsed or added object replicas get no
 * back-reference. In both conversions the replica set is passed by reference, so the two objects
 * share one set. Fields that exist only on ProtectGroupReplica, such as pg, props, mount details
 * and generation, are not carried over.
 */
package com.huawei.ism.drm.protection.replica.sdk.model;

import com.huawei.ism.cbb.util.NumberUtil;
import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.util.CommUtil;
import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 临时保护组副本对象
 * 
 * <ul>
 * <li>
 * <code>id</code>：保护组id</li>
 * <li>
 * <code>index</code>：副本编号</li>
 * <li>
 * <code>name</code>：保护组名称</li>
 * <li>
 * <code>pgId</code>：保护组id</li>
 * <li>
 * <code>poReplicaMateData</code>：保护对象副本数据</li>
 * <li>
 * <code>productArray</code>：源存储阵列感知id</li>
 * <li>
 * <code>protectLocation</code>：副本保护位置标记</li>
 * <li>
 * <code>recoveryArray</code>：目标存储阵列感知id</li>
 * <li>
 * <code>recoverySite</code>：恢复站点id</li>
 * <li>
 * <code>replicas</code>：保护对象副本列表</li>
 * <li>
 * <code>status</code>：副本状态</li>
 * <li>
 * <code>timeStamp</code>：时间戳</li>
 * <li>
 * <code>type</code>：副本类型</li>
 * </ul>
 */
public class ProtectGroupTempReplica {
    private static final long serialVersionUID = -1786203161370849101L;

    /**
     * Filled only from ProtectGroup.getUuid in toProtectGroupTempReplica, and not copied back by
     * toProtectGroupReplica.
     */
    private String pgId;

    private String id;

    private String name;

    private String timeStamp;

    private int type;

    private int status;

    private int index;

    private Set<ProtectObjectReplica> replicas = new HashSet<ProtectObjectReplica>();

    private String recoverySite;

    private String productArray;

    private String recoveryArray;

    private int protectLocation;

    private String poReplicaMateData;

    public String getUtcTimeStamp() {
        // Treats the timestamp string as epoch milliseconds, the same as
        // ProtectGroupReplica.getUtcTimeStamp.
        return CommUtil.formatDate((null == timeStamp) ? null : new Date(NumberUtil.convertToLong(timeStamp)));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getRecoverySite() {
        return recoverySite;
    }

    public void setRecoverySite(String recoverySite) {
        this.recoverySite = recoverySite;
    }

    public String getProductArray() {
        return productArray;
    }

    public void setProductArray(String productArray) {
        this.productArray = productArray;
    }

    public String getRecoveryArray() {
        return recoveryArray;
    }

    public void setRecoveryArray(String recoveryArray) {
        this.recoveryArray = recoveryArray;
    }

    public int getProtectLocation() {
        return protectLocation;
    }

    public void setProtectLocation(int protectLocation) {
        this.protectLocation = protectLocation;
    }

    /**
     * Uses only id, matching equals; a null id hashes to 31.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    /**
     * Equal when the runtime class and id match, with two null ids counting as equal.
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
        ProtectGroupTempReplica other = (ProtectGroupTempReplica) obj;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    public void addProtectObjectReplica(ProtectObjectReplica protectObjectReplica) {
        // Goes through getReplicas so pending JSON is parsed before the set becomes non-empty;
        // unlike ProtectGroupReplica, the added replica's back-reference is left unchanged.
        getReplicas().add(protectObjectReplica);
    }

    public Set<ProtectObjectReplica> getReplicas() {
        // Parses only while the set is empty, and parsed replicas get no pgReplica back-reference.
        if (VerifyUtil.isEmpty(replicas) && !VerifyUtil.isEmpty(poReplicaMateData)) {
            JSONArray poReplicaJsonArray = JSONArray.fromObject(poReplicaMateData);
            for (int i = 0; i < poReplicaJsonArray.size(); i++) {
                JSONObject json = JSONObject.fromObject(poReplicaJsonArray.get(i));
                ProtectObjectReplica poReplica = ProtectObjectReplica.toBean(json);
                replicas.add(poReplica);
            }
        }

        return replicas;
    }

    public void setReplicas(Set<ProtectObjectReplica> replicas) {
        this.replicas = replicas;
    }

    public String getPoReplicaMateData() {
        // Rebuilds and stores the text whenever the set has items; otherwise returns the stored
        // text unchanged.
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
     * @return pgId 保护组id
     */
    public String getPgId() {
        return pgId;
    }

    /**
     * @param pgId 保护组id
     */
    public void setPgId(String pgId) {
        this.pgId = pgId;
    }

    /**
     * The resulting object gets no pg, so setPg's props merge does not run; its props stay empty
     * and generation stays 1.
     */
    public ProtectGroupReplica toProtectGroupReplica() {
        ProtectGroupReplica pgReplica = new ProtectGroupReplica();
        pgReplica.setId(this.id);
        pgReplica.setIndex(this.index);
        pgReplica.setName(this.name);
        // Copies the stored field directly, not the text the getter would rebuild from the set.
        pgReplica.setPoReplicaMateData(this.poReplicaMateData);
        pgReplica.setProductArray(this.productArray);
        pgReplica.setProtectLocation(this.protectLocation);
        pgReplica.setRecoveryArray(this.recoveryArray);
        pgReplica.setRecoverySite(this.recoverySite);
        // getReplicas may parse the JSON first; the new object then shares this set, and the
        // replicas' back-references are not changed.
        pgReplica.setReplicas(this.getReplicas());
        pgReplica.setStatus(this.status);
        pgReplica.setTimeStamp(this.timeStamp);
        pgReplica.setType(this.type);
        return pgReplica;
    }

    /**
     * protectGroup must not be null and provides only the uuid. The replica set is taken first,
     * possibly parsed from JSON, and the JSON text is then rebuilt from that set whenever it has
     * items.
     */
    public static ProtectGroupTempReplica toProtectGroupTempReplica(ProtectGroup protectGroup,
        ProtectGroupReplica pgReplica) {
        ProtectGroupTempReplica tempReplica = new ProtectGroupTempReplica();
        tempReplica.setId(pgReplica.getId());
        tempReplica.setIndex(pgReplica.getIndex());
        tempReplica.setName(pgReplica.getName());
        tempReplica.setPgId(protectGroup.getUuid());
        tempReplica.setReplicas(pgReplica.getReplicas());
        tempReplica.setPoReplicaMateData(pgReplica.getPoReplicaMateData());
        tempReplica.setProductArray(pgReplica.getProductArray());
        tempReplica.setProtectLocation(pgReplica.getProtectLocation());
        tempReplica.setRecoveryArray(pgReplica.getRecoveryArray());
        tempReplica.setRecoverySite(pgReplica.getRecoverySite());
        tempReplica.setStatus(pgReplica.getStatus());
        tempReplica.setTimeStamp(pgReplica.getTimeStamp());
        tempReplica.setType(pgReplica.getType());
        return tempReplica;
    }
}
