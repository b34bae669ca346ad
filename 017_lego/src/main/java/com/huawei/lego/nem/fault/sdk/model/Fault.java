/*
 * Base for alarm and event records. It holds a related id, a parameter array, a FaultDefine
 * definition and extension properties, and getAlarmId picks the id according to the runtime
 * subtype.
 */
package com.huawei.lego.nem.fault.sdk.model;

import java.io.Serializable;
import java.util.Properties;

public class Fault implements Serializable {

    private static final long serialVersionUID = -6199351434726443513L;

    private String relateId;

    /**
     * 告警返回告警ID，事件返回事件ID，其他返回null
     *
     * @return alarmId
     */
    public String getAlarmId() {
        // An Alarm answers with its own getAlarmId and an Event with getEventId; any other Fault
        // returns null.
        if (this instanceof Alarm) {
            return ((Alarm) this).getAlarmId();
        } else if (this instanceof Event) {
            return ((Event) this).getEventId();
        }
        return null;
    }

    /**
     * 告警参数信息
     */
    private String[] paramList;

    /**
     * 告警定义信息
     */
    private FaultDefine faultDefine;

    /**
     * Starts as an empty Properties, so getExtProps returns non-null unless setExtProps is passed
     * null.
     */
    private Properties extProps = new Properties();

    public String getRelateId() {
        return relateId;
    }

    public void setRelateId(String relateId) {
        this.relateId = relateId;
    }

    /**
     * Returns the stored array itself, so writing into it changes this Fault's parameters.
     */
    public String[] getParamList() {
        return paramList;
    }

    public void setParamList(String[] paramList) {
        this.paramList = paramList;
    }

    public FaultDefine getFaultDefine() {
        return faultDefine;
    }

    public Properties getExtProps() {
        return extProps;
    }

    public void setExtProps(Properties extProps) {
        this.extProps = extProps;
    }

    public void setFaultDefine(FaultDefine faultDefine) {
        this.faultDefine = faultDefine;
    }

}
