package com.huawei.ism.drm.openstack.sdk.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;

import java.io.Serializable;
import java.util.List;

/**
 * These three fields are skipped when reading and writing JSON, so the protect group link and plan
 * id stay internal; null fields are left out of the output.
 */
@JsonIgnoreProperties(value = {"protectGroupId", "protectGroup", "recoveryPlanId"})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class InstanceInfoBO implements Serializable
{
    /**
     * 序列化id
     */
    private static final long serialVersionUID = -3476019864963653529L;

    /**
     * 实例名称
     */
    private String name;

    /**
     * 实例ID
     */
    private String id;

    /**
     * 实例维度
     */
    private String type;

    /**
     * 实例状态
     */
    private String status;
    
    /**
     * 描述
     */
    private String description;

    /**
     * 归属保护组
     */
    private String protectGroupId;

    /**
     * 归属用户ID.
     */
    @JsonProperty("project_id")
    private String projectId;

    /**
     * 归属容灾域用户ID.
     */
    @JsonProperty("remote_project_id")
    private String remoteProjectId;

    /**
     * region
     */
    private String region;
    
    /**
     * 可用区ID.
     */
    @JsonProperty("available_zone")
    private String availableZone;

    /**
     * 容灾可用区ID.
     */
    @JsonProperty("remote_available_zone")
    private String salveAvailableZone;

    // JSON names differ from field names: remote_region maps to slaveRegionName, and
    // remote_available_zone above maps to salveAvailableZone; renaming a field keeps the wire
    // name, but changing the annotation breaks callers.
    @JsonProperty("remote_region")
    private String slaveRegionName;

    private List<String> servers;

    @JsonProperty("start_priority")
    private Integer startPriority;

    @JsonProperty("create_time")
    private String createTime;

    // The wire name last_sync_time is bound to lastExcutionTime; the getter and setter keep the
    // field's spelling.
    @JsonProperty("last_sync_time")
    private String lastExcutionTime;

    @JsonProperty("replication_type")
    private String replicationType;

    /**
     * 保存当前关联的回放计划id.
     */
    private String recoveryPlanId;

    private ProtectGroup protectGroup;

    @JsonProperty("original_available_zone")
    private String originalAvailableZone;

    @JsonProperty("replication_status")
    private String replicaStatus;

    @JsonProperty("policy")
    private PolicyBO policy;

    /**
     * 保护类型
     */
    @JsonProperty("protect_type")
    private String protectType;
    
    /**
     * 华为云容灾备可用区（灾备资源池侧就的容灾备可用区）
     */
    @JsonProperty("csha_remote_available_zone")
    private String cshaRemoteAvailableZone;
    
    /**
     * 原始的region
     */
    @JsonProperty("original_region")
    private String originaRegion;

    /**
     * remote region type
     */
    @JsonProperty("recovery_region_type")
    private String recoveryRegionType;
    
    /**
     * 是否支持租户
     */
    private boolean supportTenant = false;

    /**
     * 是否支持确认保护
     */
    private boolean supportConfirmReprotection = true;

    /**
     * 记录虚拟机类型
     */
    private String vmType;

    /**
     * getter method
     * 
     * @see InstanceInfoBO#
     * @return $result the recoveryRegionType
     */
    public String getRecoveryRegionType()
    {
        return recoveryRegionType;
    }

    /**
     * setter method
     * 
     * @see InstanceInfoBO#
     * @param recoveryRegionType the recoveryRegionType to set
     */

    public void setRecoveryRegionType(String recoveryRegionType)
    {
        this.recoveryRegionType = recoveryRegionType;
    }

    /**
     * getter method
     * 
     * @see InstanceInfoBO#
     * @return $result the protectType
     */
    public String getProtectType()
    {
        return protectType;
    }

    /**
     * setter method
     * 
     * @see InstanceInfoBO#
     * @param protectType the protectType to set
     */

    public void setProtectType(String protectType)
    {
        this.protectType = protectType;
    }

    /**
     * 获取recoveryPlanId
     * 
     * @return recoveryPlanId
     */

    public String getRecoveryPlanId()
    {
        return recoveryPlanId;
    }

    /**
     * 设置recoveryPlanId
     * 
     * @param recoveryPlanId
     *            recoveryPlanId
     */

    public void setRecoveryPlanId(String recoveryPlanId)
    {
        this.recoveryPlanId = recoveryPlanId;
    }

    /**
     * 获取protectGroup
     * 
     * @return protectGroup
     */

    public ProtectGroup getProtectGroup()
    {
        return protectGroup;
    }

    /**
     * 设置protectGroup
     * 
     * @param protectGroup
     *            protectGroup
     */

    public void setProtectGroup(ProtectGroup protectGroup)
    {
        this.protectGroup = protectGroup;
    }

    /**
     * 获取region
     * 
     * @return region region
     */

    public String getRegion()
    {
        return region;
    }

    /**
     * 设置region
     * 
     * @param region
     *            region
     */

    public void setRegion(String region)
    {
        this.region = region;
    }

    /**
     * 获取name
     * 
     * @return name name
     */

    public String getName()
    {
        return name;
    }

    /**
     * 设置name
     * 
     * @param name
     *            name
     */

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * 获取id
     * 
     * @return id id
     */

    public String getId()
    {
        return id;
    }

    /**
     * 设置id
     * 
     * @param id
     *            id
     */

    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * 获取type
     * 
     * @return type type
     */

    public String getType()
    {
        return type;
    }

    /**
     * 设置type
     * 
     * @param type
     *            type
     */

    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * 获取status
     * 
     * @return status status
     */

    public String getStatus()
    {
        return status;
    }

    /**
     * 设置status
     * 
     * @param status
     *            status
     */

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * 获取projectId
     * 
     * @return projectId projectId
     */

    public String getProjectId()
    {
        return projectId;
    }

    /**
     * 设置projectId
     * 
     * @param projectId
     *            projectId
     */

    public void setProjectId(String projectId)
    {
        this.projectId = projectId;
    }

    /**
     * 获取remoteProjectId
     * 
     * @return remoteProjectId remoteProjectId
     */

    public String getRemoteProjectId()
    {
        return remoteProjectId;
    }

    /**
     * 设置remoteProjectId
     * 
     * @param remoteProjectId
     *            remoteProjectId
     */

    public void setRemoteProjectId(String remoteProjectId)
    {
        this.remoteProjectId = remoteProjectId;
    }

    /**
     * 获取availableZone
     * 
     * @return availableZone availableZone
     */

    public String getAvailableZone()
    {
        return availableZone;
    }

    /**
     * 设置availableZone
     * 
     * @param availableZone
     *            availableZone
     */

    public void setAvailableZone(String availableZone)
    {
        this.availableZone = availableZone;
    }

    /**
     * 获取salveAvailableZone
     * 
     * @return salveAvailableZone salveAvailableZone
     */

    public String getSalveAvailableZone()
    {
        return salveAvailableZone;
    }

    /**
     * 设置salveAvailableZone
     * 
     * @param salveAvailableZone
     *            salveAvailableZone
     */

    public void setSalveAvailableZone(String salveAvailableZone)
    {
        this.salveAvailableZone = salveAvailableZone;
    }
    
    /**
     * 获取description
     * @return description description
     */
    
    public String getDescription()
    {
        return description;
    }
    
    /**
     * 设置description
     * @param description description
     */
    
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * 获取servers
     * 
     * @return servers servers
     */

    public List<String> getServers()
    {
        return servers;
    }

    /**
     * 设置servers
     * 
     * @param servers
     *            servers
     */

    public void setServers(List<String> servers)
    {
        this.servers = servers;
    }

    /**
     * 获取startPriority
     * 
     * @return startPriority startPriority
     */

    public Integer getStartPriority()
    {
        return startPriority;
    }

    /**
     * 设置startPriority
     * 
     * @param startPriority
     *            startPriority
     */

    public void setStartPriority(Integer startPriority)
    {
        this.startPriority = startPriority;
    }

    /**
     * 获取protectGroupId
     * 
     * @return protectGroupId protectGroupId
     */

    public String getProtectGroupId()
    {
        return protectGroupId;
    }

    /**
     * 设置protectGroupId
     * 
     * @param protectGroupId
     *            protectGroupId
     */

    public void setProtectGroupId(String protectGroupId)
    {
        this.protectGroupId = protectGroupId;
    }

    /**
     * 获取createTime
     * 
     * @return createTime createTime
     */

    public String getCreateTime()
    {
        return createTime;
    }

    /**
     * 设置createTime
     * 
     * @param createTime
     *            createTime
     */

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    /**
     * 获取originalAvailableZone
     * 
     * @return originalAvailableZone originalAvailableZone
     */

    public String getOriginalAvailableZone()
    {
        return originalAvailableZone;
    }

    /**
     * 设置originalAvailableZone
     * 
     * @param originalAvailableZone
     *            originalAvailableZone
     */

    public void setOriginalAvailableZone(String originalAvailableZone)
    {
        this.originalAvailableZone = originalAvailableZone;
    }

    /**
     * 获取replicaStatus
     * 
     * @return replicaStatus replicaStatus
     */

    public String getReplicaStatus()
    {
        return replicaStatus;
    }

    /**
     * 设置replicaStatus
     * 
     * @param replicaStatus
     *            replicaStatus
     */

    public void setReplicaStatus(String replicaStatus)
    {
        this.replicaStatus = replicaStatus;
    }

    /**
     * 获取slaveRegionName
     * 
     * @return slaveRegionName slaveRegionName
     */

    public String getSlaveRegionName()
    {
        return slaveRegionName;
    }

    /**
     * 设置slaveRegionName
     * 
     * @param slaveRegionName
     *            slaveRegionName
     */

    public void setSlaveRegionName(String slaveRegionName)
    {
        this.slaveRegionName = slaveRegionName;
    }

    /**
     * 获取lastExcutionTime
     * 
     * @return lastExcutionTime lastExcutionTime
     */

    public String getLastExcutionTime()
    {
        return lastExcutionTime;
    }

    /**
     * 设置lastExcutionTime
     * 
     * @param lastExcutionTime
     *            lastExcutionTime
     */

    public void setLastExcutionTime(String lastExcutionTime)
    {
        this.lastExcutionTime = lastExcutionTime;
    }

    /**
     * 获取replicationType
     * 
     * @return replicationType replicationType
     */

    public String getReplicationType()
    {
        return replicationType;
    }

    /**
     * 设置replicationType
     * 
     * @param replicationType
     *            replicationType
     */

    public void setReplicationType(String replicationType)
    {
        this.replicationType = replicationType;
    }

    /**
     * 获取policy
     * 
     * @return policy policy
     */

    public PolicyBO getPolicy()
    {
        return policy;
    }

    /**
     * 设置policy
     * 
     * @param policy
     *            policy
     */

    public void setPolicy(PolicyBO policy)
    {
        this.policy = policy;
    }

    // Hash uses only id, to match equals; two instances with equal ids hash alike whatever their
    // other fields. Example: id null hashes to 31.
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    // Equality is identity by id alone, so objects with the same id but a different name or status
    // are equal, and two with null id are equal too.
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match means a subclass instance is never equal to a base instance, keeping
        // equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        return checkEqual(obj);
    }

    // Only called after the class check, so the cast cannot fail.
    private boolean checkEqual(Object obj)
    {
        InstanceInfoBO other = (InstanceInfoBO) obj;
        if (id == null)
        {
            if (other.id != null)
                return false;
        }
        else if (!id.equals(other.id))
            return false;
        return true;
    }

    /**
     * 获取cshaRemoteAvailableZone
     * 
     * @return cshaRemoteAvailableZone cshaRemoteAvailableZone
     */

    public String getCshaRemoteAvailableZone()
    {
        return cshaRemoteAvailableZone;
    }

    /**
     * 设置cshaRemoteAvailableZone
     * 
     * @param cshaRemoteAvailableZone
     *            cshaRemoteAvailableZone
     */

    public void setCshaRemoteAvailableZone(String cshaRemoteAvailableZone)
    {
        this.cshaRemoteAvailableZone = cshaRemoteAvailableZone;
    }

    /**
     * 获取originaRegion
     * @return originaRegion originaRegion
     */
    
    public String getOriginaRegion()
    {
        return originaRegion;
    }

    /**
     * 设置originaRegion
     * @param originaRegion originaRegion
     */
    
    public void setOriginaRegion(String originaRegion)
    {
        this.originaRegion = originaRegion;
    }

    /**
     * 获取supportTenant
     * @return supportTenant supportTenant
     */
    
    public boolean isSupportTenant()
    {
        return supportTenant;
    }

    /**
     * 设置supportTenant
     * @param supportTenant supportTenant
     */
    
    public void setSupportTenant(boolean supportTenant)
    {
        this.supportTenant = supportTenant;
    }

    /**
     * 获取vmType
     * @return vmType vmType
     */
    
    public String getVmType()
    {
        return vmType;
    }

    /**
     * 设置vmType
     * @param vmType vmType
     */
    
    public void setVmType(String vmType)
    {
        this.vmType = vmType;
    }

    /**
     * 获取supportConfirmReprotection
     * @return supportConfirmReprotection supportConfirmReprotection
     */
    
    public boolean isSupportConfirmReprotection()
    {
        return supportConfirmReprotection;
    }

    /**
     * 设置supportConfirmReprotection
     * @param supportConfirmReprotection supportConfirmReprotection
     */
    
    public void setSupportConfirmReprotection(boolean supportConfirmReprotection)
    {
        this.supportConfirmReprotection = supportConfirmReprotection;
    }

}
