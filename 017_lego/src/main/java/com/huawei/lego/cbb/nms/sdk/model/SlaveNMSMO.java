/*
 * Serializable data holder for one managed node: its identifiers (moIdx, uuid, sn, name), its type
 * and group, its address, and its hardware and storage figures. Each accessor reads or writes one
 * field with no validation or conversion, so values, including nulls, come back exactly as they
 * were stored. Capacities and memory sizes are kept as free-form strings, some with a separate
 * unit field, so callers must parse them themselves. No equals or hashCode is declared, so two
 * instances are equal only if they are the same object.
 */
package com.huawei.lego.cbb.nms.sdk.model;

import java.io.Serializable;

public class SlaveNMSMO implements Serializable {

    /**
     * A fixed serialVersionUID lets compatible field additions still read older serialized data.
     * Changing it makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6942191502228376235L;

    /**
     * 网管类型：CloudO，CloudV，CloudB
     */
    private String moType;

    /**
     * CloudB:含有已使用的存储资源的容量单位
     */
    private String usedCapacityUnit;

    /**
     * CloudB:含有Lun的总容量+单位
     */
    private String totalLunCapacityAndUnit;

    /**
     * CloudB:产品型号
     */
    private String productModel;

    /**
     * 网管版本
     */
    private String version;

    /**
     * 网管厂商
     */
    private String vendor;

    private String location;

    /**
     * 主备标识，主：MasterNodeC，备：SlaveNode
     */
    private String group;

    /**
     * CloudB：含有的磁盘数目
     */
    private Integer totalDiskNum;

    /**
     * Kept apart from moIdx, and nothing here links or cross-checks the two identifiers.
     */
    private String uuid;

    /**
     * 网管ID（MO）
     */
    private Long moIdx;

    /**
     * 设备管理器IP地址
     */
    private String ipAddress;

    /**
     * CloudB：含有存储资源容量
     */
    private String totalCapacity;

    /**
     * CloudB：含有存储资源容量单位
     */
    private String totalCapacityUnit;

    /**
     * 网管名称
     */
    private String name;

    /**
     * 网管SN信息
     */
    private String sn;

    /**
     * 网管状态
     */
    private Integer status;

    /**
     * 描述
     */
    private String description;

    /**
     * CloudB:含有已使用的存储资源的容量
     */
    private String usedCapacity;

    /**
     * CloudB:含有的Lun的数目
     */
    private Integer totalLunNum;

    /**
     * All fields from here to linkedPortNumber are plain strings except coreNum, and none are
     * checked for format.
     */
    private String manufactory;

    private String softVersion;

    private String cpuType;

    /**
     * A primitive int, so it reads 0 when never set and 0 cannot be told apart from unset. The
     * boxed counts totalDiskNum and totalLunNum instead stay null.
     */
    private int coreNum;

    private String phyMemCapacity;

    private String visualMemCapacity;

    private String diskCapacity;

    private String diskName;

    /**
     * Stored as a String, so text with no digits, or an empty value, is accepted and must be
     * parsed before any arithmetic.
     */
    private String linkedPortNumber;

    /**
     * 绑定所属zone ID
     */
    private String zoneNumber;

    /**
     * Independent of zoneNumber, and no relation between the two is enforced.
     */
    private String domainId;

    /**
     * 网管ID（MO）
     */
    public Long getMoIDx() {
        // The accessor pair is spelled MoIDx, so getter-based tools see the property as "moIDx",
        // not "moIdx".
        return moIdx;
    }

    /**
     * Accepts null, so an object without an assigned id carries null here.
     */
    public void setMoIDx(Long moIdx) {
        this.moIdx = moIdx;
    }

    /**
     * 网管类型：CloudO，CloudV，CloudB
     */
    public String getMoType() {
        return moType;
    }

