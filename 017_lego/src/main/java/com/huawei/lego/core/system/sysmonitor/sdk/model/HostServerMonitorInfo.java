/*
 * Groups one host's disk, memory and CPU usage into a single serializable value. Each field starts
 * as a fresh empty list or ResourceUse, so the getters return non-null values unless a setter
 * stores null.
 */
package com.huawei.lego.core.system.sysmonitor.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HostServerMonitorInfo implements Serializable {

    private static final long serialVersionUID = -3522213593213871847L;

    /**
     * 存储空间信息
     */
    private List<DiskResouceUse> diskInfo = new ArrayList<DiskResouceUse>();

    /**
     * 内存信息
     */
    private ResourceUse memoryInfo = new ResourceUse();

    /**
     * cpu信息
     */
    private ResourceUse cpuInfo = new ResourceUse();

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object.
     */
    public List<DiskResouceUse> getDiskInfo() {
        return this.diskInfo;
    }

    /**
     * Keeps the given list by reference, so later changes made through the caller's reference show
     * up here.
     */
    public void setDiskInfo(List<DiskResouceUse> diskInfo) {
        this.diskInfo = diskInfo;
    }

    public ResourceUse getMemoryInfo() {
        return this.memoryInfo;
    }

    public void setMemoryInfo(ResourceUse memoryInfo) {
        this.memoryInfo = memoryInfo;
    }

    public ResourceUse getCpuInfo() {
        return this.cpuInfo;
    }

    public void setCpuInfo(ResourceUse cpuInfo) {
        this.cpuInfo = cpuInfo;
    }
}
