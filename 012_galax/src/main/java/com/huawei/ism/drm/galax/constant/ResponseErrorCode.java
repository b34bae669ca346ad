/*
 * Eight-digit response codes held as strings, each tagged with a short inline description. Compare
 * them with equals on the text; they are not declared in numeric order.
 */
package com.huawei.ism.drm.galax.constant;

public class ResponseErrorCode
{
    public static final String SYSTERM_INNER_ERROR = "10440000"; // 系统内部错误

    public static final String INVALID_INPUT_PARAMS = "10440101"; // 输入非法
    
    public static final String INVALID_PASSWORD = "10440200"; // 用户名和密码错误
    
    public static final String USER_NOT_EXIT = "10440201"; // 用户不存在
    
    public static final String ERROR_PASSWORD = "10440202"; // 密码错误
    
    /**
     * Shares its inline description with INVALID_PASSWORD but has a different code, 10440203
     * against 10440200, so both must be checked to catch that case.
     */
    public static final String INVALID_USER = "10440203"; // 用户名和密码错误
    
    public static final String ACCOUNT_LOCKED = "10440207"; // 用户锁定
    
    public static final String LOGIN_INVALID_IF_ACCOUNT_LOCKED = "10440208"; // 用户登录失效
    
    public static final String FAILED_EXIT = "10440205"; // 用户登录失败
    
    public static final String UNAVAIABLE_IPADDRESS = "10440300"; // 地址不通
    
    public static final String INVALID_IPADDRESS = "10440301"; // 地址非法
    
    public static final String INVALID_PORT = "10440302"; // 端口非法
    
    public static final String VM_NOT_EXIT = "10440400"; // 虚拟机不存在
    
    public static final String FAILED_DEL_VMCONF = "10440401"; // 虚拟机配置删除失败
    
    public static final String DUPLI_VOLUME_UUID = "10440306"; // 卷UUID重复

    
}
