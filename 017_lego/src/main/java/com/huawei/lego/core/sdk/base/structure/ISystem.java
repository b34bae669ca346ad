/*
 * System container that mounts and unmounts applications, finds them by name or lists them all,
 * holds the system's ManagedObject, publishes and withdraws services, and supplies the class
 * loader applications use while initializing their services. As a Spring InitializingBean and
 * DisposableBean, the bean factory sets it up and tears it down.
 */
package com.huawei.lego.core.sdk.base.structure;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.base.model.AppInfo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * 系统接口，负责完成系统的加载，启动等操作
 */
public interface ISystem extends DisposableBean, InitializingBean
{
    public void mountApp(IApplication app, Map param);

    public void umountApp(IApplication app, Map param);

    public IApplication findApp(String name);

    List<IApplication> getAllApplications();

    public ManagedObject getSystemMO();

    public void setSystemMO(ManagedObject systemMO);

    /**
     * 发布服务
     * 
     * @param info 服务对应的应用信息
     * @param service 具体服务实例
     */
    void publishService(AppInfo info, IService service);

    /**
     * 取消发布服务
     * 
     * @param service 具体服务实例
     */
    void unpublishService(IService service);

    ClassLoader getContextClassLoader();
}
