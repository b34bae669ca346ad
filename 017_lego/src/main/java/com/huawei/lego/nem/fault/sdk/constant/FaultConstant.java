/*
 * Holds the shared constants of the fault SDK and has no behaviour of its own. Configuration keys
 * and their paired values (the CFG_ entries) come first. Dotted SNMP object identifiers for the
 * trap and its variable bindings follow, then the property names used in alarm, event and rule
 * queries and in notification settings. Several names carry the same string, so code that matches
 * on text cannot tell them apart. Several also match field names in the model classes, such as
 * "entity", "sequence" and "clearStatus" in Annotation.
 */
package com.huawei.lego.nem.fault.sdk.constant;

public class FaultConstant {
    
    /**
     * "AllKeyIndexs" is a different string from CFG_ALARM_KEY_INDEXS ("KeyIndexs"), so the two
     * never match each other in a string comparison.
     */
    public static final String DEFAULT_KEYINDEXS="AllKeyIndexs";
    
    public static final String CFG_MO_MAIN_TYPE = "moMainType";
    
    public static final String CFG_MOSUBTYPE = "moSubType";
    
    /**
     * This value for the moSubType key is lower case, so a plain equals comparison against "All"
     * or "ALL" would not match it.
     */
    public static final String CFG_MOSUBTYPE_VALUE_ALL="all";
    
    public static final String CFG_TRAP_CLASS = "trapclass";

    public static final String CFG_SYNCHRONIZE_CLASS = "synchronizeclass";

    public static final String CFG_TRAP_OID = "trapoid";

    public static final String CFG_TRAP_CFG = "trapcfg";

    public static final String CFG_TRAPS = "traps";
    
    public static final String CFG_TRAP = "trap";

    public static final String CFG_BASE_TRAP = "includetrap";

    /**
     * Same text as CFG_TRAP_EXTEND_PROPERTY, so a lookup by either name reads the same
     * "extend-property" entry.
     */
    public static final String CFG_TRAPS_EXTEND_PROPERTY = "extend-property";

    public static final String CFG_TRAP_EXTEND_PROPERTY = "extend-property";

    public static final String CFG_BASE_CFG = "basecfg";

    /**
     * Like CFG_INCLUDE_OFFLINE_VALUE and CFG_MATCH_ALARM_VALUE, this flag value is the String
     * "true" rather than a boolean, and it pairs with the key declared just above it.
     */
    public static final String CFG_BASE_CFG_VALUE = "true";
    
    /**
     * 是否包含离线告警的开关
     */
    public static final String CFG_INCLUDE_OFFLINE = "includeOffLineAlarm";
    
    public static final String CFG_INCLUDE_OFFLINE_VALUE = "false";
    
    public static final String CFG_MATCH_ALARM = "matchAlarm";

    public static final String CFG_MATCH_ALARM_VALUE ="true";
    
    public static final String CFG_ITEM = "item";

    public static final String CFG_NAME = "name";

    public static final String CFG_VALUE = "value";

    /**
     * These alarm attribute names start with a capital letter ("ID", "Severity"), unlike
     * lower-case query names further down such as "severity", so the two sets do not match under
     * case-sensitive comparison.
     */
    public static final String CFG_ALARM_ID = "ID";

    public static final String CFG_ALARM_RID = "RID";

    public static final String CFG_ALARM_KEY_INDEXS = "KeyIndexs";

    public static final String CFG_ALARM_TRAP_TYPE = "TrapType";

    public static final String CFG_ALARM_GID = "GID";

    public static final String CFG_ALARM_SID = "SID";

    public static final String CFG_ALARM_TYPE = "Type";

    public static final String CFG_ALARM_SEVERITY = "Severity";

    public static final String CFG_ALARM_NAME = "Name";

    /**
     * Each suffix starts with a dot. Name, Desc, Effect, Advice and Location each have a suffix
     * next to their bare key, while MOI has only a suffix.
     */
    public static final String CFG_ALARM_NAME_POSTFIX = ".alarm.name";

    public static final String CFG_ALARM_DESC = "Desc";

    public static final String CFG_ALARM_DESC_POSTFIX = ".alarm.desc";

    public static final String CFG_ALARM_EFFECT = "Effect";

