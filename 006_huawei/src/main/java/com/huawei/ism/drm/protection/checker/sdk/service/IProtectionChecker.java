package com.huawei.ism.drm.protection.checker.sdk.service;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.Map;

/**
 * 保护配置检查<br>
 */
@ServiceBoundInfo(targetBeanName = "protectionCheckerManager", methodName = "onBind")
public interface IProtectionChecker {
    /**
     * 返回检查操作的名称
     *
     * @return name
     */
    String getName();

    /**
     * 完成对保护组的某项检查<br>
     *
     * @param group 保护组数据模型
     * @return 检查结果
     */
    Map<String, Object> check(ProtectGroup group);
}
