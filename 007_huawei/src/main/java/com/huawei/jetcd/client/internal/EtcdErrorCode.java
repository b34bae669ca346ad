/*
 * Names the numeric error codes an etcd server reports in a key result; EtcdResultTranslator
 * compares a parsed result's code with SUCCESS and turns any other value into a server exception.
 */
package com.huawei.jetcd.client.internal;

/**
 * Error codes returned by the etcd server.
 */
public final class EtcdErrorCode {
    /**
     * Zero is the only code that translateKeyResult accepts without throwing.
     */
    public static final int SUCCESS = 0;

    public static final int KEY_NOT_FOUND = 100;

    public static final int TEST_FAILED = 101;

    public static final int NOT_FILE = 102;

    public static final int NOT_DIR = 104;

    public static final int NODE_EXIST = 105;

    public static final int ROOT_RONLY = 107;

    public static final int DIR_NOT_EMPTY = 108;

    public static final int UNAUTHORIZED = 110;

    public static final int PREV_VALUE_REQUIRED = 201;

    public static final int TTL_NAN = 202;

    public static final int INDEX_NAN = 203;

    public static final int INVALID_FIELD = 209;

    public static final int INVALID_FORM = 210;

    public static final int RAFT_INTERNAL = 300;

    public static final int LEADER_ELECT = 301;

    public static final int WATCHER_CLEARED = 400;

    public static final int EVENT_INDEX_CLEARED = 401;

}
