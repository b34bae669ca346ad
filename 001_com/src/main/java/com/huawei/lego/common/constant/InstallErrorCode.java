/*
 * Defines the installer's integer error codes in numeric bands: parameter and HA configuration
 * codes from 0x2711, patch-rollback codes at 10001 to 10004, and install-failure codes at 20000 to
 * 20013, plus string prefixes for HA and patch-rollback error keys. Every value is a compile-time
 * constant, so callers hold copies and must be recompiled when one changes.
 */
package com.huawei.lego.common.constant;

public class InstallErrorCode {
    /**
     * 0x2711 is 10001; the HA codes below then continue from 10010, with the decimal value noted
     * beside each hex literal.
     */
    public static final int ParamError = 0x2711;

    public static final int HA_ROLE_NOT_SELETE = 0x271a; // 10010

    public static final int HA_NODE_NAME_SAME = 0x271b; // 10011

    public static final int HA_NODE_NAME_EMPTY = 0x271c; // 10012

    public static final int HA_NODE_NAME_INVALID = 0x271d; // 10013

    public static final int HA_FLOATIP_LISTENIP = 0x271e; // 10014

    public static final int HA_FLOATIP_INVALID = 0x271f; // 10015

    public static final int HA_FLOATIP_EMPTY = 0x2720; // 10016

    public static final int HA_FLOATIP_SAME = 0x2721; // 10017

    public static final int HA_LOCALIP_EMPTY = 0x2722; // 10018

    public static final int HA_PEERIP_EMPTY = 0x2723; // 10019

    public static final int HA_LOCALPORT_EMPTY = 0x2724; // 10020

    public static final int HA_PEERPORT_EMPTY = 0x2725; // 10021

    public static final int HA_IP_INVALID = 0x2726; // 10022

    public static final int HA_PORT_INVALID = 0x2727; // 10023

    public static final int HA_LOCALIP_PEERIP_SAME = 0x2728; // 10024

    public static final int HA_MASK_PARSING_FALIED = 0x2729; // 10025

    public static final int HA_CONFIG_FALIED = 0x272a; // 10026

    public static final int HA_PORT_OCCUPIED = 0x272b; // 10027

    public static final int HA_SAME_PORT = 0x272c; // 10028

    public static final int HA_FLOATIP_LOCAL_IP_SAME = 0x272d; // 10029

    public static final int HA_IPV4_IPV6_ALL_EXISTS = 0x272e; //10030

    /**
     * Last HA code; a new one would take 0x2730, which is 10032.
     */
    public static final int HA_LINK_IP_SAME = 0x272f;  //10031
    

    public static final String HA_ERROR_CODE_BASE = "LEGO.HA.ERROR.";

    public static final String PATCH_ROLLBACK_CODE_BASE = "PATCH.ROLLBACK.ERROR.";

    /***********补丁回退发生异常****************/
    public static final int PATCH_FILE_CHANGED = 10000 + NumberConstant.VALUE_1;

    /**
     * This code and its neighbours are 10000 plus a NumberConstant value, giving 10001 to 10004;
     * the first of them, PATCH_FILE_CHANGED, has the same value as ParamError, so the number alone
     * does not tell the two apart.
     */
    public static final int PATCH_NOT_INSTALLED = 10000 + NumberConstant.VALUE_2;

    public static final int PATCH_ROLLBACK_FAIL_IO_ERROR = 10000 + NumberConstant.VALUE_3;
    
    public static final int PATCH_AUTO_ROLLBACK_FAILED = 10000 + NumberConstant.VALUE_4;

    /***********安装失败错误码分隔****************/
    public static final int UPGRADE_DATABASE_FAILED = 20000;

    /**
     * Install-failure codes start at 20000 just above and run consecutively up to 20013.
     */
    public static final int BACKUP_RUNTIME_FAILED = 20001;

    public static final int BACKUP_SYSTEM_FILE_FAILED = 20002;

    public static final int COPY_FILE_FAILED = 20003;

    public static final int UPDATE_PLATFORM_FAILED = 20004;

    public static final int SYSTEM_INET_ERROR = 20005;

    public static final int INSTALL_RUNTIME_FAILED = 20006;

    public static final int MODIFY_DB_CONFIG_FAILED = 20007;

    public static final int USER_CANCEL_INSTALL = 20008;

    public static final int ROLLBACK_DB_DATA_FAILED = 20009;

    public static final int AUTO_ROLLBACK_FAILED = 20010;

    public static final int INSTALL_DB_FAILED = 20011;

    public static final int INIT_DATA_FAILED = 20012;

    public static final int CALL_PRODUCT_EXTEND_FAILED = 20013;
}
