/*
 * Caches one logger per name, and one per name and log code. Each is created on first request,
 * after its Log4j output is registered through DefaultLogConfigurator. Each lookup and creation
 * runs under the lock of its own map. The showLocSrc flag is set on the cached instance after the
 * lock is released, so that one instance is shared by every caller of the same name.
 */
package com.huawei.lego.core.sdk.log;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志工厂类
 * 
 */
public final class FELogFactory {
    
    /**
     * product lego 名称
     */
    public static final String PRODUCT_LEGO = "com.huawei.lego";
	/**
	 * Plain HashMaps; every read and write happens while holding the map's own lock.
	 */
	private static Map<String, Log> logs = new HashMap<>();
	
	/**
	 * Keyed by log code, then by name; written only by saveCodeLog while the codeLogs lock is
	 * held.
	 */
	private static Map<Long, Map<String, CodeLog>> codeLogs = new HashMap<>();
	
	private FELogFactory() {}
	
	public static Log getInstance(String logName) {
	    return getInstance(logName, true);
	}
	
	public static Log getInstance(String logName, boolean showLocSrc) {
	    // The lookup and the creation happen under one lock, so each name is configured and
	    // created only once.
	    Log log;
	    
	    synchronized(logs) {
	        log = logs.get(logName);
	        if (null == log) {
	            DefaultLogConfigurator.configurator(logName);
	            // This logger name equals the one configurator(logName) registers, so the new
	            // logger uses that file setup.
	            log = new LegoLogger(PRODUCT_LEGO + "." + logName);
	            
	            logs.put(logName, log);
	        }
	    }
	    
	    // Changes the shared instance, so the last caller's flag applies to every holder of this
	    // name.
	    log.setShowLocSrc(showLocSrc);
        return log;
	}
	
	public static CodeLog getInstance(String logName, long logCode) {
	    return getInstance(logName, logCode, true);
	}
	
	public static CodeLog getInstance(String logName, long logCode, boolean showLocSrc) {
	    CodeLog codeLog = null;
	    synchronized(codeLogs) {
	        Map<String, CodeLog> codeLogMap = codeLogs.get(logCode);
	        if (null != codeLogMap) {
	            codeLog = codeLogMap.get(logName);
	        }
	        
            if (null == codeLog) {
                DefaultLogConfigurator.configurator(logName, logCode);
                // "com.huawei.lego." plus name plus code, with no separator, matches the name
                // configurator(logName, logCode) registers.
                codeLog = new LegoLogger(PRODUCT_LEGO + "." + logName + logCode, logCode);
                saveCodeLog(logCode, logName, codeLog);
            }
        }
        
        codeLog.setShowLocSrc(showLocSrc);
        return codeLog;
	}
	
	/**
	 * Callers must hold the codeLogs lock; the inner map is created when the first name arrives
	 * for a code.
	 */
	private static void saveCodeLog(long logCode, String logName, CodeLog codeLog) {
        Map<String, CodeLog> codeLogMap = codeLogs.get(logCode);
        if (null == codeLogMap) {
            codeLogMap = new HashMap<>();
        }
        codeLogMap.put(logName, codeLog);
        codeLogs.put(logCode, codeLogMap);
    }
}
