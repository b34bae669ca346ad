/*
 * Defines the data center detail status strings and maps each one to how the peer site sees it.
 * Local and remote variants swap, split_brain_open and split_brain_close swap, and ok and
 * public_fail_both map to themselves. mirrorDetailStatus looks a value up in that map and returns
 * "unknow" for anything not in it.
 */
package com.huawei.aamonitor.util.consts;

import java.util.HashMap;
import java.util.Map;

public final class MonitorStatus {

    /**
     * 本端详细状态到对端视角下镜像状态的映射
     */
    public static final Map<String, String> MIRROR_DETAIL_STATUS_MAP;
    static {
        // Filling the map before the string fields are declared works because those fields are
        // compile-time constants, inlined at each use.
        MIRROR_DETAIL_STATUS_MAP = new HashMap<String, String>() {
            {
                put(DC_STATUS_OK, DC_STATUS_OK);
                put(DC_STATUS_PUBLIC_FAIL_LOCAL, DC_STATUS_PUBLIC_FAIL_REMOTE);
                put(DC_STATUS_PUBLIC_FAIL_REMOTE, DC_STATUS_PUBLIC_FAIL_LOCAL);
                put(DC_STATUS_PUBLIC_FAIL_BOTH, DC_STATUS_PUBLIC_FAIL_BOTH);
                put(DC_STATUS_SPLIT_BRAIN_CLOSE, DC_STATUS_SPLIT_BRAIN_OPEN);
                put(DC_STATUS_SPLIT_BRAIN_OPEN, DC_STATUS_SPLIT_BRAIN_CLOSE);
                put(DC_STATUS_FAIL_LOCAL, DC_STATUS_FAIL_REMOTE);
                put(DC_STATUS_FAIL_REMOTE, DC_STATUS_FAIL_LOCAL);
                put(DC_STATUS_MONITOR_FAIL_LOCAL, DC_STATUS_MONITOR_FAIL_REMOTE);
                put(DC_STATUS_MONITOR_FAIL_REMOTE, DC_STATUS_MONITOR_FAIL_LOCAL);
            }
        };
    }

    private MonitorStatus() {

    }

    /**
     * DC_STATUS_UNKNOW is not a map key, so mirroring "unknow" reaches the getOrDefault fallback
     * and again yields "unknow".
     */
    public static final String DC_STATUS_UNKNOW = "unknow";

    public static final String DC_STATUS_OK = "ok";

    public static final String DC_STATUS_PUBLIC_FAIL_LOCAL = "public_fail_local";

    public static final String DC_STATUS_PUBLIC_FAIL_REMOTE = "public_fail_remote";

    public static final String DC_STATUS_PUBLIC_FAIL_BOTH = "public_fail_both";

    public static final String DC_STATUS_SPLIT_BRAIN_CLOSE = "split_brain_close";

    public static final String DC_STATUS_SPLIT_BRAIN_OPEN = "split_brain_open";

    public static final String DC_STATUS_FAIL_LOCAL = "fail_local";

    public static final String DC_STATUS_FAIL_REMOTE = "fail_remote";

    public static final String DC_STATUS_MONITOR_FAIL_LOCAL = "monitor_fail_local";

    public static final String DC_STATUS_MONITOR_FAIL_REMOTE = "monitor_fail_remote";

    public static final String DC_UNKNOW = "unknow";

    public static final String DC_FAIL = "fail";

    public static final String DC_OK = "ok";

    /**
     * For example, "fail_local" gives "fail_remote" and "public_fail_both" gives itself. null or
     * an unlisted value gives "unknow", because HashMap accepts a null lookup.
     */
    public static String mirrorDetailStatus(String detailStatus) {
        return MIRROR_DETAIL_STATUS_MAP.getOrDefault(detailStatus, DC_STATUS_UNKNOW);
    }
}
