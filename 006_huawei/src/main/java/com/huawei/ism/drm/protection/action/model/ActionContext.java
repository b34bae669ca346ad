/*
 * Keeps the shared state of a protection run as a thread-safe map from string keys to objects. The
 * constants are the agreed keys for the protection group, task, replicas, freeze results, timing
 * and parameters. Every method of IProtectAction, and IProtectExecutionPreprocessor.process,
 * receives this object, so it is where one step can leave values for another. Writes through
 * addObject skip empty input and otherwise replace any earlier value.
 */
package com.huawei.ism.drm.protection.action.model;

import com.huawei.ism.cbb.util.VerifyUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * action context 上下文
 * 
 */
public class ActionContext {
    /**
     * 保护组对象
     */
    public static final String PG_KEY = "PG_ENTITY";
    
    /**
     * 任务对象
     */
    public static final String TASK_KEY = "TASK_ENTITY";
    
    /**
     * 保护组日志
     */
    public static final String PG_LOG_KEY = "PG_LOG_ENTITY";
    
    /**
     * 保护组副本
     */
    public static final String PG_REPLICA_KEY = "PG_REPLICA_ENTITY";
    
    /**
	 * protect object key
	 */
	public static final String PO_KEY = "PO_ENTITY";
	
	/**
	 * protectObjectReplica key
	 */
	public static final String PO_REPLICA_KEY = "PO_REPLICA_ENTITY";
	
	/**
	 * freeze protect object key
	 */
	public static final String FREEZE_PO_KEY = "FREEZE_PO_ENTITY";
	
	/**
	 * 一致性组map
	 */
	public static final String PO_GROUP_KEY = "PO_GROUP_MAP";
	
	/**
	 * 是否执行了freeze动作
	 */
	public static final String EXECUTE_FREEZE_FLAG = "EXECUTE_FREEZE_FLAG_KEY";
	
	/**
	 * freeze任务过程中的异常情况
	 */
	public static final String EXECUTE_FREEZE_EXCEPTION = "EXECUTE_FREEZE_EXCEPTION_KEY";
	
    /**
     * 一阶段生成的一致性组副本
     */
	public static final String FIRST_STAGE_REPLICA = "FIRST_STAGE_REPLICA";
	
	/**
	 * 二阶段生成的副本
	 */
	public static final String SECOND_STAGE_REPLICA = "SECOND_STAGE_REPLICA";
	
	/**
	 * 一个特定PG执行保护时的开始时间
	 */
	public static final String PG_START_TIME = "PG_EXECUTE_START_TIME";
	
	/**
	 * 针对PG的虚拟化可见性快照标识
	 */
	public static final String PG_VIS_SNAPSHOT_FLAG = "PG_VIS_SNAPSHOT_FLAG";
	
	/**
	 * 保存下次定时执行时间
	 */
	public static final String PG_NEXT_FIRE_TIME = "PG_NEXT_FIRE_TIME";
	
	/**
	 * 标识保护组执行在本端，还是灾备端
	 */
	public static final String PG_EXECUTE_LOCATION = "PG_EXECUTE_LOCATION";
	
	/**
	 * 一致性组值
	 */
	public static final String CLONE_CONSISTENT_GROUP = "CloneCG";
	
	/**
	 * 保险箱路径
	 */
	public static final String VAULT_PATH = "VAULT_PATH";
	
	/**
	 * 副本时间戳
	 */
	public static final String REPLICA_TIMESTANP = "REPLICA_TIMESTANP";
	
	/**
	 * Backup snapshot list
	 */
	public static final String BACKUP_SNAPSHOTLIST ="BACKUP_SNAPSHOTLIST";
	
	/**
	 * 备份到保险箱的请求ID
	 */
	public static final String BACKUP_REQUEST_ID = "BACKUP_REQUEST_ID";
	
	/**
	 * 执行参数map
	 */
	public static final String EXCUTE_PARAMETER_MAP = "EXCUTE_PARAMETER_MAP";
	
	/**
	 * 灾备端需要删除的保护组的副本
	 */
	public static final String PROTECTGROUP_REPLICA_TO_DELETE = "PROTECTGROUP_REPLICA_TO_DELETE";
	
	/**
	 * 灾备端副本是否需要callback更新
	 */
	public static final String REPLICA_NEED_CALLBACK = "REPLICA_NEED_CALLBACK";

    
    /**
     * 上下文实体
     */
    private Map<String, Object> context = new ConcurrentHashMap<String, Object>();
    
    /**
     * 获取上下文内容
     * 
     * @return 上下文内容
     */
    public Map<String, Object> getContext() {
        // Returns the live backing map, not a copy, so puts and removes through it are seen by
        // every holder of this context and bypass the empty checks in addObject.
        return context;
    }
    
    /**
     * 添加对象
     * 
     * @param key 键
     * @param obj 添加的对象
     */
    public void addObject(String key, Object obj) {
        // Empty keys or values, as judged by VerifyUtil.isEmpty, are dropped silently, so adding
        // an empty value never clears an earlier one for that key.
        if (VerifyUtil.isEmpty(key) || VerifyUtil.isEmpty(obj)) {
            return;
        }
        
        // Either branch ends with the key mapped to obj; an existing key goes through
        // updateObject, which puts the new value in place of the old one.
        if (!context.containsKey(key)) {
        	context.put(key, obj);
        } else {
        	updateObject(key, obj);
        }
    }
    
    /**
     * 根据key获得对象
     * 
     * @param key 键
     * @return 对象
     */
    public Object getObject(String key) {
        if (VerifyUtil.isEmpty(key)) {
            // An empty key yields a fresh Object rather than null, while an absent non-empty key
            // yields null.
            return new Object();
        }
        
        return context.get(key);
    }
    
    /*
     * @ 泛型函数，获取任意类型
     */
    public <T> T getObject(String key, Class<T> clazz) {
        // There is no empty check here, so a null key reaches ConcurrentHashMap.get, which throws
        // NullPointerException.
        Object object = context.get(key);
        
        // object为空时，返回null
        if (null == object) {
             return null;
        }
        
        // 如果object是class的实例
        if (clazz.isInstance(object)) {
             // For example, a stored Long read with Long.class comes back cast; read with
             // String.class it falls through to null, the same as a missing key.
             return clazz.cast(object);
        }

        return null;
    }
    
    /**
     * 替换相同的key值对象
     * 
     * @param key 键
     * @param obj 替换的对象
     */
    public void updateObject(String key, Object obj) {
        // Scans the key set for an equal key. The ConcurrentHashMap iterator allows remove while
        // other threads write, and break stops after the single match because keys are unique. An
        // absent key stores nothing.
        for (Iterator<String> it = context.keySet().iterator(); it.hasNext();) {
            String aKey = it.next();
            if (aKey.equals(key)) {
                    it.remove();
                    context.put(key, obj);
                    break;
            }
        }
    }
}
