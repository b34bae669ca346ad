/*
 * Holds one alarm as a mutable, serializable bean: identity and sequence numbers, the managed
 * object it concerns, severity, first and latest times, clear and confirm state with their users
 * and times, parameters, detail records and free-form extension data. Descriptive text such as
 * name, effect, advice and description is not stored on the alarm. It is read through the attached
 * FaultDefine, so those getters return empty text, or the illegal alarm type value, until
 * setFaultDefine has been called. Main and sub type combine both sources and prefer a value set
 * directly on the alarm. Setters store their argument as given, without validation.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 西向告警
 * 
 */
public class LegoAlarm implements Serializable
{
    /**
     * Fixed stream identifier for Java serialization; changing it makes instances serialized with
     * the previous value fail to deserialize.
     */
    private static final long serialVersionUID = -493724465354705296L;
    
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
     * Starts as an empty list so details can be added to a new alarm at once; setDetailList can
     * replace it with any list, including null.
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
    
    // 确认状态	 A、未确认  U、已确认
    private FaultEnum.ConfirmState confirmStatus = FaultEnum.ConfirmState.UNCONFIRMED;
    
    // 确认时间
    private long confirmTime;
    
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
     * 扩展属性,服务可以自定义自己需要的任意属性
     */
    private Object extProps;
    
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
    
    /**
     * 第三方设备产生的告警过滤字段<br>
     * <b>格式:</b>依次排列“；”，且首尾均带。key1=value1;key2=value2;...
     */
    private String filterForThirdDevice;
    
    /**
     * 告警组名称
     */
    private String groupName;
    
    /**
     * 告警组描述
     */
    private String groupDesc;
    /**
     * 告警来源id
     */
    private String sourceId;
    /**
     * 告警来源
     */
    private String sourceType;
    /**
     * 项目号
     */
    private String projectId;
    
    /**
     * @return the sourceId
     */
    public String getSourceId() {
        // sourceId and sourceType have no defaults and stay null until their setters are called.
        return sourceId;
    }
    
    /**
     * @param sourceId
     *            the sourceId to set
     */
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
    
    /**
     * @return the sourceType
     */
    public String getSourceType() {
        return sourceType;
    }
    
    /**
     * @param sourceType the sourceType to set
     */
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
    
    /**
     * Starts at 0, and nothing in this class assigns it except the setter.
     */
    public long getNmsSequence() {
        return nmsSequence;
    }
    
    public void setNmsSequence(long nmsSequence) {
        this.nmsSequence = nmsSequence;
    }
    
    public String getEntity() {
        return entity;
    }
    
    public void setEntity(String entity) {
        this.entity = entity;
    }
    
