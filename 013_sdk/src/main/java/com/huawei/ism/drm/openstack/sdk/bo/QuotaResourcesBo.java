package com.huawei.ism.drm.openstack.sdk.bo;

/**
 * 一种配额资源的用量
 */
public class QuotaResourcesBo {
}
