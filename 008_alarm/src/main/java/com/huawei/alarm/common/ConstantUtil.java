/*
 * Constants for the alarm sender: exit codes, port bounds, the alarm REST path and the header
 * names RestClientImpl puts on each request.
 */
package com.huawei.alarm.common;

public class ConstantUtil
{
    //退出码
    public static final int EXIT_SUCC = 0;
    public static final int EXIT_FAIL = 1;
    
    public static final int ARGSLENGTH = 2;
    
    //端口号范围
    public static final int MAX_PORT = 65535;
    public static final int MIN_PORT = 1024;
    
    //返回值
    public static final int VALUE_1 = 1;
    
    /**
     * 60 * 1000 = 60000 milliseconds, one minute; RestClientImpl uses it as both the connect and
     * the connection-request timeout.
     */
    public static final int TIME_OUT = 60 * 1000;
    
    // URL地址
    public static final String URIPATH = "/ws/alarms";
    
    //用户名密码key值
    public static final String X_AUTH_USER_KEY = "x-auth-user";
    public static final String X_AUTH_PWD_KEY = "x-auth-key";
    
    // HTTP头
    public static final String CONTEXT_TYPE = "Content-Type";
    public static final String ACCEPT = "Accept";
}
