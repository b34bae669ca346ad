package com.huawei.ism.unistor.sdk.model;

import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * 主目录用户
 */
public class HomeDirUser extends ManagedObject implements HSObject
{
	/**
	 * 用于类的序列化和反序列化
	*/
	private static final long serialVersionUID = -4842553148080914089L;
	
	/**
	 * 用户名
	 */
	private String domainName;
	
	/**
	 * 配额
	 */
	private String quota;
	
	/**
	 * 已使用配额
	 */
	private String usedQuota;
	
	/**
	 * 配额使用率
	 */
	private String usage;
	
	
	/**
	 * 主目录用户名的get方法
	 * @return domainName String
	 */
	public String getDomainName()
	{
		// The field is named domainName, but its comment describes it as the user name; getter and
		// setter keep that name.
		return domainName;
	}


	/**
	 * 主目录用户名的set方法
	 * 
	 * @param domainName
	 */
	public void setDomainName(String domainName)
	{
		this.domainName = domainName;
	}


	/**
	 * 主目录用户配额的get方法
	 * @return quota String
	 */
	public String getQuota()
	{
		// Quota, used quota and usage are stored as strings, so any arithmetic on them needs
		// parsing by the caller.
		return quota;
	}


	/**
	 * 主目录用户配额的set方法
	 * 
	 * @param quota
	 */
	public void setQuota(String quota)
	{
		this.quota = quota;
	}


	/**
	 * 主目录用户已使用配额的get方法
	 * @return usedQuota String
	 */
	public String getUsedQuota()
	{
		return usedQuota;
	}


	/**
	 * 主目录用户已使用配额的set方法
	 * 
	 * @param usedQuota
	 */
	public void setUsedQuota(String usedQuota)
	{
		this.usedQuota = usedQuota;
	}


	/**
	 * 主目录用户配额使用率的get方法
	 * @return usage String
	 */
	public String getUsage()
	{
		return usage;
	}


	/**
	 * 主目录用户配额使用率的set方法
	 * 
	 * @param usage
	 */
	public void setUsage(String usage)
	{
		this.usage = usage;
	}
	
	
}
