package com.huawei.ism.drm.recovery.sdk.model;

/**
 * 恢复资源（主机、主机组）的基类
 */
public class ResourceVO {
}
