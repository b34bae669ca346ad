/*
 * Serializable type for a protection task; it declares no fields of its own.
 */
package com.huawei.ism.drm.protection.task.sdk.model;

import java.io.Serializable;

/**
 * 保护任务
 */
public class ProtectionTask implements Serializable {
    private static final long serialVersionUID = -1781932871093306126L;
}
