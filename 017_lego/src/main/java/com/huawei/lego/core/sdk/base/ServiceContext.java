package com.huawei.lego.core.sdk.base;

import com.huawei.lego.cbb.user.sdk.model.User;
import com.huawei.lego.core.sdk.base.event.IStatusChangedListener;
import com.huawei.lego.core.sdk.base.model.AppInfo;
import com.huawei.lego.core.sdk.base.model.ServiceInfo;
import com.huawei.lego.core.sdk.base.service.AppServiceHelperFactory;
import com.huawei.lego.core.sdk.base.service.IAppServiceHelper;
import com.huawei.lego.core.sdk.base.service.LocalAppServiceHelper;
import com.huawei.lego.core.sdk.base.service.RemoteAppServiceHelper;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.AddressUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.LegoProperties;
import com.huawei.lego.core.sdk.util.NumberUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.remoting.RemoteConnectFailureException;

/**
 * <p>通过该类可以将现有的Spring框架对应的Spring应用上下文转化为适用于当前微服务框架构建的微服务应用容器</p>
 * <p>在微服务框架构建的应用容器中，会提供服务的集中管理功能，即各个模块产生的微服务都被集中托管给了appManager，且微服务的发现也可以通过appManager实现</p>
 */
public final class ServiceContext {
    
    /**
     * <p for="web-error">user key</p>
     */
    public static final String KEY_CONTEXT_USER = "key.context.user";
    
    /**
     * <p for="web-error">localize key</p>
     */
    public static final String KEY_CONTEXT_LOCALIZE = "key.context.localize";
    
    /**
     * 获取App管理服务地址的key值
     */
    private static final String KEY_APPMANAGER_SERVER = "base.appmanager_server";
    
    /**
     * 数字2，地址上下文按":"拆分后应得到的段数
     */
    private static final int VALUE_2 = 2;
    
    /**
     * ServiceContext本类的单例模式对象实例
     */
    private static ServiceContext context;
    
    /**
     * 类级别的锁实例，用来实现ServiceContext类的线程安全运行
     */
    private static Object sLock = new Object();
    
    /**
     * {@link ApplicationContext}
     */
    private ApplicationContext bContext = null;
    
    /**
     * {@link IAppManager}
     */
    private IAppManager appManager = null;
    
    /**
     * {@link Log}
     */
    private Log log = LogFactory.getInstance(this);
    
    /**
     * flag a appmanager whether has been registered the local server
     */
    private boolean hasRegister = false;
    
    /**
     * the default IP of he user defined network context, only support IPv4
     */
    private String userDefIP = null;
    
    /**
     * the default port of the user defined network context, only number
     */
    private String userDefPort = null;
    
    /**
     * Replaced wholesale by setServiceEventListener, not merged.
     */
    private List<IStatusChangedListener> listeners = new ArrayList<IStatusChangedListener>();
    
    /**
     * 私有构造函数，实现单例模式对象
     */
    private ServiceContext() {
        // nothing to do!
    }
    
    /**
     * 设置Spring容器对象
     * @param bContext {@link ApplicationContext}
     */
    public void setbContext(ApplicationContext bContext) {
        this.bContext = bContext;
    }

    
    /**
     * 设置服务监听器
     * @param listeners {@link IStatusChangedListener}对象集合
     */
    public void setServiceEventListener(List<IStatusChangedListener> listeners) {
        this.listeners = listeners;
    }
    
    /**
     * 获取所有服务状态变更的监听器集合
     * @return 监听器集合
     */
    public List<IStatusChangedListener> getListeners() {
        return this.listeners;
    }
    
    /**
     * 初始化{@link IAppManager appManager}对象
     * @param bundleContext {@link ApplicationContext}
     */
    private synchronized void initlizer(ApplicationContext bundleContext) {
        // 获取AppManager服务的服务器地址
        String appManagerIP = "";
        // An IP set by lookup(addrCtx, ...) wins over the configured property, which defaults to
        // loopback.
        boolean isLocal; 
        if (null != userDefIP){
            appManagerIP = userDefIP;
        } else {
            appManagerIP = LegoProperties.getProperty(KEY_APPMANAGER_SERVER, "127.0.0.1");
        }
        
        log.debug("AppManager Server IP : " + appManagerIP, 
                200L);
        
        // 判断是否为本地IP
        isLocal = AddressUtil.checkLocalIP(appManagerIP);
        // Without a Spring context a local query is impossible, so the remote helper is forced.
        if (null == bundleContext) {
            isLocal = false;
        }
        IAppServiceHelper helper = AppServiceHelperFactory
        .getAppServiceQuery(isLocal);
        AppInfo info = new AppInfo();
        info.setAppName("appManager");
        info.setIp(appManagerIP);
        // A user-defined port must be numeric; otherwise the configured port is used.
        info.setPort((null != userDefPort) ? (NumberUtil.convertToInteger(userDefPort).intValue()) : LegoProperties.getPort());
        
        ServiceInfo<IAppManager> model = new ServiceInfo<IAppManager>();
        model.setName("appManager");
        model.setInterfaceName(IAppManager.class.getName());
        model.setApp(info);
        
        log.debug("AppManager Info : " + info, 
                200L);
        
        // Overwrites appManager each call, so a reconnect replaces the stale proxy.
        appManager = (IAppManager) helper.query(bundleContext, model);
        
    }
       
    
    
