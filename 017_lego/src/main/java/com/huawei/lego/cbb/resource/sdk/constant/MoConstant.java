/*
 * Holds shared attribute keys for managed objects, including the dotted parentMo.moId path, and
 * the Integer 0 named ON_LINE_MO.
 */
package com.huawei.lego.cbb.resource.sdk.constant;

public class MoConstant
{
    
    public static final String MANAGED = "managed";
    
    public static final String MO_ID = "moId";
    
    public static final String PARENT_MO_ID = "parentMo.moId";
    
    public static final String UUID = "uuid";

    public static final String IP_ADDRESS = "ipAddress";

    public static final Integer ON_LINE_MO = 0;
    
    public static final String TOP_FLAG = "isTopMo";
}
