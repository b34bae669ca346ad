/*
 * Ways a service can be exported, each with an integer code that can be turned back into a
 * constant.
 */
package com.huawei.lego.core.sdk.base.model;

public enum ExportServiceType
{
	RMI(0),
	WEBSERVICE(1),
	CORBA(2);
	private int value;
	
	ExportServiceType(int val){ value = val;}
	
	public int getValue() { return value; }
	
	/**
	 * Codes with no matching constant fall back to RMI; for example, 1 gives WEBSERVICE and 5
	 * gives RMI.
	 */
	public static ExportServiceType getExportType(int value)
	{
		for(ExportServiceType srvType : values())
		{
			if(value == srvType.value)
			{
				return srvType;
			}
		}
		return RMI;
	}
}
