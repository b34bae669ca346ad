/*
 * Builds sets of recovery processors from an inner mapping or delete-mapping processor, one
 * builder per integer replica type. The annotation names an onBind method on a builder manager
 * bean.
 */
package com.huawei.ism.drm.recovery.process;

import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;
import java.util.Set;

@ServiceBoundInfo(
    methodName = "onBind",
    targetBeanName = "mappingReplicaSubProcessorBuilderManager")
public interface IMappingReplicaSubProcessorBuilder {

    Set<RecoveryProcessor> buildMappingProcessor(RecoveryProcessor innerMappingProcessor,
        ProtectGroupReplica sourceReplica);

    Set<RecoveryProcessor> buildDeleteMappingProcessor(RecoveryProcessor innerDeleteMappingProcessor,
        List<RecoveryProcessor> innerChileds);

    int getReplicaType();
}
