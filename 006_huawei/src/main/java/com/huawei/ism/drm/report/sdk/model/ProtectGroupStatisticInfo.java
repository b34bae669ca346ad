/*
 * Serializable type for protection group statistics; it declares no fields of its own.
 */
package com.huawei.ism.drm.report.sdk.model;

import java.io.Serializable;

/**
 * 保护组统计信息
 */
public class ProtectGroupStatisticInfo implements Serializable {
    private static final long serialVersionUID = 5539640317246087309L;
}
