/*
 * Closed set of six product identifiers: the private constructor means only these constants exist,
 * so they can be compared by reference. values builds a new list in declaration order on each
 * call, and fromString scans that list for an exact, case-sensitive name match.
 */
package com.huawei.lego.com.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品名称
 */
public final class ProductName {
	public static final ProductName LEGO = new ProductName("LEGO");
	public static final ProductName VSM = new ProductName("VSM");
	public static final ProductName ISM = new ProductName("ISM");
	public static final ProductName ISOC = new ProductName("ISOC");
	public static final ProductName UHM = new ProductName("UHM");
	public static final ProductName RD = new ProductName("RD");
	
	private String nameDesIdentifier = "";
	
	private ProductName(String name) {
		nameDesIdentifier =name;
	}
	
	/**
	 * 产品描述
	 * @return 产品名称标识
	 */
	public String getProductName(){
		return this.nameDesIdentifier;
	}
	
	/**
	 * 获取所有产品名称
	 * @return List
	 */
	public static List<ProductName> values() {
		List<ProductName> pns = new ArrayList<ProductName>();
		pns.add(LEGO);
		pns.add(VSM);
		pns.add(ISM);
		pns.add(ISOC);
		pns.add(UHM);
		pns.add(RD);
		return pns;
	}
	
	/**
	 * 根据名称查找产品，找不到时返回null
	 * @param  name String
	 * @return ProductName
	 */
	public static ProductName fromString(String name) {
		List<ProductName> values = values();
		for (ProductName pn : values) {
			// A null name throws NullPointerException here; an unmatched name such as "lego" falls
			// through to return null.
			if(name.equals(pn.getProductName())) {
				return pn;
			}
		}
		return null;
	}
	
	
}