    public static final String CFG_ALARM_EFFECT_POSTFIX = ".alarm.effect";

    public static final String CFG_ALARM_ADVICE = "Advice";

    public static final String CFG_ALARM_ADVICE_POSTFIX = ".alarm.advice";

    public static final String CFG_ALARM_LOCATION = "Location";

    public static final String CFG_ALARM_LOCATION_POSTFIX = ".alarm.location";

    public static final String CFG_ALARM_MOI_POSTFIX = ".alarm.moi";
    
    /**
     * northAlarm information;
     * eventIndication NOTIFICATION-TYPE
     */
    public static final String LEGO_NORTHALARM_TRAPOID = ".1.3.6.1.4.1.34774.1.10.1.1";

    /**
     * The trap OID and every binding OID share the prefix up to ".1.10". The bindings then
     * continue with ".2.2." and a final arc that runs from 1 through 28 in declaration order.
     */
    public static final String LEGO_NORTHALARM_CSN = ".1.3.6.1.4.1.34774.1.10.2.2.1";

    public static final String LEGO_NORTHALARM_CATEGORY = ".1.3.6.1.4.1.34774.1.10.2.2.2";

    public static final String LEGO_NORTHALARM_OCCURTIME = ".1.3.6.1.4.1.34774.1.10.2.2.3";

    public static final String LEGO_NORTHALARM_MONAME = ".1.3.6.1.4.1.34774.1.10.2.2.4";

    public static final String LEGO_NORTHALARM_PRODUCTID = ".1.3.6.1.4.1.34774.1.10.2.2.5";

    public static final String LEGO_NORTHALARM_MOTYPE = ".1.3.6.1.4.1.34774.1.10.2.2.6";

    public static final String LEGO_NORTHALARM_MOUUID = ".1.3.6.1.4.1.34774.1.10.2.2.7";

    public static final String LEGO_NORTHALARM_MOCSN = ".1.3.6.1.4.1.34774.1.10.2.2.8";

    public static final String LEGO_NORTHALARM_ID = ".1.3.6.1.4.1.34774.1.10.2.2.9";

    public static final String LEGO_NORTHALARM_TYPE = ".1.3.6.1.4.1.34774.1.10.2.2.10";

    public static final String LEGO_NORTHALARM_LEVEL = ".1.3.6.1.4.1.34774.1.10.2.2.11";

    public static final String LEGO_NORTHALARM_CLEAR = ".1.3.6.1.4.1.34774.1.10.2.2.12";

    public static final String LEGO_NORTHALARM_CLEARTIME = ".1.3.6.1.4.1.34774.1.10.2.2.13";

    public static final String LEGO_NORTHALARM_CLEAROPERATOR = ".1.3.6.1.4.1.34774.1.10.2.2.14";

    public static final String LEGO_NORTHALARM_CONFIRM = ".1.3.6.1.4.1.34774.1.10.2.2.15";

    public static final String LEGO_NORTHALARM_CONFIRMTIME = ".1.3.6.1.4.1.34774.1.10.2.2.16";

    public static final String LEGO_NORTHALARM_CONFIRMOPERATOR = ".1.3.6.1.4.1.34774.1.10.2.2.17";

    public static final String LEGO_NORTHALARM_NAME = ".1.3.6.1.4.1.34774.1.10.2.2.18";

    public static final String LEGO_NORTHALARM_DESC = ".1.3.6.1.4.1.34774.1.10.2.2.19";

    public static final String LEGO_NORTHALARM_EFFECT = ".1.3.6.1.4.1.34774.1.10.2.2.20";

    public static final String LEGO_NORTHALARM_ADVICE = ".1.3.6.1.4.1.34774.1.10.2.2.21";

    public static final String LEGO_NORTHALARM_LOCATION = ".1.3.6.1.4.1.34774.1.10.2.2.22";

    public static final String LEGO_NORTHALARM_ENTITY = ".1.3.6.1.4.1.34774.1.10.2.2.23";

    public static final String LEGO_NORTHALARM_PARAMS = ".1.3.6.1.4.1.34774.1.10.2.2.24";

    public static final String LEGO_NORTHALARM_MOID = ".1.3.6.1.4.1.34774.1.10.2.2.25";

    public static final String LEGO_NORTHALARM_GMT = ".1.3.6.1.4.1.34774.1.10.2.2.26";
    
