/*
 * Converts alarm parameters between a string array and one tab-separated string, in both
 * directions.
 */
package com.huawei.lego.nem.fault.sdk.util;

public class FaultSdkUtil
{
    public static final String ALARM_SPLITER = "\t";
    
    public static String[] convertParam(String param)
    {
        if (null == param)
        {
            return new String[] {""};  
        }
        return param.split(ALARM_SPLITER);
    }
    
    public static String convertParam(String[] param)
    {
        if (null == param || param.length <= 0)
        {
            return "";
        }
        
        StringBuffer buffer = new StringBuffer();
        for(String str : param)
        {
            buffer.append(str);
            // A tab follows every element, so {"a","b"} becomes "a\tb\t"; split then drops the
            // trailing empty part and returns {"a","b"}.
            buffer.append(ALARM_SPLITER);
        }  
        
        return buffer.toString();
    }
}