    public String getAlarmId() {
        return alarmId;
    }
    
    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }
    
    /**
     * Starts as FaultEnum.AlarmSeverity.ILLEGAL, so an alarm whose level was never set reports
     * that constant rather than null.
     */
    public FaultEnum.AlarmSeverity getAlarmLevel() {
        return alarmLevel;
    }
    
    public void setAlarmLevel(FaultEnum.AlarmSeverity alarmLevel) {
        this.alarmLevel = alarmLevel;
    }
    
    public long getAlarmTime() {
        return alarmTime;
    }
    
    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }
    
    /**
     * Returns -1 until a sequence is assigned through the setter.
     */
    public long getAlarmSequence() {
        return alarmSequence;
    }
    
    public void setAlarmSequence(long alarmSequence) {
        this.alarmSequence = alarmSequence;
    }
    
    /**
     * Returns -1 until set, as getUpperMoId does; the two ids are separate fields and no link
     * between them is enforced.
     */
    public long getMoId() {
        return moId;
    }
    
    public void setMoId(long moId) {
        this.moId = moId;
    }
    
    public String getMoUuid() {
        return moUuid;
    }
    
    public void setMoUuid(String moUuid) {
        this.moUuid = moUuid;
    }
    
    public String getMoName() {
        return moName;
    }
    
    public void setMoName(String moName) {
        this.moName = moName;
    }
    
    public String getMoIP() {
        return moIP;
    }
    
    public void setMoIP(String moIP) {
        this.moIP = moIP;
    }
    
    public FaultEnum.ClearState getClearStatus() {
        return clearStatus;
    }
    
    /**
     * Only the status changes here; clearTime and clearUser keep their values and need separate
     * calls, so a cleared alarm read before those calls shows time 0 and a null user.
     */
    public void setClearStatus(FaultEnum.ClearState clearStatus) {
        this.clearStatus = clearStatus;
    }
    
    public long getClearTime() {
        return clearTime;
    }
    
    public void setClearTime(long clearTime) {
        this.clearTime = clearTime;
    }
    
    public String getClearUser() {
        return clearUser;
    }
    
    public void setClearUser(String clearUser) {
        this.clearUser = clearUser;
    }
    
    public FaultEnum.ConfirmState getConfirmStatus() {
        return confirmStatus;
    }
    
    /**
     * Like setClearStatus, this leaves confirmTime and confirmUser untouched, so they must be set
     * by their own setters.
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
    
    public String getConfirmUser() {
        return confirmUser;
    }
    
    public void setConfirmUser(String confirmUser) {
        this.confirmUser = confirmUser;
    }
    
    /**
     * Returns the stored array itself, so changes the caller makes appear in this alarm; the
     * setter likewise keeps the caller's array rather than a copy.
     */
    public String[] getAlarmParam() {
        return alarmParam;
    }
    
    public void setAlarmParam(String[] alarmParam) {
        this.alarmParam = alarmParam;
    }
    
    /**
     * Starts at 1 for a newly built alarm; the setter accepts any int, including zero or negative
     * values.
     */
    public int getAlarmCount() {
        return alarmCount;
    }
    
    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }
    
    public long getFirstTime() {
        return firstTime;
    }
    
    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }
    
    /**
     * Name comes from the attached FaultDefine's fault name; the null check returns empty text
     * instead of throwing when no FaultDefine is attached.
     */
    public String getAlarmName() {
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getFaultName();
    }
    
    public void setMoMainType(String moMainType) {
        this.moMainType = moMainType;
    }
    
    /**
     * Returns the alarm's own main type when it is non-null and non-empty, otherwise the
     * FaultDefine's; with no FaultDefine it returns the own value unchanged. Example: own value ""
     * with a FaultDefine present gives the FaultDefine's main type; own "" with no FaultDefine
     * gives ""; own null with no FaultDefine gives null.
     */
    public String getMoMainType() {
        if (null != moMainType && !"".equals(moMainType)) {
            return moMainType;
        }
        if (null == faultDefine) {
            return moMainType;
        }
        return faultDefine.getMoMainType();
    }
    
    /**
     * Same precedence as getMoMainType, applied to the sub type: a non-empty own value wins, then
     * the FaultDefine's, then the own value as is.
     */
    public String getMoSubType() {
        if (null != moSubType && !"".equals(moSubType)) {
            return moSubType;
        }
        if (null == faultDefine) {
            return moSubType;
        }
        return faultDefine.getMoSubType();
    }
    
    public void setMoSubType(String moSubType) {
        this.moSubType = moSubType;
    }
    
    /**
     * Returns an int code, not an enum: the FaultDefine's fault type, or the value of
     * FaultEnum.AlarmType.ILLEGAL when no FaultDefine is attached.
     */
    public int getAlarmType() {
        if (null == faultDefine) {
            return FaultEnum.AlarmType.ILLEGAL.getValue();
        }
        return faultDefine.getFaultType();
    }
    
    /**
     * This getter and the six after it (advice, description, product name, location, relate id,
     * key indexes) share one rule: empty string without a FaultDefine, otherwise the matching
     * value from that FaultDefine.
     */
    public String getSysEffect() {
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getSysEffect();
    }
    
    public String getAdvice() {
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getAdvice();
    }
    
    public String getAlarmDesc() {
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getFaultDesc();
    }
    
    public String getProductName() {
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getProductName();
    }
    
    public String getLocation() {
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getLocation();
    }
    
    public String getRelateId() {
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getRelateId();
    }
    
    public String getKeyIndexs() {
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getKeyIndexs();
    }
    
    public FaultDefine getFaultDefine() {
        return faultDefine;
    }
    
    /**
     * None of the derived getters caches anything, so replacing the FaultDefine changes all of
     * them at once, and passing null returns them to their empty defaults.
     */
    public void setFaultDefine(FaultDefine faultDefine) {
        this.faultDefine = faultDefine;
    }
    
    /**
     * Returns the live list, not a copy, so adding to the result adds details to this alarm; it
     * can be null after setDetailList(null).
     */
    public List<AlarmDetail> getDetailList() {
        return detailList;
    }
    
    public void setDetailList(List<AlarmDetail> detailList) {
        this.detailList = detailList;
    }
    
    /**
     * Untyped extension slot; callers must know which type was stored and cast to it.
     */
    public Object getExtProps() {
        return extProps;
    }
    
    public void setExtProps(Object extProps) {
        this.extProps = extProps;
    }
    
    public long getUpperMoId() {
        return upperMoId;
    }
    
    public void setUpperMoId(long upperMoId) {
        this.upperMoId = upperMoId;
    }
    
    /**
     * Defaults to the empty string rather than null, so an alarm with no port gives "".
     */
    public String getPortUuid() {
        return portUuid;
    }
    
    public void setPortUuid(String portUuid) {
        this.portUuid = portUuid;
    }
    
    public String getGmt() {
        return gmt;
    }
    
    public void setGmt(String gmt) {
        this.gmt = gmt;
    }
    
    public String getFilterForThirdDevice() {
        return filterForThirdDevice;
    }
    
    public void setFilterForThirdDevice(String filterForThirdDevice) {
        this.filterForThirdDevice = filterForThirdDevice;
    }
    
    public String getGroupName() {
        return groupName;
    }
    
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    
    public String getGroupDesc() {
        return groupDesc;
    }
    
    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }
    
    public String getNmsIp() {
        return nmsIp;
    }
    
    public void setNmsIp(String nmsIp) {
        this.nmsIp = nmsIp;
    }
    
    public String getProjectId() {
        return projectId;
    }
    
    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
