/*
 * Collects the findings of one check for one protect group inside one service instance, and the
 * constructor receives both. Every other field starts as an empty collection that callers fill
 * with ids or VM uuids, one collection per kind of problem. Each getter returns the live field
 * rather than a copy, so adding to a returned set changes this context. Each setter replaces the
 * whole collection. No method here clears or merges anything, so reusing one context for a second
 * check keeps the entries from the first.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import com.huawei.ism.drm.common.sdk.model.ServiceInstance;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackVM;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Check上下文
 */
public class CheckContext
{
    /**
     * The constructor sets this, and setPg can replace it later.
     */
    private ProtectGroup pg;

    /**
     * There is no setter, so this stays whatever the constructor received; getInstanceInst is its
     * only accessor.
     */
    private ServiceInstance serviceInst;

    /**
     * Every collection field starts empty rather than null, so callers can add and iterate without
     * null checks unless a setter stores null.
     */
    private Set<String> cgStatusErrorIds = new HashSet<>();

    private Set<String> hyperCgStatusErrorIds = new HashSet<>();

    private Set<String> hyperRemoteStatusErrorIds = new HashSet<>();

    /**
     * As sets, these collections keep an id that is reported twice only once.
     */
    private Set<String> unConfigHoldVmPo = new HashSet<>();

    private Set<String> unExistedHoldVmPo = new HashSet<>();

    private Set<String> holdVmConfigUnMapPo = new HashSet<>();

    private Set<String> unSupportedPoUuids = new HashSet<>();

    private Set<String> volDelVmUuids = new HashSet<>();

    private Set<String> volAddVmUuids = new HashSet<>();

    private Set<String> removedVmUuids = new HashSet<>();

    /**
     * This is the only List among these fields, so unlike the sets it keeps insertion order and
     * duplicate entries.
     */
    private List<String> sharedVolumeNotInPgVmList = new ArrayList<>();

    private Set<String> cgIdNotInInsVmUuids = new HashSet<>();

    private Set<String> hyperCgIdNotInInsVmUuid = new HashSet<>();

    private Set<String> hyperRemoteCgIdNotInInsVmUuid = new HashSet<>();

    /**
     * Adding a key that is already present keeps only the latest string value for that key.
     */
    private Map<String, String> cannotProtectVms = new HashMap<String, String>();

    // 获取当前所有的虚拟机信息
    private Map<String, OpenStackVM> allVmUuidsMap = new HashMap<String, OpenStackVM>();

    /**
     * 构造方法
     */
    public CheckContext(ServiceInstance serviceInst, ProtectGroup pg)
    {
        super();
        // Neither constructor argument is checked for null.
        this.pg = pg;
        this.serviceInst = serviceInst;
    }

    public Set<String> getHyperCgStatusErrorIds()
    {
        return hyperCgStatusErrorIds;
    }

    public void setHyperCgStatusErrorIds(Set<String> hyperCgStatusErrorIds)
    {
        this.hyperCgStatusErrorIds = hyperCgStatusErrorIds;
    }

    public Set<String> getHyperRemoteStatusErrorIds()
    {
        return hyperRemoteStatusErrorIds;
    }

    public void setHyperRemoteStatusErrorIds(Set<String> hyperRemoteStatusErrorIds)
    {
        this.hyperRemoteStatusErrorIds = hyperRemoteStatusErrorIds;
    }

    public Set<String> getHyperCgIdNotInInsVmUuid()
    {
        return hyperCgIdNotInInsVmUuid;
    }

    public void setHyperCgIdNotInInsVmUuid(Set<String> hyperCgIdNotInInsVmUuid)
    {
        this.hyperCgIdNotInInsVmUuid = hyperCgIdNotInInsVmUuid;
    }

    public Set<String> getHyperRemoteCgIdNotInInsVmUuid()
    {
        return hyperRemoteCgIdNotInInsVmUuid;
    }

    public void setHyperRemoteCgIdNotInInsVmUuid(Set<String> hyperRemoteCgIdNotInInsVmUuid)
    {
        this.hyperRemoteCgIdNotInInsVmUuid = hyperRemoteCgIdNotInInsVmUuid;
    }

