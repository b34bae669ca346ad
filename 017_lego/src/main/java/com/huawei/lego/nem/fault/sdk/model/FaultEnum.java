/*
 * Groups the code tables used for alarms: severity, clear and confirm state, alarm type, trap and
 * northbound trap type, parsing rule type, language, SMS send method, sync type and sync status,
 * plus two string-valued enums. Most int enums pair each constant with a public int constant of
 * the same value, and nine of them offer a static lookup that scans values() in declaration order
 * and falls back to ILLEGAL for an unknown code. Three add getI18n, which turns a stored code into
 * a message key. ILLEGAL is -1 in some enums and 0 in others, so the fallback code is not the same
 * everywhere.
 */
package com.huawei.lego.nem.fault.sdk.model;

public class FaultEnum
{
    /** 
     * 告警严重级别的枚举对象 
     *  
     */
    public enum AlarmSeverity
    {
        /**
         * ILLEGAL, -1, is what getSeverity returns for an unknown code and what FaultDefine uses
         * as its default level.
         */
        ILLEGAL(-1),

        WARNING(1),

        MINOR(2),

        MAJOR(3),

        CRITICAL(4),
        
        /**
         * CLEAR has no SEVERITY_ constant, is left out of getAllSeverity, and getI18n turns its
         * code 5 into the plain text "5" rather than a key.
         */
        CLEAR(5);
        
        /** 
         * 故障严重级别的域值：-1，非法 
         */
        public static final int SEVERITY_ILLEGAL = -1;
        
        /** 
         * 故障严重级别的域值：1，警告 
         */
        public static final int SEVERITY_WARNING = 1;
        
        /** 
         * 故障严重级别的域值：2，一般 
         */
        public static final int SEVERITY_MINOR = 2;
        
        /** 
         * 故障严重级别的域值：3，重要 
         */
        public static final int SEVERITY_MAJOR = 3;
        
        /** 
         * 故障严重级别的域值：4，紧急 
         */
        public static final int SEVERITY_CRITICAL = 4;
        
        /**
         * Set once by the constructor from the constant's argument; getSeverity and getValue both
         * read it.
         */
        private int value;
        
        private AlarmSeverity(int value)
        {
            this.value = value;
        }
        
        /**
         * 根据域值获取 故障级别枚举对象，如果不存在返回ILLEGAL
         * 
         * @param value 故障级别域值
         * @return 
         */
        public static AlarmSeverity getSeverity(int value)
        {
            // Codes are distinct, so at most one constant matches. Example: 3 gives MAJOR, 5 gives
            // CLEAR, and 0 or 6 falls through to ILLEGAL.
            for(AlarmSeverity severity : AlarmSeverity.values())
            {
                if(value == severity.value)
                {
                    return severity;
                }
            }
            return ILLEGAL;
        }
        
        /**
         *  获取当前所有有效的严重级别
         * @return
         */
        public static AlarmSeverity[] getAllSeverity()
        {
            // Builds a new array on each call holding only the four levels WARNING to CRITICAL,
            // leaving out ILLEGAL and CLEAR.
            return new AlarmSeverity[] {WARNING, MINOR, MAJOR, CRITICAL};
        }
        
        /**
         * 获取域值，int类型
         * 
         * @return
         */
        public int getValue()
        {
            return this.value;
        }
        
        /*****
         * 将数据库存的值转换为多语言
         * @param value
         * @return
         */
        public static String getI18n(int value) 
        {
            // Every branch below reassigns this, so the result is never the empty starting value.
            String i18n = "";
            // Case labels must be compile-time constants, hence the SEVERITY_ ints; each one must
            // equal its enum value or the key and the enum would disagree.
            switch (value) {
                case SEVERITY_WARNING:
                    i18n = "lego.lab.fault.alarmLevel.warning" ;
                    break;
                    
                case SEVERITY_MINOR:
                    i18n = "lego.lab.fault.alarmLevel.minor" ;
                    break;
                    
                case SEVERITY_MAJOR:
                    i18n = "lego.lab.fault.alarmLevel.major" ;
                    break;
                    
                case SEVERITY_CRITICAL:
                    i18n = "lego.lab.fault.alarmLevel.critical" ;
                    break;
                    
                default:
                    // Codes without a key come back as decimal text, so -1 gives "-1" and 5 gives
                    // "5"; the caller gets a string either way and cannot tell a key from a raw
                    // code by type.
                    i18n = String.valueOf(value);
                    break;
            }
            return i18n;
        }
    }
    
