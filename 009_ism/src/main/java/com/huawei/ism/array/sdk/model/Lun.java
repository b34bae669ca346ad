/*
 * Holds one LUN as a storage resource: its pool, capacity, mapping, policy, RAID, controller and
 * array details, plus the ids of related snapshot, clone, replication and mirror objects. Most
 * members are plain accessors, but three link the LUN's own fields to the inherited
 * StorageResource state. setWwn copies the WWN into the resource identifier, setLunId keeps the
 * resource id in step with lunId, and getLunId falls back to the resource id. Equality and hashing
 * are left to StorageResource, so two Lun objects compare by the inherited state alone, with no
 * field declared here taking part.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.StorageResource;
import com.huawei.ism.cbb.util.VerifyUtil;

import java.util.List;

/**
 * 存储resource - LUN
 */
public class Lun extends StorageResource
{
    private static final long serialVersionUID = 225081734275355295L;

    /**
     * Numeric LUN type codes for common, private, thin-provisioned and storage-extension LUNs.
     */
    public static final int COMMON_LUN = 1; // 普通lun
    
    public static final int RPIVATE_LUN = 2; // 私有lun
    
    public static final int THIN_LUN = 3; // 自动精简配置lun

    public static final int EXTEND_LUN = 4; // 存储拓展lun

    // 存储池id
    private String storagePoolId;
    
    // 存储池名称
    private String storagePoolName;

    //Lun的可扩展最大的容量
    private Long canextendCapacity;
    
    //Lun的已扩展的容量
    private Long extendedCapacity;
    
    //映射的host
    private String host;
    
    //映射的hostGroup
    private String hostGroup;
    
    //mapId
    private Integer mapId;
    
    //是否有映射关系
    private Boolean mapped;
    
    //是否镜像
    private Boolean mirror;
    
    //主机ID
    private Long mountHostId;
    //读策略
    private Integer readPolicy;
    //是否可写
    private Integer wormable;
    //可写标志
    private Integer wormState;
    //写策略
    private Integer writePolicy;
    
    // LUN WWN
    private String wwn;

    /**
     * A second WWN field; unlike wwn, setting it leaves the inherited resource identifier
     * untouched.
     */
    private String deviceLunWwn;

    // raid 组UUID
    private String raidUuid;
    
    // LUN LunId
    private String lunId;
    
    //快照，克隆，区域，共用
    private Integer timeSessionId;
    
    //克隆
    private String lucCopyId;
    
    //快照
    private String snapshotId;

    //远程复制
    private String replicationPairId;
    
    //同步镜像
    private String splitMirrorId;
    
    // 控制器ID
    private String controllerId;
    
    private String controllerName;
    
    //Raid级别
    private Integer raidLevel;
    
    //Raid组名称
    private String raidGroupName;
    
    //Array Name
    private String arrayName;
    
    //Array MoId
    private Long arrayMoId;
    
    // 所属host
    private String hostName;
    
    // 所属hostGroup
    private String hostGroupName;

    /**
     * Mappings of this LUN to hosts or host groups; the setter stores the given list reference as
     * is, so later changes to that list show through here.
     */
    private List<LunMapping> lunMappings;

    // LUN的caption
    private String caption;

    // LUN所属的一致性组的id
    private String lunCgId;

    public String getStoragePoolId()
    {
        return storagePoolId;
    }
    public void setStoragePoolId(String storagePoolId)
    {
        this.storagePoolId = storagePoolId;
    }
    public String getStoragePoolName()
    {
        return storagePoolName;
    }
    public void setStoragePoolName(String storagePoolName)
    {
        this.storagePoolName = storagePoolName;
    }
    public Long getCanextendCapacity()
    {
        return canextendCapacity;
    }
    public void setCanextendCapacity(Long canextendCapacity)
    {
        this.canextendCapacity = canextendCapacity;
    }
    public Long getExtendedCapacity()
    {
        return extendedCapacity;
    }
    public void setExtendedCapacity(Long extendedCapacity)
    {
        this.extendedCapacity = extendedCapacity;
    }
    public String getHost()
    {
        return host;
    }
    public void setHost(String host)
    {
        this.host = host;
    }
    public String getHostGroup()
    {
        return hostGroup;
    }
    public void setHostGroup(String hostGroup)
    {
        this.hostGroup = hostGroup;
    }
    public Integer getMapId()
    {
        return mapId;
    }
    public void setMapId(Integer mapId)
    {
        this.mapId = mapId;
    }
    public Boolean getMapped()
    {
        return mapped;
    }
    public void setMapped(Boolean mapped)
    {
        this.mapped = mapped;
    }
    public Boolean getMirror()
    {
        return mirror;
    }
    public void setMirror(Boolean mirror)
    {
        this.mirror = mirror;
    }
    public Long getMountHostId()
    {
        return mountHostId;
    }
    public void setMountHostId(Long mountHostId)
    {
        this.mountHostId = mountHostId;
    }
    public Integer getReadPolicy()
    {
        return readPolicy;
    }
    public void setReadPolicy(Integer readPolicy)
    {
        this.readPolicy = readPolicy;
    }
    public Integer getWormable()
    {
        return wormable;
    }
    public void setWormable(Integer wormable)
    {
        this.wormable = wormable;
    }
    public Integer getWormState()
    {
        return wormState;
    }
    public void setWormState(Integer wormState)
    {
        this.wormState = wormState;
    }
    public Integer getWritePolicy()
    {
        return writePolicy;
    }
    public void setWritePolicy(Integer writePolicy)
    {
        this.writePolicy = writePolicy;
    }
    
