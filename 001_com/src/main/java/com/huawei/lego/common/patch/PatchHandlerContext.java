/*
 * Tracks file backups for patch handlers. It copies a source file to a numbered temp file, later
 * copies that back over the source, and finally deletes the temp file. The source-to-backup map
 * lives in the owning manager rather than here, so contexts created separately for backup,
 * rollback and clean all see the same entries.
 */
package com.huawei.lego.common.patch;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.patch.action.InstallPatchAction;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.IOException;

public class PatchHandlerContext {

    private static final Log logger = LogFactory.getInstance(PatchHandlerContext.class);

    private PatchHandlerManager manager = null;

    /**
     * Numbers the temp files written by this context instance and starts at 0 for each new
     * context.
     */
    private int index = 0;

    public PatchHandlerContext(PatchHandlerManager manager) {
        this.manager = manager;
    }

    public void backup(String source) {
        // A second backup of the same source is ignored, so the first copy, taken before any
        // change, is the one restored.
        if (manager.backupMappings.containsKey(source)) {
            return;
        }
        String target = getTempFilePath();
        try {
            FileUtil.copyFile(source, target);
        }
        catch (IOException e) {
            logger.error("backup file filed", e, "");
            throw new PatchException(e);
        }
        // The counter advances only after a successful copy, so a failed copy's number is used
        // again by the next backup.
        index += 1;
        manager.backupMappings.put(source, target);
    }

    public void rollback(String source) {
        rollback(source, true);
    }

    /**
     * Passes remove=false because deleting map entries while iterating keySet would throw
     * ConcurrentModificationException. The mappings therefore survive a full rollback.
     */
    public void rollback() {
        for (String source : manager.backupMappings.keySet()) {
            rollback(source, false);
        }
    }

    public void clean(String source) {
        clean(source, true);
    }

    /**
     * The entries are cleared only after the loop, for the same iteration reason as in rollback().
     */
    public void clean() {
        for (String source : manager.backupMappings.keySet()) {
            clean(source, false);
        }
        manager.backupMappings.clear();
    }

    private void rollback(String source, boolean remove) {
        String target = manager.backupMappings.get(source);
        if (target == null) {
            return;
        }
        try {
            // 用备份文件恢复原文件
            FileUtil.copyFile(target, source);
        }
        catch (IOException e) {
            logger.error("rollback file filed", e, "");
            throw new PatchException(e);
        }
        if (remove) {
            manager.backupMappings.remove(source);
        }
    }

    private void clean(String source, boolean remove) {
        String target = manager.backupMappings.get(source);
        if (target == null) {
            return;
        }
        try {
            // File.delete reports failure through its boolean result, so this catch covers only
            // thrown runtime exceptions such as SecurityException.
            new File(target).delete();
        }
        catch (Exception e) {
            logger.error("clean file filed:" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("clean failed.");
        }
        if (remove) {
            manager.backupMappings.remove(source);
        }
    }

    private String getTempFilePath() {
        // With a tmp path of "/opt/tmp" and index 2 this gives "/opt/tmp/2.tmp".
        return new StringBuilder(InstallPatchAction.getTmpPath())
                .append(File.separatorChar)
                .append(index)
                .append(".tmp")
                .toString();
    }

}
