/*
 * Extends DrResource with a product model and makes that model part of equality and hashing, so
 * two storages that match as resources but differ in model are not equal.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.drm.site.sdk.model.DrResource;

/**
 * 容灾存储对象
 */
public class DrStorage extends DrResource {
    private static final long serialVersionUID = 2206088795525759531L;

    /**
     * 设备productModel用于校验容灾对兼容性
     */
    private String productModel = null;

    public DrStorage() {
        super();
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    /**
     * Defers first to the parent's equality, then compares productModel null-safely: models "A"
     * and "A" match, "A" and null do not, and null and null do.
     */
    @Override
    public boolean equals(Object obj) {
        boolean isSame = super.equals(obj);
        if (isSame) {
            if (!(obj instanceof DrStorage)) {
                return false;
            }
            DrStorage compareStorage = (DrStorage) obj;
            if (null == productModel && null != compareStorage.productModel) {
                return false;
            }
            if (null != productModel && !productModel.equals(compareStorage.productModel)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Mixes the parent hash with the model hash as 31 × parent hash + model hash, using 0 for a
     * null model.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashcode = super.hashCode();
        return prime * hashcode + ((productModel == null) ? 0 : productModel.hashCode());
    }
}
