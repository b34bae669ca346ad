/*
 * Declares storing context data and reading one context map back by its key, with three predefined
 * key names.
 */
package com.huawei.lego.core.sdk.base;

import java.util.Map;

public interface IContextInjector {
    
    /**
     * Key strings callers may pass to getContext as ctxId.
     */
    public static final String CONTEXT_TOPO = "com.huawei.lego.nem.topo";
    public static final String CONTEXT_POLICY = "com.huawei.lego.core.policy";
    public static final String CONTEXT_DOMAIN = "com.huawei.lego.core.domain"; 
    
    /**
     * 将上下文信息数据注入到系统当中
     * @param ctxData 上下文信息
     */
    @SuppressWarnings("rawtypes")
    void locateContext(Map ctxData);
    
    /**
     * 根据上下文信息对应的访问key值，获取对应的数据信息
     * @param ctxId 上下文信息的key值
     * @return 键值对数据
     */
    @SuppressWarnings("rawtypes")
    Map getContext(String ctxId);

}
