/*
 * Describes one service by name, interface name and owning AppInfo, and can also hold the local
 * service object. Only name, interfaceName and app are serialized.
 */
package com.huawei.lego.core.sdk.base.model;

import java.io.Serializable;

/**
 * 微服务信息：服务名、接口名、所属应用及本地服务对象
 *
 * @param <T> 服务类型
 */
public class ServiceInfo<T> implements Serializable {

    private static final long serialVersionUID = -2904375190226518633L;

    private String name;

    private String interfaceName;

    private AppInfo app;

    /**
     * 本地服务对象，不随远程调用传递
     */
    private transient T service;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public AppInfo getApp() {
        return app;
    }

    public void setApp(AppInfo app) {
        this.app = app;
    }

    public T getService() {
        return service;
    }

    public void setService(T service) {
        this.service = service;
    }
}
