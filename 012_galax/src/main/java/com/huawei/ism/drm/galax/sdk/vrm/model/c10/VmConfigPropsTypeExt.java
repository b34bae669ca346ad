/*
 * Extends the VM configuration properties with a boot firmware string and an integer VNC keymap
 * setting. An instance comes either empty from the no-argument constructor or pre-filled from an
 * existing base properties object through the copying constructor; in both cases the two extra
 * fields must be set separately afterwards.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model.c10;

import com.huawei.ism.drm.galax.sdk.vrm.model.VmConfigPropertiesType;

public class VmConfigPropsTypeExt extends VmConfigPropertiesType
{
	private String bootFirmware;
	
    private Integer vmVncKeymapSetting;
    
    public VmConfigPropsTypeExt()
    {
    }
    
    /**
     * Copies thirteen properties from the base object through its getters; bootFirmware and
     * vmVncKeymapSetting stay null, and a null argument throws NullPointerException at the first
     * getter call.
     */
    public VmConfigPropsTypeExt(VmConfigPropertiesType basePropertiesType)
    {
        this.setAttachType(basePropertiesType.getAttachType());
        this.setBootOption(basePropertiesType.getBootOption());
        this.setClockMode(basePropertiesType.getClockMode());
        this.setGpuShareType(basePropertiesType.getGpuShareType());
        this.setIsAutoUpgrade(basePropertiesType.getIsAutoUpgrade());
        this.setIsEnableFt(basePropertiesType.getIsEnableFt());
        this.setIsEnableHa(basePropertiesType.getIsEnableHa());
        this.setIsEnableMemVol(basePropertiesType.getIsEnableMemVol());
        this.setIsHpet(basePropertiesType.getIsHpet());
        this.setIsReserveResource(basePropertiesType.getIsReserveResource());
        this.setReoverByHost(basePropertiesType.getReoverByHost());
        this.setSecureVmType(basePropertiesType.getSecureVmType());
        this.setVmFaultProcess(basePropertiesType.getVmFaultProcess());
    }
    
	public String getBootFirmware()
	{
		return bootFirmware;
	}

	public void setBootFirmware(String bootFirmware)
	{
		this.bootFirmware = bootFirmware;
	}

    public Integer getVmVncKeymapSetting()
    {
        return vmVncKeymapSetting;
    }

    public void setVmVncKeymapSetting(Integer vmVncKeymapSetting)
    {
        this.vmVncKeymapSetting = vmVncKeymapSetting;
    }

	@Override
	public String toString()
	{
		// Prints the two extra fields first, then nests the superclass text after super=.
		StringBuilder builder = new StringBuilder();
		builder.append("VmConfigPropsTypeExt [bootFirmware=");
		builder.append(bootFirmware);
		builder.append(", vmVncKeymapSetting=");
		builder.append(vmVncKeymapSetting);
		builder.append(", super=");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
    
}
