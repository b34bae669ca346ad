/*
 * Defines one public String constant per module, each labelled by a Chinese Javadoc. The values
 * are distinct 18-character codes written with a 0x prefix and kept as text, so they compare with
 * equals and print exactly as written.
 */
package com.huawei.lego.install.log;

/**
 * Holds only static constants. Being Strings, any of them can be passed as the coding argument of
 * the Log methods; LegoLogger removes only tab, CR and LF, which these values lack, so each prints
 * unchanged in the bracket after the timestamp.
 */
public class LogModuleDefine {

    /**基础*/
    public static final String MODULE_BASE = "0x000252000FA00000";   

    /***域管理*/
    public static final String MODULE_DOMAIN = "0x000252000FA10000";
  
    /**日志管理*/
    public static final String MODULE_LOG = "0x000252000FA20000";
      
    /**资源访问*/
    public static final String MODULE_MEDIATION = "0x000252000FA30000";
    
    /**系统管理*/
    public static final String MODULE_SYSTEM = "0x000252000FA40000";
    
    /**内部通信*/
    public static final String MODULE_INTERNAL = "0x000252000FA50000";
    
    /**北向管理*/
    public static final String MODULE_NORTH = "0x000252000FA60000";
   
    /**南向管理*/
    public static final String MODULE_SOUTH = "0x000252000FA70000";
    
    /**许可证管理*/
    public static final String MODULE_LICENSE = "0x000252000FA80000";
    
    /**策略管理*/
    public static final String MODULE_POLICY = "0x000252000FA90000";
    
    /**进程管理*/
    public static final String MODULE_PROCESS = "0x000252000FAA0000";
    
    /**资源管理*/
    public static final String MODULE_RESOURCE = "0x000252000FAB0000";
    
    /**任务管理*/
     public static final String MODULE_TASK = "0x000252000FAC0000";
    
    /**用户管理*/
    public static final String MODULE_USER = "0x000252000FAD0000";
    
    /**King*/
    public static final String MODULE_KING = "0x000252000FAE0000";
    
    /**Minister*/
    public static final String MODULE_MINISTER = "0x000252000FAF0000";
    
    /**配置管理*/
    public static final String MODULE_CONFIG = "0x000252000FB00000";
  
    /**发现管理*/
    public static final String MODULE_DISCOVERY
        = "0x000252000FB10000";
    
    /**故障管理*/
    public static final String MODULE_FAULT = "0x000252000FB20000";
    
    /**性能管理*/
    public static final String MODULE_PERF = "0x000252000FB30000";
    
    /**拓扑管理*/
    public static final String MODULE_TOPO = "0x000252000FB40000";
}