    /**
     * It returns the same set that setUnSupportedPoUuids stores.
     */
    public Set<String> getUnSupportedPoUuids()
    {
        return unSupportedPoUuids;
    }
    
    public Set<String> getRemovedVmUuids()
    {
        return removedVmUuids;
    }

    public void setRemovedVmUuids(Set<String> removedVmUuids)
    {
        this.removedVmUuids = removedVmUuids;
    }

    public void setUnSupportedPoUuids(Set<String> unSupportedPoUuids)
    {
        this.unSupportedPoUuids = unSupportedPoUuids;
    }

    public Set<String> getVolDelVmUuids()
    {
        return volDelVmUuids;
    }

    public void setVolDelVmUuids(Set<String> volDelVmUuids)
    {
        this.volDelVmUuids = volDelVmUuids;
    }

    public Set<String> getVolAddVmUuids()
    {
        return volAddVmUuids;
    }

    public void setVolAddVmUuids(Set<String> volAddVmUuids)
    {
        this.volAddVmUuids = volAddVmUuids;
    }

    public Set<String> getHoldVmConfigUnMapPo()
    {
        return holdVmConfigUnMapPo;
    }

    public void setHoldVmConfigUnMapPo(Set<String> holdVmConfigUnMapPo)
    {
        this.holdVmConfigUnMapPo = holdVmConfigUnMapPo;
    }

    public Set<String> getUnConfigHoldVmPo()
    {
        return unConfigHoldVmPo;
    }

    public void setUnConfigHoldVmPo(Set<String> unConfigHoldVmPo)
    {
        this.unConfigHoldVmPo = unConfigHoldVmPo;
    }

    public Set<String> getUnExistedHoldVmPo()
    {
        return unExistedHoldVmPo;
    }

    public void setUnExistedHoldVmPo(Set<String> unExistedHoldVmPo)
    {
        this.unExistedHoldVmPo = unExistedHoldVmPo;
    }

    public ProtectGroup getPg()
    {
        return pg;
    }

    public void setPg(ProtectGroup pg)
    {
        this.pg = pg;
    }

    /**
     * It returns the ServiceInstance passed to the constructor, unchanged.
     */
    public ServiceInstance getInstanceInst()
    {
        return serviceInst;
    }
    
    public Set<String> getCgStatusErrorIds()
    {
        return cgStatusErrorIds;
    }

    public void setCgStatusErrorIds(Set<String> cgStatusErrorIds)
    {
        this.cgStatusErrorIds = cgStatusErrorIds;
    }

    /**
     * Callers that append here change this context's list directly.
     */
    public List<String> getSharedVolumeNotInPgVmList()
    {
        return sharedVolumeNotInPgVmList;
    }

    public void setSharedVolumeNotInPgVmList(List<String> sharedVolumeNotInPgVmList)
    {
        this.sharedVolumeNotInPgVmList = sharedVolumeNotInPgVmList;
    }

    public Set<String> getCgIdNotInInsVmUuids()
    {
        return cgIdNotInInsVmUuids;
    }

    public void setCgIdNotInInsVmUuids(Set<String> cgIdNotInInsVmUuids)
    {
        this.cgIdNotInInsVmUuids = cgIdNotInInsVmUuids;
    }

    /**
     * The returned map is the live field, so callers can put entries straight into it.
     */
    public Map<String, String> getCannotProtectVms()
    {
        return cannotProtectVms;
    }

    public void setCannotProtectVms(Map<String, String> cannotProtectVms)
    {
        this.cannotProtectVms = cannotProtectVms;
    }

    public Map<String, OpenStackVM> getAllVmUuidsMap()
    {
        return allVmUuidsMap;
    }

    /**
     * This replaces the map reference; passing null makes getAllVmUuidsMap return null afterwards.
     */
    public void setAllVmUuidsMap(Map<String, OpenStackVM> allVmUuidsMap)
    {
        this.allVmUuidsMap = allVmUuidsMap;
    }

}
