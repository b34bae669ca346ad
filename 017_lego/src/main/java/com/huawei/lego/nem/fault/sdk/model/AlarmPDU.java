/*
 * Serializable envelope that pairs a PDUType tag with any Serializable payload; both parts can be
 * replaced after construction.
 */
package com.huawei.lego.nem.fault.sdk.model;

import com.huawei.lego.nem.fault.sdk.model.FaultEnum.PDUType;

import java.io.Serializable;

public class AlarmPDU implements Serializable {
    private static final long serialVersionUID = -3092919616468886089L;

    /**
     * ILLEGAL is only the field default; the sole constructor always overwrites it with its
     * argument, including null.
     */
    private PDUType alarmPduType = PDUType.ILLEGAL;

    private Serializable pduObj = null;

    public AlarmPDU(PDUType pduType, Serializable pduobj) {
        this.alarmPduType = pduType;
        this.pduObj = pduobj;
    }

    public PDUType getAlarmPduType() {
        return alarmPduType;
    }

    public void setPduType(PDUType pduType) {
        this.alarmPduType = pduType;
    }

    public Serializable getPduObj() {
        return pduObj;
    }

    public void setPduObj(Serializable pduObj) {
        this.pduObj = pduObj;
    }

    @Override
    public String toString() {
        return "AlarmPDU [pduType=" + this.alarmPduType + ", pduObj=" + this.pduObj + "]";
    }
}
