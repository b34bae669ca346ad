/*
 * Serializable topology object query condition; it declares only its serialization version.
 */
package com.huawei.lego.cbb.resource.sdk.model;

import java.io.Serializable;

/**
 * 拓扑对象查询条件
 */
public class TopoObjectQueryCondition implements Serializable {

    private static final long serialVersionUID = -1539203664818020413L;
}
