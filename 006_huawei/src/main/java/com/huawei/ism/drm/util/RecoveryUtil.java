package com.huawei.ism.drm.util;

import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoverySetting;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.query.Query;

public final class RecoveryUtil {
    private static Log logger = LogFactory.getInstance(RecoveryUtil.class);
    private RecoveryUtil() {}

    /**
     * Recovery setting find
     * 
     * @param planId recovery plan id
     * @param ownerId owner id
     * @param itemKey item name
     * @param recoverySettings recovery setting set
     * @return matching recovery setting, or null
     */
    public static RecoverySetting getRecoverySetting(String planId, String ownerId, String itemKey,
            Set<RecoverySetting> recoverySettings) {
        // Any empty argument returns null rather than throwing.
        if (VerifyUtil.isEmpty(planId) || VerifyUtil.isEmpty(ownerId) || VerifyUtil.isEmpty(itemKey)
                || VerifyUtil.isEmpty(recoverySettings)) {
            return null;
        }
        RecoverySetting result;
        for (RecoverySetting setting : recoverySettings) {
            // Every setting needs a non-null plan, plan id, owner id and name, or this throws
            // NullPointerException. Only the first match in set iteration order is returned.
            if (setting.getRecoveryPlan().getPlanId().equals(planId) && setting.getOwnerId().equals(ownerId)
                    && setting.getName().equals(itemKey)) {
                result = setting;
                return result;
            }
        }
        return null;
    }

    /**
     * Recovery setting find by item key
     * 
     * @param planId plan id
     * @param itemKey item key
     * @param recoverySettings recovery setting set
     * @return recovery settings
     */
    public static Set<RecoverySetting> getRecoverySettingsByItemKey(String planId, String itemKey,
            Set<RecoverySetting> recoverySettings) {
        // A new mutable set is returned, empty on empty input and never null.
        Set<RecoverySetting> settings = new HashSet<RecoverySetting>();
        if (VerifyUtil.isEmpty(planId) || VerifyUtil.isEmpty(itemKey) || VerifyUtil.isEmpty(recoverySettings)) {
            return settings;
        }
        for (RecoverySetting setting : recoverySettings) {
            if (setting.getRecoveryPlan().getPlanId().equals(planId) && setting.getName().equals(itemKey)) {
                settings.add(setting);
            }
        }
        return settings;
    }

    /**
     * Recovery setting find by owner id
     * 
     * @param planId plan id
     * @param ownerId owner id
     * @param recoverySettings recovery settings
     * @return recovery settings
     */
    public static Set<RecoverySetting> getRecoverySettingsByOwnerId(String planId, String ownerId,
            Set<RecoverySetting> recoverySettings) {
        Set<RecoverySetting> settings = new HashSet<RecoverySetting>();
        if (VerifyUtil.isEmpty(planId) || VerifyUtil.isEmpty(ownerId) || VerifyUtil.isEmpty(recoverySettings)) {
            return settings;
        }
        for (RecoverySetting setting : recoverySettings) {
            if (setting.getRecoveryPlan().getPlanId().equals(planId) && setting.getOwnerId().equals(ownerId)) {
                settings.add(setting);
            }
        }
        return settings;
    }

    /**
     * Get mount host/vm from local db.
     *
     * @param session hibrate session.
     * @param isVm true for vms, false for hosts, null for both.
     * @return mount host/vm list.
     */
    public static List<String> getMountedResources(Session session, Boolean isVm) {
        if (null == session) {
            throw new LegoCheckedException(1073947393L);
        }
        String hql = "select planId from RecoveryPlan where planStatus=:planStatus";
        List<String> planIds = session.createQuery(hql).setParameter("planStatus",
                DrmEnumDefine.RECOVERY_PLAN_STATUS_E.MOUNT_COMPLETED.getValue()).list();
        // The list returned here is immutable, unlike the lists returned below.
        if (VerifyUtil.isEmpty(planIds)) {
            logger.info("Mount completed plan is empty.");
            return Collections.emptyList();
        }

        List<String> mountHosts = new ArrayList<>();
        List<String> mountVms = new ArrayList<>();
        for (String planId : planIds) {
            // Each plan needs exactly one replica id, one protect group and one resource id row.
            // One inconsistent plan throws and aborts the whole call.
            if (isVmPg(queryProtectGroupByPgReplicaId(queryPgReplicaIdByMountPlanId(planId, session), session))) {
                mountVms.add(queryMountResourceIdByPlanId(planId, session));
                continue;
            }
            mountHosts.add(queryMountResourceIdByPlanId(planId, session));
        }
        // A null isVm merges the two lists, hosts first, then VMs. Duplicate ids are kept.
        if (null == isVm) {
            mountHosts.addAll(mountVms);
            return mountHosts;
        } else if (isVm) {
            return mountVms;
        }
        return mountHosts;
    }

