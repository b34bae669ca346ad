/*
 * Builds an RMI client proxy for a service on another application. query derives the RMI URL from
 * the owning AppInfo's ip, port and app name plus the service name. It sets the service interface,
 * then lets Spring's RmiProxyFactoryBean resolve the stub and returns the resulting proxy, or null
 * on failure. register does nothing.
 */
package com.huawei.lego.core.sdk.base.service;

import com.huawei.lego.core.sdk.base.StaticRmiSocketFactory;
import com.huawei.lego.core.sdk.base.model.AppInfo;
import com.huawei.lego.core.sdk.base.model.ServiceInfo;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import org.springframework.context.ApplicationContext;
import org.springframework.remoting.RemoteLookupFailureException;
import org.springframework.remoting.rmi.RmiProxyFactoryBean;

/**
 * 远端应用服务代理对象。
 * 
 * 通过远端应用服务代理模式，获取服务接口实例对象。
 * 
 *
 */
public class RemoteAppServiceHelper implements IAppServiceHelper
{
	
    private Log logger = LogFactory.getInstance(this);
    
    private static final String LOCALHOST = "127.0.0.1";
        
    /**
     * {@inheritDoc}
     */
	public void register(ApplicationContext bundleContext, AppInfo info)
	{
	}

	/**
	 * {@inheritDoc}
	 */
	public Object query(ApplicationContext bundleContext, ServiceInfo info)
	{
		RmiProxyFactoryBean factory = new RmiProxyFactoryBean();	
		// The ServiceInfo must carry a non-null AppInfo, since its ip, port and name make up the
		// URL.
		AppInfo appInfo = info.getApp();
		StringBuffer buf = new StringBuffer();
		buf.append("rmi://");
		buf.append(appInfo.getIp());
		buf.append(':');
		buf.append(appInfo.getPort());
		buf.append('/');
		buf.append(appInfo.getAppName());
		buf.append('/');
		buf.append(info.getName());
		
		factory.setServiceUrl(buf.toString());
		// RMI注册表客户端使用静态方式分配的IP和端口
		StaticRmiSocketFactory clientFac = new StaticRmiSocketFactory(LOCALHOST,0); 
		factory.setRegistryClientSocketFactory(clientFac);
		try
		{
			// The interface must be loadable here, because the returned proxy implements it.
			factory.setServiceInterface(Class.forName(info.getInterfaceName()));
			// This step does the stub lookup, so an unreachable or missing remote service shows up
			// here as RemoteLookupFailureException.
			factory.afterPropertiesSet();
		}
		catch (ClassNotFoundException nofEx)
		{
			logger.error(ExceptionUtil.getErrorMessage(nofEx),200L);
			// On failure the caller gets null instead of an exception and must check for it.
			return null;
		}
		catch(RemoteLookupFailureException rlfEx)
		{
			logger.error(ExceptionUtil.getErrorMessage(rlfEx),200L);
			return null;
		}
		// Returns the proxy; calls on it go to the remote service over RMI.
		return factory.getObject();
	}

}
