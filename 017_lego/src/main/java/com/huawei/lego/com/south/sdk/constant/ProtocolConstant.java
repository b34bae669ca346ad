/*
 * Exposes SnmpPara's fully qualified class name as a shared constant.
 */
package com.huawei.lego.com.south.sdk.constant;

import com.huawei.lego.com.south.sdk.model.SnmpPara;

public class ProtocolConstant {
  
  	public static final String SNMP_PARA = SnmpPara.class.getName();
}
