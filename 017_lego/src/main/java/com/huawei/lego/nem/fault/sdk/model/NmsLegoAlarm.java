/*
 * Carries a raw alarm as a mutable, serializable bean with largely the same stored fields and
 * defaults as LegoAlarm: severity starts as ILLEGAL, sequence and object ids at -1, count at 1,
 * port UUID as empty text, and clear and confirm states as uncleared and unconfirmed. Unlike
 * LegoAlarm, it derives nothing from the attached FaultDefine. Main and sub type come back exactly
 * as set, and there are no name, advice or description getters. Extension data is typed as
 * java.util.Properties rather than Object. There are no source, group or project fields, and
 * toString prints only the alarm id and level.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 原始告警数据模型
 * 
 * 
 */
public class NmsLegoAlarm implements Serializable
{
    /**
     * Fixed stream identifier for Java serialization; changing it stops earlier serialized
     * instances from deserializing.
     */
    private static final long serialVersionUID = -6448116487061938481L;
    
    /*
     * 维护用字段
     */
    private long nmsSequence = 0;
    
    //nat告警、FTP告警为NMS+autoId
    private String entity;
    
    /************************************************* 西向发送字段 *******************************************************/
    
    // SNMP告警;其他为告警原始ID
    private String alarmId;
    
    /**
     * Starts as an empty list so details can be appended right away; the setter may replace it
     * with another list or with null.
     */
    private List<AlarmDetail> detailList = new ArrayList<>();
    
    // A、CRITICAL 紧急
    // B、MAJOR 重要
    // C、MINOR 次要
    // D、WARNING 警告
    // E、CRITICAL_RECOVERY 事件紧急 未使用
    // F、CRITICAL_EVENT 紧急事件 未使用
    /*
     * A、 告警级别为紧急：整个系统业务中断，特别紧急的故障信息，请立即处理，否则会影响整个业务系统运行
     * B、 告警级别为重要：系统业务运行出现大量错误，影响系统的可靠性和安全性，需要立即处理 
     * C、 告警级别为次要：系统业务运行出现轻微错误，必要时需要进行处理，处理后不影响当前所有的业务运行；
     * D、 告警级别为警告：对业务无影响的错误信息， 有可能会造成一定的影响，但影响比较小，待一般性问题进行处理即可
     */
    private FaultEnum.AlarmSeverity alarmLevel = FaultEnum.AlarmSeverity.ILLEGAL;
    
    // 首次发生时间
    private long firstTime;
    
    // 最近发生时间
    private long alarmTime;
    
    // 告警序号
    private long alarmSequence = -1;
    
    // 网元ID
    private long moId = -1;
    
    /**
     * 上层网元Id
     */
    private long upperMoId = -1;
    
    // NMS的UUID，南向为北向关联的北向UUID
    private String moUuid;
    
    // 网元名称
    private String moName;
    
    // 网元IP
    private String moIP;
    
    // 网元主种类 如PLC、变电站名称等
    private String moMainType;
    
    // 网元子种类
    private String moSubType;
    
    // 清除状态 A、未清除 U、已清除
    private FaultEnum.ClearState clearStatus = FaultEnum.ClearState.UNCLEARED;
    
    // 清除时间
    private long clearTime;
    
    // 清除用户
    private String clearUser;
    
    // 确认用户
    private String confirmUser;
    
    // 告警参数
    private String[] alarmParam;
    
    // 告警数量
    private int alarmCount = 1;
    
    /**
     * 关联的告警定义
     */
    private FaultDefine faultDefine;
    
    /**
     * 扩展属性
     */
    private Properties extProps;

    /**
     * 告警对应的端口的UUID，如果告警对应的设备动态表无对应端口，扩展属性中传入该字段，服务应该插入该字段
     */
    private String portUuid = "";

    /**
     * ip-mpls-te隧道上报的gmt告警，messageType为chnfm.gmt
     */
    private String gmt;
    
    /**
     * DGW透明传送的nmsIp
     */
    private String nmsIp;
    
    
    // 确认状态	 A、未确认  U、已确认
    private FaultEnum.ConfirmState confirmStatus = FaultEnum.ConfirmState.UNCONFIRMED;
    // 确认时间
    private long confirmTime;
    
    /**
     * Starts at 0, and only the setter changes it.
     */
    public long getNmsSequence()
    {
        return nmsSequence;
    }
    
    public void setNmsSequence(long nmsSequence)
    {
        this.nmsSequence = nmsSequence;
    }
    
    public String getEntity()
    {
        return entity;
    }
    
    public void setEntity(String entity)
    {
        this.entity = entity;
    }
    
    public String getAlarmId()
    {
        return alarmId;
    }
    
    public void setAlarmId(String alarmId)
    {
        this.alarmId = alarmId;
    }
    
    public List<AlarmDetail> getDetailList()
    {
        return detailList;
    }
    
    public void setDetailList(List<AlarmDetail> detailList)
    {
        this.detailList = detailList;
    }
    
    /**
     * Defaults to FaultEnum.AlarmSeverity.ILLEGAL, never null unless a caller sets null.
     */
    public FaultEnum.AlarmSeverity getAlarmLevel()
    {
        return alarmLevel;
    }
    
    public void setAlarmLevel(FaultEnum.AlarmSeverity alarmLevel)
    {
        this.alarmLevel = alarmLevel;
    }
    
    public long getFirstTime()
    {
        return firstTime;
    }
    
