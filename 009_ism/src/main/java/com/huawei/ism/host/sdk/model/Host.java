/*
 * Models a managed host with hardware, OS, agent and capacity facts, plus lists of initiators,
 * network ports, disks, file systems and database instances. Each list getter creates an empty
 * list on first use, and each list setter appends its argument to that list instead of replacing
 * it, so callers can add entries in several steps. Status, type and core count are never left null
 * by their setters. getUsedCapacityRatio turns the capacity pair into a clamped percentage, and
 * equality adds the serial number and both capacities to the inherited comparison.
 */
package com.huawei.ism.host.sdk.model;

import com.huawei.ism.base.port.sdk.model.EthernetPort;
import com.huawei.ism.base.sdk.model.Disk;
import com.huawei.ism.base.sdk.model.Initiator;
import com.huawei.ism.base.sdk.model.NetworkEntity;
import com.huawei.ism.cbb.util.CapacityUnitUtil;
import com.huawei.ism.cbb.util.unit.CapabilityUnitType;
import com.huawei.ism.database.sdk.model.DatabaseInstance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 功能描述: 主机信息，用于主机，数据库主机，文件系统主机
 * 
 */
public class Host extends NetworkEntity {
	
    /** 序列版本号. */
    private static final long serialVersionUID = 3351041979172674559L;
    
    /**
     * Serves as the multiplier that turns a fraction into a percentage and also as the ceiling
     * that getUsedCapacityRatio clamps to.
     */
    private static final double HUNDRED = 100.0;
    
    /** 代理软件版本号. */
    private String agentVersion;
    
    private String manufacturer;
    
    private String hostName;
    
    /** cpu 核数. */
    private Integer cpuCoreNum = 0;
    
    /** cpu描述 */
    private String cpuDesc;
    
    private Double cpuFrequency;
    
    /** 主机状态. */
    private Integer hostStatus = 0;
    
    /** 主机类型. */
    private Integer hostType = 0;
    
    /** 主机SN. */
    private String hostSN;
    
    /** 管理IP地址. */
    private String managedIpAddress;
    
    private Double memory;
    
    private String os;
    
    private String osVersion;
    
    private Double phisicalMemSize;
    
    /** 主机容量. */
    private Double totalCapacity;
    
    /**
     * Unit label for totalCapacity; getUsedCapacityRatio ignores it and divides the raw numbers.
     */
    private String totalCapacityUnit;
    
    /** 主机已使用容量. */
    private Double usedCapacity;
    
    private String usedCapacityUnit;
    
    private Double virtualMemSize;
    
    private List<Initiator> initiators;
    
    private List<EthernetPort> hostNetPorts;
    
    /** 主机磁盘列表 */
    private List<Disk> hostDisks;
    
    /** 主机文件系统 */
    private List<HostFileSystem> hostFiles;
    
    /** 数据库实例列表 */
    private List<DatabaseInstance> databaseInstance;
    
    public Host() {
    }
    
    /**
     * Sets the inherited type and product model fields through the superclass setters; every other
     * field keeps its default.
     */
    public Host(String mainType, String subType, String productModel) {
        setMainType(mainType);
        setSubType(subType);
        setProductModel(productModel);
    }
    
    @Override
    public String getManufacturer() {
        return manufacturer;
    }
    
