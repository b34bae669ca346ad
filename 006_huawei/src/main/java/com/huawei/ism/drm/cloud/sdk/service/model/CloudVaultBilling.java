/*
 * Read-only billing data for a vault: size, allocated and used amounts as integers, plus spec,
 * order, product, charging, status and unit strings.
 */
package com.huawei.ism.drm.cloud.sdk.service.model;

public interface CloudVaultBilling {
    Integer getSize();

    Integer getAllocated();

    Integer getUsed();

    String getSpec();

    String getOrderId();

    String getProductId();

    String getChargingMode();

    String getResourceType();

    String getStatus();

    String getVersion();

    String getProtectType();

    String getStorageUnit();
}
