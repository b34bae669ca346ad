/*
 * Holds the shared keys and codes for the arbitration module: "arb."-prefixed property names,
 * plain keys for data-center status and credentials, URL scheme prefixes, and numeric error codes
 * passed to exceptions.
 */
package com.huawei.ism.drm.arbitration.constant;

/**
 * constant class
 *
 */
public final class ArbConstant {
    public static final String LOCAL_DC_STATUS = "localDcStatus";

    public static final String REMOTE_DC_STATUS = "remoteDcStatus";

    public static final String IS_MATCH = "isMatch";

    public static final String ARB_IPS = "arb.ips";

    public static final String ARB_USERNAME = "arb.username";

    public static final String ARB_PWD = "arb.password";

    public static final String ARB_LOCALDC = "arb.localDC";

    public static final String ARB_REMOTEDC = "arb.remoteDC";

    public static final String ARB_ENABLE = "arb.enable";

    /**
     * Same key string that ArbSecurityCertificateManager reads for the encrypted keystore password
     * when the etcd config supplies none.
     */
    public static final String ARB_PRIVATEPWD = "arb.privatepwd";

    public static final String HTTP = "http://";

    public static final String HTTPS = "https://";

    public static final long REST_CORRESPONDENCE_FAILED = 1073947647L;

    public static final long ERR_PARAM = 1073947393L;

    public static final long FILE_READ_FAIL = 102404L;

    public static final long ERR_OPERATION_FAIL = -1;
    
    public static final int SYSTEM_COMMON_BASE = 200;

    /**
     * Evaluates to 207. The security classes pass it to EtcdServerException whenever loading the
     * keystore or building the trust manager fails.
     */
    public static final int SSL_INIT_OR_CONNECT_FAIL = (SYSTEM_COMMON_BASE + 7);

    public static final long ERR_SERVER_HEALTH_CHECK = 1073947394L;

    public static final String USER_NAME = "userName";

    public static final String PWD = "password";

    public static final String IPS = "ips";

    public static final String DC = "dc";

    public static final String CERT_AUTH_FLAG = "cert_auth_flag";

}