    public void setFirstTime(long firstTime)
    {
        this.firstTime = firstTime;
    }
    
    public long getAlarmTime()
    {
        return alarmTime;
    }
    
    public void setAlarmTime(long alarmTime)
    {
        this.alarmTime = alarmTime;
    }
    
    /**
     * Returns -1 until a sequence has been set.
     */
    public long getAlarmSequence()
    {
        return alarmSequence;
    }
    
    public void setAlarmSequence(long alarmSequence)
    {
        this.alarmSequence = alarmSequence;
    }
    
    /**
     * Returns -1 until set; upperMoId also starts at -1 and is stored separately.
     */
    public long getMoId()
    {
        return moId;
    }
    
    public void setMoId(long moId)
    {
        this.moId = moId;
    }
    
    public long getUpperMoId() {
        return upperMoId;
    }
    
    public void setUpperMoId(long upperMoId) {
        this.upperMoId = upperMoId;
    }
    
    public String getMoUuid()
    {
        return moUuid;
    }
    
    public void setMoUuid(String moUuid)
    {
        this.moUuid = moUuid;
    }
    
    public String getMoName()
    {
        return moName;
    }
    
    public void setMoName(String moName)
    {
        this.moName = moName;
    }
    
    public String getMoIP()
    {
        return moIP;
    }
    
    public void setMoIP(String moIP)
    {
        this.moIP = moIP;
    }
    
    /**
     * Returns the stored value as is, even null or empty; unlike LegoAlarm.getMoMainType, it does
     * not fall back to the FaultDefine.
     */
    public String getMoMainType()
    {
        return moMainType;
    }
    
    public void setMoMainType(String moMainType)
    {
        this.moMainType = moMainType;
    }
    
    /**
     * Raw stored sub type with no fallback to the FaultDefine, so an empty value stays empty.
     */
    public String getMoSubType()
    {
        return moSubType;
    }
    
    public void setMoSubType(String moSubType)
    {
        this.moSubType = moSubType;
    }
    
    public FaultEnum.ClearState getClearStatus()
    {
        return clearStatus;
    }
    
    /**
     * Changes only the status; clearTime and clearUser must be set by their own calls.
     */
    public void setClearStatus(FaultEnum.ClearState clearStatus)
    {
        this.clearStatus = clearStatus;
    }
    
    public long getClearTime()
    {
        return clearTime;
    }
    
    public void setClearTime(long clearTime)
    {
        this.clearTime = clearTime;
    }
    
    public String getClearUser()
    {
        return clearUser;
    }
    
    public void setClearUser(String clearUser)
    {
        this.clearUser = clearUser;
    }
    
    public FaultEnum.ConfirmState getConfirmStatus() {
        return confirmStatus;
    }
    
    /**
     * Leaves confirmTime and confirmUser as they were, so each needs its own setter call.
     */
    public void setConfirmStatus(FaultEnum.ConfirmState confirmStatus) {
        this.confirmStatus = confirmStatus;
    }
    
    public long getConfirmTime() {
        return confirmTime;
    }
    
    public void setConfirmTime(long confirmTime) {
        this.confirmTime = confirmTime;
    }
    
    public String getConfirmUser()
    {
        return confirmUser;
    }
    
    public void setConfirmUser(String confirmUser)
    {
        this.confirmUser = confirmUser;
    }
    
    /**
     * Returns the stored array itself, so the caller and this alarm share one array, and the
     * setter keeps the caller's array.
     */
    public String[] getAlarmParam()
    {
        return alarmParam;
    }
    
    public void setAlarmParam(String[] alarmParam)
    {
        this.alarmParam = alarmParam;
    }
    
    /**
     * Starts at 1; the setter accepts any int without checks.
     */
    public int getAlarmCount()
    {
        return alarmCount;
    }
    
    public void setAlarmCount(int alarmCount)
    {
        this.alarmCount = alarmCount;
    }
    
    public FaultDefine getFaultDefine() {
        return faultDefine;
    }
    
    /**
     * Stored for callers only; no getter in this class reads values from it.
     */
    public void setFaultDefine(FaultDefine faultDefine) {
        this.faultDefine = faultDefine;
    }

    /**
     * Returns the stored Properties object itself, or null when none was set, because the field
     * has no default instance.
     */
    public Properties getExtProps()
    {
        return extProps;
    }

    public void setExtProps(Properties extProps)
    {
        this.extProps = extProps;
    }

    /**
     * Defaults to the empty string, not null.
     */
    public String getPortUuid()
    {
        return portUuid;
    }

    public void setPortUuid(String portUuid)
    {
        this.portUuid = portUuid;
    }

    public String getGmt()
    {
        return gmt;
    }

    public void setGmt(String gmt)
    {
        this.gmt = gmt;
    }
    
    public String getNmsIp()
    {
        return nmsIp;
    }
    
    public void setNmsIp(String nmsIp)
    {
        this.nmsIp = nmsIp;
    }
    
    /**
     * Builds a short label from two fields only. A fresh instance prints "NmsLegoAlarm
     * [alarmId=null, alarmLevel=" then the ILLEGAL constant's string form and "]", because
     * StringBuilder appends a null String as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NmsLegoAlarm [alarmId=");
        sb.append(alarmId);
        sb.append(", alarmLevel=");
        sb.append(alarmLevel);
        sb.append("]");
        return sb.toString();
    }
}
