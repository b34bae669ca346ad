/*
 * REST path templates, each formed by prefixing BASE_URL onto a resource path. All operands are
 * compile-time constants, so each concatenation folds into a single constant string. Names in
 * braces such as {protectGroupId} are placeholders the caller must fill in before sending a
 * request.
 */
package com.huawei.ism.drm.constant;

public final class RestURLDefine {
    public final static String BASE_URL = "/ws";

    public final static String SERVERS_URL = BASE_URL + "/drmservers";

    public final static String SERVER_LOCAL_URL = BASE_URL + "/drmservers/local";

    public final static String SITES_URL = BASE_URL + "/sites";

    public final static String SITE_URL = BASE_URL + "/sites/{siteId}";

    public final static String PROTECTGROUPS_URL = BASE_URL + "/protectgroups";

    /**
     * The sync and create-sync actions sit under the collection path and take no group id.
     */
    public final static String SYNC_PROTECTGROUP_URL = BASE_URL
            + "/protectgroups/action/syncProtectGroupInfo";

    public final static String CREATE_SYNC_PROTECTGROUP_URL = BASE_URL
            + "/protectgroups/action/createSyncProtectGroupInfo";

    public final static String PROTECTGROUP_URL =
            BASE_URL + "/protectgroups/{protectGroupId}";

    /**
     * Per-group actions share the form /protectgroups/{protectGroupId}/action/ followed by the
     * action name.
     */
    public final static String LOCK_PROTECTGROUP_URL =
            BASE_URL + "/protectgroups/{protectGroupId}/action/lockProtectGroup";

    public final static String ULOCK_PROTECTGROUP_URL = BASE_URL
            + "/protectgroups/{protectGroupId}/action/unlockProtectGroup";

    /**
     * The template also carries a query placeholder, so expanding it needs both protectGroupId and
     * status.
     */
    public final static String UPDATE_PROTECTGROUP_STATUS_URL = BASE_URL
            + "/protectgroups/{protectGroupId}/action/updateProtectGroupStatus?status={status}";

    public final static String UPDATE_PROTECTGROUP_ALARM_URL = BASE_URL
            + "/protectgroups/{protectGroupId}/action/updateProtectGroupAlarm";

    public final static String PROTECTGROUP_LOGS_URL =
            BASE_URL + "/protectgroups/{protectGroupId}/logs";

    /**
     * Nests two placeholders, so both the group id and the log id must be supplied.
     */
    public final static String PROTECTGROUP_LOGDETAIL_URL = BASE_URL
            + "/protectgroups/{protectGroupId}/logs/{logId}/details";

    public final static String RECOVERY_PLANS_URL = BASE_URL + "/recoveryplans";

    public final static String RECOVERY_PLAN_URL = BASE_URL + "/recoveryplans/{planId}";

    public final static String SOFTWARE_INFO_URL = BASE_URL + "/softwareInfo";
}
