/*
 * Looks up services in ServiceContext, either by type through a single shared instance or by a
 * "bundle/service" name through static methods. A failed lookup never returns null: it is logged
 * and thrown as a LegoCheckedException, so callers need no null checks.
 */
package com.huawei.lego.core.sdk.common;

import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

/**
 * 服务定位器
 */
public class ServiceLocator
{
    
    private static final Log logger = LogFactory.getInstance(ServiceLocator.class);
    
    /**
     * Error code for the name-based lookups, both when nothing is found and when the type does not
     * match.
     */
    private static final long CONERR = 51L;

    /**
     * Created eagerly when the class loads; the private constructor allows no other instance.
     */
    private static ServiceLocator instance = new ServiceLocator();
    
    private ServiceLocator()
    {
    }

    public static final ServiceLocator getInstance()
    {
        return instance;
    }

    /**
     * Fails with an exception in three cases: a null class, nothing registered for it, or an
     * object that is not an instance of it; otherwise the object is cast to the requested type.
     */
    public <T> T getService(Class<T> clazz)
    {
        if ((null == clazz))
        {
            logger.error("clazz is null.");
            throw new LegoCheckedException(1073947393L);
        }

        Object service = ServiceContext.getInstance().lookup(clazz);

        if (service == null)
        {
            
            logger.error( "service is null. clazz=" + clazz);
            throw new LegoCheckedException(1073947395L);
        }

        if (clazz.isInstance(service))
        {
            return clazz.cast(service);
        }
       
        logger.error("the service object is null or incompatible with clazz=" + clazz + ", service=" + service);
        throw new LegoCheckedException(1073947395L);
    }

    /**
     * <功能描述>:通过bean名称查找bean
     * 
     * @param bundleName springBundelId或者OSGIBundleId
     * @param serviceName beanId
     * @param serviceClass 期望的服务类型
     */
    public static <T> T getBundleService(String bundleName, String serviceName, Class<T> serviceClass)
    {
        // The lookup below throws before returning null, so the cast only ever fails on a wrong
        // type, and that ClassCastException is wrapped with CONERR.
        Object service = getBundleService(bundleName, serviceName);
        try
        {
            return serviceClass.cast(service);
        }
        catch (ClassCastException ex)
        {
            logger.error( "getBundleService error :" + bundleName + "/" + serviceName);
            throw new LegoCheckedException(CONERR, ex);
        }
    }

    public static Object getBundleService(String bundle, String service)
    {
        ServiceContext context = ServiceContext.getInstance();
        // The key joins both names with a slash, so bundle "discover" and service "pingService"
        // look up "discover/pingService".
        Object obj = context.lookup(bundle + "/" + service);
        if (obj == null)
        {
            // The message parameter is the bundle name prefixed with "lego.dic.module.".
            LegoCheckedException le = new LegoCheckedException(CONERR, new String[] {"lego.dic.module." + bundle});
            logger.error( "getBundleService error :" + bundle + "/" + service, le, 653110170615808L);
            throw le;
        }
        return obj;
    }
}
