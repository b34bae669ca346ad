/*
 * Records whether each step of a recovery run succeeded, keyed by text. Static builders compose
 * each key as an operation prefix such as "Sync:" followed by named parameters. Callers store a
 * boolean under that key with addProcessResult. They later read it back in one of three ways: by
 * rebuilding the same key, by scanning for a key prefix, or by folding every stored result into
 * one overall outcome with calcProcessResult. A stored result is found again only if its key
 * matches character for character, so writer and reader must pass the same arguments in the same
 * order. The store is a ConcurrentHashMap, so steps may add and read results from different
 * threads.
 */
package com.huawei.ism.drm.recovery.process;

import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.constant.DrmEnumDefine;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RecoveryProcessResult
{
    /**
     * Maps each step key to its result. ConcurrentHashMap rejects null keys and values, so every
     * stored value is a real Boolean and unboxing it never throws. A key that was never stored
     * reads as false in every getter except getValue, which returns null.
     */
    private Map<String, Boolean> processesData = new ConcurrentHashMap<String, Boolean>();
    
    public RecoveryProcessResult()
    {
        
    }
    
    //生成同步操作的KEY值
    public static String getSyncProcessResultKey(String replicationId, String srcDeviceId, String tgtDeviceId,
            int relationType)
    {
        // Example: ("r1", "s", "t", 1) gives
        // "Sync:ReplicationId=r1;SrcDeviceId=s;TgtDeviceId=t;RelationType=1". StringBuilder
        // appends a null argument as the text "null", so null ids still produce a usable key.
        StringBuilder builder = new StringBuilder();
        builder.append("Sync:");
        builder.append("ReplicationId=");
        builder.append(replicationId);
        builder.append(";");
        builder.append("SrcDeviceId=");
        builder.append(srcDeviceId);
        builder.append(";");
        builder.append("TgtDeviceId=");
        builder.append(tgtDeviceId);
        builder.append(";");
        builder.append("RelationType=");
        builder.append(relationType);
        
        return builder.toString();
    }
    
    //生成主备倒换操作的KEY值
    public static String getSwapProcessResultKey(String replicationId, String srcDeviceId, String tgtDeviceId,
            int relationType)
    {
        // Same field layout as the sync key; only the "Swap:" prefix differs, so a sync and a swap
        // on the same pair get separate entries.
        StringBuilder builder = new StringBuilder();
        builder.append("Swap:");
        builder.append("ReplicationId=");
        builder.append(replicationId);
        builder.append(";");
        builder.append("SrcDeviceId=");
        builder.append(srcDeviceId);
        builder.append(";");
        builder.append("TgtDeviceId=");
        builder.append(tgtDeviceId);
        builder.append(";");
        builder.append("RelationType=");
        builder.append(relationType);
        
        return builder.toString();
    }
    
    //生成禁用备端主机资源操作的KEY值
    public static String getDisableTargetResourceProcResultKey(String replicationId, String srcDeviceId,
            String tgtDeviceId, int relationType)
    {
        StringBuilder builder = new StringBuilder();
        // Any reader that rebuilds or scans for this key must use this prefix text exactly as
        // written here.
        builder.append("DisableTgtReource:");
        builder.append("ReplicationId=");
        builder.append(replicationId);
        builder.append(";");
        builder.append("SrcDeviceId=");
        builder.append(srcDeviceId);
        builder.append(";");
        builder.append("TgtDeviceId=");
        builder.append(tgtDeviceId);
        builder.append(";");
        builder.append("RelationType=");
        builder.append(relationType);
        
        return builder.toString();
    }
    
    //生成LUN映射操作的KEY值
    public static String getMappingLunProcResultKey(String lunId, String lunWWN, String hostMoId, String deviceId)
    {
        // DeviceId is written first even though it is the last parameter. The key starts with
        // "Mapping", so getMappingProcessResults picks it up.
        StringBuilder builder = new StringBuilder();
        builder.append("Mapping:");
        builder.append("DeviceId=");
        builder.append(deviceId);
        builder.append(";");
        builder.append("LunID=");
        builder.append(lunId);
        builder.append(";");
        // Writes the literal text "null" in the SnapshotId slot. The key is therefore identical to
        // the five-argument overload called with a null snapshotId, because StringBuilder also
        // appends a null String as "null".
        builder.append("SnapshotId=");
        builder.append("null");
        builder.append(";");
        builder.append("WWN=");
        builder.append(lunWWN);
        builder.append(";");
        builder.append("HostMOId=");
        builder.append(hostMoId);
        return builder.toString();
    }
    
    //生成LUN映射操作的KEY值
    public static String getMappingLunProcResultKey(String lunId, String snapshotId, String snapshotWWN,
            String hostMoId, String deviceId)
    {
        // The WWN slot holds snapshotWWN here, which corresponds to the LUN WWN in the
        // four-argument form.
        StringBuilder builder = new StringBuilder();
        builder.append("Mapping:");
        builder.append("DeviceId=");
        builder.append(deviceId);
        builder.append(";");
        builder.append("LunID=");
        builder.append(lunId);
        builder.append(";");
        builder.append("SnapshotId=");
        builder.append(snapshotId);
        builder.append(";");
        builder.append("WWN=");
        builder.append(snapshotWWN);
        builder.append(";");
        builder.append("HostMOId=");
        builder.append(hostMoId);
        return builder.toString();
    }
    
    //生成启动数据库操作的KEY值
    public static String getStartupDBProcResultKey(String poId)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("StartupDB:");
        builder.append("poId=");
        builder.append(poId);
        return builder.toString();
    }
    
    //生成数据库连通性测试操作的KEY值
    public static String getTestConnDBProcResultKey(String instanceName)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("TestConnDB:");
        builder.append("InstanceName=");
        builder.append(instanceName);
        return builder.toString();
    }
    
    //生成应用数据盘挂载操作的KEY值
    public static String getMountFilePorcResultKey(String hostSN, String lunId, String storageSN, String mountPoint)
    {
        // Field order is LUNId, StorageSN, HostSN, MountPoint.
        StringBuilder builder = new StringBuilder();
        builder.append("MountLUN:");
        builder.append("LUNId=");
        builder.append(lunId);
        builder.append(";StorageSN=");
        builder.append(storageSN);
        builder.append(";HostSN=");
        builder.append(hostSN);
        builder.append(";MountPoint=");
        builder.append(mountPoint);
        return builder.toString();
    }
    
    //生成应用数据盘卸载操作的KEY值
    public static String getUmountFilePorcResultKey(String hostSN, String lunId, String storageSN, String mountPoint)
    {
        StringBuilder builder = new StringBuilder();
        // The "hostSN=" spelling and the field order must stay identical to the prefix rebuilt in
        // getUmountFilePorcResultByLunId, or that lookup will match nothing.
        builder.append("UmountLUN:");
        builder.append("LUNId=");
        builder.append(lunId);
        builder.append(";StorageSN=");
        builder.append(storageSN);
        builder.append(";hostSN=");
        builder.append(hostSN);
        builder.append(";MountPoint=");
        builder.append(mountPoint);
        return builder.toString();
    }
    
    //获取LUN上所有卸载操作的结果：存在匹配项且全部成功时返回true
    public boolean getUmountFilePorcResultByLunId(String hostSN, String lunId, String storageSN)
    {
        // Rebuilds the umount key without its MountPoint part, so startsWith matches every mount
        // point recorded for this LUN. Example:
        // "UmountLUN:LUNId=5;StorageSN=A;hostSN=H;MountPoint=/d1" and the same key ending in "/d2"
        // both match.
        StringBuilder builder = new StringBuilder();
        builder.append("UmountLUN:");
        builder.append("LUNId=");
        builder.append(lunId);
        builder.append(";StorageSN=");
        builder.append(storageSN);
        builder.append(";hostSN=");
        builder.append(hostSN);
        String preKey = builder.toString();
        
        int matchedCount = 0;
        if (VerifyUtil.isEmpty(processesData))
        {
            return false;
        }
        
        Iterator<Map.Entry<String, Boolean>> iter = processesData.entrySet().iterator();
        while (iter.hasNext())
        {
            Map.Entry<String, Boolean> entry = iter.next();
            
            String key = entry.getKey();
            if (null == key || !key.startsWith(preKey))
            {
                continue;
            }
            
            // The first matching failure ends the scan with false; any entries after it are not
            // checked.
            if (!entry.getValue())
            {
                return false;
            }
            
            ++matchedCount;
        }
        
        // No matching entry counts as failure, so an unmount that was never recorded is not
        // reported as done.
        if (0 == matchedCount)
        {
            return false;
        }
        
        return true;
    }
    
    //生成创建快照操作的KEY值
    public static String getCreateSnapshotProcResultKey(String deviceId, String lunId)
    {
        // Create, copy, consistency-check and delete snapshot keys all start with DeviceId then
        // LunID, and differ only in their prefix. The delete key adds a SnapshotId field.
        StringBuilder builder = new StringBuilder();
        builder.append("CreateSnapshot:");
        builder.append("DeviceId=");
        builder.append(deviceId);
        builder.append(";");
        builder.append("LunID=");
        builder.append(lunId);
        
        return builder.toString();
    }
    
    //生成复制快照操作的KEY值
    public static String getCopySnapshotProcResultkey(String deviceId, String lunId)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("CopySnapshot:");
        builder.append("DeviceId=");
        builder.append(deviceId);
        builder.append(";");
        builder.append("LunID=");
        builder.append(lunId);
        
        return builder.toString();
    }
    
    //生成激活快照操作的KEY值
    public static String getActiveSnapshotProcResultKey(String deviceId, String pgId)
    {
        // The second field is PgID, not a LUN id.
        StringBuilder builder = new StringBuilder();
        builder.append("ActiveSnapshot:");
        builder.append("DeviceId=");
        builder.append(deviceId);
        builder.append(";");
        builder.append("PgID=");
        builder.append(pgId);
        
        return builder.toString();
    }
    
    //生成应用数据校验操作的KEY值
    public static String getDataConsistencyCheckingResultKey(String deviceId, String lunId)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("CheckDataConsistency:");
        builder.append("DeviceId=");
        builder.append(deviceId);
        builder.append(";");
        builder.append("LunID=");
        builder.append(lunId);
        
        return builder.toString();
    }
    
    //生成应用快照去映射操作的KEY值
    public static String getUnMappingSnapshotProcResultKey(String lunId, String snapshotId, String hostMoId,
            String deviceId)
    {
        // The prefix is "UnMapping:". This does not start with "Mapping", so these keys are left
        // out of getMappingProcessResults.
        StringBuilder builder = new StringBuilder();
        builder.append("UnMapping:");
        builder.append("DeviceId=");
        builder.append(deviceId);
        builder.append(";");
        builder.append("LunID=");
        builder.append(lunId);
        builder.append(";");
        builder.append("SnapshotId=");
        builder.append(snapshotId);
        builder.append(";");
        builder.append("HostMOId=");
        builder.append(hostMoId);
        
        return builder.toString();
    }
    
    //生成停止应用操作的KEY值
    public static String getStopAppProcResultKey(String poId)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("StopApp:");
        builder.append("PoId=");
        builder.append(poId);
        
        return builder.toString();
    }
    
    //生成删除快照操作的KEY值
    public static String getDeleteSnapshotProcResultKey(String deviceId, String lunId, String snapshotId)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("DeleteSnapshot:");
        builder.append("DeviceId=");
        builder.append(deviceId);
        builder.append(";");
        builder.append("LunID=");
        builder.append(lunId);
        builder.append(";");
        builder.append("SnapshotId=");
        builder.append(snapshotId);
        
        return builder.toString();
    }
    
    //获取LUN映射操作的结果集
    public Map<String, Boolean> getMappingProcessResults()
    {
        // The prefix has no colon, so any key that begins with the text "Mapping" is included.
        return getProcessResults("Mapping");
    }
    
    /**
     * Returns a new HashMap, so changes to it never reach the store. Iterating a ConcurrentHashMap
     * key set does not throw if another thread adds results during the loop; such additions may or
     * may not appear. An empty prefix matches every key.
     */
    public Map<String, Boolean> getProcessResults(String prefix)
    {
        
        Map<String, Boolean> procResults = new HashMap<String, Boolean>();
        
        Set<String> keys = processesData.keySet();
        if (null == keys || keys.isEmpty())
        {
            return procResults;
        }
        
        for (String key : keys)
        {
            if (!key.startsWith(prefix))
            {
                continue;
            }
            
            procResults.put(key, getProcessResult(key));
        }
        
        return procResults;
    }
    
    //添加操作结果
    public void addProcessResult(String key, boolean result)
    {
        // Overwrites any earlier result under the same key, so the last write wins. A null key
        // makes ConcurrentHashMap throw NullPointerException.
        processesData.put(key, result);
    }
    
    public boolean getSyncProcResult(String replicationId, String srcDeviceId, String tgtDeviceId, int relationType)
    {
        // Rebuilds the key from the same four arguments used when the result was stored. A step
        // that was never recorded returns false, the same as a recorded failure; use getValue to
        // tell the two apart.
        String key = getSyncProcessResultKey(replicationId, srcDeviceId, tgtDeviceId, relationType);
        
        Boolean result = processesData.get(key);
        if (null == result)
        {
            return false;
        }
        
        return result;
    }
    
    public boolean getSwapProcResult(String replicationId, String srcDeviceId, String tgtDeviceId, int relationType)
    {
        String key = getSwapProcessResultKey(replicationId, srcDeviceId, tgtDeviceId, relationType);
        
        Boolean result = processesData.get(key);
        if (null == result)
        {
            return false;
        }
        
        return result;
    }
    
    public boolean getMappingLunProcResult(String lunId, String lunWWN, String hostMoId, String deviceId)
    {
        String key = getMappingLunProcResultKey(lunId, lunWWN, hostMoId, deviceId);
        
        Boolean result = processesData.get(key);
        if (null == result)
        {
            return false;
        }
        
        return result;
    }
    
    public boolean getStopAppProcResult(String poId)
    {
        String key = getStopAppProcResultKey(poId);
        
        Boolean result = processesData.get(key);
        if (null == result)
        {
            return false;
        }
        
        return result;
    }
    
    /**
     * Returns a new map that holds only the StopApp results, under their stored keys; changing it
     * does not change the stored results.
     */
    public Map<String, Boolean> getStopAppProcResults()
    {
        Map<String, Boolean> stopAppProcResults = new HashMap<String, Boolean>();
        
        Set<String> keys = processesData.keySet();
        if (null == keys || keys.isEmpty())
        {
            return stopAppProcResults;
        }
        // Matching keys are gathered first and their values read afterwards. A result rewritten
        // between the two passes is therefore returned with its newer value.
        Set<String> toProcessedKeySet = new HashSet<String>();
        for (String key : keys)
        {
            if (!key.startsWith("StopApp:"))
            {
                continue;
            }
            
            toProcessedKeySet.add(key);
        }
        
        for (String key : toProcessedKeySet)
        {
            
            stopAppProcResults.put(key, getProcessResult(key));
        }
        
        return stopAppProcResults;
    }
    
    public boolean getProcessResult(String key)
    {
        Boolean result = processesData.get(key);
        if (null == result)
        {
            return false;
        }
        
        return result;
    }
    
    /**
     * Unlike the boolean getters, this returns null for a key that was never recorded.
     */
    public Boolean getValue(String key)
    {
        return processesData.get(key);
    }
    
    public DrmEnumDefine.RECOVERY_PLAN_EXECUTE_RESULT_E calcProcessResult()
    {
        // The values view covers every stored entry, whatever its prefix, including
        // PoRecoveryStatus keys.
        Collection<Boolean> results = processesData.values();
        Boolean result;
        Iterator<Boolean> iter;
        
        int successCount = 0;
        iter = results.iterator();
        
        while (iter.hasNext())
        {
            result = iter.next();
            if (result)
            {
                ++successCount;
            }
        }
        
        DrmEnumDefine.RECOVERY_PLAN_EXECUTE_RESULT_E procResult;
        // This is checked before the size comparison, so an empty store yields FAILED rather than
        // SUCCESS (0 successes would otherwise equal a size of 0). Example: 3 results with 2 true
        // gives PART_SUCCESS, 3 true gives SUCCESS, and 0 true gives FAILED.
        if (0 == successCount)
        {
            procResult = DrmEnumDefine.RECOVERY_PLAN_EXECUTE_RESULT_E.FAILED;
        }
        else if (successCount == results.size())
        {
            procResult = DrmEnumDefine.RECOVERY_PLAN_EXECUTE_RESULT_E.SUCCESS;
        }
        else
        {
            procResult = DrmEnumDefine.RECOVERY_PLAN_EXECUTE_RESULT_E.PART_SUCCESS;
        }
        return procResult;
    }
    
    //生成保护对象恢复状态的KEY值
    public static String getPoRecoveryStatusKey(int procType, String poId, int poType)
    {
        // Uses bare colon separators with no field names. Example: (2, "po7", 1) gives
        // "PoRecoveryStatus:2:po7:1".
        StringBuilder key = new StringBuilder();
        key.append("PoRecoveryStatus:");
        key.append(procType);
        key.append(":");
        key.append(poId);
        key.append(":");
        key.append(poType);
       
        return key.toString();
    }
    public static String getRollbackSnapshotResultKey(String deviceId,String lunId,String snapshotId)
    {
    	// The snapshot and backup rollback keys share the "Rollback:" prefix and differ only in
    	// the third field name, "SnapshotId=" versus "backupId=".
    	StringBuilder builder = new StringBuilder();
        builder.append("Rollback:");
        builder.append("DeviceId=");
        builder.append(deviceId);
        builder.append(";");
        builder.append("LunID=");
        builder.append(lunId);
        builder.append(";");
        builder.append("SnapshotId=");
        builder.append(snapshotId);
        return builder.toString();
    }
    public static String getRollbackBackupResultKey(String deviceId,String lunId,String backupId)
    {
    	StringBuilder builder = new StringBuilder();
        builder.append("Rollback:");
        builder.append("DeviceId=");
        builder.append(deviceId);
        builder.append(";");
        builder.append("LunID=");
        builder.append(lunId);
        builder.append(";");
        builder.append("backupId=");
        builder.append(backupId);
        return builder.toString();
    }
    
    
    //生成应用校验-恢复快照柱数据一致性检查结果的KEY值
    public static String getCheckRollbackSnapshotResultKey(String deviceId, String lunId, String snapshotId )
    {
        // The prefix is "CheckRollback:", which does not start with "Rollback", so a scan for
        // "Rollback" does not return these check results.
        StringBuilder builder = new StringBuilder();
        
        builder.append("CheckRollback:");
        builder.append("DeviceId=");
        builder.append(deviceId);
        builder.append(";");
        builder.append("LunID=");
        builder.append(lunId);
        builder.append(";");
        builder.append("SnapshotId=");
        builder.append(snapshotId);
        
        return builder.toString();
    }
    
    //获取本地恢复中快照恢复后执行应用正常性检查的结果集
    public Map<String, Boolean> getCheckRollbackSnapshotResult()
    {
        // Gives the same result as getProcessResults("CheckRollback:"): a new map holding only the
        // check-rollback entries.
        Map<String, Boolean> checkRollbackProcResults = new HashMap<String, Boolean>();
        
        Set<String> keys = processesData.keySet();
        
        if (null == keys || keys.isEmpty())
        {
            return checkRollbackProcResults;
        }
        
        for (String key : keys)
        {
            if (!key.startsWith("CheckRollback:"))
            {
                continue;
            }
            
            checkRollbackProcResults.put(key, getProcessResult(key));
        }
        return checkRollbackProcResults;
    }
    
    
    //生成重构oracle应用操作的KEY值
    public static String getRebuildOracleAppResultKey(String poId)
    {
        StringBuilder builder = new StringBuilder();
        builder.append("RebuildOracleApp:");
        builder.append("poId=");
        builder.append(poId);
        return builder.toString();
    }
    
    //生成停止ASM实例操作的KEY值
    public static String getStopASMProcResultKey(String hostSN, String instanceName)
    {
        // Field order is HostSN then InstanceName, separated by ";".
        StringBuilder builder = new StringBuilder();
        builder.append("StopASM:");
        builder.append("HostSN=");
        builder.append(hostSN);
        builder.append(";");
        builder.append("InstanceName=");
        builder.append(instanceName);
        
        return builder.toString();
    }
}
