package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;

/**
 * 事件数据模型
 * 
 */
public class LegoEvent implements Serializable {
    /**
     * Fixed so that serialized events can still be read. Changing it breaks deserialization of
     * earlier serialized instances.
     */
    private static final long serialVersionUID = 3439955846809131492L;
    
    // 数据库主键
    private int id;
    
    // 事件id
    private String eventId;
    
    // 事件严重等级 1~3 1:重要事件;2:次要事件;3:警告事件
    private int eventLevel = -1;
    
    // 事件序列号
    private long sequence = -1;
    
    // 事件发生时间
    private long eventTime;
    
    // 网元id
    private long moId;
    
    // mo_uuid
    //mo_uuid 发送至NMS为NMS的UUID，南向为南向的UUID，可以和mo_id两种都存在
    private String moUuid;
    
    // 网元名称
    private String moName;
    
    // 网元IP
    private String moIP;
    
    // 网元主种类 网元主类型，变电站等
    private String moMainType;
    
    // 网元子种类 网元子类型
    private String moSubType;
    
    // 该事件现在的状态 A：未恢复   U：已恢复
    private FaultEnum.ClearState clearState = FaultEnum.ClearState.UNCLEARED;
    
    // 清除时间,若被清除则插入清除时间,未清除则为0
    private long clearTime = 0;
    
    // 事件参数
    private String[] eventParam;
    
    // trap信息类型
    private int trapType = -1;
    
    /**
     * 关联的FaultDefine
     */
    private FaultDefine faultDefine;
    
    // 确认状态	 A、未确认  U、已确认
    private FaultEnum.ConfirmState confirmStatus = FaultEnum.ConfirmState.UNCONFIRMED;
    
    // 确认时间
    private long confirmTime;
    
    // 确认用户
    private String confirmUser;
    
