package com.huawei.ism.drm.openstack.sdk.bo;

/**
 * 执行日志的分页结果
 */
public class PageForExecuteLogs {
}
