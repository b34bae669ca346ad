package com.huawei.ism.unistor.sdk.model;

import com.huawei.ism.base.sdk.model.StorageResource;

/**
 * 文件系统
 * 
 */
public class NasFileSystem extends StorageResource {

    /**
     * 序列化ID.
     */
    private static final long serialVersionUID = -14031199258239217L;

    /**
     * the file system is used for remote replication or Not.
     */
    private Boolean isDst;

    /**
     * the file system data layout(0:PRODUCT;1:CASE)
     */
    private String layout;

    /**
     * (0: for SNAS [file system]; 1: for CNAS [directory])
     */
    private String shareType;

    /**
     * the harddisk throughput utility.
     */
    private Double utility;

    /**
     * the share virtual ip address of file system.
     */
    private String virtualIP;

    /**
     * nfs share options.
     */
    private String nfsShareOptions;

    /**
     * cifs share options.
     */
    private String cifsShareOptions;

    /**
     * nfs share name.
     */
    private String nfsShareName;

    /**
     * cifs share name.
     */
    private String cifsShareName;

    /**
     * The used capacity of file system.
     */
    private Double usedCapacity;

    /**
     * the unit of used capacity, eg:TB.
     */
    private String usedCapacityUnit;

    /**
     * the free capacity of file system.
     */
    private Double freeCapacity;

    /**
     * capacity unit.
     */
    private String freeCapacityUnit;

    /**
     * the pool used by the lun's fs pss.
     */
    private String poolNames;

    /**
     * 存储池类型(1存储池，2磁盘域）.
     */
    private String storagePoolId;

    /**
     * the num of local data
     */
    private volatile String stripNum;

    /**
     * the num of local redundance data
     */
    private volatile String mirrorNum;

    /**
     * shared path on directory.
     */
    private String dirSharePath;

    /**
     * the size of stripe.
     */
    private Double stripSize;

    /**
     * the units of stripe. eg:KB
     */
    private String stripSizeUnit;
    /**
     * the id of vStore
     */
    private String vstoreId;

    /**
     * the nas Device MoId
     */
    private Long nasUnitMoId;

    /**
     * the nas Device name
     */
    private String nasUnitName;

    /**
     * 构造函数
     */
    public NasFileSystem() {
        // With this constructor, isDst, layout and shareType all stay null.
        super();
    }

    /**
     * 构造函数
     * 
     * @param isDstVal
     *            is dst
     * @param layoutVal
     *            layout
     * @param shareTypeVal
     *            share type
     */
    public NasFileSystem(Boolean isDstVal, String layoutVal, String shareTypeVal) {
        super();
        this.isDst = isDstVal;
        this.layout = layoutVal;
        this.shareType = shareTypeVal;
    }

    /**
     * Equality covers only free and used capacity on top of the StorageResource fields. Share
     * options, names, layout and the other fields are ignored.
     */
    private boolean checkCap(NasFileSystem other) {
        if (!checkfreeCapacity(other))
            return false;
        return checkUsedCapacity(other);
    }

    /**
     * After the free capacity matches, this also checks used capacity. Called through checkCap,
     * used capacity is therefore compared twice, and the result is the same either way.
     */
    private boolean checkfreeCapacity(NasFileSystem other) {
        // Two null capacities count as equal. Double.equals treats NaN as equal to NaN and 0.0 as
        // different from -0.0.
        if (freeCapacity == null) {
            if (other.freeCapacity != null)
                return false;
        } else if (!freeCapacity.equals(other.freeCapacity))
            return false;
        return checkUsedCapacity(other);
    }

    private boolean checkUsedCapacity(NasFileSystem other) {
        if (usedCapacity == null) {
            if (other.usedCapacity != null)
                return false;
        } else if (!usedCapacity.equals(other.usedCapacity))
            return false;
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null before super.equals is called.
        if (null == obj)
            return false;
        if (this == obj)
            return true;
        // The inherited StorageResource fields must match before the capacities are compared.
        if (!super.equals(obj))
            return false;
        // Requires the exact runtime class, so a subclass instance is never equal to a
        // NasFileSystem.
        if (getClass() != obj.getClass())
            return false;
        NasFileSystem other = (NasFileSystem) obj;
        return checkCap(other);
    }

    /**
     * 获取存储池类型(1存储池，2磁盘域）
     * 
     * @return the storagePoolId
     */
    public String getStoragePoolId() {
        return storagePoolId;
    }

    /**
     * 设置存储池类型(1存储池，2磁盘域）
     * 
     * @param valStoragePoolId
     *            the storagePoolId to set
     */
    public void setStoragePoolId(String valStoragePoolId) {
        this.storagePoolId = valStoragePoolId;
    }

