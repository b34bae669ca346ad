/*
 * Serializable alarm synchronization task type with no fields of its own.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;

/**
 * 告警同步任务
 */
public class AlarmSyncTask implements Serializable {

    private static final long serialVersionUID = 357857952759012790L;
}
