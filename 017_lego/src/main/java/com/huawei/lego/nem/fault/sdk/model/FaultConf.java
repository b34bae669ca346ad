/*
 * Holds one alarm configuration bundle: four identity strings, a list of FaultDefine entries, and
 * settings for included alarm files, base-resource status, source file names and resource type
 * codes. The getFaultDefine overloads scan the definition list in insertion order and match on
 * fault id, resource main type and sub type, where a stored sub type of "all" in any case acts as
 * a wildcard. Only bundleName, trapoid, trapclass and synchronizeclass take part in equals and
 * hashCode, so an instance can sit in a hash collection while its lists and settings still change.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class FaultConf
{
    private String bundleName;
    
    private String trapoid; //ID
    
    private String trapclass;//业务类
    
    private String synchronizeclass;//告警数据同步类
    
    /**
     * Starts empty and is shared by reference: setDefineList swaps in the caller's own list and
     * both getters hand back this same list, so changes made through addFaultDefine and changes
     * made by callers affect each other.
     */
    private List<FaultDefine> defineList = new ArrayList<FaultDefine>();
    
    /**
     * Defaults to an empty array, not null, so a conf that never had files set can still be
     * iterated.
     */
    private String[] includeAlarmFile = new String[0];
    
    private boolean baseCfg = false; // 是否为基础资源配置
    
    /**
     * A set, so adding the same file name twice through addFileNames keeps a single entry.
     */
    private Set<String> fileNames = new HashSet<String>(); // 用于存放配置文件名
    
    private String moMainType = ""; // 用于存放基础资源的联合码
    
    private String moSubType = ""; // 用于存放基础资源的联合码
    
    /**
     * On by default; only setIncludeOffLineAlarm changes it.
     */
    private boolean includeOffLineAlarm = true;
    
    public FaultConf()
    {
        
    }
    
    /**
     * Sets only the four identity fields used by equals and hashCode; every other field keeps its
     * default.
     */
    public FaultConf(String bundleName, String trapoid, String trapclass, String synchronizeclass)
    {
        this.bundleName = bundleName;
        this.trapoid = trapoid;
        this.trapclass = trapclass;
        this.synchronizeclass = synchronizeclass;
    }
    
    public String getBundleName()
    {
        return bundleName;
    }

    public void setBundleName(String bundleName)
    {
        this.bundleName = bundleName;
    }

    public String getTrapoid()
    {
        return trapoid;
    }

    public void setTrapoid(String trapoid)
    {
        this.trapoid = trapoid;
    }

    public String getTrapclass()
    {
        return trapclass;
    }

    public void setTrapclass(String trapclass)
    {
        this.trapclass = trapclass;
    }

    public String getSynchronizeclass()
    {
        return synchronizeclass;
    }

    public void setSynchronizeclass(String synchronizeclass)
    {
        this.synchronizeclass = synchronizeclass;
    }

    public void setDefineList(List<FaultDefine> defineList)
    {
        this.defineList = defineList;
    }

    public List<FaultDefine> getDefineList()
    {
        return defineList;
    }

    public void addFaultDefine(FaultDefine define)
    {
        defineList.add(define);
    }
    
    public void addFaultDefine(List<FaultDefine> faultDefineList)
    {
        // Appends the given entries in their own order after any already held.
        defineList.addAll(faultDefineList);
    }
    
    /** 
     * 通过告警ID、网元类型以及网元子类型查找一个精确匹配的故障定义
     * 
     * @param faultId
     * @param mMainType
     * @param mSubType
     * @return
     */
    public FaultDefine getFaultDefine(String faultId, String mMainType, String mSubType)
    {
        // Returns the first matching entry in list order, or null when none matches; with a null
        // or empty mMainType only the fault id is compared, so list order alone decides which
        // entry wins.
        for(FaultDefine faultDefine : defineList)
        {
            if(matchFauleDefine(faultId, faultDefine, mMainType, mSubType))
            {
                return faultDefine;
            }
        }
        return null;
    }
    
    /**
     * Narrows step by step: the fault id must match exactly, then a null or empty main type
     * accepts the entry, then the main type must match, then a null or empty sub type accepts it,
     * and last the sub type must match or the stored sub type must be "all" in any case. Example:
     * id "A", main "X", sub "Y" matches a stored A/X/ALL and A/X/Y but not A/X/Z or A/W/Y.
     */
    private boolean matchFauleDefine(String faultId, FaultDefine faultDefine, String moMType, String mSubType)
    {
        // Calls equals on the stored id, so every FaultDefine in the list needs a non-null
        // faultId.
        if(!faultDefine.getFaultId().equals(faultId))
        {
            return false;
        }
        
        if(null == moMType || "".equals(moMType))
        {
            return true;
        }
        
        if(!moMType.equals(faultDefine.getMoMainType()))
        {
            return false;
        }
        
        if(null == mSubType || "".equals(mSubType))
        {
            return true;
        }
        
        if(!mSubType.equals(faultDefine.getMoSubType())
                && !"all".equalsIgnoreCase(faultDefine.getMoSubType()))
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * When moType is null or empty this returns the live definition list itself, not a copy;
     * otherwise it builds a new list of entries whose main type equals moType and whose sub type
     * matches mSubType or is "all", skipping the sub type test when mSubType is null or empty.
     */
    public List<FaultDefine> getFaultDefine(String moType, String mSubType)
    {
        if(null == moType || "".equals(moType))
        {
            return defineList;
        }
        
        List<FaultDefine> faultDefineList = new ArrayList<FaultDefine>();
        for(FaultDefine faultDefine : defineList)
        {
            if(!faultDefine.getMoMainType().equals(moType))
            {
                continue;
            }
            // Example: mSubType "Y" keeps entries with sub type "Y" or "All" and drops one with
            // "Z".
            if(null != mSubType && !"".equals(mSubType)
                    && !mSubType.equals(faultDefine.getMoSubType())
                    && !"all".equalsIgnoreCase(faultDefine.getMoSubType()))
            {
                continue;
            }
            faultDefineList.add(faultDefine);
        }
        
        return faultDefineList;
    }

    public List<FaultDefine> getFaultDefine()
    {
        return defineList;
    }

    public String[] getIncludeAlarmFile()
    {
        return includeAlarmFile;
    }

    public void setIncludeAlarmFile(String[] includeAlarmFile)
    {
        this.includeAlarmFile = includeAlarmFile;
    }

    public boolean isBaseCfg()
    {
        return baseCfg;
    }

    public void setBaseCfg(boolean baseCfg)
    {
        this.baseCfg = baseCfg;
    }

    public Set<String> getFileNames()
    {
        return fileNames;
    }

    public void addFileNames(String fileName)
    {
        this.fileNames.add(fileName);
    }
    
    public String getMoMainType()
    {
        return moMainType;
    }

    public void setMoMainType(String moMainType)
    {
        this.moMainType = moMainType;
    }

    public String getMoSubType()
    {
        return moSubType;
    }

    public void setMoSubType(String moSubType)
    {
        this.moSubType = moSubType;
    }

    public boolean isIncludeOffLineAlarm()
    {
        return includeOffLineAlarm;
    }

    public void setIncludeOffLineAlarm(boolean includeOffLineAlarm)
    {
        this.includeOffLineAlarm = includeOffLineAlarm;
    }

    /**
     * Hashes the four identity fields that equals compares, so adding definitions does not change
     * the hash of an instance already stored in a HashSet or HashMap.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((bundleName == null) ? 0 : bundleName.hashCode());
        result = prime * result + ((synchronizeclass == null) ? 0 : synchronizeclass.hashCode());
        result = prime * result + ((trapclass == null) ? 0 : trapclass.hashCode());
        result = prime * result + ((trapoid == null) ? 0 : trapoid.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(null == obj)
        {
            return false;
        }
        
        if(obj.getClass() != this.getClass())
        {
            return false;
        }
        
        if(!(obj instanceof FaultConf))
        {
            return false;
        }
        
        FaultConf other = (FaultConf)obj;
        
        // Objects.equals treats two nulls as equal, so two confs made with the no-argument
        // constructor compare equal.
        return (Objects.equals(other.getBundleName(), this.bundleName) && 
                Objects.equals(other.getTrapoid(), this.trapoid) && 
                Objects.equals(other.getTrapclass(), this.trapclass) && 
                Objects.equals(other.getSynchronizeclass(), this.synchronizeclass));
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Null fields print as the text null, since string concatenation converts them that way.
        sb.append(this.bundleName + ", ");
        sb.append(this.trapoid + ", ");
        sb.append(this.trapclass + ", ");
        sb.append(this.synchronizeclass);
        return sb.toString();
    }
}
