/*
 * Holds the SNMP defaults and labels shared by the south-side SNMP code: two timeouts, two numeric
 * error codes, and a set of string labels naming SNMP invoke operations such as get, set,
 * get-next, table and list reads. Every member is a public static final constant that callers read
 * directly, and no state is kept; the labels are plain strings with no behaviour attached here.
 */
package com.huawei.lego.com.south.snmp.util;

/**
 * 常量类
 * 用来存放相关常量的类
 */
public final class LegoSnmpConstants
{
	
	/**
	 * The private empty constructor blocks instantiation, since the class only carries constants,
	 * and the final class cannot be subclassed either.
	 */
	private LegoSnmpConstants()
	{
		
	}
	/**
	 *  SNMP默认超时时间
	 */
	public static final int DEFAULT_TIMEOUT = 5 * 1000;
	
	/**
	 *  SNMP取表默认超时时间
	 */
	public static final int DEFAULT_TB_TIMEOUT = 15 * 1000;
	
	/**
	 * 超时异常
	 */
	public static final long SNMP_TIME_OUT = 0x2fL;
	
	/**
	 * 参数异常
	 */
	public static final long SNMP_PARAM_ERROR = 0x2054fL;
	/**
	 * snmp 取原始表数据方法名
	 */
	public static final String INVOKE_NAME_SNMP_GET_RAW_TABLE = "snmpGetRawTable";
	
	/**
	 * snmp set方法名
	 */
	public static final String INVOKE_NAME_SNMP_SET = "snmpSet";
	
	/**
	 * snmp 取表数据方法名
	 */
	public static final String INVOKE_NAME_SNMP_GET_TABLE_LIST = "snmpGetTableList";
	/**
	 * snmp 取表数据方法名,用于底软中央监控
	 */
	public static final String INVOKE_NAME_SNMP_GET_TABLE_LIST_SDM = "snmpGetTableListForSDM";
	/**
	 * snmp 取表数据方法名
	 */
	public static final String INVOKE_NAME_SNMP_GET_TABLE = "snmpGetTable";
	
	/**
	 * snmp 批量get next方法名
	 */
	public static final String INVOKE_NAME_SNMP_GET_NEXT_LIST = "snmpGetNextList";
	
	/**
	 *  单个snmp 取下一个数据方法名
	 */
	public static final String INVOKE_NAME_SNMP_GET_NEXT = "snmpGetNext";
	
	/**
	 *  批量取数据方法名
	 */
	public static final String INVOKE_NAME_SNMP_GET_VAR_LIST = "snmpGetVarList";

	/**
	 *  批量取数据方法名
	 */
	public static final String INVOKE_NAME_SNMP_GET_LIST = "snmpGetList";

	/**
	 * 取表方法名
	 */
	public static final String INVOKE_NAME_TABLE_GET_NEXT = "Table Get Next";
	
	/**
	 * snmp get方法名
	 */
	public static final String INVOKE_NAME_SNMP_GET = "snmpGet";
	
	/**
	 * 取表方法名
	 */
	public static final String INVOKE_NAME_TABLE_GET = "Table Get";
	
	/**
	 * set method
	 */
	public static final String INVOKE_NAME_SET = "Set";
	
	/**
	 * get method
	 */
	public static final String INVOKE_NAME_GET = "Get";
}
