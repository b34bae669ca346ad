/*
 * Base class for an application run inside an ISystem container: it keeps the application's
 * services, AppInfo, class loaders and status listeners. initialize publishes each service that
 * also implements ILifecycle to the container and initializes it under the container's context
 * class loader, then restores the application's own loader, runs the callbacks and fires
 * STATUS_INIT. start starts those services, runs the callbacks and fires STATUS_STARTED. stop
 * stops and unpublishes every service listed in the AppInfo, removes it from that list and fires
 * STATUS_STOPED. setContainer and setAppinfo must be called before the lifecycle methods, which
 * dereference both.
 */
package com.huawei.lego.core.sdk.base.structure;

import com.huawei.lego.core.sdk.base.BaseService;
import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.base.event.ApplicationStatusChangedListener;
import com.huawei.lego.core.sdk.base.event.EventTrigger;
import com.huawei.lego.core.sdk.base.event.StatusChangedListener;
import com.huawei.lego.core.sdk.base.model.AppInfo;
import com.huawei.lego.core.sdk.base.model.ServiceInfo;
import com.huawei.lego.core.sdk.base.model.Status;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.DisposableBean;

public abstract class AbsApplication implements IApplication, ILifecycle,DisposableBean{
	
	
	private Log log = LogFactory.getInstance(BaseService.class);
	
	private String identify;
	
	private ISystem container;
	
	/**
	 * Put back as the thread context class loader after services are initialized; if it was never
	 * set, the thread is left with a null context loader.
	 */
	private ClassLoader curLoader;
	
	/**
	 * Filled by addService; initialize and start act only on the entries that implement
	 * ILifecycle, while stop does not read this list at all.
	 */
	private List<IService> services = new ArrayList<IService>();
	
	/**
	 * Only ApplicationStatusChangedListener instances get in, through addStatusChangeListener.
	 */
	private List<StatusChangedListener> listeners = new ArrayList<StatusChangedListener>();
	
	private AppInfo appinfo;
	
	  /**
     * 应用当前状态
     */
    private Status status;
    
    
    /**
     * Guards adding and removing listeners; firing events does not take it.
     */
    private Object lock = new Object();
	
	
	public AbsApplication()
    {
		super();
    }
    
    public void setIdentify(String uuid)
    {
    	this.identify = uuid;
    }
    
    public String getIdentify() {
		return identify;
	}
    
    public void setCurLoader(ClassLoader curLoader)
    {
    	this.curLoader = curLoader;
    }
    
    public ClassLoader getCurLoader()
    {
    	return this.curLoader;
    }
    
    public AppInfo getAppinfo()
    {
        return appinfo;
    }
    
    
    public void setAppinfo(AppInfo appinfo)
    {
        this.appinfo = appinfo;
    }
    
	@Override
	public void registerService(IService service) {
	}

	@Override
	public void setContainer(ISystem container) {
		this.container = container;
	}
	
	public ISystem getContainer() {
		return container;
	}
	
	@Override
	public AppInfo getInfor() {
		return appinfo;
	}
	
	@Override
	public void setAppInfor(AppInfo appInfor) {
		this.appinfo = appInfor;
	}
	
	@Override
	public IApplication getSelf() {
		return this;
	}
	
	public void addService(IService service)
	{
		services.add(service);
	}
	
	public List<IService> getServices() {
		return services;
	}
	
	/**
	 * Array form of initialize; unlike the List form, it does nothing extra when there are no
	 * services.
	 */
	@SuppressWarnings("deprecation")
	@Override
    @Deprecated
	public void initialize(ICallback[] callback) {
		/*
		 * This adjust the thread context class loader.
		 */
	    Thread.currentThread().setContextClassLoader(container.getContextClassLoader());
	    
		if(!services.isEmpty()){
			for (IService service : services) {
				if(service instanceof ILifecycle){
					// Each service is published to the container before its own initialize runs.
					container.publishService(appinfo, service);
					((ILifecycle) service).initialize(callback);
				}
			}
		}
		
		/*
		 * ReAdjust the thread context class loader
		 */
	    Thread.currentThread().setContextClassLoader(getCurLoader());
	    
		// Callbacks run after the application's loader is back on the thread, each receiving this
		// application.
		for (ICallback call : callback) {
			call.invoke(this);
		}
		
		EventTrigger.fireEventListener(this, listeners, Status.STATUS_INIT);
	}
	
