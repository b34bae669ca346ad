/*
 * Lazily fetches four services from ServiceContext under fixed names and caches each in a static
 * field. Every getter is synchronized on the class, so concurrent first calls do a single lookup.
 * When a lookup returns null, the getter logs an error and returns null; because the cache stays
 * null, the next call tries the lookup again. Once a service is found, it is returned from the
 * cache from then on.
 */
package com.huawei.lego.core.sdk.common;

import com.huawei.lego.cbb.resource.sdk.service.ICommonService;
import com.huawei.lego.cbb.resource.sdk.service.IResourceService;
import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.nem.discover.sdk.service.IDiscoveryService;
import com.huawei.lego.nem.webnms.sdk.service.IPingService;

/**
 * 提供对外查找其他bundle包提供的服务方法
 */
public class ServiceProvider
{
	/**
	 * Set by the first lookup that succeeds and never cleared afterwards.
	 */
	private static IDiscoveryService discoveryService;
	private static IResourceService resourceService;
	private static ICommonService commonService;
	private static IPingService pingService;
	private static Log log = LogFactory.getInstance(ServiceProvider.class);
	
    public synchronized static IPingService getPingService()
    {
        if (pingService == null)
        {
        	// An object of another type registered under this name makes the cast throw
        	// ClassCastException.
        	pingService = (IPingService)ServiceContext.getInstance().lookup("discover/pingService");
        }
        if (pingService == null)
        {
            // Callers get null in this case, not an exception.
            log.error("can not get pingService!!!", 200L);
        }
        return pingService;
    }
    
    public synchronized static IDiscoveryService getDiscoveryService()
    {
    	if(discoveryService == null)
    	{
    		discoveryService = (IDiscoveryService)ServiceContext.getInstance().lookup("discover/DiscoveryServiceImpl");
    	}
    	if(discoveryService == null)
    	{
    		log.error("can not get discoveryService!!!", 200L);
    	}
    	return discoveryService;
    }
    public synchronized static IResourceService getResourceService()
	{
    	if(resourceService == null)
    	{
    		// Both resource services are looked up under the ResourceApplication bundle name.
    		resourceService = (IResourceService)ServiceContext.getInstance().lookup("ResourceApplication/ResourceServiceImpl");
    	}
    	if(resourceService == null)
    	{
    		log.error("can not get resourceService!!!", 200L);
    	}
		return resourceService;
	}

    public synchronized static ICommonService getCommonService()
    {
    	if(commonService == null)
    	{
    		commonService = (ICommonService)ServiceContext.getInstance().lookup("ResourceApplication/CommonServiceImpl");
    	}
    	if(commonService == null)
    	{
    		log.error("can not get commonService!!!", 200L);
    	}
        return commonService;
    }
  
}
