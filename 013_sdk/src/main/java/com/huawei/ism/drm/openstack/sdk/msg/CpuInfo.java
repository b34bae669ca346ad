package com.huawei.ism.drm.openstack.sdk.msg;

/**
 * 计算节点的 CPU 信息（hypervisor 的 cpu_info）
 */
public class CpuInfo {
}
