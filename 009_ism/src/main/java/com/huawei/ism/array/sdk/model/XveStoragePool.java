/*
 * Models a storage pool as a RaidGroup with extra pool-wide data: migration mode, LUN and disk
 * counts, free capacity, dedicated hot spare capacities with their unit strings, and per-tier
 * settings for three tiers numbered 0 to 2. Almost every member is a plain getter and setter over
 * a nullable wrapper field. The exception is the hot spare helpers, which pass the stored total,
 * consumed and unit values to CapacityUnitUtil on every call. Equality and hashing come only from
 * the superclass plus an exact runtime class check, so none of the fields declared here affect
 * them.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.ism.cbb.util.CapacityUnitUtil;

/**
 * Identity comes from RaidGroup; the fields below are additional state that equals and hashCode
 * ignore.
 */
public class XveStoragePool extends RaidGroup{

    /**
     * 存储池迁移状态
     *         整型
     *         0：停止
     *         1：运行
     */
    private Integer migrationMode;

    /**
     * 存储池上lun个数
     */
    private Integer xveLunNum;
    
    /**
     * 存储池上盘个数
     */
    private Integer xveDiskNum;

    /**
     * 可用容量
     */
    private Double freeCapacity;

    /**
     * 专有热备空间总量
     *         浮点型
     */
    private Double hotspareSpaceTotalCapacity;

    /**
     * 热备空间总量单位
     *         TB/GB/MB/KB
     */
    private String hotspareSpaceTotalCapacityUnit;
    /**
     * 专有热备空间已用量
     *         浮点型
     */
    private Double hotspareSpaceConsumedCapacity;

    /**
     * 热备空间已用容量单位
     *         TB/GB/MB/KB
     */
    private String hotspareSpaceConsumedCapacityUnit;

    /**
     * 存储池中层0日志盘列表。
     *         以“,”为分隔符，多个磁盘之间用“，”分隔。
     *         例如：“1234,1235,1238”
     *         Attribute:只读
     */
    private String tier0DiskList;

    /**
     * 存储池中层1日志盘列表
     */
    private String tier1DiskList;
    
    /**
     * 存储池中层2日志盘列表
     */
    private String tier2DiskList;
    
    /**
     * 存储池中层0的RAID级别，只读属性
     *         RAID 5
     */
    private Integer tier0RaidLv;

    /**
     * 存储池中层0的硬盘类型，只读属性
     *         hdd
     *         hss
     *         ssd
     */
    private Integer tier0DiskType;

    /**
     * 存储池中层0的热备策略，只读属性
     *         0：中心热备
     *         1：局部热备
     *         2：无
     */
    private Integer tier0HotspareSpaceStrategy;

    /**
     * 存储池中层0已使用的容量，只读属性
     *         浮点型
     */
    private Double tier0UsedCapacity;

    /**
     * 存储池中层0上的剩余的容量，只读属性
     *         浮点型
     */
    private Double tier0FreeCapacity;

    /**
     * 存储池中层1的RAID级别
     */
    private Integer tier1RaidLv;

    /**
     * 存储池中层1的热备策略
     */
    private Integer tier1HotspareSpaceStrategy;

    /**
     * 存储池中层1的硬盘类型
     */
    private Integer tier1DiskType;

    /**
     * 存储池中层1已使用的容量
     */
    private Double tier1UsedCapacity;

    /**
     * 存储池中层1上的剩余的容量
     */
    private Double tier1FreeCapacity;

    /**
     * 存储池中层2的RAID级别
     */
    private Integer tier2RaidLv;

    /**
     * 存储池中层2的硬盘类型
     */
    private Integer tier2DiskType;

    /**
     * 存储池中层2的热备策略
     */
    private Integer tier2HotspareSpaceStrategy;

    /**
     * 存储池中层2已使用的容量
     */
    private Double tier2UsedCapacity;

    /**
     * 存储池中层2上的剩余的容量
     */
    private Double tier2FreeCapacity;

    /**
     * 存储池中层0RAID的盘数
     */
    private Integer tier0RaidDiskNum;

    /**
     * 存储池中层1RAID的盘数
     */
    private Integer tier1RaidDiskNum;

