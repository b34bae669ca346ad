/*
 * Renames port keys between two naming schemes, using two fixed maps built once at class load that
 * invert each other over the same seven key pairs. getOldMapData turns new names into old ones,
 * and getNewMapData does the reverse. Keys without a pair are copied over unchanged, with their
 * values.
 */
package com.huawei.lego.common.changeport;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 转换不同版本中的端口key值
 *
 */
public class MappingProKey
{
	// 旧版本的端口定义
	private static final String oldRmiEx0 = "base.rmi_port";

	private static final String oldMem = "base.cache.memcached.servers";

	private static final String oldTrapListen = "base.trap_listen_port";
	
	private static final String oldTrapListenWin = "base.windows.trap_listen_port";
	
	private static final String oldJms = "jms.server";

	private static final String oldRmiEx1 = "spring.expRmi1";

	private static final String oldRmiEx2 = "spring.expRmi2";

	// 新版本端口定义
	private static final String newRmiEx0 = "spring.export.rmi.service.port0";

	private static final String newMem = "cache.memcached.servers.port";

	private static final String newTrapListen = "linux.trap.listening.port";
	
	private static final String newTrapListenWin = "windows.trap.listening.port";
	
	private static final String newJms = "jms.server.port";

	private static final String newRmiEx1 = "spring.export.rmi.service.port1";

	private static final String newRmiEx2 = "spring.export.rmi.service.port2";


	// 新端口定义和老端口定义的映射
	private static Map<String, String> newMaps = new HashMap<String, String>();

	// 老版本端口定义和新端口定义的映射
	private static Map<String, String> oldMaps = new HashMap<String, String>();
	
	
	/**
	 * The two maps must stay exact inverses; a pair added to only one map breaks the round trip
	 * between the schemes.
	 */
	static
	{

		newMaps.put(newRmiEx0, oldRmiEx0);

		newMaps.put(newMem, oldMem);

		newMaps.put(newTrapListen, oldTrapListen);
		
		newMaps.put(newTrapListenWin, oldTrapListenWin);

		newMaps.put(newJms, oldJms);

		newMaps.put(newRmiEx1, oldRmiEx1);

		newMaps.put(newRmiEx2, oldRmiEx2);

		
		oldMaps.put(oldRmiEx0, newRmiEx0);

		oldMaps.put(oldMem, newMem);

		oldMaps.put(oldTrapListen, newTrapListen);

		oldMaps.put(oldTrapListenWin, newTrapListenWin);

		oldMaps.put(oldJms, newJms);

		oldMaps.put(oldRmiEx1, newRmiEx1);

		oldMaps.put(oldRmiEx2, newRmiEx2);
		
	}
	
	/**
	 * 获取旧的port和value值实现一一对应
	 * @param newData Map<String, String>
	 * @return Map<String, String>
	 */
	public static Map<String, String> getOldMapData(Map<String, String> newData)
	{
		// Builds a new map and leaves the input untouched. Example: {"jms.server.port"="61616",
		// "x"="1"} gives {"jms.server"="61616", "x"="1"}. If the input holds both a new key and
		// its old counterpart, both land on one key, and which value survives depends on HashMap
		// order.
		Map<String, String> oldData = new HashMap<String, String>();
	    
	    Set<String> data = newData.keySet();
	    Iterator<String> iter = data.iterator();
	    
	    while (iter.hasNext())
	    {
	    	String key = iter.next();
	    	String value = newData.get(key);
	    	
	    	String oldKey = key;
	    	if (newMaps.containsKey(key))
	    	{
	    		oldKey = newMaps.get(key);
	    	}
	    	
	    	oldData.put(oldKey, value);
	    }
	    
	    return oldData;
	    
	}
	
	/**
	 * 获取新的port和value值实现一一对应
	 * @param oldData Map<String, String>
	 * @return Map<String, String>
	 */
	public static Map<String, String> getNewMapData(Map<String, String> oldData)
	{
		// Mirror of getOldMapData in the other direction, e.g. "base.rmi_port" becomes
		// "spring.export.rmi.service.port0".
		Map<String, String> newData = new HashMap<String, String>();
	    
	    Set<String> data = oldData.keySet();
	    Iterator<String> iter = data.iterator();
	    
	    while (iter.hasNext())
	    {
	    	String key = iter.next();
	    	String value = oldData.get(key);
	    	
	    	String newKey = key;
	    	if (oldMaps.containsKey(key))
	    	{
	    		newKey = oldMaps.get(key);
	    	}
	    	
	    	newData.put(newKey, value);
	    }
	    
	    return newData;
	}

	

}
