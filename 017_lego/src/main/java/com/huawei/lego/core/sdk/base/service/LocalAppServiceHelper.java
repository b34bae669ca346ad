/*
 * Looks up a service in the local Spring ApplicationContext. query first resolves the interface
 * class from the ServiceInfo and returns the first bean of that type. Only when no such bean
 * exists does it fall back to looking the bean up by the service name. Resolved classes are cached
 * in a static map that all instances share.
 */
package com.huawei.lego.core.sdk.base.service;

import com.huawei.lego.core.sdk.base.model.AppInfo;
import com.huawei.lego.core.sdk.base.model.ServiceInfo;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;

/**
 * 本地应用服务代理对象。
 * 
 * 本地直接获取服务实例对象。
 * 
 *
 */
public class LocalAppServiceHelper implements IAppServiceHelper
{
    /**
     * Cache from interface name to loaded Class, shared by every instance, so each interface is
     * resolved with Class.forName only once.
     */
    private static Map<String, Class> CLASS_MAP = new ConcurrentHashMap<String, Class>();
    /**
     * Error code passed to ExceptionUtil when the interface class cannot be loaded.
     */
    private static long errorCode=-1;
    private Log log = LogFactory.getInstance(this);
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
        // The context, the info and the interface name are all required; the name is used both as
        // the cache key and as the class to load.
        if (null == bundleContext || null == info || null == info.getInterfaceName())
        {
            throw new NullPointerException();
        }

        Object object = null;
        
        Class lass = CLASS_MAP.get(info.getInterfaceName());
        if(lass== null)
        {
            try
            {
                lass = Class.forName(info.getInterfaceName());
                if (lass!= null)
                {
                    CLASS_MAP.put(info.getInterfaceName(), lass);
                }
            }
            catch (ClassNotFoundException e)
            {
                log.info("LocalAppServiceHelper query by interface:" + info.getInterfaceName() + "  "+ExceptionUtil.getErrorMessage(e));
                ExceptionUtil.rethrowException(e, "LocalAppServiceHelper query by interface: ", errorCode, null);
            }
        }

        // getBeansOfType can return several beans; only the first in the map's iteration order is
        // returned.
        Collection<Object> objects = bundleContext.getBeansOfType(lass).values();

        Iterator iterator = objects.iterator();
        if (iterator.hasNext())
        {
            Object ob = iterator.next();
            return ob;
        }

        // Reached only when no bean of the interface type exists.
        try
        {
            object = bundleContext.getBean(info.getName());
        }
        catch (BeansException e2)
        {
            log.info("LocalAppServiceHelper query by name:" + info.getInterfaceName() + "  "+"name:"+info.getName());
            // Retries with the first letter lowercased; for example, "SysStatusService" becomes
            // "sysStatusService". If this lookup also fails, its BeansException reaches the
            // caller.
            object = bundleContext.getBean(toLowerCaseFirstOne(info.getName()));
        }
        return object;
    }

    public String toLowerCaseFirstOne(String s){
        // charAt(0) needs a non-empty name.
        if (Character.isLowerCase(s.charAt(0))){
            return s;
        }else{
            return Character.toLowerCase(s.charAt(0))+s.substring(1);
        }
    }
}
