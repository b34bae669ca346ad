/*
 * Read-only view of a vault: identity, status, owning project and provider, raw parameter map, and
 * billing details.
 */
package com.huawei.ism.drm.cloud.sdk.service.model;

import java.util.Map;

public interface CloudVault {
    String getId();

    String getName();

    String getStatus();

    String getDescription();

    String getProjectId();

    String getProviderId();

    Map getParameters();

    CloudVaultBilling getBilling();
}
