/*
 * Holds shared display, error-prefix, log-name and input-range constants. IS_WINDOWS is computed
 * once at class load from the os.name system property.
 */
package com.huawei.ism.cbb.base.sdk.constant;

/**
 * <常量类>
 * 
 */
public class IsmConstant
{
    /**
     * 空白内容
     */
    public static final String BLANK_CONTENT = "--";
    
    /**
     * 错误码前缀
     */
    public static final String ERROR_CODE_PREFIX = "lego.err.";
    
    /**
     * 操作系统是否是windows
     */
    public static final boolean IS_WINDOWS;
    
    /**
     * CBB Xve 发现日志
     */
    public static final String LOG_NAME_CBB_XVE_ARRAY_DISCOVERY = "UBase/Xve_Discover";
    
    /**
     * CBB 阵列 发现日志
     */
    public static final String LOG_NAME_CBB_ARRAY_DISCOVERY = "UBase/Array_Discover";
    
    /**
     * CBB VIS 发现日志
     */
    public static final String LOG_NAME_CBB_VIS_DISCOVERY = "UBase/Vis_Discover";
    
    /**
     * 用户名最短长度
     */
    public static final int STORAGE_USERNAME_MIN = 1;
    
    /**
     * 用户名最长长度
     */
    public static final int STORAGE_USERNAME_MAX = 32;
    
    /**
     * 口令最短长度
     */
    public static final int STORAGE_PWD_MIN = 1;
    
    /**
     * 口令最长长度
     */
    public static final int STORAGE_PWD_MAX = 32;
    
    /**
     * 端口号最小值
     */
    public static final int PORT_MIN = 1;
    
    /**
     * 端口号最大值
     */
    public static final int PORT_MAX = 65535;
    
    /**
     * IS_WINDOWS is a blank final, so this block must assign it exactly once. The block runs when
     * the class is first initialized.
     */
    static
    {
        String os = System.getProperty("os.name");
        // A missing os.name gives false rather than a NullPointerException. The match is
        // case-sensitive, so "Windows 10" gives true.
        IS_WINDOWS = null != os && os.contains("Windows");
    }
}
