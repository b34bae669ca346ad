/*
 * Plain data holder for a mapping view as a managed object. It keeps health and running status, a
 * description, the associated object's type and id, the host LUN id and view id. It also links the
 * hosts, host group, LUN group and port group the view ties together. It has no logic of its own
 * and does not override equals or hashCode, so those come from ManagedObject. Status values are
 * kept as strings here, while PhysicalDisk keeps them as integers.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.util.List;

public class MappingView extends ManagedObject
{
    private static final long serialVersionUID = 6626914496505798590L;
    
    // 健康状态
    private String healthStatus;
    
    // 运行状态
    private String runningStatus;
    
    // 描述
    private String description;
    
    /**
     * Type and id of the object this view is associated with, kept as a pair of strings.
     */
    private String associateObjType;
    
    private String associateObjID;
    
    /**
     * Held as a single String, not as LunMapping objects; nothing here parses it.
     */
    private String lunMapping;
    
    private String hostLunID;
    
    private String mappingViewId;
    
    /**
     * The setter stores the caller's list reference without copying, so edits to that list after
     * setHostList are visible through getHostList.
     */
    private List<ArrayHost> hostList;
    
    /**
     * Group objects are held by reference as set; each stays null until its setter is called.
     */
    private XveLunGroup lunGroup;
    
    private XvePortGroup portGroup;

    private ArrayHostGroup hostGroup;

    public String getHealthStatus()
    {
        return healthStatus;
    }

    public void setHealthStatus(String healthStatus)
    {
        this.healthStatus = healthStatus;
    }

    public String getRunningStatus()
    {
        return runningStatus;
    }

    public void setRunningStatus(String runningStatus)
    {
        this.runningStatus = runningStatus;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getAssociateObjType()
    {
        return associateObjType;
    }

    public void setAssociateObjType(String associateObjType)
    {
        this.associateObjType = associateObjType;
    }

    public String getAssociateObjID()
    {
        return associateObjID;
    }

    public void setAssociateObjID(String associateObjID)
    {
        this.associateObjID = associateObjID;
    }

    public String getLunMapping()
    {
        return lunMapping;
    }

    public void setLunMapping(String lunMapping)
    {
        this.lunMapping = lunMapping;
    }

    public String getHostLunID()
    {
        return hostLunID;
    }

    public void setHostLunID(String hostLunID)
    {
        this.hostLunID = hostLunID;
    }
    
    public String getMappingViewId()
    {
        return mappingViewId;
    }
    
    public void setMappingViewId(String mappingViewId)
    {
        this.mappingViewId = mappingViewId;
    }
    
    public List<ArrayHost> getHostList()
    {
        return hostList;
    }
    
    public void setHostList(List<ArrayHost> hostList)
    {
        this.hostList = hostList;
    }
    
    public XveLunGroup getLunGroup()
    {
        return lunGroup;
    }
    
    public void setLunGroup(XveLunGroup lunGroup)
    {
        this.lunGroup = lunGroup;
    }
    
    public XvePortGroup getPortGroup()
    {
        return portGroup;
    }
    
    public void setPortGroup(XvePortGroup portGroup)
    {
        this.portGroup = portGroup;
    }

    public ArrayHostGroup getHostGroup()
    {
        return hostGroup;
    }

    public void setHostGroup(ArrayHostGroup hostGroup)
    {
        this.hostGroup = hostGroup;
    }
}
