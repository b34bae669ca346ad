package com.huawei.ism.drm.galax.sdk.model;

/**
 * 非关键虚拟机的界面对象
 */
public class NoneCriticalVmWebBean
{
}
