/*
 * Base class for service components: it holds the container, the service description, a status
 * value, status listeners, the registries, and the caller's user and locale taken from a context
 * map. Each lifecycle method, in both its array and list form, runs every callback in order with
 * this service as the argument and then hands the listener list to EventTrigger with the matching
 * status constant. bindToApplication relies on setContainer having run first, since it registers
 * this service with that container.
 */
package com.huawei.lego.core.sdk.base;

import com.huawei.lego.cbb.user.sdk.model.User;
import com.huawei.lego.core.sdk.base.event.EventTrigger;
import com.huawei.lego.core.sdk.base.event.ServiceStatusChangedListener;
import com.huawei.lego.core.sdk.base.event.StatusChangedListener;
import com.huawei.lego.core.sdk.base.model.ServiceInfo;
import com.huawei.lego.core.sdk.base.model.Status;
import com.huawei.lego.core.sdk.base.structure.AbsApplication;
import com.huawei.lego.core.sdk.base.structure.IApplication;
import com.huawei.lego.core.sdk.base.structure.ICallback;
import com.huawei.lego.core.sdk.base.structure.ILifecycle;
import com.huawei.lego.core.sdk.base.structure.IService;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;

/**
 * <p>当开发者需要开发基础微服务型组件或者服务功能组件时，需要继承本类，在本类里面会持有调用组件的上下文信息</p>
 * 
 */
public abstract class BaseService implements IService, InitializingBean, ILifecycle {

    /**
     * 日志服务
     */
    private Log log = LogFactory.getInstance(BaseService.class);
    
    /**
     * 微服务容器对象
     */
    private IApplication container;

    /**
     * 微服务状态信息
     */
    private Status status;
    
    /**
     * 微服务状态事件监听器集合
     */
    private List<StatusChangedListener> listeners = new ArrayList<StatusChangedListener>();
    
    /**
     * 微服务的基础信息
     */
    private ServiceInfo srvInfor;
    
    /**
     * 上下文信息，Key相当于变量名字
     */
    private Map ctxInfor;
    
    /**
     * 当前组件的调用用户信息
     */
    private User user;
    
    /**
     * 服务所处上下文信息的注册中心信息
     */
    private List<Registry> registries;
    
