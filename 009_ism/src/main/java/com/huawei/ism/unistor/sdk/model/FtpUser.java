package com.huawei.ism.unistor.sdk.model;

import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * FTP用户
 */
public class FtpUser extends ManagedObject implements HSObject
{
	/**
	 * 用于类的序列化和反序列化
	*/
	private static final long serialVersionUID = -1997380885893601974L;
	
	/**
	 * 下载带宽
	 */
	private String downLoadBandWith;
	
	/**
	 * 上传带宽
	 */
	private String upLoadBandWith;
	
	/**
	 * 权限
	 */
	private String ftpOptions;
	
	/**
	 * 主目录
	 */
	private String homeDir;

	/**
	 * FTP用户主目录的get方法
	 * @return homeDir String
	 */
	public String getHomeDir()
	{
		// All FtpUser fields are plain strings with no defaults, so each getter returns null until
		// its setter is called.
		return homeDir;
	}


	/**
	 * FTP用户主目录的set方法
	 * 
	 * @param homeDir
	 */
	public void setHomeDir(String homeDir)
	{
		this.homeDir = homeDir;
	}


	/**
	 * FTP用户权限的get方法
	 * @return ftpOptions String
	 */
	public String getFtpOptions()
	{
		return ftpOptions;
	}


	/**
	 * FTP用户权限的set方法
	 * 
	 * @param ftpOptions
	 */
	public void setFtpOptions(String ftpOptions)
	{
		this.ftpOptions = ftpOptions;
	}
	
	/**
	 * FTP用户下载带宽的get方法
	 * @return downLoadBandWith String
	 */
	public String getDownLoadBandWith()
	{
		// The bandwidth is held as an unparsed string, and no unit or numeric format is checked
		// here.
		return downLoadBandWith;
	}


	/**
	 * FTP用户下载带宽的set方法
	 * 
	 * @param downLoadBandWith
	 */
	public void setDownLoadBandWith(String downLoadBandWith)
	{
		this.downLoadBandWith = downLoadBandWith;
	}


	/**
	 * FTP用户上传带宽的get方法
	 * @return upLoadBandWith String
	 */
	public String getUpLoadBandWith()
	{
		return upLoadBandWith;
	}


	/**
	 * FTP用户上传带宽的set方法
	 * 
	 * @param UpLoadBandWith
	 */
	public void setUpLoadBandWith(String UpLoadBandWith)
	{
		// The parameter starts with a capital letter, but it still assigns the upLoadBandWith
		// field.
		this.upLoadBandWith = UpLoadBandWith;
	}


	
	
}
