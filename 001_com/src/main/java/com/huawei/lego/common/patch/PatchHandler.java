/*
 * Base type for one patch step. Each subclass has a version string, and handlers sort by that
 * string.
 */
package com.huawei.lego.common.patch;

import com.huawei.lego.common.exception.PatchException;

public abstract class PatchHandler implements Comparable<PatchHandler> {

    /**
     * Uses plain String comparison, so the order is lexicographic: "2.10".compareTo("2.9") is
     * negative because '1' sorts before '9'.
     */
    public boolean compatible(String version) {
        // 仅当处理器版本高于当前版本时适用
        return getVersion().compareTo(version) > 0 ? true : false;
    }

    public abstract String getVersion();

    public abstract void backup(PatchHandlerContext context);

    public abstract void process();

    public abstract void rollback(PatchHandlerContext context);

    public void clean(PatchHandlerContext context) {
    }

    @Override
    public int compareTo(PatchHandler that) {
        if (this.getVersion() != null && that.getVersion() != null) {
            return this.getVersion().compareTo(that.getVersion());
        }
        // Ordering requires both versions to be non-null; otherwise the comparison fails with
        // error code 20018.
        throw new PatchException(20018L);
    }

}