    /**
     * 获取cifs共享名
     * 
     * @return the cifsShareName
     */
    public String getCifsShareName() {
        return cifsShareName;
    }

    /**
     * 获取cifs共享权限
     * 
     * @return the cifsShareOptions
     */
    public String getCifsShareOptions() {
        return cifsShareOptions;
    }

    /**
     * 获取目录的共享路径
     * 
     * @return the dirSharePath
     */
    public String getDirSharePath() {
        return dirSharePath;
    }

    /**
     * 获取剩余容量
     * 
     * @return the freeCapacity
     */
    @Override
    public Double getFreeCapacity() {
        // Returns this class's own field, which the overridden setter also writes, so the two stay
        // consistent.
        return freeCapacity;
    }

    /**
     * 获取剩余容量单位
     * 
     * @return the freeCapacityUnit
     */
    public String getFreeCapacityUnit() {
        return freeCapacityUnit;
    }

    /**
     * @return the isDst
     */
    public Boolean getIsDst() {
        return isDst;
    }

    /**
     * @return the layout
     */
    public String getLayout() {
        return layout;
    }

    /**
     * the num of local redundance data
     * 
     * @return the mirrorNum
     */
    public String getMirrorNum() {
        // stripNum and mirrorNum are volatile, so a write from one thread is visible to readers on
        // other threads. No other field in this class has that guarantee.
        return mirrorNum;
    }

    /**
     * @return the nasUnitMoId
     */
    public Long getNasUnitMoId() {
        return nasUnitMoId;
    }

    /**
     * @return the nasUnitName
     */
    public String getNasUnitName() {
        return nasUnitName;
    }

    /**
     * 获取NFS共享名
     * 
     * @return the nfsShareName
     */
    public String getNfsShareName() {
        return nfsShareName;
    }

    /**
     * 获取NFS共享权限
     * 
     * 
     * @return the nfsShareOptions
     */
    public String getNfsShareOptions() {
        return nfsShareOptions;
    }

    /**
     * the pool used by the lun's fs pss.
     * 
     * @return the poolNames
     */
    public String getPoolNames() {
        return poolNames;
    }

    /**
     * 获取 共享类型(0:文件系统共享；1：目录共享）
     * 
     * 
     * @return the shareType
     */
    public String getShareType() {
        // The share type is kept as text such as "0" or "1", not as a number.
        return shareType;
    }

    /**
     * the num of local data
     * 
     * @return the stripNum
     */
    public String getStripNum() {
        return stripNum;
    }

    /**
     * 获取条带大小
     * 
     * @return the stripSize
     */
    public Double getStripSize() {
        return stripSize;
    }

    /**
     * 获取条带大小单位KB
     * 
     * @return the stripSizeUnit
     */
    public String getStripSizeUnit() {
        return stripSizeUnit;
    }

    /**
     * 已使用容量
     * 
     * @return the usedCapacity
     */
    @Override
    public Double getUsedCapacity() {
        return usedCapacity;
    }

    /**
     * 已使用容量单位
     * 
     * @return the usedCapacityUnit
     */
    @Override
    public String getUsedCapacityUnit() {
        return usedCapacityUnit;
    }

    /**
     * the harddisk throughput utility.
     * 
     * @return the utility
     */
    public Double getUtility() {
        return utility;
    }

    /**
     * the share virtual ip address of file system.
     * 
     * @return the virtualIP
     */
    public String getVirtualIP() {
        return virtualIP;
    }

    @Override
    public int hashCode() {
        // The hash mixes only freeCapacity and usedCapacity into the super hash, matching the
        // fields equals compares. Adding a field to equals needs the same field added here.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((freeCapacity == null) ? 0 : freeCapacity.hashCode());
        result = prime * result + ((usedCapacity == null) ? 0 : usedCapacity.hashCode());
        return result;
    }

    /**
     * 设置CIFS共享名
     * 
     * @param valCifsShareName
     *            the cifsShareName to set
     */
    public void setCifsShareName(String valCifsShareName) {
        this.cifsShareName = valCifsShareName;
    }

    /**
     * 设置CIFS共享权限
     * 
     * @param valCifsShareOptions
     *            the cifsShareOptions to set
     */
    public void setCifsShareOptions(String valCifsShareOptions) {
        this.cifsShareOptions = valCifsShareOptions;
    }

    /**
     * 设置目录的共享路径
     * 
     * @param valDirSharePath
     *            the dirSharePath to set
     */
    public void setDirSharePath(String valDirSharePath) {
        this.dirSharePath = valDirSharePath;
    }

