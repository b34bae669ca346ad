/*
 * Serializable settings for mounting a replica onto a host or host group: the target serial
 * number, a start and end time, flags for unmounting, deleting the replica and starting the DB,
 * the site, protect group, replica, target type, processor list and a free-form extension map. The
 * constructor sets up the processor list and the extension map. getExtParameters adds a default
 * "disasterHostSn" entry from the host or group serial number when that key has no value. Setters
 * store what they are given, so a caller can put null back into any field.
 */
package com.huawei.ism.drm.recovery.sdk.model;

import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MountConfiguration implements Serializable
{
    private static final long serialVersionUID = 726176424840361582L;

    /**
     * 操作主机或主机组SN
     **/
    private String hostOrGroupSn;

    /**
     * 开始时间
     **/
    private String startTime;

    /**
     * 结束时间
     **/
    private String endTime;

    /**
     * 是否卸载之前挂载的副本
     **/
    private boolean unmountPreviousCopy;

    /**
     * 如果已经挂载到当前生产节点，是否需要删除已经挂载的副本
     **/
    private boolean deleteReplica;

    /**
     * 是否需要启动DB
     **/
    private boolean startDB;
    /**
     * 恢复发起节点ID
     */
    private String siteId;

    /***
     * 挂载连接配置
     */
    private List<RecoveryProcessor> processors = null;

    /**
     * 扩展信息
     **/
    private Map<String, String> extParameters = null;

    private String protectGroupId;
    private String replicaId;
    private int targetReplicaType;

    private String name; // 元素名称
    private String description; // 描述

    /**
     * The field initializers have already set both collections to null when this body runs. A
     * fresh HashMap and ArrayList are therefore created whenever VerifyUtil.isEmpty treats null as
     * empty.
     */
    public MountConfiguration()
    {
        if (VerifyUtil.isEmpty(extParameters))
        {
            extParameters = new HashMap<String, String>();
        }

        if (VerifyUtil.isEmpty(processors))
        {
            processors = new ArrayList<RecoveryProcessor>();
        }
    }

    public String getHostOrGroupSn()
    {
        return hostOrGroupSn;
    }

    public void setHostOrGroupSn(String hostOrGroupSn)
    {
        this.hostOrGroupSn = hostOrGroupSn;
    }

    public String getStartTime()
    {
        return startTime;
    }

    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

    public String getEndTime()
    {
        return endTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public boolean isUnmountPreviousCopy()
    {
        return unmountPreviousCopy;
    }

    public void setUnmountPreviousCopy(boolean unmountPreviousCopy)
    {
        this.unmountPreviousCopy = unmountPreviousCopy;
    }

    public boolean isDeleteReplica()
    {
        return deleteReplica;
    }

    public void setDeleteReplica(boolean deleteReplica)
    {
        this.deleteReplica = deleteReplica;
    }

    public String getSiteId()
    {
        return siteId;
    }

    public void setSiteId(String siteId)
    {
        this.siteId = siteId;
    }

    public List<RecoveryProcessor> getProcessors()
    {
        return processors;
    }

    /**
     * Stores the list as given, so passing null replaces the empty list the constructor created.
     */
    public void setProcessors(List<RecoveryProcessor> processors)
    {
        this.processors = processors;
    }

    public boolean isStartDB()
    {
        return startDB;
    }

    public void setStartDB(boolean startDB)
    {
        this.startDB = startDB;
    }

    public String getProtectGroupId()
    {
        return protectGroupId;
    }

    public void setProtectGroupId(String protectGroupId)
    {
        this.protectGroupId = protectGroupId;
    }

    public String getReplicaId()
    {
        return replicaId;
    }

    public void setReplicaId(String replicaId)
    {
        this.replicaId = replicaId;
    }

    public int getTargetReplicaType()
    {
        return targetReplicaType;
    }

    public void setTargetReplicaType(int targetReplicaType)
    {
        this.targetReplicaType = targetReplicaType;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Reading the map can also write to it. For example, with hostOrGroupSn "A" and no
     * disasterHostSn value, the first call puts disasterHostSn=A into the stored map and returns
     * that map. An existing non-empty value is kept. Because the default is written into the map
     * itself, a later change to hostOrGroupSn does not update an entry that was already filled.
     * When hostOrGroupSn is non-empty, extParameters must not be null here.
     */
    public Map<String, String> getExtParameters()
    {
        // 未指定灾备主机SN时，默认使用操作主机或主机组SN
        if (!VerifyUtil.isEmpty(getHostOrGroupSn()))
        {
            if (VerifyUtil.isEmpty(extParameters.get("disasterHostSn")))
            {
                extParameters.put("disasterHostSn", getHostOrGroupSn());
            }
        }
        return extParameters;
    }

    /**
     * Replaces the map the constructor made. The disasterHostSn default is applied to this new map
     * on the next getExtParameters call, and that put throws UnsupportedOperationException if the
     * map is unmodifiable.
     */
    public void setExtParameters(Map<String, String> extParameters)
    {
        this.extParameters = extParameters;
    }

}
