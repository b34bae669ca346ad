/*
 * Shared constants for device discovery: SNMP authentication and privacy protocol names, integer
 * codes for the SNMP version and for each authentication and privacy choice, and string keys and
 * prefixes. The authentication codes run upward from 20 to 23. The privacy codes run downward,
 * with AES 49, DES 50 and no privacy 51.
 */
package com.huawei.lego.nem.discover.sdk.constant;

public class DiscoveryConstant {

    public static final String MD5_AUTH_PROTOCOL = "HMACMD5";

    public static final String SHA1_AUTH_PROTOCOL = "HMAC_SHA1";

    public static final String SHA2_AUTH_PROTOCOL = "HMAC_SHA2";

    public static final String DES_PRIVATE_PROTOCOL = "DES";

    public static final String AES_PRIVATE_PROTOCOL = "AES";

    /*
     * v3版本的snmp
     */
    public static final int V3_SNMP_NUM = 3;

    /*
     * 无认证协议
     */
    public static final int NO_AUTH =20;

    /*
     * md5认证
     */
    public static final int MD5_AUTH_NUM =  21;

    /*
     * sha1认证
     */
    public static final int SHA1_AUTH_NUM =  22;

    /*
     * sha2认证
     */
    public static final int SHA2_AUTH_NUM =  23;

    /*
     * 不加密
     */
    public static final int NO_PRIV = 51;

    /*
     * des加密
     */
    public static final int DES_NUM =  50;

    /*
     * aes加密
     */
    public static final int AES_NUM =  49;

    /**
     * Declared as a byte, unlike the other numeric codes here, so comparisons against int values
     * widen it.
     */
    public static final byte NO_AUTH_NO_PRIV = 0;

    public static final String SNMP_DISCOVERED_NODE = "snmpDiscoveredNode";

    public static final String IS_DEVICE_POLLING = "isDevicePolling";

    public static final String ICMP_DISCOVERED_NODE ="icmpDiscoveredNode";

    public static final String DISCOVERY_POLICY = "discoveryPolicy";

    public static final int STRING = 2;

    public static final String ASC = "asc";

    public static final String DESC = "desc";

    /**
     * This value and DISCOVERY_POLICY_ID end in an underscore, unlike the other key strings here.
     */
    public static final String DISC_UNIQUE_UUID = "disc_unique_";

    public static final String REFRESH_OPERATION_UUID = "refreshOperationUuid";

    public static final String DISCOVERY_POLICY_ID = "discoveryPolicyId_";

}
