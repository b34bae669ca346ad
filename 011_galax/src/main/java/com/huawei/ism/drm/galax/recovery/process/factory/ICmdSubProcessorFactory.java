/*
 * Contract for building the set of sub-processors for a given recovery processor from the current
 * recovery context.
 */
package com.huawei.ism.drm.galax.recovery.process.factory;

import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.ism.drm.recovery.process.RecoveryProcessorContext;

import java.util.Set;

/**提供云管命令的subProcessor
 *
 */
public interface ICmdSubProcessorFactory {
    
    Set<RecoveryProcessor> createSubProcessors(RecoveryProcessorContext context,RecoveryProcessor p);
}
