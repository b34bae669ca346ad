package com.huawei.lego.nem.fault.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.TopoObject;

import java.io.Serializable;

/**
 * 告警、事件以及拓扑 北向上报消息
 *
 */
public class NorthFaultMsg implements Serializable {
    private static final long serialVersionUID = -803041119879869260L;

    /**
     * Names the kind of payload the message carries. Nothing in this class ties it to the payload
     * field that is actually set.
     */
    private FaultEnum.NorthTrapType trapType;
    
    private LegoAlarm legoAlarm;

    private LegoEvent legoEvent;

    private TopoObject topoObject;

    /**
     * 构造函数
     * @param trapType 上报类型
     * @param legoAlarm 告警
     */
    public NorthFaultMsg(FaultEnum.NorthTrapType trapType, LegoAlarm legoAlarm) {
        // Only the alarm is set; legoEvent and topoObject stay null. The three constructors differ
        // only in the second parameter type, so a bare null argument is ambiguous and does not
        // compile unless it is cast.
        this.trapType  = trapType;
        this.legoAlarm = legoAlarm;
    }

    /**
     * 构造函数
     * @param trapType 上报类型
     * @param legoEvent 事件
     */
    public NorthFaultMsg(FaultEnum.NorthTrapType trapType, LegoEvent legoEvent)
    {
        // Only the event is set; legoAlarm and topoObject stay null.
        this.trapType = trapType;
        this.legoEvent = legoEvent;
    }

    /**
     * 构造函数
     * @param trapType 上报类型
     * @param topoObject 拓扑
     */
    public NorthFaultMsg(FaultEnum.NorthTrapType trapType, TopoObject topoObject)
    {
        // Only the topology object is set; legoAlarm and legoEvent stay null.
        this.trapType = trapType;
        this.topoObject = topoObject;
    }
    
    /**
     * 获取trapType
     * 
     * @return trapType
     */
    public FaultEnum.NorthTrapType getTrapType() {
        return trapType;
    }

    /**
     * 设置trapType
     * 
     * @param trapType trapType
     */
    public void setTrapType(FaultEnum.NorthTrapType trapType) {
        // Changing the type leaves the payload fields as they are.
        this.trapType = trapType;
    }

    /**
     * 获取legoAlarm
     * 
     * @return legoAlarm
     */
    public LegoAlarm getLegoAlarm() {
        return legoAlarm;
    }

    /**
     * 设置legoAlarm
     * 
     * @param legoAlarm legoAlarm
     */
    public void setLegoAlarm(LegoAlarm legoAlarm) {
        // The setters can fill more than one payload, so readers cannot assume exactly one is
        // non-null.
        this.legoAlarm = legoAlarm;
    }

    /**
     * 获取legoEvent
     * 
     * @return legoEvent
     */
    public LegoEvent getLegoEvent()
    {
        return legoEvent;
    }

    /**
     * 设置legoEvent
     * 
     * @param legoEvent legoEvent
     */
    public void setLegoEvent(LegoEvent legoEvent)
    {
        this.legoEvent = legoEvent;
    }

    /**
     * 获取topoObject
     * 
     * @return topoObject
     */
    public TopoObject getTopoObject()
    {
        return topoObject;
    }

    /**
     * 设置topoObject
     * 
     * @param topoObject topoObject
     */
    public void setTopoObject(TopoObject topoObject)
    {
        this.topoObject = topoObject;
    }

}
