/*
 * Serializable NMS object identifier model declaring only its serialization version.
 */
package com.huawei.lego.cbb.nms.sdk.model;

import java.io.Serializable;

/**
 * 网管对象标识
 */
public class NmsMoUuid implements Serializable {

    private static final long serialVersionUID = 5690690741083361266L;
}