    /** 
     * 告警清除状态的枚举对象 
     *  
     */
    public enum ClearState
    {
        /**
         * ILLEGAL, -1, is the getState fallback; unlike the other two states it has no STATUS_
         * constant.
         */
        ILLEGAL(-1),
        
        /** 
         * 清除状态的常量：0，未清除 
         */
        UNCLEARED(0),
        
        /** 
         * 清除状态的常量：1，已清除 
         */
        CLEARED(1);
        
        /** 
         * 清除状态的域值，0，未清除 
         */
        public static final int STATUS_UNCLEARED = 0;
        
        /** 
         * 清除状态的域值，1，已清除 
         */
        public static final int STATUS_CLEARED = 1;
        
        private int value;
        
        private ClearState(int value)
        {
            this.value = value;
        }
        
        /**
         * 根据域值获取清除状态的枚举对象，如果不存在返回ILLEGAL
         * 
         * @param value 清除状态域值
         * @return
         */
        public static ClearState getState(int value)
        {
            // Example: 1 gives CLEARED, 0 gives UNCLEARED, 2 gives ILLEGAL.
            for(ClearState state : ClearState.values())
            {
                if(value == state.value)
                {
                    return state;
                }
            }
            return ILLEGAL;
        }
        
        /**
         *  获取当前所有清除的状态
         * @return
         */
        public static ClearState[] getAllState()
        {
            // values() returns a new array on each call and lists every constant, so ILLEGAL is
            // included, unlike AlarmSeverity.getAllSeverity.
            return ClearState.values();
        }
        
        /**
         * 获取域值，int类型
         * 
         * @return
         */
        public int getValue()
        {
            return this.value;
        }
        
    }
    
    /** 
     * 确认状态枚举对象 
     *  
     */
    public enum ConfirmState
    {
        /**
         * ILLEGAL, -1, is what getState returns for any code other than 0 or 1.
         */
        ILLEGAL(-1),
        
        /** 
         * 确认状态的常量：0，未确认
         */
        UNCONFIRMED(0),
        
        /** 
         * 确认状态的常量：1，已确认 
         */
        CONFIRMED(1);
        
        /** 
         * 确认状态的域值，0，未确认 
         */
        public static final int STATUS_UNCONFIRMED = 0;
        
        /** 
         * 确认状态的域值，1，已确认 
         */
        public static final int STATUS_CONFIRMED = 1;
        
        private int value;
        
        private ConfirmState(int value)
        {
            this.value = value;
        }
        
        /**
         * 根据域值获取确认状态的枚举对象，如果不存在返回ILLEGAL
         * 
         * @param value 确认状态域值
         * @return
         */
        public static ConfirmState getState(int value)
        {
            for(ConfirmState state : ConfirmState.values())
            {
                if(value == state.value)
                {
                    return state;
                }
            }
            return ILLEGAL;
        }
        
        /**
         *  获取当前所有确认的状态
         * @return
         */
        public static ConfirmState[] getAllState()
        {
            // Includes ILLEGAL, as values() lists every constant.
            return ConfirmState.values();
        }
        
        /**
         * 获取域值，int类型
         * 
         * @return
         */
        public int getValue()
        {
            return this.value;
        }
        
        /*****
         * 将数据库存的值转换为多语言
         * @param value
         * @return
         */
        public static String getI18n(int value) 
        {
            String i18n = "";
            // Only 0 and 1 map to keys; -1 and any other code come back as decimal text, e.g. 2
            // gives "2".
            switch (value) {
                case STATUS_UNCONFIRMED:
                    i18n = "lego.dic.confirmstatus.unconfirmed" ;
                    break;
                    
                case STATUS_CONFIRMED:
                    i18n = "lego.dic.confirmstatus.confirmed" ;
                    break;
                    
                default:
                    i18n = String.valueOf(value);
                    break;
            }
            return i18n;
        }
    }
    
