/*
 * Runs patch install or uninstall and sets the pace of the progress thread passed in. Each start
 * method first sets 1000 ms per step and a limit of 15 on that thread. startInstall then runs
 * InstallPatchAction.doAction(false). startUnInstall only sets the pace and logs. The thread must
 * be non-null, or the first setter call throws NullPointerException.
 */
package com.huawei.lego.common.patch.setup;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.patch.action.InstallPatchAction;

import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * 补丁安装/卸载调用
 * 
 */
public class InstallPatchActionInvoke {

    /**
     * 含义 15次变化.
     */
    private static final int VALUE_15 = 15;
    

    /**
     * log4j日志对象
     */
    private static final Logger LOGGER = Logger
            .getLogger("LEGO_PATCH");

    /**
     * 安装线程进度条.
     */
    private SetInstallWindowsThread installThread = null;

    /**
     * 构造函数.
     * @param thread 安装进度条.
     */
    public InstallPatchActionInvoke(SetInstallWindowsThread thread) {
        this.installThread = thread;
    }

    /**
     * 安装.
     * @throws IOException IOException
     * @throws PatchException PatchException
     */
    public void startInstall() throws IOException, PatchException {

        installThread.setSpeed(1000);
        // With 1000 ms steps and a limit of 15, a bar starting at 0 is set to 0 through 14, one
        // value per second, then holds until the thread is marked finished.
        installThread.setMaxNumber(VALUE_15);
        InstallPatchAction.doAction(false);
        // Reached only if doAction returns without throwing; a failure goes to the caller through
        // the declared exceptions.
        LOGGER.info("## step install patch OK.");
    }

    /**
     * 卸载.
     */
    public void startUnInstall() {
        installThread.setSpeed(1000);
        installThread.setMaxNumber(VALUE_15);
        LOGGER.info("## step unInstall patch OK.");
    }
}