    public void setMoType(String moType) {
        this.moType = moType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * 网管名称
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 网管SN信息
     */
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * 网管状态
     */
    public Integer getStatus() {
        // A boxed Integer that may be null. Unboxing it into an int throws NullPointerException.
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * 描述
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 存储设备管理器地址
     */
    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * 含有存储资源容量
     */
    public String getTotalCapacity() {
        // The number and its unit are stored apart, for example "10" with "TB" in
        // totalCapacityUnit, and must be read together.
        return totalCapacity;
    }

    public void setTotalCapacity(String totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    /**
     * 含有存储资源容量单位
     */
    public String getTotalCapacityUnit() {
        return totalCapacityUnit;
    }

    public void setTotalCapacityUnit(String totalCapacityUnit) {
        this.totalCapacityUnit = totalCapacityUnit;
    }

    /**
     * 含有已使用的存储资源的容量
     */
    public String getUsedCapacity() {
        // Paired with usedCapacityUnit in the same way as totalCapacity is paired with its unit.
        return usedCapacity;
    }

    public void setUsedCapacity(String usedCapacity) {
        this.usedCapacity = usedCapacity;
    }

    /**
     * 含有已使用的存储资源的容量单位
     */
    public String getUsedCapacityUnit() {
        return usedCapacityUnit;
    }

    public void setUsedCapacityUnit(String usedCapacityUnit) {
        this.usedCapacityUnit = usedCapacityUnit;
    }

    /**
     * 含有Lun的总容量+单位
     */
    public String getTotalLunCapacityAndUnit() {
        // Unlike the split capacity pairs, this one string holds both the amount and its unit.
        return totalLunCapacityAndUnit;
    }

    public void setTotalLunCapacityAndUnit(String totalLunCapacityAndUnit) {
        this.totalLunCapacityAndUnit = totalLunCapacityAndUnit;
    }

    /**
     * 产品型号
     */
    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    /**
     * 软件版本
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * 厂商信息
     */
    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * 位置信息
     */
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * 主备标识，主：MasterNodeC，备：SlaveNode
     */
    public String getGroup() {
        // Free text: nothing checks that it equals either of the two documented values.
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * 含有的磁盘数目
     */
    public Integer getTotalDiskNum() {
        return totalDiskNum;
    }

    public void setTotalDiskNum(Integer totalDiskNum) {
        this.totalDiskNum = totalDiskNum;
    }

    /**
     * 含有的Lun的数目
     */
    public Integer getTotalLunNum() {
        // Null until set, like totalDiskNum.
        return totalLunNum;
    }

    public void setTotalLunNum(Integer totalLunNum) {
        this.totalLunNum = totalLunNum;
    }

    /**
     * 设备厂家
     */
    public String getManufactory() {
        return manufactory;
    }

    public void setManufactory(String manufactory) {
        this.manufactory = manufactory;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public String getCpuType() {
        return cpuType;
    }

    public void setCpuType(String cpuType) {
        this.cpuType = cpuType;
    }

    public int getCoreNum() {
        // Returns 0 when never set.
        return coreNum;
    }

    public void setCoreNum(int coreNum) {
        this.coreNum = coreNum;
    }

    /**
     * Physical and virtual memory sizes are strings with no separate unit field.
     */
    public String getPhyMemCapacity() {
        return phyMemCapacity;
    }

    public void setPhyMemCapacity(String phyMemCapacity) {
        this.phyMemCapacity = phyMemCapacity;
    }

    public String getVisualMemCapacity() {
        return visualMemCapacity;
    }

    public void setVisualMemCapacity(String visualMemCapacity) {
        this.visualMemCapacity = visualMemCapacity;
    }

    /**
     * The disk capacity is likewise a string with no separate unit field.
     */
    public String getDiskCapacity() {
        return diskCapacity;
    }

    public void setDiskCapacity(String diskCapacity) {
        this.diskCapacity = diskCapacity;
    }

    public String getDiskName() {
        return diskName;
    }

    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }

    public String getLinkedPortNumber() {
        return linkedPortNumber;
    }

    public void setLinkedPortNumber(String linkedPortNumber) {
        this.linkedPortNumber = linkedPortNumber;
    }

    /**
     * Holds the bound zone ID as text, not as a number.
     */
    public String getZoneNumber() {
        return zoneNumber;
    }

    public void setZoneNumber(String zoneNumber) {
        this.zoneNumber = zoneNumber;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

}