    /**  告警类型枚举对象 
     */
    public enum AlarmType
    {
        /**
         * ILLEGAL is 0 here, not -1, so 0 is both the getType fallback and the default faultType
         * of FaultDefine, and there is no TYPE_ constant for it.
         */
        ILLEGAL(0),
        
        /**
         * 标准告警类型--通信告警
         */
        COMMUNICATION(1),
        
        /**
         * 标准告警类型--环境告警
         */
        ENVIRONMENT(2),
        
        /**
         * 标准告警类型--设备告警
         */
        DEVICE(3),
        
        /**
         * 标准告警类型--业务质量告警
         */
        BUSINESS(4),
        
        /**
         * 标准告警类型--操作质量告警
         */
        OPERATION(5),
        
        /**
         * 标准告警类型--安全告警
         */
        SECURITY(6);
        
        /**
         * 告警类型的域值：1，通信告警
        */
        public static final int TYPE_COMMUNICATION = 1;
        
        /**
         * 告警类型的域值：2，环境告警
         */
        public static final int TYPE_ENVIRONMENT = 2;
        
        /**
         * 告警类型的域值：3，设备告警
        */
        public static final int TYPE_DEVICE = 3;
        
        /**
         * 告警类型的域值：4，业务质量告警
         */
        public static final int TYPE_BUSINESS = 4;
        
        /**
         * 告警类型的域值：5，操作质量告警
        */
        public static final int TYPE_OPERATION = 5;
        
        /**
         * 告警类型的域值：6，安全告警
        */
        public static final int TYPE_SECURITY = 6;
                
        private int value;
        
        private AlarmType(int value)
        {
            this.value = value;
        }
        
        /**
         * 根据域值获取告警类型的枚举对象，如果不存在返回ILLEGAL
         * 
         * @param value 告警类型域值
         * @return
         */
        public static AlarmType getType(int value)
        {
            // Example: 6 gives SECURITY, while 7 and -1 both give ILLEGAL.
            for(AlarmType type : AlarmType.values())
            {
                if(value == type.value)
                {
                    return type;
                }
            }
            return ILLEGAL;
        }
        
        /**
         *  获取当前所有告警的类型
         * @return
         */
        public static AlarmType[] getAllType()
        {
            // Includes ILLEGAL alongside the six standard types.
            return AlarmType.values();
        }
        
        /**
         * 获取域值，int类型
         * 
         * @return
         */
        public int getValue()
        {
            return this.value;
        }
        
        /*****
         * 将数据库存的值转换为多语言
         * @param value
         * @return
         */
        public static String getI18n(int value) 
        {
            String i18n = "";
            // Keys exist for codes 1 to 6 only; 0 comes back as "0".
            switch (value) {
                case TYPE_COMMUNICATION:
                    i18n = "lego.dic.warningtype.comm" ;
                    break;
                    
                case TYPE_ENVIRONMENT:
                    i18n = "lego.dic.warningtype.env" ;
                    break;
                    
                case TYPE_DEVICE:
                    i18n = "lego.dic.warningtype.dev" ;
                    break;
                    
                case TYPE_BUSINESS:
                    i18n = "lego.dic.warningtype.business" ;
                    break;
                    
                case TYPE_OPERATION:
                    i18n = "lego.dic.warningtype.operation" ;
                    break;
                    
                case TYPE_SECURITY:
                    i18n = "lego.dic.warningtype.security" ;
                    break;
                    
                default:
                    i18n = String.valueOf(value);
                    break;
            }
            return i18n;
        }
    }
    
    /** 
     * 陷阱类型的枚举对象 
     *
     */
    public enum TrapType
    {
        /**
         * -1, matching TYPE_ILLEGAL and the default trapType of FaultDefine.
         */
        ILLEGAL(-1),
        
        /** 
         * 陷阱类型的常量：0，事件 
         */
        EVENT(0),
        
        /** 
         * 陷阱类型的常量：1，故障 
         */
        FAULT(1),
        
