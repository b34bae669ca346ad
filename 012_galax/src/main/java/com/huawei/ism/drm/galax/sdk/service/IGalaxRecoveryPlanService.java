package com.huawei.ism.drm.galax.sdk.service;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.galax.sdk.model.NoneCriticalVmWebBean;

import java.util.List;

/**.
 * galax recovery plan service
 */
public interface IGalaxRecoveryPlanService {
    /**
     * getRecoveryPlanByPlanId
     *
     * @param recoveryPlanId recoveryPlanId
     * @return RecoveryPlan recoveryPlan
     */
    RecoveryPlan getRecoveryPlanByPlanId(String recoveryPlanId);

    /**
     * queryUnSetVm
     * @param remoteSiteId        remoteSiteId
     * @param orceProtectGroupId  orceProtectGroupId
     * @param currentUserId       currentUserId
     * @return List               return list
     */
    List<NoneCriticalVmWebBean> queryUnSetVm(String remoteSiteId, String orceProtectGroupId, long currentUserId);

    /**
     * queryNoneCriticalVm
     * @param remoteSiteId        remoteSiteId
     * @param recoveryPlanId      recoveryPlanId
     * @param currentUserId       currentUserId
     * @return List               return list
     */
    List<NoneCriticalVmWebBean> queryNoneCriticalVm(String remoteSiteId, String recoveryPlanId, long currentUserId);

    /**
     * setNoneCriticalVm
     * @param recoveryPlanId      recoveryPlanId
     * @param vmInstanceUrns      vmInstanceUrns
     * @param protectGroups       protectGroups
     * @param currentUserId       currentUserId
     */
    void setNoneCriticalVm(String recoveryPlanId, String vmInstanceUrns, List<String> protectGroups,
                           long currentUserId);

    /**
     * queryCpuCoresPerSocket
     * @param vmUrn              vmUrn
     * @return Integer
     */
    Integer queryCpuCoresPerSocket(String vmUrn);

    /**
     * Query vm configs by replica id.
     *
     * @param replicaId replica id
     * @return vmConfigs
     */
    List<String> queryVmConfigsByReplicaId(String replicaId);
}
