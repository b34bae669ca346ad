/*
 * Serializable alarm handling experience type with no fields of its own.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;

/**
 * 告警处理经验
 */
public class AlertExperience implements Serializable {

    private static final long serialVersionUID = 2983982219128036900L;
}