        /** 
         * 陷阱类型的常量：2，恢复 
         */
        RESTORE(2),
        
        /** 
         * 陷阱类型的常量：3，操作日志 
         */
        OPERATION_LOG(3),
        
        /** 
         * 陷阱类型的常量：4，运行日志 
         */
        RUN_LOG(4);
        
        /** 
         * 陷阱类型的域值，-1，非法 
         */
        public static final int TYPE_ILLEGAL = -1;
        
        /** 
         * 陷阱类型的域值，0，事件 
         */
        public static final int TYPE_EVENT = 0;
        
        /** 
         * 陷阱类型的域值，1，故障 
         */
        public static final int TYPE_FAULT = 1;
        
        /** 
         * 陷阱类型的域值，2，恢复 
         */
        public static final int TYPE_RESTORE = 2;
        
        /** 
         * 陷阱类型的域值，3，操作日志 
         */
        public static final int TYPE_OPERATION_LOG = 3;
        
        /** 
         * 陷阱类型的域值，4，运行日志 
         */
        public static final int TYPE_RUN_LOG = 4;
        
        private int value;
        
        private TrapType(int value)
        {
            this.value = value;
        }
        
        /**
         * 根据域值获取陷阱类型的枚举对象，如果不存在返回ILLEGAL
         * 
         * @param value 陷阱类型域值
         * @return
         */
        public static TrapType getType(int value)
        {
            // Example: 0 gives EVENT, 2 gives RESTORE, 5 gives ILLEGAL.
            for(TrapType trapType : TrapType.values())
            {
                if(value == trapType.value)
                {
                    return trapType;
                }
            }
            return ILLEGAL;
        }
        
        /**
         * 获取域值，int类型
         * 
         * @return
         */
        public int getValue()
        {
            return this.value;
        }
        
    }
    
    /** 
     * 解析规则类型的枚举对象 
     *
     */
    public enum PDUType
    {
        /**
         * ILLEGAL, -1, is the getPDUType fallback; codes 0 to 4 name the parsing rule protocols.
         */
        ILLEGAL(-1),
        
        /** 
         * 解析规则类型的常量：0，SNMP 
         */
        SNMP(0),
        
        /** 
         * 解析规则类型的常量：1，TL1 
         */
        TL1(1),
        
        /** 
         * 解析规则类型的常量：2，SYSLOG 
         */
        SYSLOG(2),
        
        /** 
         * 解析规则类型的常量：3，CORBA 
         */
        CORBA(3),
        
        /** 
         * 解析规则类型的常量：4，WEBSERVICE 
         */
        WEBSERVICE(4);
        
        /** 
         * 解析规则类型的域值，-1，非法 
         */
        public static final int TYPE_ILLEGAL = -1;
        
        /** 
         * 解析规则类型的域值，0，SNMP 
         */
        public static final int TYPE_SNMP = 0;
        
        /** 
         * 解析规则类型的域值，1，TL1 
         */
        public static final int TYPE_TL1 = 1;
        
        /** 
         * 解析规则类型的域值，2，SYSLOG 
         */
        public static final int TYPE_SYSLOG = 2;
        
        /** 
         * 解析规则类型的域值，3，CORBA 
         */
        public static final int TYPE_CORBA = 3;
        
        /** 
         * 解析规则类型的域值，4，WEBSERVICE 
         */
        public static final int TYPE_WEBSERVICE = 4;
        
        private int value;
        
        private PDUType(int value)
        {
            this.value = value;
        }
        
        /**
         * 根据域值获取解析类型的枚举对象，如果不存在返回ILLEGAL
         * 
         * @param value 解析类型域值
         * @return
         */
        public static PDUType getPDUType(int value)
        {
            // Example: 2 gives SYSLOG, 9 gives ILLEGAL.
            for(PDUType pduType : PDUType.values())
            {
                if(value == pduType.value)
                {
                    return pduType;
                }
            }
            return ILLEGAL;
        }
        
        /**
         * 获取域值，int类型
         * 
         * @return
         */
        public int getValue()
        {
            return this.value;
        }
        
    }
    
