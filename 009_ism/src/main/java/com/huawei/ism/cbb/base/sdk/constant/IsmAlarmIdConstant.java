package com.huawei.ism.cbb.base.sdk.constant;

/**
 * <告警常量类>
 * 
 */
public final class IsmAlarmIdConstant
{
    /**
     * 许可证限制
     */
    public static final String CAPACITY_LICENSE_LIMIT = "0x000803228888";

    
    /**
     * 注册同步异常
     */
    public static final String REGISTER_TRAP_IP_FAIL = "0xE012C0011";
    
    /**
     * 实例连接异常
     */
    public static final String DB_INSTANCE_CONN_FAIL = "0xE012C0012";
    
    /**
     * 虚拟机添加失败
     */
    public static final String VIRTUAL_MACHINE_REGISTER_FAIL = "0xE012C0013";
    
    /**
     * 前台日志表容量告警
     */
    public static final String FE_LOGS_SIZE_THRESHOLD = "0xE012C0014";
    
    /**
     * 后台日志表容量告警
     */
    public static final String BE_LOGS_SIZE_THRESHOLD = "0xE012C0015";
}
