package com.huawei.ism.drm.protection.group.sdk.model;

import java.io.Serializable;

/**
 * 保护组历史日志
 */
public class ProtectGroupLog implements Serializable {
    /**
     * Kept fixed so serialized instances still deserialize after compatible changes.
     */
    private static final long serialVersionUID = 1244876017040962219L;
}
