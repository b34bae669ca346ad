/*
 * Wraps a subclass's execute step. process runs it, records the boolean outcome as the string
 * "true" or "false" under the subclass's key, and returns the outcome unchanged.
 */
package com.huawei.ism.drm.recovery.framework.process;

import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.ism.drm.recovery.process.RecoveryProcessorContext;

/**
 * 恢复处理器基类：process 执行 execute，并以 generateResultKey 为键把结果记入处理器属性
 */
public abstract class BaseRecoveryProcessor extends RecoveryProcessor {
    private static final long serialVersionUID = -2151693390386931642L;

    @Override
    public boolean process(RecoveryProcessorContext context) {
        boolean result = execute(context);
        String resultKey = generateResultKey();
        // A null key skips the recording, but the result is still returned to the caller.
        if (null != resultKey) {
            addString(resultKey, String.valueOf(result));
        }
        return result;
    }

    /**
     * 执行处理器
     *
     * @param context 上下文
     * @return 是否成功
     */
    public abstract boolean execute(RecoveryProcessorContext context);

    /**
     * 执行结果在处理器属性中的键，null表示不记录
     *
     * @return 键
     */
    protected abstract String generateResultKey();
}