    @Override
    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }
    
    public Double getCpuFrequency() {
        return cpuFrequency;
    }
    
    public String getCpuFrequencyString() {
        // Passes cpuFrequency, which may be null, to CapacityUnitUtil.formatValue for display.
        return CapacityUnitUtil.formatValue(cpuFrequency);
    }
    
    public void setCpuFrequency(Double cpuFrequency) {
        this.cpuFrequency = cpuFrequency;
    }
    
    /**
     * Creates and keeps an empty list on the first call, so it never returns null, and the
     * returned list is the live field that later setDatabaseInstance calls append to.
     */
    public List<DatabaseInstance> getDatabaseInstance() {
        if (null == databaseInstance) {
            databaseInstance = new ArrayList<DatabaseInstance>();
        }
        return databaseInstance;
    }
    
    public String getAgentVersion() {
        return agentVersion;
    }
    
    public Integer getCpuCoreNum() {
        return cpuCoreNum;
    }
    
    public String getCpuDesc() {
        return cpuDesc;
    }
    
    public List<EthernetPort> getHostNetPorts() {
        if (null == hostNetPorts) {
            hostNetPorts = new ArrayList<EthernetPort>();
        }
        return hostNetPorts;
    }
    
    /**
     * Appends to the existing port list rather than replacing it. A null argument is swapped for
     * an empty local list, so it adds nothing and leaves current entries in place. Calling it
     * twice with the same list stores each port twice.
     */
    public void setHostNetPorts(List<EthernetPort> hostNetPorts) {
        if (null == hostNetPorts) {
            hostNetPorts = new ArrayList<EthernetPort>();
        }
        getHostNetPorts().addAll(hostNetPorts);
    }
    
    public List<Initiator> getInitiators() {
        if (null == initiators) {
            initiators = new ArrayList<Initiator>();
        }
        return initiators;
    }
    
    /**
     * Same append behaviour as setHostNetPorts: existing initiators stay and duplicates are not
     * filtered.
     */
    public void setInitiators(List<Initiator> initiators) {
        if (null == initiators) {
            initiators = new ArrayList<Initiator>();
        }
        getInitiators().addAll(initiators);
    }
    
    public Integer getHostStatus() {
        return hostStatus;
    }
    
    public Integer getHostType() {
        return hostType;
    }
    
    public String getManagedIpAddress() {
        return managedIpAddress;
    }
    
    public Double getMemory() {
        return memory;
    }
    
    public String getOs() {
        return os;
    }
    
    public String getOsVersion() {
        return osVersion;
    }
    
    public Double getPhisicalMemSize() {
        return phisicalMemSize;
    }
    
    public Double getTotalCapacity() {
        return totalCapacity;
    }
    
    public String getTotalCapacityUnit() {
        return totalCapacityUnit;
    }
    
    
    public Double getUsedCapacity() {
        return usedCapacity;
    }
    
    public String getUsedCapacityUnit() {
        return usedCapacityUnit;
    }
    
    public Double getVirtualMemSize() {
        return virtualMemSize;
    }
    
    public void setAgentVersion(String agentVersion) {
        this.agentVersion = agentVersion;
    }
    
    public void setCpuCoreNum(Integer cpuCoreNum) {
        // Null becomes 0, which keeps cpuCoreNum non-null like its initial value.
        this.cpuCoreNum = cpuCoreNum == null ? 0 : cpuCoreNum;
    }
    
    public void setCpuDesc(String cpuDesc) {
        this.cpuDesc = cpuDesc;
    }
    
    /**
     * Appends to the lazily created instance list; passing null adds nothing.
     */
    public void setDatabaseInstance(List<DatabaseInstance> databaseInstance) {
        if (null == databaseInstance) {
            databaseInstance = new ArrayList<DatabaseInstance>();
        }
        getDatabaseInstance().addAll(databaseInstance);
    }
    
    public List<Disk> getHostDisks() {
        if (null == hostDisks) {
            hostDisks = new ArrayList<Disk>();
        }
        return hostDisks;
    }
    
    /**
     * Accepts any Collection and appends its disks to the lazily created list in the collection's
     * iteration order.
     */
    public void setHostDisks(Collection<Disk> hostDisks) {
        if (null == hostDisks) {
            hostDisks = new ArrayList<Disk>();
        }
        getHostDisks().addAll(hostDisks);
    }
    
    public List<HostFileSystem> getHostFiles() {
        if (null == hostFiles) {
            hostFiles = new ArrayList<HostFileSystem>();
        }
        return hostFiles;
    }
    
    /**
     * Appends file systems the same way as setHostDisks; null adds nothing.
     */
    public void setHostFiles(Collection<HostFileSystem> hostFiles) {
        if (null == hostFiles) {
            hostFiles = new ArrayList<HostFileSystem>();
        }
        getHostFiles().addAll(hostFiles);
    }
    
    public String getHostName() {
        return hostName;
    }
    
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
    
    public String getHostSN() {
        return hostSN;
    }
    
    public void setHostSN(String hostSN) {
        this.hostSN = hostSN;
    }
    
    public void setHostStatus(Integer hostStatus) {
        // Null maps to 0, the same value the field starts with.
        this.hostStatus = hostStatus == null ? 0 : hostStatus;
    }
    
    public void setHostType(Integer hostType) {
        // Null maps to 0, as for hostStatus.
        this.hostType = hostType == null ? 0 : hostType;
    }
    
    public void setManagedIpAddress(String managedIpAddress) {
        this.managedIpAddress = managedIpAddress;
    }
    
    public void setMemory(Double memory) {
        this.memory = memory;
    }
    
    public void setOs(String os) {
        this.os = os;
    }
    
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
    
    public void setPhisicalMemSize(Double phisicalMemSize) {
        this.phisicalMemSize = phisicalMemSize;
    }
    
    public void setTotalCapacity(Double totalCapacity) {
        this.totalCapacity = totalCapacity;
    }
    
    public void setTotalCapacityUnit(String totalCapacityUnit) {
        this.totalCapacityUnit = totalCapacityUnit;
    }
    
    public void setUsedCapacity(Double usedCapacity) {
        this.usedCapacity = usedCapacity;
    }
    
    public void setUsedCapacityUnit(String usedCapacityUnit) {
        this.usedCapacityUnit = usedCapacityUnit;
    }
    
    public void setVirtualMemSize(Double virtualMemSize) {
        this.virtualMemSize = virtualMemSize;
    }
    
    public String getPhisicalMemSizeAndUnit() {
        // Passes phisicalMemSize to CapacityUnitUtil with MB as its unit, so the stored value must
        // already be in megabytes.
        return CapacityUnitUtil.getCapacityAndUnit(phisicalMemSize, CapabilityUnitType.MB);
    }
    
    public Double getUsedCapacityRatio() {
        // A ratio is computed only when both values are present and the total is positive.
        // Otherwise 0.0 is returned, which also avoids dividing by zero. The unit fields are not
        // consulted, so both numbers must share a unit. For example, used 30 and total 120 give
        // 0.25 * 100 = 25.0.
        if (usedCapacity != null && totalCapacity != null && totalCapacity > 0.0) {
            Double usedCapacityRatio = (usedCapacity / totalCapacity) * HUNDRED;
            
            // Clamps the percentage: used 150 against total 100 gives 150.0, which is returned as
            // 100.0.
            if (usedCapacityRatio > HUNDRED) {
                return HUNDRED;
            }
            return usedCapacityRatio;
        }
        return 0.0;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the inherited hash and mixes in the same three fields that checkProp
        // compares, with null contributing 0, so hosts that are equal under equals get equal
        // hashes as long as the superclass pair agrees.
        int result = super.hashCode();
        result = prime * result + ((hostSN == null) ? 0 : hostSN.hashCode());
        result = prime * result + ((totalCapacity == null) ? 0 : totalCapacity.hashCode());
        result = prime * result + ((usedCapacity == null) ? 0 : usedCapacity.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // The inherited comparison runs before the class check, so a superclass mismatch rejects
        // the object first.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals a plain Host even
        // when its fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        
        Host other = (Host) obj;
        return checkProp(other);
    }
    
    private boolean checkProp(Host other) {
        // Two null serial numbers count as equal; a null against a non-null one does not.
        if (hostSN == null) {
            if (other.hostSN != null) {
                return false;
            }
        } else if (!hostSN.equals(other.hostSN)) {
            return false;
        }
        
        if (!checkTotalCapacity(other)) {
            return false;
        }
        
        if (!checkYsedCapacity(other)) {
            return false;
        }
        return true;
    }
    
    /**
     * Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN.
     */
    private boolean checkTotalCapacity(Host other) {
        if (totalCapacity == null) {
            if (other.totalCapacity != null) {
                return false;
            }
        } else if (!totalCapacity.equals(other.totalCapacity)) {
            return false;
        }
        return true;
    }
    
    /**
     * Applies the same null-tolerant comparison as checkTotalCapacity, here to usedCapacity.
     */
    private boolean checkYsedCapacity(Host other) {
        if (usedCapacity == null) {
            if (other.usedCapacity != null) {
                return false;
            }
        } else if (!usedCapacity.equals(other.usedCapacity)) {
            return false;
        }
        return true;
    }
}
