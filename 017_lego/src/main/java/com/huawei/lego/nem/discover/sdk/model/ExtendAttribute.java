/*
 * Holds one named extended attribute of a DiscoveryPolicy with its plain value. Two private
 * accessors convert that value through WccEncryptor: the getter returns it encrypted and the
 * setter decrypts its input before storing it. The public pair reads and writes the plain value
 * directly.
 */
package com.huawei.lego.nem.discover.sdk.model;

import com.huawei.lego.core.sdk.util.WccEncryptor;

import java.io.Serializable;

public class ExtendAttribute implements Serializable {
	
	
	/**
	 * 标识符
	 */
	private static final long serialVersionUID = -1060024973949109217L;
	
	private Long extendAttributeId;//扩展属性ID
	private String attributeName;//属性的名称
	private String attributeValue;//扩展属性的值
	private DiscoveryPolicy discoveryPolicy; //发现策略
	
	
	public Long getExtendAttributeId() {
		return extendAttributeId;
	}
	public void setExtendAttributeId(Long extendAttributeId) {
		this.extendAttributeId = extendAttributeId;
	}
	
	public String getAttributeName() {
		return attributeName;
	}
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	
	/**
	 * null and the empty string pass through unchanged; any other value is returned as
	 * WccEncryptor.encrypt of the held value, and the held value itself is not changed.
	 */
	private  String getAttributeValue2() {
		if (attributeValue==null||attributeValue.equals(""))
			return attributeValue;
		else
			return WccEncryptor.encrypt(attributeValue);
	}
	
	/**
	 * Mirrors getAttributeValue2: null or empty input is stored as is, and any other input is
	 * decrypted first.
	 */
	private void setAttributeValue2(String aValue) {
		if (aValue==null||aValue.equals("")) this.attributeValue=aValue;
		else this.attributeValue =WccEncryptor.decrypt(aValue);
	}
	
	public String getAttributeValue() {
	    return attributeValue;
	}
	
	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
	
	public DiscoveryPolicy getDiscoveryPolicy() {
		return discoveryPolicy;
	}
	public void setDiscoveryPolicy(DiscoveryPolicy discoveryPolicy) {
		this.discoveryPolicy = discoveryPolicy;
	}
}
