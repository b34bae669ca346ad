package com.huawei.ism.drm.galax.sdk.pg.model;

/**
 * 计算节点（CNA）拓扑信息
 */
public class GalaxCNAInfo {
}
