/*
 * Holds the three parallel arrays used to turn one row of SNMP results into object properties.
 * Entry i of the value array pairs with entry i of the name and type arrays, so whoever fills it
 * must keep the three arrays aligned.
 */
package com.huawei.lego.core.sdk.mediation.synchronize.snmp;

public class SnmpProcessParamInfo 
{

	/**
	 * property names of snmpResultArray
	 */
	private String[] propertyNameArray;

	/**
	 * property types of snmpResultArray
	 */
	private String[] propertyTypeArray;

	/**
	 * mib values of snmpResultArray
	 */
	private String[] snmpValues;
	
	public String[] getPropertyNameArray() {
		return propertyNameArray;
	}
	public void setPropertyNameArray(String[] propertyNameArray) {
		this.propertyNameArray = propertyNameArray;
	}
	public String[] getPropertyTypeArray() {
		return propertyTypeArray;
	}
	public void setPropertyTypeArray(String[] propertyTypeArray) {
		this.propertyTypeArray = propertyTypeArray;
	}
	public String[] getSnmpValues() {
		return snmpValues;
	}
	public void setSnmpValues(String[] snmpValues) {
		this.snmpValues = snmpValues;
	}


}