    /**
     * 设置剩余容量
     * 
     * @param valFreeCapacity
     *            the freeCapacity to set
     */
    @Override
    public void setFreeCapacity(Double valFreeCapacity) {
        // Overrides the parent setter to store the value in this class's own field, which equals
        // and hashCode read.
        this.freeCapacity = valFreeCapacity;
    }

    /**
     * 设置剩余容量单位
     * 
     * @param valFreeCapacityUnit
     *            the freeCapacityUnit to set
     */
    public void setFreeCapacityUnit(String valFreeCapacityUnit) {
        this.freeCapacityUnit = valFreeCapacityUnit;
    }

    /**
     * 设置文件系统是否作为远程复制的目标端
     * 
     * @param valIsDst
     *            the isDst to set
     */
    public void setIsDst(Boolean valIsDst) {
        this.isDst = valIsDst;
    }

    /**
     * the file system data layout.(0:PRODUCT;1:CASE)
     * 
     * @param valLayout
     *            the layout to set
     */
    public void setLayout(String valLayout) {
        this.layout = valLayout;
    }

    /**
     * 
     * @param mirrorNum
     *            the mirrorNum to set
     */
    public void setMirrorNum(String mirrorNum) {
        this.mirrorNum = mirrorNum;
    }

    /**
     * set the nas device moId
     * 
     * @param nasUnitMoId
     *            the nasUnitMoId to set
     */
    public void setNasUnitMoId(Long nasUnitMoId) {
        this.nasUnitMoId = nasUnitMoId;
    }

    /**
     * @param nasUnitName
     *            the nasUnitName to set
     */
    public void setNasUnitName(String nasUnitName) {
        this.nasUnitName = nasUnitName;
    }

    /**
     * 设置NFS共享名
     * 
     * @param valNfsShareName
     *            the nfsShareName to set
     */
    public void setNfsShareName(String valNfsShareName) {
        this.nfsShareName = valNfsShareName;
    }

    /**
     * 设置NFS共享权限
     * 
     * @param valNfsShareOptions
     *            the nfsShareOptions to set
     */
    public void setNfsShareOptions(String valNfsShareOptions) {
        this.nfsShareOptions = valNfsShareOptions;
    }

    /**
     * 
     * @param poolNames
     *            the poolNames to set
     */
    public void setPoolNames(String poolNames) {
        this.poolNames = poolNames;
    }

    /**
     * 设置 共享类型(0:文件系统共享；1：目录共享）
     * 
     * @param valShareType
     *            the shareType to set
     */
    public void setShareType(String valShareType) {
        this.shareType = valShareType;
    }

    /**
     * 
     * @param stripNum
     *            the stripNum to set
     */
    public void setStripNum(String stripNum) {
        this.stripNum = stripNum;
    }

    /**
     * 设置 条带大小
     * 
     * @param valStripSize
     *            the stripSize to set
     */
    public void setStripSize(Double valStripSize) {
        this.stripSize = valStripSize;
    }

    /**
     * 设置 条带大小单位
     * 
     * @param valStripSizeUnit
     *            the stripSizeUnit to set
     */
    public void setStripSizeUnit(String valStripSizeUnit) {
        this.stripSizeUnit = valStripSizeUnit;
    }

    /**
     * 设置 已使用容量
     * 
     * @param valUsedCapacity
     *            the usedCapacity to set
     */
    @Override
    public void setUsedCapacity(Double valUsedCapacity) {
        // Overrides the parent setter, so the value lands in this class's usedCapacity field.
        this.usedCapacity = valUsedCapacity;
    }

    /**
     * 设置已使用容量单位
     * 
     * @param valUsedCapacityUnit
     *            the usedCapacityUnit to set
     */
    @Override
    public void setUsedCapacityUnit(String valUsedCapacityUnit) {
        this.usedCapacityUnit = valUsedCapacityUnit;
    }

    /**
     * 
     * @param utility
     *            the utility to set
     */
    public void setUtility(Double utility) {
        this.utility = utility;
    }

    /**
     * 
     * @param virtualIP
     *            the virtualIP to set
     */
    public void setVirtualIP(String virtualIP) {
        this.virtualIP = virtualIP;
    }

    /**
     * @return the vstoreId
     */
    public String getVstoreId() {
        return vstoreId;
    }

    /**
     * @param vstoreId
     *            the vstoreId to set
     */
    public void setVstoreId(String vstoreId) {
        this.vstoreId = vstoreId;
    }

}
