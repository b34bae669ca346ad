package com.huawei.ism.drm.protection.path.sdk.model;

import java.io.Serializable;

/**
 * 保护路径
 */
public class ProtectionPath implements Serializable {
    /**
     * Kept fixed so serialized instances still deserialize after compatible changes.
     */
    private static final long serialVersionUID = 2610187450829611394L;
}
