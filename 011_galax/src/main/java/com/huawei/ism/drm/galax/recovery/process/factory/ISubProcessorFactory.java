/*
 * A per-operation factory contract. Each method expands one recovery processor, using the recovery
 * context, into a set of sub-processors for one step, such as registering, starting, stopping or
 * deleting VMs, handling datastores, powering on hosts, hanging up or replicating data. The
 * annotation binds implementations through an onBind method on the bean named
 * subProcessorFactoryDelegate. SubProcessorFactoryDelegateImpl provides that signature and
 * registers each factory under the types in its properties.
 */
package com.huawei.ism.drm.galax.recovery.process.factory;

import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.ism.drm.recovery.process.RecoveryProcessorContext;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.Set;

/**
 *按业务细化指令接口
 *
 * 
 */
@ServiceBoundInfo(methodName = "onBind",targetBeanName="subProcessorFactoryDelegate")
public interface ISubProcessorFactory {
    /**
     * The result is a Set, so equal sub-processors are kept only once, and their order depends on
     * the Set the implementation returns.
     */
    public Set<RecoveryProcessor> createRegisterVmSubProcessors(RecoveryProcessorContext context,
            RecoveryProcessor p);

    public Set<RecoveryProcessor> createStartVmSubProcessors(RecoveryProcessorContext context,
            RecoveryProcessor p);

    public Set<RecoveryProcessor> createStopVmSubProcessors(RecoveryProcessorContext context,
            RecoveryProcessor p);

    public Set<RecoveryProcessor> createDeleteVmSubProcessors(RecoveryProcessorContext context,
            RecoveryProcessor p);

    public Set<RecoveryProcessor>
            createDeleteVrgVmSubProcessors(RecoveryProcessorContext context, RecoveryProcessor p);

    public Set<RecoveryProcessor> createCreateDsSubProcessors(RecoveryProcessorContext context,
            RecoveryProcessor p);

    public Set<RecoveryProcessor> createDeleteDsSubProcessors(RecoveryProcessorContext context,
            RecoveryProcessor p);

    public Set<RecoveryProcessor> createScanDsSubProcessors(RecoveryProcessorContext context,
            RecoveryProcessor p);

    public Set<RecoveryProcessor> createPowerOnHostSubProcessors(RecoveryProcessorContext context,
            RecoveryProcessor p);

    public Set<RecoveryProcessor> createHangUpSubProcessors(RecoveryProcessorContext context,
            RecoveryProcessor p);

    public Set<RecoveryProcessor> createStopRecoverySubProcessors(RecoveryProcessorContext context,
            RecoveryProcessor p);

    public Set<RecoveryProcessor>
            createSetToOccupiedVmSubProcessors(RecoveryProcessorContext context, RecoveryProcessor p);

    /**
     * Replication of business data and of management data are separate steps, each with its own
     * builder.
     */
    public Set<RecoveryProcessor>
            createReplicateBusinessDataSubProcessors(RecoveryProcessorContext context, RecoveryProcessor p);

    public Set<RecoveryProcessor>
            createReplicateManagementDataSubProcessors(RecoveryProcessorContext context, RecoveryProcessor p);


    
}
