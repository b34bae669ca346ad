package com.huawei.ism.drm.galax.sdk.model;

/**
 * 虚拟机快照
 */
public class VmSnapshot
{
}
