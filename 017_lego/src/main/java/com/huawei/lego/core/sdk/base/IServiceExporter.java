package com.huawei.lego.core.sdk.base;

import com.huawei.lego.core.sdk.base.structure.IService;

/**
 * 服务暴露与释放
 */
public interface IServiceExporter<T> {

    /**
     * 暴露服务的接口方法
     * 
     * @param target 服务接口对象
     * @return 暴露是否成功
     */
    boolean export(IService target);

    /**
     * 释放服务的接口方法
     * 
     * @param target 服务接口对象
     * @return 释放是否成功
     */
    boolean unExport(IService target);
    
}
