/*
 * Request path templates and fixed values for the backup service calls. Placeholders in braces are
 * filled by the service classes, which pass a template and a map whose keys match the placeholder
 * names to Utils.dictFormat. NATIVE_PROVIDER_ID is the provider segment the replica service always
 * fills in.
 */
package com.huawei.ism.drm.cloud.sdk.common;

public class Constants {
    public static final String PATH_CHECKPOINT_ITEM_DELETE = "/providers/{provider_id}/checkpoints/{checkpoint_id}";
    public static final String PATH_CHECKPOINT_ITEM_GET = "/checkpoint_items/{checkpoint_item_id}";
    public static final String PATH_CHECKPOINT_ITEM_LIST = "/checkpoint_items";
    public static final String PATH_VAULT_LIST = "/vaults";
    public static final String PATH_VAULT_GET = "/vaults/{vault_id}";
    public static final String PATH_VAULT_COUNT = "/vaults/count";
    public static final String PATH_OPERATION_LOG_GET = "/operation-logs/{operation_log_id}";
    /**
     * The get and delete templates are the same path; only the request method can tell them apart.
     */
    public static final String PATH_REPLICA_GET = "/providers/{provider_id}/backups/{backup_id}";
    public static final String PATH_REPLICA_DELETE = "/providers/{provider_id}/backups/{backup_id}";
    public static final String PATH_REPLICA_IMPORT = "/providers/{provider_id}/backups/sync";
    public static final String NATIVE_PROVIDER_ID = "a13639de-00be-4e94-af30-26912d75e4a2";
    public static final String CSBS_SERVICE_TYPE = "CSBS";
    public static final String API_VERSION_ONE = "/v1";
}
