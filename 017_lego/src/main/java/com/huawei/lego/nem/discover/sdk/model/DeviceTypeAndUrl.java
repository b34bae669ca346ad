/*
 * Holds two serializable lookup tables for device types: each main type maps to the set of its sub
 * types, and each type maps to a URL string. The getters hand out the live maps and the setters
 * keep the caller's map as is, so edits made through either side show up in the held state.
 */
package com.huawei.lego.nem.discover.sdk.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DeviceTypeAndUrl implements Serializable {
	
	/**
	 * 唯一标识
	 */
	private static final long serialVersionUID = -9037393292702977872L;

	//主类设备和下面的子类设备
	private Map<String,Set<String>> mainSubTypeMap = new HashMap<String,Set<String>>();
	
	//映射设备类型和相对应的URL地址
	private Map<String,String> typeUrlMap = new HashMap<String,String>();
	
	

	public Map<String, Set<String>> getMainSubTypeMap() {
		return mainSubTypeMap;
	}
	
	public void setMainSubTypeMap(Map<String, Set<String>> mainSubTypeMap) {
		this.mainSubTypeMap = mainSubTypeMap;
	}
	
	public Map<String, String> getTypeUrlMap() {
		return typeUrlMap;
	}

	
	public void setTypeUrlMap(Map<String, String> typeUrlMap) {
		this.typeUrlMap = typeUrlMap;
	}
	
	
	/**
	 * Only delegates to default serialization, so both maps are written like any other field and
	 * every key, value and set inside them must be serializable too.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException{
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
		in.defaultReadObject();
	}

	@Override
	public String toString() {
		return "DeviceTypeAndUrl [mainSubTypeMap=" + mainSubTypeMap
				+ ", typeUrlMap=" + typeUrlMap + "]";
	}
}
