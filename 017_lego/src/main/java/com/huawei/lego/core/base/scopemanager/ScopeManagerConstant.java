package com.huawei.lego.core.base.scopemanager;

/**
 * 常量类型枚举
 *
 */
public enum ScopeManagerConstant {
    /**
     * 成功
     */
    RESULT_OK,
    /**
     * 失败
     */
    RESULT_FALSE,
    /**
     * 空
     */
    RESULT_NULL
}
