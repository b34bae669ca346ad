package com.huawei.ism.drm.galax.sdk.model;

/**
 * 虚拟化平台的主机管理程序
 */
public class Hypervisor
{
}
