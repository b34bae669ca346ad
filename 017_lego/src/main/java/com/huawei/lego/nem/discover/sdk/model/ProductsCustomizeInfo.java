/*
 * Holds a product name and a string-to-string map of customizing parameters.
 * IProductsCustomizeService.getProductsCustomizeInfo returns it, and the type is passed around
 * through Java serialization.
 */
package com.huawei.lego.nem.discover.sdk.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ProductsCustomizeInfo implements Serializable{
    
	private static final long serialVersionUID = 2652161385609557301L;
	private String productsName;
	private Map<String,String> customizeParameters;
	
	/**
	 * A fresh instance is never blank. The name starts as "security" and the map starts empty, so
	 * a reader gets those defaults until a setter replaces them.
	 */
	public ProductsCustomizeInfo()
	{
		this.productsName = "security";
		this.customizeParameters = new HashMap<String,String>();
	}
	
	/**
	 * Default serialization writes both fields, so every key and value put in the map travels with
	 * the object.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException{
        out.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        in.defaultReadObject();
    }

	public String getProductsName() {
		return productsName;
	}

	public void setProductsName(String productsName) {
		this.productsName = productsName;
	}

	public Map<String, String> getCustomizeParameters() {
		return customizeParameters;
	}

	public void setCustomizeParameters(Map<String, String> customizeParameters) {
		this.customizeParameters = customizeParameters;
	}
	
}