    /**
     * This name lacks the NORTHALARM part, yet it sits in the same binding sequence with final arc
     * 27.
     */
    public static final String LEGO_NMS_IP = ".1.3.6.1.4.1.34774.1.10.2.2.27";
    
    public static final String LEGO_NORTHALARM_MOIP = ".1.3.6.1.4.1.34774.1.10.2.2.28";
    
    public static final String SYSTEM_CLEAR="system";
    
	/**
	 * The property name for ID is "entity", the same as the Annotation field that holds the
	 * related alarm or event id, not the "id" used by EVENT_KEYID and RULE_ID.
	 */
	public static final String ID = "entity";

	public static final String CONFIRM_STATUS = "confirmStatus";
	
	public static final String CLEAR_STATUS = "clearStatus";
	
	/**
	 * "createTime", "modTime" and "alarmName" here are repeated by ALARM_CREATE_TIME,
	 * ALARM_MOD_TIME and ALARM_NAME below, so either name yields the same property.
	 */
	public static final String ALERT_CREATE_TIME = "createTime";
	
	public static final String ALERT_PROJECT_ID = "projectId";
	
	public static final String ALERT_MOD_TIME = "modTime";
	
	public static final String ALERT_NAME = "alarmName";
	
	public static final String SOURCE = "source";
	
	public static final String SEVERITY = "severity";
	
	public static final String ALARM_DESC = "alarmDesc";
	
	public static final String ALARM_LOCATION = "location";
	
	/**
	 * 仅查询已确认告警和未确认告警
	 */
	public static final int CONFIRMED_AND_NOT_CONFIRMED_ALARM = 0;
	
	/**
	 * 仅查询已确认告警
	 */
	public static final int CONFIRMED_ALARM = 2;
	
	/**
	 * 发生时间范围搜索属性名
	 */
	public static final String CREATE_TIME_START = "createTimeStart";
	public static final String CREATE_TIME_END = "createTimeEnd";
	
	/**
	 * 事件动态查询属性名
	 */
	public static final String EVENT_KEYID = "id";
	/**
	 * "id" is also the value of RULE_ID, so event queries and rule queries name their key property
	 * the same way.
	 */
	public static final String EVENT_NAME = "eventName";
	/**
	 * Events use "time" here, while EVENT_TIME below is "ttime"; the two strings differ and are
	 * not substitutes.
	 */
	public static final String EVENT_CREATE_TIME = "time";
	public static final String EVENT_TYPE = "eventType";
	
	/**
	 * 规则动态查询属性名
	 */
	public static final String RULE_ID = "id";
	public static final String RULE_NAME = "ruleName";
	
	/**
	 * 告警动态查询属性名
	 */
	public static final String ALARM_SOURCE = "alarmSource";
	public static final String MO_NAME = "moName";
	public static final String MO_ID = "moId";
	public static final String ALARM_MOD_TIME = "modTime";
	public static final String ALARM_CREATE_TIME = "createTime";
	public static final String ALARM_NAME = "alarmName";
	public static final String ALARM_LEVEL = "alarmLevel";
	public static final String ALARM_TYPE = "alarmType";
	public static final String EVENT_SEQUENCE = "sequence";
	public static final String EVENT_TIME = "ttime";
	
	/**
	 * 告警消息推送配置常量
	 */
	public static final String NOTIFY_MODE = "notifyMode";
	/**
	 * NOTIFY_PATH_UPPER and NOTIFY_MODE_EMAIL are both 1, so these ints have meaning only within
	 * their own group; a value of 1 alone does not say which one is meant.
	 */
	public static final int NOTIFY_PATH_UPPER = 1;
	/**
	 * Email and SMS are 1 and 2, the int values that go with the notifyMode property named by
	 * NOTIFY_MODE.
	 */
	public static final int NOTIFY_MODE_EMAIL = 1;
	public static final int NOTIFY_MODE_SMS = 2;
	
	/**
	 * 存储 NMSIP时用到的字段
	 */
	public static final String ALARM_NMSIP ="nmsIp";

	
	/**
	 * 第三方告警过滤
	 */
	public static final String FILTER_FOR_THIRD_DEVICE="isFilterForThirdDevice";

}
