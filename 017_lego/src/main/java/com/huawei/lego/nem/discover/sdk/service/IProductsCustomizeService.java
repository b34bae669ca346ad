/*
 * Exposes product customizing data and a product name taken from properties.
 */
package com.huawei.lego.nem.discover.sdk.service;

import com.huawei.lego.nem.discover.sdk.model.ProductsCustomizeInfo;

public interface IProductsCustomizeService {

	public ProductsCustomizeInfo getProductsCustomizeInfo();
	
	public String getPropertiesProductName();
}
