package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * VRM任务信息
 */
public class VrmTaskType
{
}
