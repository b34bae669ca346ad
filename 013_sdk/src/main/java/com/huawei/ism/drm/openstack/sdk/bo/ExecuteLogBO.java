package com.huawei.ism.drm.openstack.sdk.bo;

/**
 * 恢复或复制的执行日志
 */
public class ExecuteLogBO {
}
