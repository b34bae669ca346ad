/*
 * VM property settings: clock and boot options, HA and fault handling, memory-volume,
 * fault-tolerance and upgrade flags, GPU sharing, resource reservation, secure-VM type and HPET.
 * Each field is a nullable String or Boolean behind a getter and setter that do no checks.
 * toString writes only some of these fields, as a "properties" member in JSON-like form, so values
 * missing from that text may still be set on the object.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 属性信息模型
 *
 */
public class VmConfigPropertiesType
{

	// 时钟模式
	private String clockMode;
	// 启动顺序
	private String bootOption;
	// 是否启动HA
	private Boolean isEnableHa;
	// HA策略
	private String vmFaultProcess;
	// 是否启动MemVol
	private Boolean isEnableMemVol;
	// 本主机恢复
	private Boolean reoverByHost;
	// 是否启用FT
	private Boolean isEnableFt;
	// 是否自动升级
	private Boolean isAutoUpgrade;

	// GPU_VIRTUALIZATION共享、独占控制
	private Boolean attachType;

	/**
	 * gpuShareType and isReserveResource have accessors but are not printed by toString, so their
	 * values do not show in its output.
	 */
	private String gpuShareType;

	private Boolean isReserveResource;

	private String secureVmType;

	private Boolean isHpet;

	public String getGpuShareType()
	{
		return gpuShareType;
	}

	public void setGpuShareType(String gpuShareType)
	{
		this.gpuShareType = gpuShareType;
	}

	public Boolean getIsReserveResource()
	{
		return isReserveResource;
	}

	public void setIsReserveResource(Boolean isReserveResource)
	{
		this.isReserveResource = isReserveResource;
	}

	public String getClockMode()
	{
		return clockMode;
	}

	public void setClockMode(String clockMode)
	{
		this.clockMode = clockMode;
	}

	public String getBootOption()
	{
		return bootOption;
	}

	public void setBootOption(String bootOption)
	{
		this.bootOption = bootOption;
	}

	/**
	 * Returns a Boolean that may be null. Unboxing it into a boolean throws NullPointerException
	 * when it is unset, so test it for null first.
	 */
	public Boolean getIsEnableHa()
	{
		return isEnableHa;
	}

	public void setIsEnableHa(Boolean isEnableHa)
	{
		this.isEnableHa = isEnableHa;
	}

	public String getVmFaultProcess()
	{
		return vmFaultProcess;
	}

	public void setVmFaultProcess(String vmFaultProcess)
	{
		this.vmFaultProcess = vmFaultProcess;
	}

	public Boolean getIsEnableMemVol()
	{
		return isEnableMemVol;
	}

	public void setIsEnableMemVol(Boolean isEnableMemVol)
	{
		this.isEnableMemVol = isEnableMemVol;
	}

	/**
	 * toString writes the key "reoverByHost" with exactly this spelling, so anything reading that
	 * text must match it.
	 */
	public Boolean getReoverByHost()
	{
		return reoverByHost;
	}

	public void setReoverByHost(Boolean reoverByHost)
	{
		this.reoverByHost = reoverByHost;
	}

	public Boolean getIsEnableFt()
	{
		return isEnableFt;
	}

	public void setIsEnableFt(Boolean isEnableFt)
	{
		this.isEnableFt = isEnableFt;
	}

	public Boolean getIsAutoUpgrade()
	{
		return isAutoUpgrade;
	}

	public void setIsAutoUpgrade(Boolean isAutoUpgrade)
	{
		this.isAutoUpgrade = isAutoUpgrade;
	}

	public Boolean getAttachType()
	{
		return attachType;
	}

	public void setAttachType(Boolean attachType)
	{
		this.attachType = attachType;
	}

	/**
	 * Prints clockMode, bootOption, isEnableHa, vmFaultProcess, isEnableMemVol, reoverByHost,
	 * isEnableFt and secureVmType, in that order. isAutoUpgrade, attachType, gpuShareType,
	 * isReserveResource and isHpet are left out. Values are appended unquoted, so an unset field
	 * prints as, for example, "clockMode":null.
	 */
	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append("\"properties\"");
		sb.append(":{");
		sb.append("\"clockMode\":");
		sb.append(this.clockMode);

		sb.append(",");
		sb.append("\"bootOption\":");
		sb.append(this.bootOption);

		sb.append(",");
		sb.append("\"isEnableHa\":");
		sb.append(this.isEnableHa);

		sb.append(",");
		sb.append("\"vmFaultProcess\":");
		sb.append(this.vmFaultProcess);

		sb.append(",");
		sb.append("\"isEnableMemVol\":");
		sb.append(this.isEnableMemVol);

		sb.append(",");
		sb.append("\"reoverByHost\":");
		sb.append(this.reoverByHost);

		sb.append(",");
		sb.append("\"isEnableFt\":");
		sb.append(this.isEnableFt);
		
		sb.append(",");
		sb.append("\"secureVmType\":");
		sb.append(this.secureVmType);
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Although declared after toString, secureVmType is the last field toString prints.
	 */
	public void setSecureVmType(String secureVmType)
	{
		this.secureVmType = secureVmType;
	}

	public String getSecureVmType()
	{
		return secureVmType;
	}
	/**
	 * isHpet is reachable only through this setter and its getter; toString does not print it.
	 */
	public void setIsHpet(Boolean isHpet) {
		this.isHpet = isHpet;
	}

	public Boolean getIsHpet() {
		return isHpet;
	}
}