	@Override
	public void start(List<ICallback> callback) {
		if(!services.isEmpty()){
			for (IService service : services) {
				if(service instanceof ILifecycle){
					((ILifecycle) service).start(callback);
				}
			}
		}
		
		for (ICallback call : callback) {
			call.invoke(this);
		}
		EventTrigger.fireEventListener(this, listeners, Status.STATUS_STARTED);
	}
	
	
	@Override
	@SuppressWarnings("deprecation")
    @Deprecated
	public void stop(ICallback[] callback) {
		
		// Walks the ServiceInfo list held in the AppInfo and empties it with iterator.remove, so a
		// second stop finds nothing and only fires the event again.
		List<ServiceInfo> serviceInfos = this.appinfo.getServices();
		if(!serviceInfos.isEmpty()){
			
			Iterator<ServiceInfo> iterator = serviceInfos.iterator();
			
			while (iterator.hasNext()) {
			    
			    ServiceInfo serviceInfo = iterator.next();
			    IService service = (IService)serviceInfo.getService();
			    if(service instanceof ILifecycle)
			    {
			        ((ILifecycle) service).stop(callback);
			    }
			    //从container中摘除
			    this.container.unpublishService(service);
			    //从服务列表中摘除
			    iterator.remove();
			}
			
		}
		EventTrigger.fireEventListener(this, listeners, Status.STATUS_STOPED);
	}
	
	
	
    /**
     * Same sequence as the array form, except that with no services the AppInfo is registered with
     * ServiceContext instead of publishing anything.
     */
    @Override
    public void initialize(List<ICallback> callback)
    {
        /*
         * This adjust the thread context class loader.
         */
        Thread.currentThread().setContextClassLoader(container.getContextClassLoader());
        
        if (!services.isEmpty())
        {
            for (IService service : services)
            {
                if (service instanceof ILifecycle)
                {
                    container.publishService(appinfo, service);
                    ((ILifecycle)service).initialize(callback);
                }
                
            }
        }
        else
        {
            ServiceContext.getInstance().register(appinfo);
        }
        /*
         * ReAdjust the thread context class loader
         */
        Thread.currentThread().setContextClassLoader(getCurLoader());
        
        for (ICallback call : callback)
        {
            call.invoke(this);
        }
        
        EventTrigger.fireEventListener(this, listeners, Status.STATUS_INIT);
    }
    
    
    @SuppressWarnings("deprecation")
	@Override
    @Deprecated
    public void start(ICallback[] callback)
    {
        if (!services.isEmpty())
        {
            for (IService service : services)
            {
                if (service instanceof ILifecycle)
                {
                    ((ILifecycle)service).start(callback);
                }
            }
        }
        
        for (ICallback call : callback)
        {
            call.invoke(this);
        }
        EventTrigger.fireEventListener(this, listeners, Status.STATUS_STARTED);
    }
    
    
	@Override
    public void stop(List<ICallback> callback)
    {
		// Each listed service is stopped if it implements ILifecycle, then unpublished from the
		// container whether or not it does, then dropped from the AppInfo list.
		List<ServiceInfo> serviceInfos = this.appinfo.getServices();
		if(!serviceInfos.isEmpty()){
		    
		    Iterator<ServiceInfo> iterator = serviceInfos.iterator();
            
            while (iterator.hasNext()) {
                
                ServiceInfo serviceInfo = iterator.next();
                IService service = (IService)serviceInfo.getService();
                if(service instanceof ILifecycle)
                {
                    ((ILifecycle) service).stop(callback);
                }
                //从container中摘除
                this.container.unpublishService(service);
                //从服务列表中摘除
                iterator.remove();
            }
			
		}
		EventTrigger.fireEventListener(this, listeners, Status.STATUS_STOPED);
    }

	
	/**
	 * Any other listener type is logged as an error and not added.
	 */
	@Override
	public void addStatusChangeListener(EventListener listener) {
		synchronized (lock) {
			if(listener instanceof ApplicationStatusChangedListener){
				listeners.add((ApplicationStatusChangedListener)listener);
			}else{
				log.error("listener is not the instance of ApplicationStatusChangedListener!");
			}
		}
		
	}

	/**
	 * Returns the live list itself, so changes made by the caller affect which listeners get
	 * events.
	 */
	@Override
	public List getStatusChangeLiserners() {
		return listeners;
	}

	/**
	 * Removing a listener that was never added leaves the list unchanged.
	 */
	@Override
	public void remStatusChangeListener(EventListener listener) {
		synchronized (lock) {
			listeners.remove(listener);
		}
	}

    /**
     * Only setCurrentStatus changes this value; the lifecycle methods fire events but leave it as
     * it is.
     */
    @Override
    public Status getCurrentStatus()
    {
        return status;
    }

	@Override
	public void setCurrentStatus(Status statusParam) {
		this.status = statusParam;
	}
	
	/**
	 * Called by Spring as a DisposableBean: services get an empty callback list, and listeners are
	 * cleared only after they have received STATUS_DESTROYED.
	 */
	@Override
    public void destroy() {
	    this.stop(new ArrayList<ICallback>());
	    EventTrigger.fireEventListener(this, listeners, Status.STATUS_DESTROYED);
	    this.listeners.clear();
    }
}
