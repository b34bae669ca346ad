/*
 * Holds event alarm-level and trap-type codes. Static initializers fill two private maps once at
 * class load: one translates the five level codes onto a four-step level scale, and the other
 * translates them into trap types. Neither map has an accessor in this class.
 */
package com.huawei.ism.cbb.base.sdk.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * <事件常量类>
 * 
 */
public abstract class EventConstant
{
    /**
     * 查询属性
     */
    public static final String QUERY_PROPERTY = "linkIp";
    
    /**
     * 不报警
     */
    public static final int LEVEL_NONE = 1;
    
    /**
     * 信息
     */
    public static final int LEVEL_INFO = 2;
    
    /**
     * 警告
     */
    public static final int LEVEL_WARN = 3;
    
    /**
     * 重要
     */
    public static final int LEVEL_IMPORTANT = 5;
    
    /**
     * 紧急
     */
    public static final int LEVEL_URGENCY = 6;
    
    /**
     * trap的故障类型 
     */
    public static final int TRAP_TYPE_FAULT = 1;
    
    /**
     * trap的恢复类型 
     */
    public static final int TRAP_TYPE_RESTORE = 2;
    
    /**
     * 轮训间隔 
     */
    public static final long THOUSAND = 1000;
    
    
    // TC如果修改，这里进行同步修改!!!!!!!!!!!!!!!!!!!!!!
    // iSM默认的六级，TC提通报时应该也是按这个意思来的
    private static Map<Integer, Integer> leveMap = new HashMap<Integer, Integer>();
    
    // 使用HashMap进行级别转换的适配
    // TC如果修改，推给iSM的轮询告警级别也会随之变更,需要同步修改TC的trap级别到iSM的轮询轮询级别.
    static
    {
        // Levels 1 and 2 both collapse to 1, and levels 3, 5 and 6 map to 2, 3 and 4. For example,
        // LEVEL_WARN becomes 2.
        leveMap.put(LEVEL_NONE, 1);
        leveMap.put(LEVEL_INFO, 1);
        
        leveMap.put(LEVEL_WARN, 2);
        leveMap.put(LEVEL_IMPORTANT, 3);
        leveMap.put(LEVEL_URGENCY, 4);
    }
    
    // 使用HashMap进行trapType的转换的适配
    // TC如果修改，推给iSM的轮询告警trap_type也会随之变更,需要同步修改TC的trap_type到iSM轮询trap_type.
    private static Map<Integer, Integer> trapTypeMap = new HashMap<Integer, Integer>();


    // iSM 1 失效，0 恢复                    TC 1失效，2恢复
    static
    {
        trapTypeMap.put(LEVEL_NONE, TRAP_TYPE_FAULT);
        // Only INFO maps to 0, the restore value on the target side. Every other level, including
        // LEVEL_NONE, maps to TRAP_TYPE_FAULT (1), so TRAP_TYPE_RESTORE (2) never appears as a
        // value.
        trapTypeMap.put(LEVEL_INFO, 0);

        trapTypeMap.put(LEVEL_WARN, TRAP_TYPE_FAULT);
        trapTypeMap.put(LEVEL_IMPORTANT, TRAP_TYPE_FAULT);
        trapTypeMap.put(LEVEL_URGENCY, TRAP_TYPE_FAULT);
    }
    
}