    /**
     * 注入所在服务所注册中心信息
     * @param registries 所注册中心列表信息
     */
    public void setRegistries(List<Registry> registries) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // through getRegistries.
        this.registries = registries;
    }
    
    /**
     * 获取所注册中心信息
     * @return 注册中心列表信息
     */
    public List<Registry> getRegistries() {
        return this.registries;
    }
    
    /**
     * 本地化对象
     */
    private Locale locale;
    
    /**
     * 判断当前调用组件的用户是否合法，并记录该用户信息
     * 如果返回false时，则使用当前组件的用户不是一个合法的用户
     * @param user 组件的调用者用户信息
     * @return true or false
     */
    public boolean isLegal(User user) {
        // Accepts every user, null included: it only records the user, so a later getUser returns
        // it until setContext supplies another.
        this.user = user;
        return true;
    }
    
    /**
     * 设置当前调用访问上下文信息
     * @param context 上下文键值对
     */
    @SuppressWarnings("unchecked")
    public void setContext(Map context) {
        // The map must not be null, because get is called on it at once; a missing key or null
        // value leaves the earlier user or locale in place, e.g. a map holding only the user key
        // keeps the previous locale.
        this.ctxInfor = context;
        Object obj = ctxInfor.get(ServiceContext.KEY_CONTEXT_USER);
        if (obj != null) {
            // A value under the user key that is not a User makes this cast throw
            // ClassCastException; the same holds for the locale key below.
            this.user = (User) obj;
        }
        
        obj = ctxInfor.get(ServiceContext.KEY_CONTEXT_LOCALIZE);
        if (obj != null) {
            this.locale = (Locale) obj;
        }
    }

    @SuppressWarnings("rawtypes")
    public Map getContext() {
        // Returns the same map passed to setContext, or null if setContext has not run.
        return this.ctxInfor;
    }
    
    /**
     * 获取服务所运行的容器对象
     * @return 容器对象
     */
    @Override
    public IApplication getContainer() {
        return this.container;
    }

    /**
     * 获取服务的基础信息
     * @return 服务基础信息
     */
    @Override
    public ServiceInfo getInfor() {
        return this.srvInfor;
    }

    /**
     * 设置当前微服务组件所属的容器对象
     * @param container 服务运行时的容器对象
     */
    @Override
    public void setContainer(IApplication container) {
        this.container = container;
    }

    /**
     * 设置当前服务的基础信息
     * @param srvInforParam 服务基础信息
     */
    @Override
    public void setServiceInfor(ServiceInfo srvInforParam) {
        this.srvInfor = srvInforParam;
    }
    
    /**
     * Spring 框架接口方法实现，实现该方法可以便于我们在属性值初始化好了的情况下，做一些自定义的处理过程
     * 此方法由Spring容器启动后自动调用
     */
    public void afterPropertiesSet() {
        
    }

    /**
     * 将当前微服务绑定到所属的容器对象上，未设置容器时记录错误日志
     */
    public void bindToApplication() {
        // The container must be an AbsApplication or the cast throws ClassCastException; with no
        // container only an error is logged and the service stays unregistered.
        if (this.container != null) {
            ((AbsApplication) container).addService(this);
        } else {
            log.error(this.getClass().getName()
                    + " does not set the application container,check the spring dm configuration!"
                    , null, 0L);
        }
    }

    /**
     * 添加微服务监听器
     * @param listener 微服务监听器
     */
    @Override
    public void addStatusChangeListener(EventListener listener) {
        // Only ServiceStatusChangedListener instances are kept; anything else is logged and
        // dropped, and no duplicate check is made, so one listener can be added twice.
        if (listener instanceof ServiceStatusChangedListener) {
            listeners.add((ServiceStatusChangedListener) listener);
        } else {
            log.error("listener is not the instance of ServiceStatusChangedListener!");
        }
        
    }

    /**
     * 获取微服务当前的状态信息
     * @return 状态信息
     */
    @Override public Status getCurrentStatus() {
        return this.status;
    }

    /**
     * 获取微服务状态监听器集合
     * @return 状态监听器集合
     */
    @Override
    public List<?> getStatusChangeLiserners() {
        // Returns the internal list itself, so changes made through it alter which listeners the
        // lifecycle methods pass on.
        return this.listeners;
    }

    /**
     * 删除微服务状态监听器
     * @param listener 微服务监听器
     */
    @Override
    public void remStatusChangeListener(EventListener listener) {
        // List.remove drops only the first equal entry; an absent listener leaves the list
        // unchanged.
        this.listeners.remove(listener);
    }

    /**
     * 设置微服务当前状态
     * @param statu 微服务状态
     */
    @Override
    public void setCurrentStatus(Status statu) {
        this.status = statu;
    }

    /**
     * 服务初始化方法
     * @param callback 初始化需要完成的操作
     */
    @Deprecated
    @Override
    public void initialize(ICallback[] callback) {
        // A null array throws NullPointerException, and an exception from any callback ends the
        // loop before listeners are notified.
        for (ICallback call : callback) {
            call.invoke(this);
        }
        EventTrigger
        .fireEventListener(this, this.listeners, Status.STATUS_INIT);
    }

    /**
     * 服务启动方法
     * @param callback 启动时需要完成的操作
     */
    @Override
    public void start(List<ICallback> callback) {
        // Same order as initialize: callbacks first, then the listeners with STATUS_STARTED.
        for (ICallback call : callback) {
            call.invoke(this);
        }
        EventTrigger
        .fireEventListener(this, this.listeners, Status.STATUS_STARTED);
    }

    /**
     * 服务停止方法
     * @param callback 停止时所需执行的操作
     */
    @Override
    @Deprecated
    public void stop(ICallback[] callback) {
        // Callbacks run before the listeners learn of STATUS_STOPED, so a failing callback means
        // no stop event.
        for (ICallback call : callback) {
            call.invoke(this);
        }
        
        // 触发微服务状态发生变更的监听器
        EventTrigger
        .fireEventListener(this, this.listeners, Status.STATUS_STOPED);
    }
    
    /**
     * 服务初始化方法
     * @param callback 初始化需要完成的操作
     */
    @Override
    public void initialize(List<ICallback> callback) {
        // With an empty list no callback runs but the listeners still receive STATUS_INIT.
        for (ICallback call : callback) {
            call.invoke(this);
        }
        EventTrigger
        .fireEventListener(this, this.listeners, Status.STATUS_INIT);
    }

    /**
     * 服务启动方法
     * @param callback 启动时需要完成的操作
     */
    @Override
    @Deprecated
    public void start(ICallback[] callback) {
        for (ICallback call : callback) {
            call.invoke(this);
        }
        EventTrigger
        .fireEventListener(this, this.listeners, Status.STATUS_STARTED);
    }

    /**
     * 服务停止方法
     * @param callback 停止时所需执行的操作
     */
    @Override
    public void stop(List<ICallback> callback) {
        for (ICallback call : callback) {
            call.invoke(this);
        }
        
        // 触发微服务状态发生变更的监听器
        EventTrigger
        .fireEventListener(this, this.listeners, Status.STATUS_STOPED);
    }
    
    /**
     * 获取当前第三方服务接口的调用者用户信息
     * @return 返回用户实例
     */
    public User getUser() {
        // Holds whichever user was set last, by isLegal or by setContext.
        return this.user;
    }
    
    /** 
     * 获得当前使用者所在的地区环境
     * @return 地区环境
     */
    public Locale getLocale() {
        // Stays null until a context map carrying the localize key is passed to setContext.
        return this.locale;
    }
   
}
