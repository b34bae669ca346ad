/*
 * Holds shared constants: configuration defaults and bounds (port, heartbeat rate and retry,
 * levels, cleanup rate, counts), etcd retry settings, monitor and pair state strings, and the etcd
 * key layout. Every path is built by concatenation from /monitor, so PATH_CONFIG_HEARTBEAT_RATE is
 * "/monitor/conf/heartbeat_rate". The KEY_ and DIR_ values start with a slash because they are
 * appended after a data center serial, as AAMonitorClient does with PATH_STATUS_ROOT and
 * KEY_DC_DETAIL_STATUS.
 */
package com.huawei.aamonitor.util.consts;

import java.nio.charset.Charset;

/**
 * 
 * Description: AAM的常量<br/>
 *
 */
public class AAMConst {
    public static final String DEFAULT_CONF_PATH = "/etc/aa-monitor/aam.properties";

    public static final int DEFAULT_PORT = 8099;

    public static final long DEFAULT_HEARTBEAT_RETRY_INTERVAL = 500;

    public static final int DEFAULT_SOCKET_TIMOUT = 1000;

    public static final int DEFAULT_ETCD_RETRY_COUNT = 3;

    /**
     * The name gives this retry interval in seconds.
     */
    public static final int DEFAULT_ETCD_RETRY_INTERVEL_IN_SECONDS = 2;

    /**
     * The default equals MIN_HEARTBEAT_RATE, so it sits at the low end of the 10 to 120 range.
     */
    public static final int DEFAULT_HEARTBEAT_RATE = 10;

    public static final int MIN_HEARTBEAT_RATE = 10;

    public static final int MAX_HEARTBEAT_RATE = 120;

    /**
     * The default of 3 lies inside the MIN_HEARTBEAT_RETRY to MAX_HEARTBEAT_RETRY range of 1 to
     * 10.
     */
    public static final int DEFAULT_HEARTBEAT_RETRY = 3;

    public static final int MIN_HEARTBEAT_RETRY = 1;

    public static final int MAX_HEARTBEAT_RETRY = 10;

    public static final int DEFAULT_PUBLIC_LEVEL = 1;

    public static final int DEFAULT_INTERNAL_LEVEL = 1;

    public static final int DEFAULT_MONITOR_LEVEL = 2;

    public static final boolean DEFAULT_AUTO_HANDLE = false;

    public static final int DEFAULT_GARBAGE_CLEAN_RATE = 100;

    public static final int MAX_DC_COUNT = 6;
    public static final int MAX_ACTION_COUNT = 20;

    public static final String MONITOR_STATUS_BOOTING = "booting";

    public static final String MONITOR_STATUS_FAIL = "fail";

    public static final String MONITOR_STATUS_READY = "ready";

    public static final String MONITOR_STATUS_RUNNING = "running";

    public static final String MONITOR_STATUS_UNKNOW = "unknow";

    public static final String MONITOR_PAIR_FREE = "free";

    public static final String MONITOR_PAIR_INPAIR = "inpair";

    // etcd path.
    public static final String PATH_MONITOR_ROOT = "/monitor";

    /**
     * Resolves to "/monitor/cluster"; the roots below follow the same pattern.
     */
    public static final String PATH_CLUSTER_ROOT = PATH_MONITOR_ROOT + "/cluster";

    public static final String PATH_CONFIG_ROOT = PATH_MONITOR_ROOT + "/conf";

    /**
     * Resolves to "/monitor/status". AAMEtcdClient.dirExist lists the literal "/monitor/status/"
     * rather than this constant, so changing this value does not change that listing.
     */
    public static final String PATH_STATUS_ROOT = PATH_MONITOR_ROOT + "/status";

    public static final String PATH_BUSINESS_ROOT = PATH_MONITOR_ROOT + "/business";

    public static final String PATH_LOCK_ROOT = PATH_MONITOR_ROOT + "/lock";
    
    public static final String PATH_ACTION_ROOT = PATH_MONITOR_ROOT + "/action";

    public static final String PATH_CONFIG_PUBLIC_URLS = PATH_CONFIG_ROOT + "/public_urls";

    public static final String PATH_CONFIG_HEARTBEAT_RATE = PATH_CONFIG_ROOT + "/heartbeat_rate";

    public static final String PATH_CONFIG_HEARTBEAT_RETRY = PATH_CONFIG_ROOT + "/heartbeat_retry";

    public static final String PATH_CONFIG_PUBLIC_LEVEL = PATH_CONFIG_ROOT + "/public_level";

    /**
     * The etcd key segment is "internel_level". The string, not the constant's name, is the key
     * that is read or written, so editing it moves the key.
     */
    public static final String PATH_CONFIG_INTERNAL_LEVEL = PATH_CONFIG_ROOT + "/internel_level";

    public static final String PATH_CONFIG_MONITOR_LEVEL = PATH_CONFIG_ROOT + "/monitor_level";

    public static final String PATH_CONFIG_AUTO_HANDLE = PATH_CONFIG_ROOT + "/auto_handle";

    public static final String PATH_ACTION_ETCD = PATH_ACTION_ROOT + "/etcd";
    
    /**
     * Resolves to "/monitor/action/etcd/slb"; the next constant gives "/monitor/action/etcd/free".
     */
    public static final String PATH_ACTION_ETCD_SLB = PATH_ACTION_ETCD + "/slb";
    
    public static final String PATH_ACTION_ETCD_FREE = PATH_ACTION_ETCD + "/free";

    /**
     * Appended directly after "/monitor/status/" plus a serial, which gives
     * ".../dc1/detail_status".
     */
    public static final String KEY_DC_DETAIL_STATUS = "/detail_status";

    public static final String KEY_DC_PUBLIC_STATUS = "/public";

    public static final String DIR_DC_INTERNAL_STATUS = "/internal";

    public static final String DEFAULT_ENCODING = "UTF-8";

    /**
     * Resolved once at class load. Java guarantees that UTF-8 is supported, so forName cannot fail
     * here.
     */
    public static final Charset DEFAULT_CHARSET = Charset.forName(DEFAULT_ENCODING);

}
