/*
 * Picks how services are looked up: true gives a helper that reads beans from the local Spring
 * context, and false gives one that builds an RMI proxy.
 */
package com.huawei.lego.core.sdk.base.service;

/**
 * 本地服务访问工厂，不允许对外发布。
 * 
 * 生成本地与远程服务查询实例，保证应用端设备服务访问上下文的隔离。
 *
 */
public class AppServiceHelperFactory
{
    /**
     * @return IAppServiceHelper
     */
    public static IAppServiceHelper getAppServiceQuery(boolean isLocal)
    {
        // A new helper is created on every call; none is cached or shared.
        IAppServiceHelper query = null;
        if (isLocal)
        {
            query = new LocalAppServiceHelper();
        }
        else
        {
            query = new RemoteAppServiceHelper();
        }
        return query;
    }
}
