/*
 * Declares a calculator that takes a protection group and an action type and returns the group
 * replica to execute, and that reports the policy template types it handles.
 */
package com.huawei.ism.drm.protection.replica.sdk.service;

import com.huawei.ism.drm.constant.PolicyTemplateType;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.Set;

@ServiceBoundInfo(methodName = "onBindReplicaCalculator",targetBeanName="ExecuteReplicaManager")
public interface IExecuteReplicaCalculator {

    ProtectGroupReplica calculateExecutedReplica(ProtectGroup protectGroup, int actionType);

    /**
     * Returns a set, so one calculator can declare several template types.
     */
    Set<PolicyTemplateType.POLICY_TEMPLATE_E> getSupportPolicyTemplate();
}
