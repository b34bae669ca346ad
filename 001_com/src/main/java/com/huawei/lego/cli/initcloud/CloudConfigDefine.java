package com.huawei.lego.cli.initcloud;

/**
 * provide basic cloud config key .
 */
public class CloudConfigDefine
{
    /**
     * 本地ip
     */
    public static final String SMANAGERIP = "SYS.IP";
    
    /**
     * 端口
     */
    public static final String SMANAGERPORT = "SYS.Port";
        
    /**
     * 浮动IP
     */
    public static final String SMANAGERFLOATIP = "SYS.FloatIP";
    
    /**
     * 本地角色
     */
    public static final String HALOCALROLE = "HA.localRole";

    /**
     * 本地名称
     */
    public static final String HALOCALNAME = "HA.localName";
    
    /**
     * 对端名称
     */
    public static final String HAREMOTENAME = "HA.remoteName";
    
    /**
     * heartbeat前缀
     */
    public static final String HAHEARTHEX = "HA.heartbeat.";
    
    /**
     * 本地heartbeat ip，多个heartbeat用逗号分隔
     */
    public static final String HAHEARTLOCAL = "HA.heartbeat.local";

    /**
     * 对端heartbeat ip，多个heartbeat用逗号分隔
     */
    public static final String HAHEARTREMOTE = "HA.heartbeat.remote";
    
    /**
     * 同步前缀
     */
    public static final String HASYNCHEX = "HA.syncfile.";
    
    /**
     * 本地syncfile ip，多个syncfile用逗号分隔
     */
    public static final String HASYNCLOCAL = "HA.syncfile.local";

    /**
     * 对端syncfile ip，多个syncfile用逗号分隔
     */
    public static final String HASYNCREMOTE = "HA.syncfile.remote";
    
    /**
     * OC的用户名
     */    
    public static final String OCUSERNAME = "OC.username";

    /**
     * OC的密码
     */    
    public static final String OCUSERPWD = "OC.password";

    /**
     * OC的端口
     */    
    public static final String OCPORT = "OC.port";

    /**
     * OC的域名
     */    
    public static final String OCDOMAIN = "OC.domain";
    
    /**
     * 业务域名称
     */
    public static final String BUSSDOMAIN = "BCM.domain";
        
    /**
     *  OC的版本
     */
    public static final String OCVERSION = "OC.version";
    
    /**
     * 是否开启自动恢复
     */
    public static final String FAILOVERMODE = "BCM.system_autorecovery";

    /**
     * 以SYS开头的系统属性
     * 成员部署模式的key
     */
    public static final String KEY_SMODE = "SYS.MODE";

    /**
     * HA部署模式在系统属性中对应的值
     */
     public static final String VALUE_SMODE_HA = "HA";

     /**
     * A/S部署模式在系统属性中对应的值
     */
    public static final String VALUE_SMODE_AS = "Active-Standby";

}
