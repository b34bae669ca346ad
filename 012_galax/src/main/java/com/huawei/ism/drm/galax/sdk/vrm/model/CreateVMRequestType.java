/*
 * Request for creating a VM, extending BaseVMRequestType with a VM configuration, an auto-boot
 * flag, OS options, VNC access info and an occupied flag; getCustomString supplies the text for
 * some of these fields inside the base type's string form.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

public class CreateVMRequestType extends BaseVMRequestType
{
    private VmConfigType vmConfig;
    private Boolean autoBoot;
    private OsOptionsType osOptions;
    private VncAcessInfoType vncAcessInfo;
    private Boolean occupiedVm;

    public Boolean getAutoBoot()
    {
        return autoBoot;
    }

    public void setAutoBoot(Boolean autoBoot)
    {
        this.autoBoot = autoBoot;
    }

    public VmConfigType getVmConfig()
    {
        return vmConfig;
    }

    public void setVmConfig(VmConfigType vmConfig)
    {
        this.vmConfig = vmConfig;
    }

    public OsOptionsType getOsOptions()
    {
        return osOptions;
    }

    public void setOsOptions(OsOptionsType osOptions)
    {
        this.osOptions = osOptions;
    }

    /**
     * The getter is named getVncAccessInfo while the setter and field use vncAcessInfo; both read
     * and write the same field.
     */
    public VncAcessInfoType getVncAccessInfo()
    {
        return vncAcessInfo;
    }

    public void setVncAcessInfo(VncAcessInfoType vncAcessInfo)
    {
        this.vncAcessInfo = vncAcessInfo;
    }

    public Boolean getOccupiedVm()
    {
        return occupiedVm;
    }

    public void setOccupiedVm(Boolean occupiedVm)
    {
        this.occupiedVm = occupiedVm;
    }

    @Override
    protected String getCustomString()
    {
        // Only vmConfig, autoBoot and occupiedVm are printed, so osOptions and vncAcessInfo never
        // appear in this text; for example, null values print as
        // vmConfig=null,autoBoot=null,occupiedVm=null.
        StringBuilder sb = new StringBuilder();
        sb.append("vmConfig=");
        sb.append(vmConfig);
        sb.append(",");
        sb.append("autoBoot=");
        sb.append(autoBoot);
        sb.append(",");
        sb.append("occupiedVm=");
        sb.append(occupiedVm);
        return sb.toString();
    }
}
