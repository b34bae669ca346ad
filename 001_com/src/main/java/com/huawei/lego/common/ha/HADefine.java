/*
 * Holds path fragments and status strings for the HA config. HAInfo appends the file fragments to
 * a base that already ends in /Runtime or /Runtime@tmp, and compares values read from hacom.xml
 * against the status strings.
 */
package com.huawei.lego.common.ha;

/**
 * HA参数定义类
 * 
 * 
 */
public class HADefine
{
    public static final String RUNTIMEPATH = "/Runtime";
    
    public static final String RDBACKPATH = "/Runtime@tmp";
    
    public static final String HABACKPATH = "/Runtime@tmp/ha";
    
    public static final String HAPATH = "/ha";
    
    public static final String HSCONFIGSCRIPT = "/Runtime/ha/module/hacom/script/config_ha.sh";
    
    public static final String HACOMMONFILE = "/ha/module/hacom/conf/hacom.xml";
    
    public static final String HAARBLOCAL = "/ha/local/haarb/conf/haarb_local.xml";
    
    public static final String HAARB = "/ha/module/haarb/conf/haarb.xml";
    
    public static final String HACOMLOCAL = "/ha/local/hacom/conf/hacom_local.xml";
    
    public static final String HASYNC = "/ha/module/hasync/conf/hasync.xml";
    
    public static final String HAPROPERTIES = "/ha/local/conf/ha.properties";
    
    /**
     * The constructors match hamode and cascade values against these exactly, so cascade "disable"
     * means no active/standby. isSingleHA alone ignores case.
     */
    public static final String HASINGLE = "single";
    
    public static final String HADOUBLE = "double";
    
    public static final String ACTIVE = "active";
    
    public static final String STANDBY = "standby";
    
    public static final String UNKNOWN = "unknown";
    
    public static final String DISABLE = "disable";
    
}
