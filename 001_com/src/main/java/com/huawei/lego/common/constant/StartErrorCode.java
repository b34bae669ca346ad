/*
 * Lists long error codes for system start-up, each one other than the base formed as 10000 plus a
 * small offset, covering a running system, ports, database connection, start commands, OSGi and
 * Tomcat services, and runtime and memory queries.
 */
package com.huawei.lego.common.constant;

public class StartErrorCode {
    
    /**
     * Offsets used are 1 and 3 to 14, giving 10001 to 10014; 2 is unassigned, and the fields are
     * not declared in offset order, so check them all before adding a code.
     */
    public static final long ERROR_CODE_BASE = 10000L;
    
    public static final long ERROR_CODE_SYSTEM_IS_RUNNING = ERROR_CODE_BASE + 1;
    
    /**
     * For example 10000 + 11 = 10011.
     */
    public static final long ERROR_CODE_PORT_IS_ILLEGAL = ERROR_CODE_BASE + 11;
    
    public static final long ERROR_CODE_PORT_IS_USED = ERROR_CODE_BASE + 12;
    
    public static final long ERROR_CODE_UPDATE_PORT_FAILED = ERROR_CODE_BASE + 13;
    
    /**
     * 数据库连接失败，主要是数据库不存在、账号/密码错误，则表示数据库有异常
     */
    public static final long ERROR_CODE_DB_CONNECTED_ERROR = ERROR_CODE_BASE + 3;

    /**
     * 执行启动脚本导致的IO异常
     */
    public static final long ERROR_EXECCOMMAND_IOEXCEPTION = ERROR_CODE_BASE + 4;
    
    /**
     * 当前检查到的IP和安装时的IP不一致
     */
    public static final long ERROR_IP_CONFIG_CHANGED = ERROR_CODE_BASE + 14;

    /**
     * 执行启动脚本导致的中断异常
     */
    public static final long ERROR_EXECCOMMAND_INTERRUPTEDEXCEPTION = ERROR_CODE_BASE + 5;
    
    /**
     * 等待OSGi服务启动超时
     */
    public static final long ERROR_OSGI_SERVICE_TIMEOUT = ERROR_CODE_BASE + 6;
    
    /**
     * 启动OSGI服务失败
     */
    public static final long ERROR_OSGI_SERVICE_START_FAILED = ERROR_CODE_BASE + 7;
    
    /**
     * 启动TOMCAT服务失败
     */
    public static final long ERROR_TOMCAT_START_FAILED = ERROR_CODE_BASE + 8;
    
    /**
     * 获取操作系统运行时信息失败
     */
    public static final long ERROR_GET_RUNTIME_FAILED = ERROR_CODE_BASE + 9;
    
    /**
     * 获取内存信息失败
     */
    public static final long ERROR_GET_MEMORY_FAILED = ERROR_CODE_BASE + 10;
}
