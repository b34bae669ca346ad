/*
 * Gathers, for one protection-group replica, the remote replication ids that an alarm must report,
 * grouped by kind in params. Each addProtectGroupReplicaParam call follows the remote replica to
 * its ProtectGroupReplica and ProtectGroup and overwrites the name, id and device serial fields,
 * so the values from the last call are kept. Each call also adds one id under key 2 when a
 * consistency group id is present, or under key 1 otherwise. needSendAlarm becomes true once any
 * id has been added. deviceIp is changed only through its setter.
 */
package com.huawei.ism.drm.protection.replica.sdk.model;

import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.storage.sdk.model.ReplicationPair;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 保护组相关联的一组保护对象远程复制的参数信息
 * 
 * <ul>
 * <li>
 * <code>protectGroupReplicaName</code>：保护组副本名称</li>
 * <li>
 * <code>protectGroupReplicaId</code>：保护组副本ID</li>
 * <li>
 * <code>deviceIp</code>：远端设备IP</li>
 * <li>
 * <code>params</code>：远程复制参数信息</li>
 * <li>
 * <code>protectGroupName</code>：保护组名称</li>
 * <li>
 * <code>deviceSn</code>：远端设备序列号</li>
 * </ul>
 */
public class ProtectGroupReplicationAlarmInfo {
    /**
     * Key in params for replication pair ids.
     */
    public static final int REMOTE_REPLCATION_PAIR_TYPE = 1;

    /**
     * Key in params for consistency group ids.
     */
    public static final int REMOTE_CONSISTENTGROUP_TYPE = 2;

    private String protectGroupName;

    private String protectGroupReplicaName;

    private String protectGroupReplicaId;

    private String deviceSn;

    private String deviceIp;

    /**
     * Maps a kind key to its set of ids; sets are created on first use by addId, so a repeated id
     * is stored once.
     */
    private Map<Integer, Set<String>> params = new HashMap<Integer, Set<String>>();

    /**
     * The chain getPoReplica, getPgReplica and getPg must not be null. A non-empty consistency
     * group id takes precedence, and the pair id is then not recorded.
     */
    public void addProtectGroupReplicaParam(RemoteStorageReplica remoteReplica) {
        ProtectGroupReplica pgReplica = remoteReplica.getPoReplica().getPgReplica();
        this.protectGroupName = pgReplica.getPg().getName();
        this.protectGroupReplicaName = pgReplica.getName();
        this.protectGroupReplicaId = pgReplica.getId();
        String cgId = remoteReplica.getConsistentGroupId();
        if (!VerifyUtil.isEmpty(cgId)) {
            addId(REMOTE_CONSISTENTGROUP_TYPE, cgId);
        } else {
            addId(REMOTE_REPLCATION_PAIR_TYPE, remoteReplica.getReplicationPairId());
        }
        this.deviceSn = remoteReplica.getSrcStorageProviderSN();
    }

    /**
     * For example, two calls with kind 2 and id "a" leave params as {2=[a]}. A null id is stored
     * as is, since HashSet accepts null.
     */
    private void addId(int type, String id) {
        Set<String> ids = params.get(type);
        if (null == ids) {
            ids = new HashSet<String>();
            params.put(type, ids);
        }
        ids.add(id);
    }

    /**
     * Same as the overload above, but the consistency group id, pair id and device serial come
     * from the pair instead of the remote replica.
     */
    public void addProtectGroupReplicaParam(RemoteStorageReplica remoteReplica, ReplicationPair pair) {
        ProtectGroupReplica pgReplica = remoteReplica.getPoReplica().getPgReplica();
        this.protectGroupName = pgReplica.getPg().getName();
        this.protectGroupReplicaName = pgReplica.getName();
        this.protectGroupReplicaId = pgReplica.getId();
        String cgId = pair.getConsistentGroupId();
        if (!VerifyUtil.isEmpty(cgId)) {
            addId(REMOTE_CONSISTENTGROUP_TYPE, cgId);
        } else {
            addId(REMOTE_REPLCATION_PAIR_TYPE, pair.getReplicationId());
        }
        this.deviceSn = pair.getDevSn();
    }

    /**
     * True after at least one addId call.
     */
    public boolean needSendAlarm() {
        return !params.isEmpty();
    }

    public String getProtectGroupName() {
        return protectGroupName;
    }

    public void setProtectGroupName(String protectGroupName) {
        this.protectGroupName = protectGroupName;
    }

    public String getProtectGroupReplicaName() {
        return protectGroupReplicaName;
    }

    public void setProtectGroupReplicaName(String protectGroupReplicaName) {
        this.protectGroupReplicaName = protectGroupReplicaName;
    }

    public String getProtectGroupReplicaId() {
        return protectGroupReplicaId;
    }

    public void setProtectGroupReplicaId(String protectGroupReplicaId) {
        this.protectGroupReplicaId = protectGroupReplicaId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    /**
     * @return params 远程复制参数信息
     */
    public Map<Integer, Set<String>> getParams() {
        return params;
    }
}
