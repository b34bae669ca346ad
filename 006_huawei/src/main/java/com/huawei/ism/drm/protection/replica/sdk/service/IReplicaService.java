/*
 * Declares the replica service contract: querying a protection group's replicas with filters or
 * paging; updating, saving and deleting replica records; and mount, unmount, clone and delete
 * actions that take the acting user. It also lists the replicas linked to a secondary replica and
 * counts them.
 */
package com.huawei.ism.drm.protection.replica.sdk.service;

import com.huawei.ism.cbb.base.sdk.bo.Page;
import com.huawei.ism.cbb.base.sdk.bo.QueryCondition;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.ism.drm.protection.schedule.sdk.model.Schedule;
import com.huawei.ism.drm.protection.template.sdk.model.ProtectLocationPath;
import com.huawei.lego.cbb.user.sdk.model.User;

import java.util.List;

public interface IReplicaService {

    /**
     * Three overloads share this name and differ only in their trailing parameters, so each call
     * resolves by argument count and types.
     */
    List<ProtectGroupReplica> queryProtectGroupReplicaByGroup(String protectGroupId, String hostSn, boolean showMounted, List<QueryCondition> conditions);

    Page pagedQueryProtectGroupReplicaByGroup(String protectGroupId, int pageNo, int pageSize, String orderBy, boolean sortAsc, List<QueryCondition> conditions);
    
    /**
     * 只更新副本的状态
     */
    void updatePrtectGroupReplicaStatus(String id, Integer status);

    void updateProtectGroupReplica(ProtectGroupReplica protectGroupReplica);

    List<ProtectGroupReplica> queryProtectGroupReplicaByGroup(String protectGroupId, String hostSN, boolean isOracle);

    List<ProtectGroupReplica> queryProtectGroupReplicaByGroup(String groupId, String storageSys, boolean isConvertEnabled,boolean isCDP);

    ProtectGroupReplica queryProtectGroupReplicaById(String id);
	
	void deleteProtectGroupReplicaById(String id);

	/**
	 * Takes whole replica objects rather than ids, and returns a list of strings.
	 */
	List<String> deleteProtectGroupReplicaFromDBById(List<ProtectGroupReplica> replicas);
    
    List<ProtectObject> getProtectObjectListByReplicaId(String replicaId);
    
    /**
     * 保存或更新副本
     */
    void saveOrUpdateReplica(ProtectGroupReplica insertReplica);

    void mountReplica(User user, String replicaId, String execHost, String tenant);

    void unmountReplica(User user, String unmountReplicaId, String userUnMountTenantId, boolean isAutoUnmount);

    void cloneReplica(User user, String replicaId, String cloneName, boolean qos, String sourceName);

    /**
     * Unlike the single-argument delete, this takes the acting user and a delete flag.
     */
    void deleteProtectGroupReplicaById(User user, String replicaId, String deleteFlag);

    /**
     * 查询从副本关联的副本
     */
    List<ProtectGroupReplica> querySecondProtectGroupReplica(String replicaId, Schedule schedule, Integer limit, Integer offset, Long startTime, Long endTime);

    /**
     * 查询从副本关联的副本数量
     */
    Integer querySecondProtectGroupReplicaCount(String replicaId, Schedule schedule, Long startTime, Long endTime);

    String getDeviceId(ProtectGroupReplica replica);

    /**
     * Returns null rather than an empty list, so callers must check for null unless the
     * implementation overrides this method.
     */
    default List<ProtectLocationPath> getProtectLocationPath(ProtectGroup pg){
        return null;
    }
}
