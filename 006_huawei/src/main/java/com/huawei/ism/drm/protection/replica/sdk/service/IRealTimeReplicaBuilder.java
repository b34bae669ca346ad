/*
 * Declares a builder that makes a group replica either from an action context or from a group plus
 * an action type. It accepts a replica back through callBackReplica and reports the single policy
 * template type it serves.
 */
package com.huawei.ism.drm.protection.replica.sdk.service;

import com.huawei.ism.drm.constant.PolicyTemplateType;
import com.huawei.ism.drm.protection.action.model.ActionContext;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

@ServiceBoundInfo(methodName = "onBindRealTimeBuilder",targetBeanName="ExecuteReplicaManager")
public interface IRealTimeReplicaBuilder {

    ProtectGroupReplica buildReplica(ActionContext context);

    ProtectGroupReplica buildReplica(ProtectGroup protectGroup, int actionType);


    void callBackReplica(ProtectGroupReplica replica);

    PolicyTemplateType.POLICY_TEMPLATE_E getType();

}
