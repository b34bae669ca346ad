package com.huawei.ism.drm.protection.action.service;

import com.huawei.ism.drm.protection.action.model.ActionContext;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.Map;

/**
 * 保护执行预处理接口
 * 
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "protectionPreprocessorMgr")
public interface IProtectExecutionPreprocessor {

    /**
     * 预处理回调方法
     * 
     * @param context 上下文
     * @return 处理结果
     */
    Map<String, Object> process(ActionContext context);

    /**
     * 获取处理任务名称
     * 
     * @return 处理任务名称
     */
    String getName();

}
