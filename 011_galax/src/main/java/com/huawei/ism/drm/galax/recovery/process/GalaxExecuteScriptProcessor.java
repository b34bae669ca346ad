/*
 * A recovery processor that carries a configurable processor name and script name. When the
 * framework calls execute, it logs both names and reports success without reading the context.
 */
package com.huawei.ism.drm.galax.recovery.process;

import com.huawei.ism.drm.recovery.framework.process.BaseRecoveryProcessor;
import com.huawei.ism.drm.recovery.process.RecoveryProcessorContext;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

public class GalaxExecuteScriptProcessor extends BaseRecoveryProcessor {
    private static final long serialVersionUID = 6881483931515474905L;
    private static final Log LOGGER = LogFactory.getInstance(GalaxExecuteScriptProcessor.class);
    private String installPath = "";
    private String processorName;
    private String scriptName;
    public String getProcessorName() {
        return processorName;
    }
    public void setProcessorName(String processorName) {
        this.processorName = processorName;
    }
    public String getScriptName() {
        return scriptName;
    }
    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }
    @Override
    public boolean execute(RecoveryProcessorContext context) {
        // The names are joined with no separator, so processor "stepA" and script "run.sh" log as
        // "...scriptstepArun.sh".
        LOGGER.info("@@Begin to excute script"+this.getProcessorName()+this.getScriptName(), 90160758786816L);
        return true;
    }
    @Override
    protected String generateResultKey() {
        // The processor supplies no result key of its own.
        return null;
    }

}
