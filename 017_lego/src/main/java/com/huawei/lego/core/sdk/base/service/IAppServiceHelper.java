package com.huawei.lego.core.sdk.base.service;

import com.huawei.lego.core.sdk.base.model.AppInfo;
import com.huawei.lego.core.sdk.base.model.ServiceInfo;

import org.springframework.context.ApplicationContext;

/**
 * 应用服务访问代理对象。
 * <p>
 * 业务组件或物理设备，往往需要调用其它的业务组件或物理设备访问各自的
 * 物理设备操作指令，通过应用服务访问代理模式进行统一的操作指令集合获取，
 * 返回实现对象，代理模式包含本地服务接口代理对象、远端服务接口代理对象。
 * 由调用方进行转化。
 * 
 *
 */
public interface IAppServiceHelper
{
    /**
     * 应用服务模块注册。
     * 
     * 即：服务代理，由提供者自行扩展调整。
     * 
     * @param bundleContext Spring Context
     * @param info app info
     */
    void register(ApplicationContext bundleContext, AppInfo info);
    
    /**
     * 获取应用服务接口代理对象。
     * 
     * 获取特定服务接口子集表，获取某特定业务组件提供的服务接口子集;服务接口
     * 资源属性，参照业务服务接口发布；返回服务接口代理对象。
     * 
     * @param bundleContext Spring Context
     * @param info 应用信息
     * @return object
     */
    Object query(ApplicationContext bundleContext, ServiceInfo info);
}
