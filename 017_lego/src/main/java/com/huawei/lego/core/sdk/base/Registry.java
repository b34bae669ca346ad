/*
 * Spring bean holding one registry URI set by property injection; its init and destroy callbacks
 * do nothing, and BaseService receives lists of these beans.
 */
package com.huawei.lego.core.sdk.base;

import java.net.URI;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

/**
 * -------------------------------------------------------------------------<br>
 * |  注册中心配置类</br>
 * -------------------------------------------------------------------------<br>
 */
public class Registry implements InitializingBean, DisposableBean{
    
    /**
     * 注册中心地址
     */
    private URI registryURL;

    /**
     * 获取注册中心的URL地址
     * @return 注册中心的URL地址
     */
    public URI getRegistryURL() {
        return registryURL;
    }

    /**
     * 设置注册中心的URL地址
     * @param registryURL 注册中心的URL地址
     */
    public void setRegistryURL(URI registryURL) {
        // Stores the URI as given; null is accepted and returned later by getRegistryURL.
        this.registryURL = registryURL;
    }

    /**
     * Spring框架方法，当Spring容器启动时调用。
     */
    public void afterPropertiesSet() {

    }

    /**
     * Spring框架方法，当Spring容器要销毁时调用。
     */
    public void destroy() {

    }

}