    /** 
     * 北向陷阱类型的枚举对象 
     *
     */
    public enum NorthTrapType
    {
        /**
         * Codes differ from TrapType: here FAULT is 1, EVENT is 3 and 0 is unknown, while TrapType
         * uses 0 for EVENT, so a code must be read back with the enum it was written with.
         */
        ILLEGAL(-1),
        
        /** 
         * 陷阱类型的常量：1，故障
         */
        FAULT(1),
        
        /** 
         * 陷阱类型的常量：2，恢复 
         */
        RESTORE(2),
        
        /** 
         * 陷阱类型的常量：3，事件 
         */
        EVENT(3),
        
        /** 
         * 陷阱类型的常量：4，确认告警 
         */
        CONFIRM(4),
        
        /** 
         * 陷阱类型的常量：5，反确认告警 
         */
        ANTICONFIRM(5);
        
        /** 
         * 陷阱类型的域值，-1，非法 
         */
        public static final int TYPE_ILLEGAL = -1;
        
        /** 
         * 陷阱类型的域值，1，故障 
         */
        public static final int TYPE_FAULT = 1;
        
        /** 
         * 陷阱类型的域值，2，恢复 
         */
        public static final int TYPE_RESTORE = 2;
        
        /** 
         * 陷阱类型的域值，3，事件
         */
        public static final int TYPE_EVENT = 3;
        
        /** 
         * 陷阱类型的域值，4，确认告警 
         */
        public static final int TYPE_CONFIRM = 4;
        
        /** 
         * 陷阱类型的域值，5，反确认告警 
         */
        public static final int TYPE_ANTICONFIRM = 5;
       
        private int value;
        
        private NorthTrapType(int value)
        {
            this.value = value;
        }
        
        /**
         * 根据域值获取陷阱类型的枚举对象，如果不存在返回ILLEGAL
         * 
         * @param value 陷阱类型域值
         * @return
         */
        public static NorthTrapType getType(int value)
        {
            // Example: 4 gives CONFIRM, 0 gives ILLEGAL.
            for(NorthTrapType trapType : NorthTrapType.values())
            {
                if(value == trapType.value)
                {
                    return trapType;
                }
            }
            return ILLEGAL;
        }
        
        /**
         * 获取域值，int类型
         * 
         * @return
         */
        public int getValue()
        {
            return this.value;
        }
        
    }
    
    /**
     * 语言类型的枚举
     */
    public enum LanguageType
    {
        /**
         * ILLEGAL is 0 and, unlike the two languages, has no TYPE_ constant.
         */
        ILLEGAL(0),
        CHINESE(1),
        ENGLISH(2);
    
        /**
         * 语言类型 1, 中文
         */
        public static final int TYPE_LANGUAGE_CHINESE  = 1;
        
        /**
         * 语言类型 2, 英文
         */
        public static final int TYPE_LANGUAGE_ENGLISH  = 2;
        
        private int value;
        
        private LanguageType(int value)
        {
            this.value = value;
        }
        
        /**
         *  获取当前所有语言类型
         * @return
         */
        public static LanguageType[] getAllType()
        {
            // Includes ILLEGAL along with CHINESE and ENGLISH.
            return LanguageType.values();
        }
        
        /**
         * 获取域值，int类型
         * 
         * @return
         */
        public int getValue()
        {
            return this.value;
        }
        
        /**
         * 根据域值获取语言类型枚举对象，如果不存在返回ILLEGAL
         * 
         * @param value 语言类型域值
         * @return 
         */
        public static LanguageType getLanguageType(int value)
        {
            // Example: 2 gives ENGLISH, 3 gives ILLEGAL.
            for(LanguageType type : LanguageType.values())
            {
                if(value == type.value)
                {
                    return type;
                }
            }
            return ILLEGAL;
        }
    }
    
    /**
     * 短信发送方式枚举 
     * 
     */
    public enum SmsSendType
    {
        /**
         * ILLEGAL, 0, is what getSmsSendType returns for anything other than 1 or 2.
         */
        ILLEGAL(0),
        GATEWAY(1), //短信网关
        MODEM(2); //MODEM
        
        /** 
         * 短信网关的域值，1，短信网关发送
         */
        public static final int TYPE_SMS_GATEWAY = 1;
        
