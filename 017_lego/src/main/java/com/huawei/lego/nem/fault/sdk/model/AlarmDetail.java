/*
 * Serializable alarm detail type with no fields of its own.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;

/**
 * 告警详情
 */
public class AlarmDetail implements Serializable {

    private static final long serialVersionUID = 8301449389360256778L;
}
