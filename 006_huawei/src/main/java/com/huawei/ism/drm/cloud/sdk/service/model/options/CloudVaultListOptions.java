/*
 * Fluent builder for vault list query parameters. create() starts with an empty map, each setter
 * stores one snake_case key, and getOptions() returns the map for the caller's request.
 */
package com.huawei.ism.drm.cloud.sdk.service.model.options;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

public class CloudVaultListOptions implements Serializable {

    private static final long serialVersionUID = -6017131270514002059L;
    /**
     * A HashMap, so the order of keys in the result is not fixed.
     */
    private Map<String, Object> queryParams = Maps.newHashMap();

    /**
     * Private, so instances come only from create().
     */
    private CloudVaultListOptions() {

    }

    public static CloudVaultListOptions create() {
        return new CloudVaultListOptions();
    }

    /**
     * Returns the live map, not a copy, so later setter calls or edits by the caller change it.
     */
    public Map<String, Object> getOptions() {
        return queryParams;
    }

    public CloudVaultListOptions objectType(String objectType) {
        return add("object_type", objectType);
    }

    public CloudVaultListOptions protectType(String protectType) {
        return add("protect_type", protectType);
    }

    public CloudVaultListOptions cloudType(String cloudType) {
        return add("cloud_type", cloudType);
    }

    public CloudVaultListOptions limit(Integer limit) {
        return add("limit", limit);
    }

    public CloudVaultListOptions offset(Integer offset) {
        return add("offset", offset);
    }

    /**
     * Null values are skipped, so limit(null) leaves any earlier limit in place. A repeated
     * non-null call overwrites the previous value for that key.
     */
    private CloudVaultListOptions add(String param, Object value) {
        if (null != value) {
            this.queryParams.put(param, value);
        }

        return this;
    }
}