    /**
     * 获取ServiceContext类的单例模式对象实例
     * @return 单例模式对象实例
     */
    public static ServiceContext getInstance() {
        // Lazy creation under sLock makes the first call from concurrent threads create only one
        // instance.
        synchronized (sLock) {
            if (null == context) {
                context = new ServiceContext();
            }
            
            return context;
        }
    }
    
    /**
     * 将appInfo注册到appmanager中，本次初始化为应用的启动提供服务
     * @param info 应用信息 {@link AppInfo}
     */
    public synchronized void register(AppInfo info) {
        // The manager is resolved once per instance; later registrations reuse it unless a connect
        // failure forces a rebuild.
        if (!hasRegister) {
            initlizer(bContext);
            hasRegister = true;
        }
        
        IAppServiceHelper localHelper = new LocalAppServiceHelper();
        localHelper.register(bContext, info);
        IAppServiceHelper remoteHelper = new RemoteAppServiceHelper();
        remoteHelper.register(bContext, info);
        // On a remote connection failure the manager is looked up again and the add retried once;
        // a second failure propagates.
        try {
            appManager.add(info);
        } catch (RemoteConnectFailureException exp) {
        	initlizer(bContext);
        	appManager.add(info);
        }
      
    }
    
    /**
     * 根据应用信息注销应用
     * @param bundleContext {@link ApplicationContext}
     * @param info {@link AppInfo}
     */
    public synchronized void remove(ApplicationContext bundleContext,
            AppInfo info) {
        // Remove can run before any register, so the manager is created on demand.
        if (null == appManager){
            initlizer(bundleContext);
        }
        
        try {
            appManager.remove(info.getAppName());
        } catch (RemoteConnectFailureException exp) {
        initlizer(bundleContext);
        appManager.remove(info.getAppName());
        }
    }
    
    
    private Object lookup(ApplicationContext bundleContext, String name, Map cText) {
        if (null == appManager) {
            initlizer(bundleContext);
            // The manager lookup can still yield null; callers then get null instead of an
            // exception.
            if (null == appManager) {
                log.error("lookup service : null appManager"
                        , 200L);
                return null;
            }
        }
        ServiceInfo info = null;
        try {
            if (cText != null) {
                info = appManager.queryService(name, cText);
            } else {
                info = appManager.queryService(name);
            }            
        } catch (RemoteConnectFailureException e) {
            // One reconnect and retry; if it also fails, info stays null and null is returned
            // below.
            info = reInit(bundleContext, name, cText);
            log.error("lookup service : " + name + ", but the service is exist!"
                    , e, 200L);
        }
        
        if (null == info) {
            log.error("lookup service : null info:" + name,
                    200L);
            return null;
        }
        
        return queryService(bundleContext, info);
    }
    
    private Object queryService(ApplicationContext bundleContext, ServiceInfo info) {
    	// Chooses local or remote access from the service's own host address, not from the
    	// manager's.
    	boolean isLocal = AddressUtil.checkLocalIP(info.getApp().getIp());
        if (null == bundleContext) {
            isLocal = false;
        }
        
        IAppServiceHelper helper = AppServiceHelperFactory
        .getAppServiceQuery(isLocal);
        
        return helper.query(bundleContext, info);
    }
    
    private ServiceInfo reInit(ApplicationContext bundleContext, String name, Map cText) {
    	ServiceInfo info = null;
    	initlizer(bundleContext);
        
        try {
            if (cText != null) {
                info = appManager.queryService(name, cText);
            } else {
                info = appManager.queryService(name);
            }   
        } catch (RemoteConnectFailureException e1) {
            log.error("Can not connect the remote server!", e1
                    , 200L);
        }
        
        return info;
    }
    