        /** 
         * modem的域值，2，modem发送
         */
        public static final int TYPE_SMS_MODEM = 2;
        
        private int value;
        
        private SmsSendType(int value)
        {
            this.value = value;
        }
        
        /**
         * 根据域值获取短信发送类型的枚举对象，如果不存在返回ILLEGAL
         * 
         * @param value 短信发送类型域值
         * @return
         */
        public static SmsSendType getSmsSendType(int value)
        {
            for(SmsSendType type : SmsSendType.values())
            {
                if(value == type.value)
                {
                    return type;
                }
            }
            return ILLEGAL;
        }
        
        /**
         *  获取当前所有短信发送类型
         * @return
         */
        public static SmsSendType[] getAllType()
        {
            // Includes ILLEGAL along with the two send methods.
            return SmsSendType.values();
        }
        
        /**
         * 获取域值，int类型
         * 
         * @return
         */
        public int getValue()
        {
            return this.value;
        }
    }
    
    /** 
     * 告警同步类型的枚举对象 
     * 
     */
    public enum AlarmSyncType
    {
        /**
         * No method maps an int back to a constant here; only getValue converts from constant to
         * code, and TYPE_ILLEGAL matches ILLEGAL's 0.
         */
        ILLEGAL(0),
        
        MANU_SYNC(1), //手动同步
        
        TIMING_SYNC(2), //定时同步
        
        NEWMO_SYNC(3); //拓扑同步触发
        
        /** 
         * 同步类型的域值：0，非法
         */
        public static final int TYPE_ILLEGAL = 0;
        
        /** 
         * 同步类型的域值：1，手动同步 
         */
        public static final int TYPE_MANU_SYNC = 1;
        
        /** 
         * 同步类型的域值：2，定时同步 
         */
        public static final int TYPE_TIMING_SYNC = 2;
        
        /** 
         * 同步类型的域值：3，拓扑同步
         */
        public static final int TYPE_NEWMO_SYNC = 3;
       
        private int value;
        
        private AlarmSyncType(int value)
        {
            this.value = value;
        }
       
        /**
         * 获取域值，int类型
         * 
         * @return
         */
        public int getValue()
        {
            return this.value;
        }
        
    }
    
    /** 
     * 单次告警同步过程的状态枚举对象 
     * 
     */
    public enum AlarmSyncStatus
    {
        /**
         * As with AlarmSyncType, only getValue is offered; code 0 is ILLEGAL, matching
         * STATUS_ILLEGAL.
         */
        ILLEGAL(0),
        
        SYNC_ING(1), //同步中
        
        SYNC_OVER(2); //同步结束
        
        /** 
         * 同步状态的域值：0，非法
         */
        public static final int STATUS_ILLEGAL = 0;
        
        /** 
         * 同步状态的域值：1，同步中 
         */
        public static final int STATUS_SYNC_ING = 1;
        
        /** 
         * 同步状态的域值：2，同步结束 
         */
        public static final int STATUS_SYNC_OVER = 2;
     
        private int value;
        
        private AlarmSyncStatus(int value)
        {
            this.value = value;
        }
       
        /**
         * 获取域值，int类型
         * 
         * @return
         */
        public int getValue()
        {
            return this.value;
        }
        
    }
    
    /**
     * Maps its single constant to a fixed ID string through getValue; there is no lookup from the
     * string back to the constant.
     */
    public enum NonJointAlarmID {
        LARGELOGALARM("0x3230071");

        private final String value;
        private NonJointAlarmID(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }
    
    /**
     * 告警资源类型
     *
     */
    public enum AlarmResourceType
    {
        /**
         * Each value string equals the constant's own name, so getValue returns the same text as
         * name(); there is no lookup from text back to a constant.
         */
        UNDEFINED("UNDEFINED"),
        
        NETWORKENTITY("NETWORKENTITY"),
        
        DRMOBJECT("DRMOBJECT");
        
        private String value;
        
        private AlarmResourceType(String value)
        {
            this.value = value;
        }
        
        public String getValue()
        {
            return this.value;
        }
    }
}
