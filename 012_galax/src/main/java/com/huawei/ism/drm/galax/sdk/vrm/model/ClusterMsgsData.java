package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 集群信息
 */
public class ClusterMsgsData
{
}
