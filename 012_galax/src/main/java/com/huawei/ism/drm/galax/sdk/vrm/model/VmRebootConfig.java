/*
 * Pairs a VmRebootCPUType and a VmRebootMemType; both start null and are read and written only
 * through their accessors.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

public class VmRebootConfig
{
    private VmRebootCPUType cpu;
    
    private VmRebootMemType memory;

    public VmRebootCPUType getCpu()
    {
        return cpu;
    }

    public void setCpu(VmRebootCPUType cpu)
    {
        this.cpu = cpu;
    }

    public VmRebootMemType getMemory()
    {
        return memory;
    }

    public void setMemory(VmRebootMemType memory)
    {
        this.memory = memory;
    }
    
    
}
