package com.huawei.ism.unistor.sdk.model;

import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * 	HTTP目录
 */
public class HttpDir extends ManagedObject implements HSObject
{
	/**
	 * 用于类的序列化和反序列化
	 */
	private static final long serialVersionUID = 7403553745464125020L;
	
	/**
	 * a String indicating The real path to the official HTTP server that the Web client is allowed to access.  
	 */
	private String realPath;
	
	/**
	 * a String indicating the virtual name of the real path that is displayed on the Web client. 
	 */
	private String virtualPath;
	
	/**
	 * Gets the virtual path displayed on the Web client.
	 * @return virtual path
	 */
	public String getVirtualPath() 
	{
		return virtualPath;
	}
	
	/**
     * Sets the virtual path displayed on the Web client.
     * @param value the virtual path
     */
	public void setVirtualPath(String value)
	{
		// The value is stored as given; no path normalisation or validation is done here.
		this.virtualPath = value; 
	}
	
	/**
     * Gets the real path on the HTTP server.
     * @return a String 
     */
	public String getRealPath() 
	{
		return realPath;
	}
	
	/**
     * Sets the real path on the HTTP server.
     * @param value a String 
     */
	public void setRealPath(String value)
	{
		// The value is stored as given, with no check that it matches virtualPath.
		this.realPath = value; 
	}
	
	
	
	

}
