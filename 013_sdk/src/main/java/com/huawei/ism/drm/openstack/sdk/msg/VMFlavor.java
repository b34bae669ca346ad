package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * 云主机规格信息
 */
public class VMFlavor {
}
