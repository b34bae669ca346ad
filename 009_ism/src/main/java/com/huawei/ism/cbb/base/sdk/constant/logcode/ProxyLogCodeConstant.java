/*
 * Holds the proxy's long log codes as compile-time constants. They cover SNMP getData failures,
 * trap handling, online and offline alarms, alarm deletion from a device, V1 conversion,
 * northbound subscription and command sending. Two codes share the same doc text about recording a
 * trap ID, so only their names and values tell them apart. The V1 conversion code is far larger
 * than the others, so no code range can be inferred from its neighbours.
 */
package com.huawei.ism.cbb.base.sdk.constant.logcode;

/**
 * 代理的消息码
 */
public final class ProxyLogCodeConstant {

    /**
     * 调用代理的getData统一返回失败状态时候
     */
    public static final long ISM_LOGCODE_RROXY_SNMP_COMMON_ERROR = 90160758784512L;

    /**
     * 代理收到TRAP后，记录下ID，等待同步告警信息
     */
    public static final long ISM_LOGCODE_PROXY_TRAP_ID_SEND_RESTORE_ALARM = 90160758784517L;

    /**
     * 代理收到TRAP后，记录下ID，等待同步告警信息
     */
    public static final long ISM_LOGCODE_PROXY_TRAP_ID_SEND_ALARM = 90160758784518L;

    /**
     * 代理向ISM发送设备上线告警
     */
    public static final long ISM_LOGCODE_PROXY_SEND_ONLINE_ALARM = 90160758784519L;

    /**
     * 代理向ISM发送设备下线告警
     */
    public static final long ISM_LOGCODE_PROXY_SEND_OFFLINE_ALARM = 90160758784520L;

    /**
     * 每个流程最开始的打印，需要带上方法的case的名字，oid，方法的key
     */
    public static final long ISM_LOGCODE_PROXY_DELETE_ALARM_FROM_DEVICE_BEGIN = 90160758784531L;

    /**
     * 捕获到了 ProxyException 的异常
     */
    public static final long ISM_LOGCODE_PROXY_DELETE_ALARM_FROM_DEVICE_EXCEPTION = 90160758784533L;

    /**
     * 捕获到了 Throwable 的异常
     */
    public static final long ISM_LOGCODE_PROXY_DELETE_ALARM_FROM_DEVICE_THROWABLE = 90160758784534L;
    /**
     * 将数据转换为V1结构 的时候 构建子对象失败 （保存的是sourceWrapper的id）
     */
    public static final long ISM_LOGCODE_RROXY_CONVERT_TO_V1COMPONENT_ERROR = 1442572953321984L;

    /**
     * 北向订阅告警是失败了
     */
    public static final long ISM_LOGCODE_PROXY_SUBSCRIPTION_ERROR = 90160777658880L;

    /**
     * 信息（一般）
     */
    public static final long ISM_LOGCODE_PROXY_COMMON = 90160777658901L;

    /**
     * 错误
     */
    public static final long ISM_LOGCODE_PROXY_ERROR = 90160777658902L;

    /**
     * 发送命令失败
     */
    public static final long ISM_LOGCODE_PROXY_SEND_CMD_ERROR = 90160777658904L;

    /**
     * 信息（告警）
     */
    public static final long ALARM_INFO = 90160777658913L;


    /**
     * This private, empty constructor leaves the class usable only through its static constants.
     * Code outside the class cannot compile an instantiation.
     */
    private ProxyLogCodeConstant() {
    }
}
