package com.huawei.drm.install.common.check;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds parsed upgrade rules: supportMap maps each target version to the full versions allowed for
 * the patch-level path, and notSupportList holds blocked versions. All fields start as empty
 * collections. Setters store the given collection itself, so later changes by the caller show
 * through.
 */
public class VersionList
{
    private List<String> supportList = new ArrayList<String>();
    
    private List<String> notSupportList = new ArrayList<String>();
    
    private Map<String, List<String>> supportMap = new HashMap<String, List<String>>();
    
    public Map<String, List<String>> getSupportMap()
    {
        return supportMap;
    }
    
    public void setSupportMap(Map<String, List<String>> supportMap)
    {
        this.supportMap = supportMap;
    }
    
    public List<String> getSupportList()
    {
        return supportList;
    }
    
    public List<String> getNotSupportList()
    {
        return notSupportList;
    }
    
    public void setSupportList(List<String> supportList)
    {
        this.supportList = supportList;
    }
    
    public void setNotSupportList(List<String> notSupportList)
    {
        this.notSupportList = notSupportList;
    }
}