    /**
     * 存储池中层2RAID的盘数
     */
    private Integer tier2RaidDiskNum;

    /**
     * 存储池中层0的盘个数
     */
    private Integer tier0DiskNum;

    /**
     * 存储池中层1的盘个数
     */
    private Integer tier1DiskNum;

    /**
     * 存储池中层2的盘个数
     */
    private Integer tier2DiskNum;

	/**
	 * Keep this value fixed, or instances serialized before a change will fail to deserialize
	 * afterwards.
	 */
	private static final long serialVersionUID = -1232364795266846817L;

	/**
	 * Wrapper types are used throughout, so a getter returns null until its setter has been
	 * called; callers must null-check before unboxing.
	 */
	public Integer getMigrationMode() {
        return migrationMode;
    }

    public void setMigrationMode(Integer migrationMode) {
        this.migrationMode = migrationMode;
    }

    public Integer getXveLunNum() {
        return xveLunNum;
    }

    public void setXveLunNum(Integer xveLunNum) {
        this.xveLunNum = xveLunNum;
    }

    public Integer getXveDiskNum() {
        return xveDiskNum;
    }

    public void setXveDiskNum(Integer xveDiskNum) {
        this.xveDiskNum = xveDiskNum;
    }

    /**
     * This total is expressed in hotspareSpaceTotalCapacityUnit, and the consumed value in its own
     * unit field. The class never converts between the two units.
     */
    public Double getHotspareSpaceTotalCapacity() {
        return hotspareSpaceTotalCapacity;
    }

    public void setHotspareSpaceTotalCapacity(Double hotspareSpaceTotalCapacity) {
        this.hotspareSpaceTotalCapacity = hotspareSpaceTotalCapacity;
    }

    public Double getHotspareSpaceConsumedCapacity() {
        return hotspareSpaceConsumedCapacity;
    }

    public void setHotspareSpaceConsumedCapacity(Double hotspareSpaceConsumedCapacity) {
        this.hotspareSpaceConsumedCapacity = hotspareSpaceConsumedCapacity;
    }

    public String getHotspareSpaceTotalCapacityUnit() {
        return hotspareSpaceTotalCapacityUnit;
    }

    public void setHotspareSpaceTotalCapacityUnit(
            String hotspareSpaceTotalCapacityUnit) {
        this.hotspareSpaceTotalCapacityUnit = hotspareSpaceTotalCapacityUnit;
    }

    public String getHotspareSpaceConsumedCapacityUnit() {
        return hotspareSpaceConsumedCapacityUnit;
    }

    public void setHotspareSpaceConsumedCapacityUnit(
            String hotspareSpaceConsumedCapacityUnit) {
        this.hotspareSpaceConsumedCapacityUnit = hotspareSpaceConsumedCapacityUnit;
    }

    /**
     * The list is stored exactly as the setter received it. Nothing here splits, parses or
     * validates the comma-separated IDs.
     */
    public String getTier0DiskList()
    {
        return tier0DiskList;
    }

    public void setTier0DiskList(String tier0DiskList)
    {
        this.tier0DiskList = tier0DiskList;
    }

    public String getTier1DiskList()
    {
        return tier1DiskList;
    }

    public void setTier1DiskList(String tier1DiskList)
    {
        this.tier1DiskList = tier1DiskList;
    }

    public String getTier2DiskList()
    {
        return tier2DiskList;
    }

    public void setTier2DiskList(String tier2DiskList)
    {
        this.tier2DiskList = tier2DiskList;
    }

    /**
     * Each tier has its own set of RAID level, disk type, hot spare strategy, RAID disk count,
     * disk count, used and free fields, all set independently. Changing one tier's getters never
     * touches another tier's fields.
     */
    public Integer getTier0RaidLv() {
        return tier0RaidLv;
    }

    public void setTier0RaidLv(Integer tier0RaidLv) {
        this.tier0RaidLv = tier0RaidLv;
    }

    public Integer getTier0DiskType() {
        return tier0DiskType;
    }

    public void setTier0DiskType(Integer tier0DiskType) {
        this.tier0DiskType = tier0DiskType;
    }

