/*
 * Holds the configuration of a virtual machine as a bean: one properties object, one CPU object
 * and one memory object, plus lists of NICs, disks, USB controllers, GPU strings, PCI strings and
 * GPU groups. Every list field starts as an empty ArrayList, so its getter returns a non-null list
 * until a setter replaces it, possibly with null. Jackson drops cipherChannelId, pcis and
 * gpuGroups from serialized output when they are null or empty, while the other fields follow the
 * mapper's own inclusion setting. toString builds a JSON-like text by hand instead of going
 * through Jackson.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

public class VmConfigType
{
    private VmConfigPropertiesType    properties;
    
    private VmConfigCPUType cpu;
    
    private VmConfigMemType memory;
    
    /**
     * Omitted from serialized output while null, so a configuration that never sets a channel does
     * not carry the key.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Long cipherChannelId;
    
    private List<VmConfigNicType>  nics = new ArrayList<VmConfigNicType>();
    
    private List<VmConfigDiskType>  disks = new ArrayList<VmConfigDiskType>();
    
    private List<VmUsbType>  usb = new ArrayList<VmUsbType>();
    
    private List<String>  gpu = new ArrayList<String>();
    
    /**
     * NON_EMPTY omits the key both when the list is null and when it is still the default empty
     * list.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private List<String> pcis = new ArrayList<String>();
    
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private List<GpuGroups> gpuGroups = new ArrayList<GpuGroups>();
    
    
    public VmConfigPropertiesType getProperties()
    {
        return properties;
    }

    public void setProperties(VmConfigPropertiesType properties)
    {
        this.properties = properties;
    }
    
    public VmConfigCPUType getCpu()
    {
        return cpu;
    }

    public void setCpu(VmConfigCPUType cpu)
    {
        this.cpu = cpu;
    }

    public VmConfigMemType getMemory()
    {
        return memory;
    }

    public void setMemory(VmConfigMemType memory)
    {
        this.memory = memory;
    }

    public List<VmConfigNicType> getNics()
    {
        return nics;
    }

    public void setNics(List<VmConfigNicType> nics)
    {
        this.nics = nics;
    }

    public List<VmConfigDiskType> getDisks()
    {
        return disks;
    }

    public void setDisks(List<VmConfigDiskType> disks)
    {
        this.disks = disks;
    }

    public List<VmUsbType> getUsb()
    {
        return usb;
    }

    public void setUsb(List<VmUsbType> usb)
    {
        this.usb = usb;
    }

    public List<String> getGpu()
    {
        return gpu;
    }

    public void setGpu(List<String> gpu)
    {
        this.gpu = gpu;
    }

    public Long getCipherChannelId()
    {
        return cipherChannelId;
    }

    public void setCipherChannelId(Long cipherChannelId)
    {
        this.cipherChannelId = cipherChannelId;
    }
    
    public List<String> getPcis()
    {
        return pcis;
    }

    public void setPcis(List<String> pcis)
    {
        this.pcis = pcis;
    }

    public List<GpuGroups> getGpuGroups()
    {
        return gpuGroups;
    }

    public void setGpuGroups(List<GpuGroups> gpuGroups)
    {
        this.gpuGroups = gpuGroups;
    }

    @Override
    public String toString()
    {
        // Sections are written in a fixed order: properties, cpu and memory each print through
        // their own toString or as null, then cipherChannelId, with each followed by a comma.
        StringBuilder sb = new StringBuilder();
        sb.append("\"vmConfig\":{");
        sb.append(this.properties);
        sb.append(",");
        sb.append(this.cpu);
        sb.append(",");
        sb.append(this.memory);
        sb.append(",");
        sb.append("cipherChannelId:" + cipherChannelId);
        sb.append(",");
        // The nics block is skipped when the list is null or empty; with two entries A and B it
        // writes "nics":[A,B], with a comma between elements and another after the closing
        // bracket.
        if (this.nics != null && !nics.isEmpty())
        {
            sb.append("\"nics\":");
            sb.append("[");
            for (int i = 0; i < nics.size(); i++)
            {
                sb.append(this.nics.get(i).toString());
                
                if(i < this.nics.size()-1){
                    sb.append(",");
                }
            }
            sb.append("],");
        }
        
        if (this.disks != null && !disks.isEmpty())
        {
            sb.append("\"disks\":");
            sb.append("[");
            for (int i = 0; i < disks.size(); i++)
            {
                sb.append(this.disks.get(i).toString());
                if(i < this.disks.size()-1){
                    sb.append(",");
                }
            }
            sb.append("],");
        }

        // usb, gpu, pcis and gpuGroups are checked only for null, so an empty list still writes
        // its key followed by [] from List.toString.
        if (null != this.usb )
        {
            sb.append("\"usb\":");
            sb.append(this.usb.toString());
            sb.append(",");
        }
        
        if(null != this.gpu)
        {
        	sb.append("\"gpu\":");
            sb.append(this.gpu.toString());
            sb.append("}");
        }
        
        if(null != this.pcis){
            sb.append("\"pcis\":");
            sb.append(this.pcis.toString());
            sb.append("}");
        }
        
        if(null != this.gpuGroups){
            sb.append("\"gpuGroups\":");
            sb.append(this.gpuGroups.toString());
            sb.append("}");
        }
        
        return sb.toString();
    }

    
}