    // 扩展属性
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
     * nat-ftp告警的uuid
     */
    private String trapSrc;
    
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
     * @return the sourceId
     */
    public String getSourceId() {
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
     * @param sourceType
     *            the sourceType to set
     */
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
    
    /**
     * id.
     *
     * @return the id
     */
    public int getId() {
        // Database primary key; 0 until set.
        return id;
    }

    /**
     * Sets the id.
     *
     * @param id            the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * event id.
     *
     * @return the event id
     */
    public String getEventId() {
        return eventId;
    }

    /**
     * Sets the event id.
     *
     * @param eventId            the event id to set
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * sequence.
     *
     * @return the sequence
     */
    public long getSequence() {
        // -1 until a sequence is assigned.
        return sequence;
    }

    /**
     * Sets the sequence.
     *
     * @param sequence            the sequence to set
     */
    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    /**
     * event time.
     *
     * @return the event time
     */
    public long getEventTime() {
        return eventTime;
    }

    /**
     * Sets the event time.
     *
     * @param eventTime            the event time to set
     */
    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    /**
     * mo id.
     *
     * @return the mo id
     */
    public long getMoId() {
        // 0 until set, unlike LegoAlarm, where moId starts at -1.
        return moId;
    }

    /**
     * Sets the mo id.
     *
     * @param moId            the mo id to set
     */
    public void setMoId(long moId) {
        this.moId = moId;
    }

    /**
     * mo uuid.
     *
     * @return the mo uuid
     */
    public String getMoUuid() {
        return moUuid;
    }

    /**
     * Sets the mo uuid.
     *
     * @param moUuid            the mo uuid to set
     */
    public void setMoUuid(String moUuid) {
        this.moUuid = moUuid;
    }

    /**
     * mo name.
     *
     * @return the mo name
     */
    public String getMoName() {
        return moName;
    }

    /**
     * Sets the mo name.
     *
     * @param moName            the mo name to set
     */
    public void setMoName(String moName) {
        this.moName = moName;
    }

    /**
     * mo IP.
     *
     * @return the mo IP
     */
    public String getMoIP() {
        return moIP;
    }

    /**
     * Sets the mo IP.
     *
     * @param moIP            the mo IP to set
     */
    public void setMoIP(String moIP) {
        this.moIP = moIP;
    }

    /**
     * clear time.
     *
     * @return the clear time
     */
    public long getClearTime() {
        // Stays 0 while the event is not cleared. setClearTime does not touch clearState, so the
        // caller must keep the two consistent.
        return clearTime;
    }

    /**
     * Sets the clear time.
     *
     * @param clearTime            the clear time to set
     */
    public void setClearTime(long clearTime) {
        this.clearTime = clearTime;
    }

    /**
     * event param.
     *
     * @return the event param
     */
    public String[] getEventParam() {
        // The array is held by reference, so changes to the caller's array show through.
        return eventParam;
    }

    /**
     * Sets the event param.
     *
     * @param eventParam            the event param to set
     */
    public void setEventParam(String[] eventParam) {
        this.eventParam = eventParam;
    }

    /**
     * trap type.
     *
     * @return the trap type
     */
    public int getTrapType() {
        // -1 until set.
        return trapType;
    }

    /**
     * Sets the trap type.
     *
     * @param trapType            the trap type to set
     */
    public void setTrapType(int trapType) {
        this.trapType = trapType;
    }

    /**
     * event level.
     *
     * @return the event level
     */
    public int getEventLevel() {
        // Expected values are 1 to 3 (1 important, 2 minor, 3 warning), and -1 means unset.
        // setEventLevel accepts any int without a range check.
        return eventLevel;
    }
    
    /**
     * fault define.
     *
     * @return the fault define
     */
    public FaultDefine getFaultDefine() {
        // Returned as stored and may be null. In that case every derived getter falls back to ""
        // or to the ILLEGAL type value.
        return faultDefine;
    }
    
    /**
     * Sets the event level.
     * 
     * @param eventLevel
     *            the event level to set
     */
    public void setEventLevel(int eventLevel) {
        this.eventLevel = eventLevel;
    }
    
    /**
     * clear state.
     *
     * @return the clear state
     */
    public FaultEnum.ClearState getClearState() {
        // UNCLEARED until set.
        return clearState;
    }

    /**
     * Sets the clear state.
     *
     * @param clearState            the clear state to set
     */
    public void setClearState(FaultEnum.ClearState clearState) {
        this.clearState = clearState;
    }
    
    /**
     * event name.
     *
     * @return the event name
     */
    public String getEventName() {
        // Read-only: taken from the linked FaultDefine, and "" when none is linked.
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getFaultName();
    }
    
    /**
     * event type.
     *
     * @return the event type
     */
    public int getEventType(){
        // Events reuse the alarm type enum. This returns the ILLEGAL value when no FaultDefine is
        // linked.
        if (null == faultDefine) {
            return FaultEnum.AlarmType.ILLEGAL.getValue();
        }
        return faultDefine.getFaultType();
    }
    
    /**
     * mo main type.
     *
     * @return the mo main type
     */
    public String getMoMainType() {
        // The event's own non-empty value takes precedence. Otherwise the FaultDefine's value is
        // used, or the raw field (possibly null or "") when no definition is linked.
        if (null != moMainType && !"".equals(moMainType)) {
            return moMainType;
        }
        if (null == faultDefine) {
            return moMainType;
        }
        return faultDefine.getMoMainType();
    }
    /**
     * Sets the mo main type.
     *
     * @param moMainType            the mo main type to set
     */
    public void setMoMainType(String moMainType) {
        this.moMainType = moMainType;
    }
    
    /**
     * mo sub type.
     *
     * @return the mo sub type
     */
    public String getMoSubType() {
        // Same precedence as getMoMainType.
        if (null != moSubType && !"".equals(moSubType)) {
            return moSubType;
        }
        if (null == faultDefine) {
            return moSubType;
        }
        return faultDefine.getMoSubType();
    }
    
    /**
     * Sets the mo sub type.
     *
     * @param moSubType            the mo sub type to set
     */
    public void setMoSubType(String moSubType) {
        this.moSubType = moSubType;
    }
    
    /**
     * sys effect.
     *
     * @return the sys effect
     */
    public String getSysEffect() {
        // This getter and the definition-backed getters below return "" when no FaultDefine is
        // linked.
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getSysEffect();
    }
    
    /**
     * event desc.
     *
     * @return the event desc
     */
    public String getEventDesc() {
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getFaultDesc();
    }
    
    /**
     * advice.
     *
     * @return the advice
     */
    public String getAdvice() {
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getAdvice();
    }
    
    /**
     * location.
     *
     * @return the location
     */
    public String getLocation() {
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getLocation();
    }
    
    /**
     * product name.
     *
     * @return the product name
     */
    public String getProductName() {
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getProductName();
    }
    
    /**
     * key indexs.
     *
     * @return the key indexs
     */
    public String getKeyIndexs() {
        if (null == faultDefine) {
            return "";
        }
        return faultDefine.getKeyIndexs();
    }
    
    /**
     * Swapping the definition changes name, type, effect, description, advice, location, product,
     * key indexes and the main/sub type fallback in one step.
     */
    public void setFaultDefine(FaultDefine faultDefine) {
        this.faultDefine = faultDefine;
    }
    
    /**
     * UNCONFIRMED until set. confirmTime and confirmUser are set separately.
     */
    public FaultEnum.ConfirmState getConfirmStatus() {
        return confirmStatus;
    }
    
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
    
    public Object getExtProps() {
        return extProps;
    }
    
    /**
     * Serialized with the event, so the value must be null or Serializable, or writing the event
     * throws NotSerializableException.
     */
    public void setExtProps(Object extProps) {
        this.extProps = extProps;
    }
    
    /**
     * Starts as "" rather than null.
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
    
    public String getTrapSrc() {
        return trapSrc;
    }
    
    public void setTrapSrc(String trapSrc) {
        this.trapSrc = trapSrc;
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

}