    public Integer getTier0HotspareSpaceStrategy() {
        return tier0HotspareSpaceStrategy;
    }

    public void setTier0HotspareSpaceStrategy(Integer tier0HotspareSpaceStrategy) {
        this.tier0HotspareSpaceStrategy = tier0HotspareSpaceStrategy;
    }

    public Integer getTier1RaidLv() {
        return tier1RaidLv;
    }

    public void setTier1RaidLv(Integer tier1RaidLv) {
        this.tier1RaidLv = tier1RaidLv;
    }

    public Integer getTier1HotspareSpaceStrategy() {
        return tier1HotspareSpaceStrategy;
    }

    public void setTier1HotspareSpaceStrategy(Integer tier1HotspareSpaceStrategy) {
        this.tier1HotspareSpaceStrategy = tier1HotspareSpaceStrategy;
    }

    public Integer getTier1DiskType() {
        return tier1DiskType;
    }

    public void setTier1DiskType(Integer tier1DiskType) {
        this.tier1DiskType = tier1DiskType;
    }

    public Integer getTier2RaidLv() {
        return tier2RaidLv;
    }

    public void setTier2RaidLv(Integer tier2RaidLv) {
        this.tier2RaidLv = tier2RaidLv;
    }

    public Integer getTier2DiskType() {
        return tier2DiskType;
    }

    public void setTier2DiskType(Integer tier2DiskType) {
        this.tier2DiskType = tier2DiskType;
    }

    public Integer getTier2HotspareSpaceStrategy() {
        return tier2HotspareSpaceStrategy;
    }

    public void setTier2HotspareSpaceStrategy(Integer tier2HotspareSpaceStrategy) {
        this.tier2HotspareSpaceStrategy = tier2HotspareSpaceStrategy;
    }

    public Integer getTier0RaidDiskNum() {
        return tier0RaidDiskNum;
    }

    public void setTier0RaidDiskNum(Integer tier0RaidDiskNum) {
        this.tier0RaidDiskNum = tier0RaidDiskNum;
    }

    public Integer getTier1RaidDiskNum() {
        return tier1RaidDiskNum;
    }

    public void setTier1RaidDiskNum(Integer tier1RaidDiskNum) {
        this.tier1RaidDiskNum = tier1RaidDiskNum;
    }

    public Integer getTier2RaidDiskNum() {
        return tier2RaidDiskNum;
    }

    public void setTier2RaidDiskNum(Integer tier2RaidDiskNum) {
        this.tier2RaidDiskNum = tier2RaidDiskNum;
    }

    public Integer getTier0DiskNum() {
        return tier0DiskNum;
    }

    public void setTier0DiskNum(Integer tier0DiskNum) {
        this.tier0DiskNum = tier0DiskNum;
    }

    public Integer getTier1DiskNum() {
        return tier1DiskNum;
    }

    public void setTier1DiskNum(Integer tier1DiskNum) {
        this.tier1DiskNum = tier1DiskNum;
    }

    public Integer getTier2DiskNum() {
        return tier2DiskNum;
    }

    public void setTier2DiskNum(Integer tier2DiskNum) {
        this.tier2DiskNum = tier2DiskNum;
    }

    /**
     * Unlike the hot spare values, freeCapacity has no unit field of its own.
     */
    public Double getFreeCapacity()
    {
        return freeCapacity;
    }

    public void setFreeCapacity(Double freeCapacity)
    {
        this.freeCapacity = freeCapacity;
    }

	@Override
	public String toString() {
		// Only the hot spare capacities, migration mode and the two counts are printed. Tier data,
		// free capacity, units, usageType and inherited fields do not appear in this output.
		return "XveStoragePool [hotspareSpaceConsumedCapacity="
				+ hotspareSpaceConsumedCapacity
				+ ", hotspareSpaceTotalCapacity=" + hotspareSpaceTotalCapacity
				+ ", migrationMode=" + migrationMode + ", xveDiskNum="
				+ xveDiskNum + ", xveLunNum=" + xveLunNum + "]";
	}
    
