/*
 * Deprecated contract offering the same dynamic-field map that
 * IDiscoveryService.getDeviceTypeDynamicFieldMap also provides.
 */
package com.huawei.lego.nem.discover.sdk.service;

import com.huawei.lego.nem.discover.sdk.model.DynamicFieldOfDiscovery;

import java.util.Map;

@Deprecated
public interface IDynamicAreaOfDiscoveryPolicyHandler {

    public Map<String, Map<String, DynamicFieldOfDiscovery>> getDeviceTypeDynamicFieldMap();
}