    public String getWwn()
    {
        return wwn;
    }
    /**
     * Besides storing the WWN, it passes the same value to setResourceIndentifier, so the
     * inherited identifier always follows the last WWN set, null included.
     */
    public void setWwn(String wwn)
    {
        this.wwn = wwn;
        this.setResourceIndentifier(wwn);
    }

    public String getDeviceLunWwn()
    {
        return deviceLunWwn;
    }

    public void setDeviceLunWwn(String deviceLunWwn)
    {
        this.deviceLunWwn = deviceLunWwn;
    }

    public String getRaidUuid()
    {
        return raidUuid;
    }

    public void setRaidUuid(String raidUuid)
    {
        this.raidUuid = raidUuid;
    }


    public void setTimeSessionId(Integer timeSessionId)
    {
        this.timeSessionId = timeSessionId;
    }
    public Integer getTimeSessionId()
    {
        return timeSessionId;
    }
    
    public String getLunCgId()
    {
        return lunCgId;
    }
    public void setLunCgId(String lunCgId)
    {
        this.lunCgId = lunCgId;
    }
    /**
     * Builds a one-line summary of name, LUN id, resource type, WWN and status, with nulls printed
     * as "null". The LUN id is read through getLunId, so it may be the resource id.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Lun : name,").append(this.getName()).append(" lunId,")
                .append(this.getLunId()).append(" type,").append(this.getResourceType()).append(" wwn,")
                .append(this.getWwn()).append(" status,").append(this.getStatus());
        return sb.toString();
    }

    /**
     * Stores lunId and normally mirrors it into the inherited resource id. The exception is when
     * lunId is empty by VerifyUtil.isEmpty while a non-empty resource id already exists; then that
     * id is kept. Example: with resource id "7", setLunId(null) leaves it "7" and setLunId("12")
     * makes it "12". With no resource id, an empty lunId is written through as well.
     */
    public void setLunId(String lunId)
    {
        this.lunId = lunId;
        if(VerifyUtil.isEmpty(lunId) && (!VerifyUtil.isEmpty(this.getResourceId())))
        {
        	return;
        }
		this.setResourceId(lunId);
    }

    /**
     * Falls back to the inherited resource id when lunId is empty, so a LUN filled only through
     * setResourceId still reports an id here; toString relies on this too.
     */
    public String getLunId()
    {
    	if(VerifyUtil.isEmpty(lunId))
    	{
    		return this.getResourceId();
    	}
        return lunId;
    }

    public String getLucCopyId()
    {
        return lucCopyId;
    }

    public void setLucCopyId(String lucCopyId)
    {
        this.lucCopyId = lucCopyId;
    }

    public String getSnapshotId()
    {
        return snapshotId;
    }

    public void setSnapshotId(String snapshotId)
    {
        this.snapshotId = snapshotId;
    }

    public String getReplicationPairId()
    {
        return replicationPairId;
    }

    public void setReplicationPairId(String replicationPairId)
    {
        this.replicationPairId = replicationPairId;
    }

    public String getSplitMirrorId()
    {
        return splitMirrorId;
    }

    public void setSplitMirrorId(String splitMirrorId)
    {
        this.splitMirrorId = splitMirrorId;
    }

    public String getControllerId()
    {
        return controllerId;
    }

    public void setControllerId(String controllerId)
    {
        this.controllerId = controllerId;
    }
    
    public String getControllerName()
    {
        return controllerName;
    }
    
    public void setControllerName(String controllerName)
    {
        this.controllerName = controllerName;
    }
    
    public String getRaidGroupName()
    {
        return raidGroupName;
    }
    
    public void setRaidGroupName(String raidGroupName)
    {
        this.raidGroupName = raidGroupName;
    }
    
    public String getArrayName()
    {
        return arrayName;
    }
    
    public void setArrayName(String arrayName)
    {
        this.arrayName = arrayName;
    }
    
    public Long getArrayMoId()
    {
        return arrayMoId;
    }
    
    public void setArrayMoId(Long arrayMoId)
    {
        this.arrayMoId = arrayMoId;
    }

    public void setRaidLevel(Integer raidLevel)
    {
        this.raidLevel = raidLevel;
    }

    public Integer getRaidLevel()
    {
        return raidLevel;
    }

    public void setHostName(String hostName)
    {
    	this.hostName = hostName;
    }
    
    public String getHostName()
    {
    	return hostName;
    }
    
    public void setHostGroupName(String hostGroupName)
    {
    	this.hostGroupName = hostGroupName;
    }
    
    public String getHostGroupName()
    {
    	return hostGroupName;
    }
    
    /**
     * Picks a display name in order: hostName if non-empty, else hostGroupName if non-empty, else
     * the placeholder "--". Example: hostName null and hostGroupName "g1" give "g1".
     */
    public String getMappedHostOrHostGroupName()
    {
    	return VerifyUtil.isEmpty(hostName)?(VerifyUtil.isEmpty(hostGroupName)?"--":hostGroupName):hostName;
    }

    public List<LunMapping> getLunMappings()
    {
        return lunMappings;
    }

    public void setLunMappings(List<LunMapping> lunMappings)
    {
        this.lunMappings = lunMappings;
    }

    /**
     * Delegates to StorageResource, which keeps hashing consistent with equals, since equals also
     * compares no Lun field.
     */
    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        return result;
    }
    /**
     * Checks null, then identity, then the inherited equality, and only then the exact runtime
     * class. No Lun-specific field is compared, so Lun objects that StorageResource deems equal
     * are equal here.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain Lun, even when the inherited check passed.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        
        return true;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
