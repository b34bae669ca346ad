/*
 * Keeps a static registry of at most one INmsSnmpV3ParamListener per key and calls the registered
 * listeners synchronously on the caller's thread. A send change reaches only the send listener. A
 * receive change reaches the send listener first and then the receive listener. Nothing is
 * notified for a key until addListener has run for it.
 */
package com.huawei.lego.cbb.nms.sdk.service;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 提供Trap接收和发送配置变更的消息监听功能
 *
 */
public class SnmpV3ParamMgr
{
    /**
     * 本地NMS的Trap发送配置发生变化时通知本KEY的监听者
     */
    public static final String KEY_TRAP_SEND_CONF = "KEY_TRAP_SEND_CONF";
    
    /**
     * 本地NMS的Trap接收配置发生变化时通知本KEY的监听者
     */
    public static final String KEY_TRAP_RECEIVE_CONF = "KEY_TRAP_RECEIVE_CONF";
    
    private static Map<String, INmsSnmpV3ParamListener> listeners = new ConcurrentHashMap<>();
    
    /**
     * Trap发送配置发生变化时，通知相关的监听者
     */
    public static void notifyTrapSendConf()
    {
        if (listeners.get(KEY_TRAP_SEND_CONF) != null)
        {
            listeners.get(KEY_TRAP_SEND_CONF).onChanged();
        }
    }
    
    /**
     * Trap接收配置发生变化时，通知发送和接收的监听者
     */
    public static void notifyTrapReceiveConf()
    {
        if (listeners.get(KEY_TRAP_SEND_CONF) != null)
        {
            listeners.get(KEY_TRAP_SEND_CONF).onChanged();
        }
        
        if (listeners.get(KEY_TRAP_RECEIVE_CONF) != null)
        {
            listeners.get(KEY_TRAP_RECEIVE_CONF).onChanged();
        }
        
    }
    
    public static void addListener(String key, INmsSnmpV3ParamListener listener)
    {
        // A null key throws NullPointerException from key.equals before this check, and any string
        // other than the two KEY_ constants is rejected with LegoCheckedException.
        if (!key.equals(KEY_TRAP_SEND_CONF) && !key.equals(KEY_TRAP_RECEIVE_CONF))
        {
            throw new LegoCheckedException("Wrong key");//常量未传  ,未提供key值
        }
        
        // The first listener registered for a key wins, and later calls with that key are ignored.
        // A null listener would make ConcurrentHashMap.put throw NullPointerException.
        if (!listeners.containsKey(key))
        {
            listeners.put(key, listener);
        }
    }
}
