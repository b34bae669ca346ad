/*
 * Serializable NMS configuration model that declares only its serialization version.
 */
package com.huawei.lego.cbb.nms.sdk.model;

import java.io.Serializable;

/**
 * 网管配置
 */
public class NmsConfig implements Serializable {

    private static final long serialVersionUID = 4336027748830150308L;
}
