/*
 * Holds fixed strings and numbers used when talking to a management server over SOAP: map keys,
 * endpoint and namespace settings, SOAP header names, result codes, numeric VM action types and
 * query limits. Every member is a public static final constant, so there is no shared state and no
 * call order to keep. Changing a value changes what is built, sent or matched wherever it is read,
 * so each must stay spelled exactly as the other side expects.
 */
package com.huawei.ism.drm.galax.constant;

public class FmResConstants {
    public static final String KEY_FM_URI = "fmUri";
    public static final String FM_SOAP_RESULT_CODE = "ResultCode";
    // FusionManager SOAP constant define
    public static final long FM_SOAP_TIME_OUT = 10L * 60L * 1000L;
    public static final String FM_SOAP_NAME_SPACE = "http://idc.vendor.example/schemas/2013-04-10";
    /**
     * A String.format template with three %s slots filled in order; the third becomes the path
     * segment after /irm/services/, and passing fewer than three arguments throws
     * MissingFormatArgumentException.
     */
    public static final String FM_SOAP_URL = "https://%s:%s/irm/services/%s";
    public static final String FM_SOAP_DEFAULT_PROTOCOL = "https";
    /**
     * java.text.SimpleDateFormat pattern: HH is a 24-hour clock and MM is month while mm is
     * minute, so swapping case changes the output.
     */
    public static final String FM_SOAP_TIME_STAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";
    
    // FusionManager SOAP_HEADER constant define
    public static final String FM_SOAP_HEAD_IDCACCESSID = "IDCAccessId";
    public static final String FM_SOAP_HEAD_IDCPWD = "IDCPwd";
    public static final String FM_SOAP_HEAD_ENCRYPT = "Encrypt";
    public static final String FM_SOAP_HEAD_TIMESTAMP = "Timestamp";
    public static final String FM_SOAP_HEAD_TRANSACTIONID = "TransactionID";
    
    // FusionManager SOAP_ERROR_CODE
    public static final String FM_SOAP_RESULT_CODE_SUCCESS = "00000000";
    public static final String FM_SOAP_RESULT_CODE_USER_PWD_ERROR = "99999990";
    
    // FusionManager SOAP_METHOD constant define
    public static final int FM_SOAP_START_VM_ACT_TYPE = 1;
    public static final int FM_SOAP_PAUSE_VM_ACT_TYPE = 2;
    public static final int FM_SOAP_SAFE_STOP_VM_ACT_TYPE = 4;
    public static final int FM_SOAP_FORCE_STOP_VM_ACT_TYPE = 6;
    public static final int FM_SOAP_RESUME_VM_ACT_TYPE = 7;
    /**
     * Eight nines, the largest number that still fits in eight decimal digits.
     */
    public static final int MAX_TRANSACTIONID = 99999999;
    
    // FusionManager STUB PrefixSuffux constant define
    public static final String FM_SOAP_STUB_SUFFIX = "Stub";
    
    public static final String KEY_RES_TYPE = "resourceType";
    
    public static final String KEY_PARENT_URI = "parrentUri";
   
    public static final String HYPERVISOR_TYPE_FC = "fusioncompute";
    
    public static final int RETURN_VALUE_ZERO = 0;
    
    public static final int FM_QUERY_VM_MAX_NUM = 50;
    
    public static final String FM_VM_PROVIDER_PREFIX = "FM_";

    public static final int MAX_QUERY_VALUE = 100;
    
    /**
     * 安全类型，为"-1"时表示vpc-网络-安全不存在
     */
    public static final String SECURITY_VPC_NOT_EXIST = "-1";
}
