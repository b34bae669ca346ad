/*
 * Url paths that are appended to an etcd server address to reach its version, health, key,
 * statistics, member and auth endpoints.
 */
package com.huawei.jetcd.client.internal;

/**
 * Etcd url paths.
 */
public final class Constants {
    public static final String VERSION_PREFIX = "/version";

    /**
     * HealthCheckHandler finds this text in its request url and cuts the url there to recover the
     * server uri, so it must match the health path that handler appends.
     */
    public static final String HEALTH_PREFIX = "/health";

    public static final String V2_URL_PREFIX = "/v2/keys";

    public static final String STATS_LEADER = "/v2/stats/leader";

    public static final String STATS_SELF = "/v2/stats/self";

    public static final String STATS_STORE = "/v2/stats/store";

    public static final String V2_MEMBERS = "/v2/members";

    public static final String V2_AUTH_ENABLE = "/v2/auth/enable";

    public static final String V2_AUTH_USERS = "/v2/auth/users";

    public static final String V2_AUTH_ROLES = "/v2/auth/roles";

}
