/*
 * Gathers the fixed strings and numbers shared by the key-management code: property keys, config
 * file paths, ports, IAM and KMS REST paths, HTTP header names and values, and timing and retry
 * numbers. Every member is public static final, and the private constructor keeps the class from
 * being instantiated, so callers read the values straight from the class.
 */
package com.huawei.ism.drm.wcc.util.utils;

public class Constant {
    public static final String OP_SVC_PWD_KEY = "op.svc.eReplicationPwd";
    public static final String OP_SVC_ACCOUNT = "op_svc_eReplication";
    public static final String OP_SVC_PROJECT = "project_svc";
    public static final String CONFIG_REGION_KEY = "config.hcs.node.region";
    public static final String PASSWORD = "password";
    /**
     * Both paths begin with a slash because SysPropertiesUtils appends them directly to the
     * directory named Runtime that it finds above the code location, e.g. ".../Runtime" +
     * "/LegoRuntime/conf/lego.properties".
     */
    public static final String LEGO_CONFIG_FILE = "/LegoRuntime/conf/lego.properties";
    public static final String NODE_CONFIG_FILE = "/LegoRuntime/conf/node.properties";
    public static final String MO_PORT = "26335";
    /**
     * 443 is the default HTTPS port, matching HTTPS_SCHEME below.
     */
    public static final String KMS_PORT = "443";
    public static final String POST_AUTH_TOKEN = "/v3/auth/tokens?nocatalog";
    /**
     * Built from OP_SVC_PROJECT at class load, so the value is "/v3/projects?name=project_svc".
     */
    public static final String GET_PROJECT = "/v3/projects?name=" + OP_SVC_PROJECT;
    public static final String POST_PROJECT = "/v3/projects";
    /**
     * Braced segments such as {user_id}, {project_id} and {key_id} are template placeholders, not
     * literal path text.
     */
    public static final String MODIFY_USER = "/v3-ext/users/{user_id}";
    public static final String KMS_CREATE_KEY = "/v1.0/{project_id}/kms/create-key";
    public static final String KMS_DESCRIBE_KEY = "/v1.0/{project_id}/kms/describe-key";
    public static final String KMS_DELETE_KEY = "/v1.0/{project_id}/kms/schedule-key-deletion";
    public static final String KMS_ENCRYPT_KEY = "/v1.0/{project_id}/kms/encrypt-data";
    public static final String KMS_DECRYPT_KEY = "/v1.0/{project_id}/kms/decrypt-data";
    public static final String KMS_LIST_KEY = "/v1.0/{project_id}/kms/list-keys";
    public static final String KMS_SYNC_KEY = "/v1.0/{project_id}/kms/enable-key-synch";
    public static final String KMS_GET_SYNC_REGION = "/v1.0/{project_id}/kms/{key_id}/regions-synch";
    public static final String ACCOUNT_REGISTER_URL = "/rest/mounpwdservice/v1/account";
    public static final String KEYSTORE_FILE = "/LegoRuntime/certs/bcm.keystore";
    public static final String SEPARATE = "/";
    /**
     * The trailing dot lets a domain be appended directly to form a host name; the same holds for
     * KMS_DOMAIN_PREFIX.
     */
    public static final String IAM_DOMAIN_PREFIX = "iam-cache-proxy.";
    public static final String HTTPS_SCHEME = "https";
    public static final String ACCEPT_KEY_HEADER = "Accept";
    public static final String ACCEPT_JSON_HEADER = "application/json";
    public static final String CONTENT_TYPE_KEY_HEADER = "Content-Type";
    public static final String CONTENT_TYPE_HEADER = "application/json;charset=utf8";
    public static final int RESPONSE_TIME_OUT = 30000;
    public static final long HTTP_TIME_OUT = 10L;
    public static final String SUCCESS_CODE_PREFIX = "2";
    public static final String X_SUBJECT_TOKEN = "X-Subject-Token";
    public static final String X_AUTH_TOKEN = "X-Auth-Token";
    public static final String RUNTIME_PATH = "Runtime";
    public static final String ROOT_DOMAIN = "config.hcs.domain";
    public static final int MAX_KEY_NUM = 20;
    public static final String KMS_DOMAIN_PREFIX = "kms-scc-apig.";
    /**
     * The concatenation yields "key_eReplication_".
     */
    public static final String KMS_NAME_PREFIX = "key" + "_" + "eReplication" + "_";
    public static final String DEFAULT_PENDING_DAYS = "7";
    public static final String IAM_SERVICE_NAME = "IAM.service.name";
    public static final String IAM_SERVICE_PASSWD = "IAM.service.password";
    public static final String OP_SERVICE = "op_service";
    public static final String TOKEN_TYPE = "token";
    public static final String PROJECT_ID_TYPE = "project id";
    public static final String KEY_ID_TYPE = "key id";
    /**
     * 36 characters is the length of a hyphenated UUID string.
     */
    public static final int KEY_ID_LEN = 36;
    public static final String KMS_KEY_CIPHER = "SM4";
    public static final String PRIMARY_KEY_STORE_FILE = "primary_key_store_file";
    public static final String STANDBY_KEY_STORE_FILE = "standby_key_store_file";
    public static final int INT_0 = 0;
    public static final int INIT_RETRY_TIME = 3;
    /**
     * 60 * 1000 = 60000.
     */
    public static final int START_TIME = 60 * 1000;
    /**
     * The L suffix makes the product a long: 60 * 60 * 1000 = 3600000.
     */
    public static final long MK_MASK_INTERVAL = 60 * 60 * 1000L;
    public static final String AVAILABLE_KEY_STATE = "2";
    public static final String ALL_CIPHER_KEY = "ALL";

    //prohibit external initialize.
    private Constant() {

    }
}