    /**
     * Query mounted resourceId from local db by plan id.
     *
     * @param planId plan id.
     * @param session hibrate session.
     * @return mount host id.
     */
    public static String queryMountResourceIdByPlanId(String planId, Session session) {
        if (null == session || null == planId) {
            throw new LegoCheckedException(1073947393L);
        }
        String nativeSql = "select propvalue from ti_rp_globalsettings where planid=:_planid and propname=:_propname";
        Query query = session.createNativeQuery(nativeSql);
        query.setParameter("_planid", planId);
        query.setParameter("_propname", "PG_DISASTER_HOST");
        List<String> results = query.list();
        // Zero rows and several rows both throw, so a plan may hold only one PG_DISASTER_HOST
        // value.
        if (VerifyUtil.isEmpty(results) || 1 != results.size()) {
            logger.error("Query mount host id failed from db by plan id(%s)", planId);
            throw new LegoCheckedException(-1L);
        }
        return String.valueOf(results.get(0));
    }

    /**
     * Query protect group replica id by mount plan id.
     *
     * @param planId plan id.
     * @param session hibrate session.
     * @return protect group replica id.
     */
    public static String queryPgReplicaIdByMountPlanId(String planId, Session session) {
        if (null == planId || null == session) {
            throw new LegoCheckedException(1073947393L);
        }
        String nativeSql =
                "select propvalue from ti_rp_globalsettings where propname=:_propname and planid=:_planid";
        Query query = session.createNativeQuery(nativeSql);
        // Parameters bind by name, so their order may differ from the order in the SQL text.
        query.setParameter("_planid", planId);
        query.setParameter("_propname", "REPLICA_ID");
        List<String> dbReplicaId = query.list();
        if (VerifyUtil.isEmpty(dbReplicaId) || 1 != dbReplicaId.size()) {
            logger.error("Query protectGroup replica id failed from db by plan id(%s)", planId);
            throw new LegoCheckedException(-1L);
        }
        return String.valueOf(dbReplicaId.get(0));
    }

    /**
     * Query protect group by replica id.
     *
     * @param replicaId protect group replica id.
     * @param session hibrate session.
     * @return protect group.
     */
    public static ProtectGroup queryProtectGroupByPgReplicaId(String replicaId, Session session) {
        if (null == replicaId || null == session) {
            throw new LegoCheckedException(1073947393L);
        }
        String hql = "select pg from ProtectGroupReplica where id=:id";
        List<ProtectGroup> dbProtectGroup = session.createQuery(hql).setParameter("id", replicaId).list();
        if (VerifyUtil.isEmpty(dbProtectGroup) || 1 != dbProtectGroup.size()) {
            logger.error("Query protectGroup failed from db by replica id(%s)", replicaId);
            throw new LegoCheckedException(-1L);
        }
        return dbProtectGroup.get(0);
    }

    /**
     * Judge the protect group is vm or not.
     *
     * @param protectGroup protect group object.
     * @return true/false
     */
    public static boolean isVmPg(ProtectGroup protectGroup) {
        if (null == protectGroup) {
            throw new LegoCheckedException(1073947393L);
        }
        // Only poType 10 or 12 counts as a VM. Every other type is treated as a host.
        return 10 == protectGroup.getPoType()
                || 12 == protectGroup.getPoType();
    }

    /**
     * Handle db select to origin and provider sn.
     * 
     * @param mountedVms mount resource id.
     * @param protectObjects db select object list.
     * @return origin mo id.
     */
    public static List<String> handleDbProtectObject(List<String> mountedVms, List<?> protectObjects) {
        // Each row must be a two-element Object[] of mo uuid then provider sn. Other shapes are
        // skipped.
        List<String> moUuids = new ArrayList<>();
        List<String> providerSns = new ArrayList<>();

        for (Object object : protectObjects) {
            if (!(object instanceof Object[])) {
                continue;
            }
            Object[] values = (Object[]) object;
            if (2 != values.length) {
                continue;
            }
            moUuids.add(String.valueOf(values[0]));
            providerSns.add(String.valueOf(values[1]));
        }

        // mountedVms is changed in place and must be modifiable. Every occurrence equal to any row
        // value is removed. The uuids are returned in row order.
        mountedVms.removeAll(providerSns);
        mountedVms.removeAll(moUuids);
        return moUuids;
    }

}
