package com.huawei.ism.unistor.sdk.model;

import com.huawei.ism.base.sdk.model.AbstractEntity;

/**
 * HyperDR双活关系
 */
public class HyperDRRing extends AbstractEntity
{

	/**
	* 用于类的序列化和反序列化
	*/
	private static final long serialVersionUID = -3864272713471777401L;
	
	/**
	 * 主备角色
	 */
	private String memberType;
	
	/**
	 * 双活策略
	 */
	private String drStrategy;

	/**
	 * 主备角色获取
	 * 
	 * @return memberType String
	 */
	public String getMemberType()
	{
		// The role is kept as a free-form string, and this class does not restrict its values.
		return memberType;
	}

	/**
	 * 主备角色设置set方法
	 * 
	 * @param memberType
	 */
	public void setMemberType(String memberType)
	{
		this.memberType = memberType;
	}

	/**
	 * 双活策略获取
	 * 
	 * @return drStrategy String
	 */
	public String getDrStrategy()
	{
		return drStrategy;
	}

	/**
	 * 双活策略设置set方法
	 * 
	 * @param drStrategy
	 */
	public void setDrStrategy(String drStrategy)
	{
		// The strategy is stored unvalidated as a string.
		this.drStrategy = drStrategy;
	}

}
