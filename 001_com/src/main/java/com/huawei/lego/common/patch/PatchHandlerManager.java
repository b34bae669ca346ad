/*
 * Runs the patch handlers that apply to an installed version, in ascending version order. The
 * phases are backup, process, rollback and clean. Each phase builds a fresh PatchHandlerContext
 * over the shared backupMappings, so backups taken earlier remain available to later rollback and
 * clean calls. A failure during processing triggers a full rollback before the error propagates.
 */
package com.huawei.lego.common.patch;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.patch.handler.LicensePatchHandler;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Patch处理管理器<br>
 * 
 */
public class PatchHandlerManager {

    private String version;

    private List<PatchHandler> handlers = new ArrayList<PatchHandler>();

    /**
     * Package-private so PatchHandlerContext can read and change it. It maps each source path to
     * its temp backup path.
     */
    final Map<String, String> backupMappings = new HashMap<String, String>();

    public PatchHandlerManager(String version) {
        this.version = version;
        // Only handlers whose version is newer than the installed one are kept, and sorting them
        // makes the oldest applicable version run first.
        init();
        Collections.sort(handlers);
    }

    public String getVersion() {
        return this.version;
    }

    public void backup() {
        PatchHandlerContext context = new PatchHandlerContext(this);
        for (PatchHandler handler : handlers) {
            handler.backup(context);
        }
    }

    /**
     * Rollback covers all handlers, including ones that never ran. A PatchException is rethrown
     * unchanged, and any other exception is wrapped in a new PatchException.
     */
    public void process() {
        try {
            for (PatchHandler handler : handlers) {
                handler.process();
            }
        }
        catch (PatchException e) {
            rollback();
            throw e;
        }
        catch (Exception e) {
            rollback();
            throw new PatchException("process failed: " + ExceptionUtil.getErrorMessage(e));
        }
    }

    public void rollback() {
        PatchHandlerContext context = new PatchHandlerContext(this);
        for (PatchHandler handler : handlers) {
            handler.rollback(context);
        }
        // Runs after the handler callbacks, which may already have restored and removed some
        // entries, and then restores every backup still mapped.
        context.rollback();
    }

    public void clean() {
        PatchHandlerContext context = new PatchHandlerContext(this);
        for (PatchHandler handler : handlers) {
            handler.clean(context);
        }
        // Deletes all remaining temp backups and empties the shared map.
        context.clean();
    }

    /**
     * 添加PatchHandler
     * 
     * @param handler
     */
    private void addPatchHandler(PatchHandler handler) {
        if (handler.compatible(this.version)) {
            this.handlers.add(handler);
        }
    }

    /**
     * 初始化所有的PatchHandler
     */
    private void init() {
        addPatchHandler(new LicensePatchHandler());
    }

}