    /**
     * 根据服务名查找服务Service对象,此处获得的为插件的服务对象。
     * @param bundleContext {@link ApplicationContext}
     * @param name 服务名
     * @return 返回获得的Service对象
     */
    public Object lookup(ApplicationContext bundleContext, String name) {
        return lookup(bundleContext, name, null);
    }
    
    private void initUserDefNetContext(String addrCtx) {
        // Only an "ip:port" form with exactly two parts is used; anything else leaves the
        // configured address in effect. A manager connected before is dropped, so the lookup
        // connects the one at the given address; the caller restores the previous one.
        String[] netCtx = addrCtx.split(":");
        
        if (null != netCtx && VALUE_2 == netCtx.length) {
            this.userDefIP = netCtx[0];
            this.userDefPort = netCtx[1];
            this.appManager = null;
        }
    }
    
    /**
     * 查询指定系统上的服务名字，该系统的上下文信息会传递给AppManager。
     * AppManager各个节点上都有，不需要寻址，快速定位服务
     * @param addrCtx 传递的系统地址信息
     * @param name 服务名
     * @return 查询到的服务对象
     */
    public synchronized Object lookup(String addrCtx, String name) {
        Object reValue = null;
        IAppManager previous = appManager;
        
        try {
            // The user-defined address lives in shared fields, so it is cleared in finally and
            // the previous manager is restored; lookups through this path are serialized.
            initUserDefNetContext(addrCtx);
            reValue = lookup(bContext, name);
        } catch (Exception e) {
            log.error(ExceptionUtil.getErrorMessage(e)
                    , 200L);
        } finally {
            this.userDefIP = null;
            this.userDefPort = null;
            appManager = previous;
        }
        
        return reValue;
    }
    
    /**
     * 查询服务
     * @param addrCtx 传递的系统地址信息
     * @param name 服务名
     * @param cText 调用者的上下文信息
     * @return 查询到的服务对象
     */
    public synchronized Object lookup(String addrCtx, String name, Map cText) {
        Object reValue = null;
        IAppManager previous = appManager;
       
        try {
            initUserDefNetContext(addrCtx);
            // Any exception is logged and null returned, so callers cannot tell failure from a
            // missing service.
            reValue = lookup(name, cText);
        } catch (Exception e) {
            log.error(ExceptionUtil.getErrorMessage(e)
                    , 200L);
        } finally {
            this.userDefIP = null;
            this.userDefPort = null;
            appManager = previous;
        }
        
        return reValue;
    }
    
    /**
     * 根据服务名查找服务 （跨微应用进行查找）
     * @param name 服务名
     * @return 返回获得的Service对象
     */
    public Object lookup(String name) {
        return lookup(bContext, name);
    }
 
    /**
     * 根据服务的接口名查找服务实例
     * 用该种方法查找服务，服务的提供者应保证系统中有且仅有一个该服务，
     * 存在多个时返回其中第一个
     * @param clazz 服务接口对象
     * @return 返回获得的Service对象
     */
    public Object lookup(Class clazz) {
        // Spring returns beans in registration order, so with several matches the first registered
        // one wins; none returns null.
        @SuppressWarnings("unchecked")
        Map<String, Object> map = bContext.getBeansOfType(clazz);
        if (null != map && !map.isEmpty()) {
        	@SuppressWarnings("unchecked")
			Collection<Object> valueSet = map.values();
        	List<Object> valueList = new ArrayList<Object>(valueSet);
            return valueList.get(0);
        }
        return null;
    }
    
    /**
     * 通过Spring的上下文功能，去检索服务的接口API对象
     * @param clazz 服务接口对象描述信息
     * @return 返回指定服务的服务集合
     */
    public <T> List<T> lookupBeans(Class<T> clazz) {
        // Returns null, not an empty list, when no bean matches.
        Map<String, T> map = bContext.getBeansOfType(clazz);
        if (null != map && !map.isEmpty()) {
        	Collection<T> valueSet = map.values();
            return new ArrayList<T>(valueSet);
        }
        return null;
    }

    /**
     * 根据服务名查找Service对象
     * @param name 服务名
     * @param cText 调用者的上文信息
     * @return 返回获得的Service对象
     */
    public Object lookup(String name, Map cText) {
        return lookup(bContext, name, cText);
    }

    /**
     * 根据服务名查找Service对象
     * @param name 服务名
     * @param user 调用者信息
     * @return 返回获得的Service对象
     * @see #lookup(String, Map)
     * @deprecated
     */
    @Deprecated
    public Object lookup(String name, User user) {
        Map ctext = new HashMap();
        ctext.put(KEY_CONTEXT_USER, user);
        return lookup(name, ctext);
    }
    
}
