/*
 * Runs one named recovery step against a shared context and returns a boolean.
 */
package com.huawei.ism.drm.recovery.process;

public interface IProcessor {
    boolean process(RecoveryProcessorContext context);
    
    String getName();
}
