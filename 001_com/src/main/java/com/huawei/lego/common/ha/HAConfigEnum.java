/*
 * Groups four enums for deployment type, run role, HA config labels and tip names; each constant
 * carries one fixed string, returned by a getter. DisasterRecoveryData stores the InstallTypeEnum
 * HA or AS string as its drType and labels each sync LinkInfo with CONFIG_ENUM.SYNC.
 */
package com.huawei.lego.common.ha;

/**
 * ha配置信息枚举类
 * 
 */
public class HAConfigEnum
{
    /**
     * 部署方式枚举
     */
    public static enum InstallTypeEnum
    {
        /**
         * HA方式
         */
        HA("HA"),
        /**
         * 主备方式
         */
        AS("Active/standby"),
        /**
         * 单台方式
         */
        SINGLE("single");
        
        /**
         * The string returned by getType; for example, AS yields "Active/standby", which
         * DisasterRecoveryData keeps as drType.
         */
        private String type;
        
        InstallTypeEnum(String type)
        {
            this.type = type;
        }
        
        public String getType()
        {
            return type;
        }
    }
    
    /**
     * 运行模式方式
     */
    public static enum RUN_ROLE_ENUM
    {
        /**
         * 运行状态为主台
         */
        ACTIVE("active"),
        /**
         * 运行状态为备台
         */
        STANDBY("standby");
        
        /**
         * Lower-case role text, identical to the HADefine ACTIVE and STANDBY strings.
         */
        private String role;
        
        RUN_ROLE_ENUM(String role)
        {
            this.role = role;
        }
        
        public String getRole()
        {
            return role;
        }
        
    }
    
    /**
     * 配置信息
     */
    public static enum CONFIG_ENUM
    {
        /**
         * 同步链路
         */
        SYNC("sync_link"),
        
        /**
         * 心跳链路
         */
        HEART("heart_link"),
        
        /**
         * 网关链路
         */
        GW("gateway_link"),
        
        /**
         * 本地IP
         */
        LOCALIP("localIP"),
        /**
         * 本地端口
         */
        LOCALPORT("localPort"),
        /**
         * 另一台IP
         */
        REMOTEIP("remoteIP"),
        /**
         * 另一台端口
         */
        REMOTEPORT("remotePort");
        
        /**
         * Label text; SYNC's "sync_link" becomes the name of every LinkInfo built for
         * active/standby recovery.
         */
        private String configLab;
        
        CONFIG_ENUM(String configLab)
        {
            this.configLab = configLab;
        }
        
        public String getConfigLab()
        {
            return configLab;
        }
    }

    /**
     * 提示信息名称
     */
    public static enum TIPS_ENUM
    {
        /**
         * 第一浮动IP
         */
        FIRST_FLOATIP("first_floatip"),

        /**
         * 第二浮动IP
         */
        SECOND_FLOATIP("second_floatip");

        /**
         * Key text returned by getTipsName.
         */
        private String tipsName;

        TIPS_ENUM(String tipsName)
        {
            this.tipsName = tipsName;
        }

        public String getTipsName()
        {
            return tipsName;
        }
    }

}
