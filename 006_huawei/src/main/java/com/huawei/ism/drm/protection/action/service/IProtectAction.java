package com.huawei.ism.drm.protection.action.service;

import com.huawei.ism.drm.protection.action.model.ActionContext;

/**
 * action实现
 * 
 */
public interface IProtectAction {
    
    /**
     * 执行
     * 
     * @param context 上下文
     * @return 结果
     */
    public boolean execute(ActionContext context);

    /**
     * 预执行
     * 
     * @param context 上下文
     */
    public void preExcute(ActionContext context);

    /**
     * 执行完成
     * 
     * @param context 上下文
     */
    public void postExcute(ActionContext context);
    
    /**
     * 回调函数
     * 
     * @param context 上下文
     */
    public void callBack(ActionContext context);
}
