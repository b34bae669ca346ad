/*
 * Supplies snapshot copy information for one processor type. ProcessorInfoServiceManagerProxy
 * registers each implementation under its getProcessorType value.
 */
package com.huawei.ism.drm.recovery.process;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.Map;

@ServiceBoundInfo(methodName = "onBind",targetBeanName = "processorInfoServiceManagerProxy")
public interface IProcessorInfoService {

    public int getProcessorType();
    
    public Map<String,String> querySnapshotCopyInfos(RecoveryProcessorContext context, int sourceSnapshotCopyNum );
}
