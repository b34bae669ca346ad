/*
 * Holds a single boot-option Integer for a VM disaster-recovery start request. The constructor
 * sets it to 1, so an instance whose setter is never called still carries a value.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

public class StartVMDrRequestType
{
	//启动类型
	private Integer drBootOption;

	public StartVMDrRequestType()
	{
		//缺省值为1
		drBootOption = 1;
	}
	
	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		sb.append("StartVMDrRequestType [drBootOption=");
		sb.append(drBootOption.toString());
		sb.append("]");
		return sb.toString();
	}
	
	public void setDrBootOption(Integer drBootOption)
	{
		this.drBootOption = drBootOption;
	}

	public Integer getDrBootOption()
	{
		return drBootOption;
	}

}
