/*
 * Holds the named values that the steps of one recovery run share, in a string-keyed map. The
 * constants name well-known keys. The typed getters read fixed keys and test the stored value's
 * type, returning null (or 0 for the process status) when the value is absent or of another type
 * rather than throwing. Setters store values without checking them, so a value of the wrong type
 * only shows up later as a null from its getter.
 */
package com.huawei.ism.drm.recovery.process;

import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.lego.core.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RecoveryProcessorContext
{
    public static final String ERROR_CODE = "icommand:errorcode";
    public static final String PROTECT_GROUP_KEY = "Recovery_ProtectGroup";
    public static final String PROTECT_OBJECTS_KEY = "Recovery_ProtectObjects";
    public static final String PROTECT_GROUP_REPLICA_KEY = "Recovery_PgReplica";
    public static final String RECOVERY_TASKS = "recoveryTasks";
    public static final String RECOVERY_PROCESS_DEFINITION = "RecoveryProcessDefinition";
    public static final String PRODUCTION_SITE = "productionSite";
    
    //额外参数，放在RecoveryProcessorContext中 预计划中的执行类型
    public static final String PLAN_EXEXUTE_TYPE = "PLAN_EXEXUTE_TYPE";
    
    //额外参数，放在RecoveryProcessorContext中 是否暂停当前流程
    public static final String IS_PAUSED_PROCESS = "IS_PAUSED_PROCESS";
    
    //额外参数，放在RecoveryProcessorContext中 是否继续当前流程
    public static final String IS_CONTINUE_PROCESS = "IS_CONTINUE_PROCESS";
    
    //额外参数，放在RecoveryProcessorContext中 是否确认启动再保护流程
    public static final String IS_CONFIRM_REPROTECTION = "IS_CONFIRM_REPROTECTION";
    
    //额外参数，放在RecoveryProcessorContext中 计划执行进度比例
    public static final String PLAN_PROGRESS_RATIO = "PLAN_PROGRESS_RATIO";
    
    //额外参数，放在RecoveryProcessorContext中 计划执行已完成数量
    public static final String PLAN_PROGRESS_COMPLETED_NUM = "PLAN_PROGRESS_COMPLETED_NUM";
    
    /**
     * A plain HashMap with no locking in this class. Unlike the ConcurrentHashMap inside
     * RecoveryProcessResult, it is unsafe to write from several threads at once.
     */
    private Map<String, Object> attributes = new HashMap<String, Object>();
    
    public void setAttribute(String name, Object value)
    {
        attributes.put(name, value);
    }
    
    public Object getAttribute(String name)
    {
        return attributes.get(name);
    }
    
    @SuppressWarnings("unchecked")
    public <T> List<T> getObjects(String key, Class<T> clazz)
    {
        // Returns null when the key is absent or holds something other than a Collection.
        // Otherwise it returns a new list containing only the elements that are instances of
        // clazz. Example: [po1, "x", null] read with ProtectObject.class gives [po1], because
        // isInstance is false for null.
        Object object = attributes.get(key);
        if (null == object)
        {
            return null;
        }
        
        if (!(object instanceof Collection<?>))
        {
            return null;
        }
        
        Collection<Object> objects = (Collection<Object>) object;
        List<T> results = new ArrayList<T>();
        for (Object obj : objects)
        {
            if (clazz.isInstance(obj))
            {
                results.add(clazz.cast(obj));
            }
        }
        
        return results;
    }
    
    public Set<String> getAttributeKeys()
    {
        // This is the HashMap's live key view, so removing from it removes attributes. Setting or
        // removing an attribute while iterating it throws ConcurrentModificationException.
        return attributes.keySet();
    }
    
    public void removeAttribute(String name)
    {
        attributes.remove(name);
    }
    
    public RecoveryPlan getRecoveryPlan()
    {
        // The "RecoveryPlan" key is a literal shared only with setRecoveryPlan. Changing it in one
        // place breaks the other.
        Object obj = attributes.get("RecoveryPlan");
        if (obj instanceof RecoveryPlan)
        {
            return (RecoveryPlan) obj;
        }
        
        return null;
    }
    
    public void setRecoveryPlan(RecoveryPlan recoveryPlan)
    {
        attributes.put("RecoveryPlan", recoveryPlan);
    }
    
    public void setProcessStatus(int status)
    {
        attributes.put("processStatus", status);
    }
    
    public int getProcessStatus()
    {
        Object status = attributes.get("processStatus");
        // An unset or non-Integer status reads as 0, so a caller cannot tell 0 from never set.
        if (null == status || !(status instanceof Integer))
        {
            return 0;
        }
        
        return NumberUtil.getIntValue((Integer) status);
    }
    
    public void setDisasterSiteId(String disasterSiteId)
    {
        setAttribute("DISASTER_SITE_ID", disasterSiteId);
    }
    
    public String getDisasterSiteId()
    {
        // String.valueOf on a missing attribute yields the four-character text "null", not a null
        // reference.
        return String.valueOf(getAttribute("DISASTER_SITE_ID"));
    }
    
    public void setRecoveryLogId(String recoveryLogID)
    {
        attributes.put("RecoveryLogID", recoveryLogID);
    }
    
    public void setProcessResult(RecoveryProcessResult processResult)
    {
        attributes.put("ProcessResult", processResult);
    }
    
    public RecoveryProcessResult getProcessResult()
    {
        Object result = attributes.get("ProcessResult");
        if (result instanceof RecoveryProcessResult)
        {
            return (RecoveryProcessResult) result;
        }
        
        return null;
    }
    
    public String getRecoveryLogId()
    {
        Object logIdObj = attributes.get("RecoveryLogID");
        if (logIdObj instanceof String)
        {
            return (String) logIdObj;
        }
        
        return null;
    }
    
    public ProtectGroup getProtectGroup()
    {
        Object obj = attributes.get(PROTECT_GROUP_KEY);
        if (obj instanceof ProtectGroup)
        {
            return (ProtectGroup) obj;
        }
        
        return null;
    }
    
    public ProtectGroupReplica getProtectGroupReplica()
    {
        Object pgReplica = attributes.get(PROTECT_GROUP_REPLICA_KEY);
        if (pgReplica instanceof ProtectGroupReplica)
        {
            return (ProtectGroupReplica) pgReplica;
        }
        
        return null;
    }
    
    public Set<ProtectObject> getRecoveryProtectObjects()
    {
        Object poKeyObj = attributes.get(PROTECT_OBJECTS_KEY);
        // Only the Set type is checked, not its elements. The caller must store ProtectObject
        // elements, because any other element type throws ClassCastException when it is read as a
        // ProtectObject.
        if (poKeyObj instanceof Set<?>)
        {
            @SuppressWarnings("unchecked")
            Set<ProtectObject> poKeys = (Set<ProtectObject>) poKeyObj;
            return poKeys;
        }
        
        return null;
    }
}
