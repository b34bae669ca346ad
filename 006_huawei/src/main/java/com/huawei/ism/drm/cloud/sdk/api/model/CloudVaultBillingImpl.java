/*
 * Holds billing and capacity figures for a vault, read from snake_case JSON keys. Lombok generates
 * getters, toString, both constructors and a builder. There are no setters, so toBuilder() is the
 * way to get a changed copy.
 */
package com.huawei.ism.drm.cloud.sdk.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.ism.drm.cloud.sdk.service.model.CloudVaultBilling;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
public class CloudVaultBillingImpl implements CloudVaultBilling {

    private static final long serialVersionUID = -2596518110304858850L;

    /**
     * allocated, size and used are boxed Integers, so a key missing from the JSON yields null, not
     * 0.
     */
    private Integer allocated;
    @JsonProperty("charging_mode")
    private String  chargingMode;
    @JsonProperty("order_id")
    private String  orderId;
    @JsonProperty("product_id")
    private String  productId;
    @JsonProperty("protect_type")
    private String  protectType;
    @JsonProperty("resource_type")
    private String  resourceType;
    private Integer size;
    private String  spec;
    private String  status;
    private Integer used;
    private String  version;
    @JsonProperty("storage_unit")
    private String  storageUnit;

}
