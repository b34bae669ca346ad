/*
 * Serializable type for cloud platform settings; it declares no fields of its own.
 */
package com.huawei.ism.drm.system.thirdservice.sdk.model;

import java.io.Serializable;

/**
 * 云平台对接配置
 */
public class CloudConfig implements Serializable {
    private static final long serialVersionUID = 3178226104455061522L;
}
