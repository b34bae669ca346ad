package com.huawei.ism.drm.galax.sdk.service;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;

import java.util.List;

/**.
 * galax protect policy service
 */
public interface IGalaxProtectPolicyService {

    /**
     * synProtectGroupWithRecoverySetting
     *
     * @param pgIdList pgIdList
     * @param recoverySetId recoverySetId
     */
    void synProtectGroupWithRecoverySetting(List<String> pgIdList, String recoverySetId);

    /**
     * getRecoveryPlanByPpId
     *
     * @param ppIds ppIds
     * @return RecoveryPlan recoveryPlan
     */
    RecoveryPlan getRecoveryPlanByPpId(String ppIds);
}