    /**
     * 专有热备空间已用容量容量（含单位）
     * @return
     */
    public String getHotspareSpaceConsumedCapacityAndUnit()
    {
    	// The consumed value and its unit are handed to CapacityUnitUtil for formatting on each
    	// call, so the result follows the latest setter values.
    	return CapacityUnitUtil.getCapacityAndUnit(hotspareSpaceConsumedCapacity, hotspareSpaceConsumedCapacityUnit);
    }
    
    /**
     * 专有热备空间剩余容量
     * @return
     */
    public Double getHotspareSpaceFreeCapacity(){
    	// Nothing is stored or cached. The result is recomputed on every call from the current
    	// total and consumed fields, so updating either field changes the next result.
    	return CapacityUnitUtil.getFreeCapacity(hotspareSpaceTotalCapacity, hotspareSpaceConsumedCapacity);
    }
    
    /**
     * 专有热备空间剩余容量（含单位）
     * @return
     */
    public String getHotspareSpaceFreeCapacityAndUnit()
    {
    	// Only the total's unit is passed here; hotspareSpaceConsumedCapacityUnit is not consulted
    	// when forming the free amount with its unit.
    	return CapacityUnitUtil.getFreeCapacityAndUnit(hotspareSpaceTotalCapacity, hotspareSpaceConsumedCapacity, hotspareSpaceTotalCapacityUnit);
    }
    
    /**
     * 专有热备空间总容量（含单位）
     * @return
     */
    public String getHotspareSpaceTotalCapacityAndUnit()
    {
    	// Formats the total with its own unit field, mirroring the consumed-capacity helper above.
    	return CapacityUnitUtil.getCapacityAndUnit(hotspareSpaceTotalCapacity, hotspareSpaceTotalCapacityUnit);
    }

	/**
	 * A tier's used and free values are set separately. The class never derives one from the other
	 * or checks how they relate.
	 */
	public Double getTier0UsedCapacity() {
		return tier0UsedCapacity;
	}

	public void setTier0UsedCapacity(Double tier0UsedCapacity) {
		this.tier0UsedCapacity = tier0UsedCapacity;
	}

	public Double getTier0FreeCapacity() {
		return tier0FreeCapacity;
	}

	public void setTier0FreeCapacity(Double tier0FreeCapacity) {
		this.tier0FreeCapacity = tier0FreeCapacity;
	}

	public Double getTier1UsedCapacity() {
		return tier1UsedCapacity;
	}

	public void setTier1UsedCapacity(Double tier1UsedCapacity) {
		this.tier1UsedCapacity = tier1UsedCapacity;
	}

	public Double getTier1FreeCapacity() {
		return tier1FreeCapacity;
	}

	public void setTier1FreeCapacity(Double tier1FreeCapacity) {
		this.tier1FreeCapacity = tier1FreeCapacity;
	}

	public Double getTier2UsedCapacity() {
		return tier2UsedCapacity;
	}

	public void setTier2UsedCapacity(Double tier2UsedCapacity) {
		this.tier2UsedCapacity = tier2UsedCapacity;
	}

	public Double getTier2FreeCapacity() {
		return tier2FreeCapacity;
	}

	public void setTier2FreeCapacity(Double tier2FreeCapacity) {
		this.tier2FreeCapacity = tier2FreeCapacity;
	}

	/**
	 * This is a primitive int, unlike the other fields, so it reads as 0 rather than null when
	 * never set.
	 */
	private int usageType;

	/**
	 * @return the usageType
	 */
	public int getUsageType() {
		return usageType;
	}

	/**
	 * @param usageType the usageType to set
	 */
	public void setUsageType(int usageType) {
		this.usageType = usageType;
	}	

	@Override
	public int hashCode() {
		// Returning the superclass hash keeps the equals/hashCode contract, provided RaidGroup's
		// own pair agree, because equals below only narrows super.equals.
		int result = super.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (null == obj) {
			return false;
		} else if (!super.equals(obj)) {
			// Delegating to RaidGroup first means two pools that differ only in tier data, hot
			// spare values or usageType still compare equal.
			return false;
		} else if (getClass() != obj.getClass()) {
			// An exact class match is required, so a RaidGroup or a subclass of this class is
			// never equal to an XveStoragePool, even when super.equals accepts it.
			return false;
		} else {
			return true;
		}
	}
}
