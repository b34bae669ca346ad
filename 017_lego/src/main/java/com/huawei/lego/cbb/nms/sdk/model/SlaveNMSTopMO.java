/*
 * Serializable, cloneable node entry used for topology rendering, with a name, uuid, moIDx, main
 * type, MO type, alarm count, connect flag and status. compareTo orders entries by mainType alone,
 * while equals and hashCode keep Object identity, so ordering and equality differ.
 */
package com.huawei.lego.cbb.nms.sdk.model;

import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.io.Serializable;

/**
 * 存储设备拓扑渲染-存储设备
 */
public class SlaveNMSTopMO implements Serializable, Comparable<SlaveNMSTopMO>, Cloneable {

    private static final long serialVersionUID = -418528466644924991L;

    /**
     * Per-instance logger, used only by clone to report a failed copy.
     */
    private Log log = LogFactory.getInstance(SlaveNMSTopMO.class);

    /**
     * MO名称
     */
    private String moName;

    /**
     * 产品UUID 编号
     */
    private String uuid;

    /**
     * 产品MO 编号
     */
    private Long moIDx;

    /**
     * 下属资源主类别
     */
    private String mainType;

    /**
     * MO类别
     */
    private String moType;

    /**
     * 产生告警
     */
    private int numberOfAlarm;

    /**
     * 连接状态 
     */
    private boolean connectState;

    /**
     * 状态
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMoName() {
        return moName;
    }

    public void setMoName(String moName) {
        this.moName = moName;
    }

    public String getMoType() {
        return moType;
    }

    public void setMoType(String moType) {
        this.moType = moType;
    }

    public int getNumberOfAlarm() {
        return numberOfAlarm;
    }

    public void setNumberOfAlarm(int numberOfAlarm) {
        this.numberOfAlarm = numberOfAlarm;
    }

    public boolean isConnectState() {
        return connectState;
    }

    public void setConnectState(boolean connectState) {
        this.connectState = connectState;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Long getMoIDx() {
        return moIDx;
    }

    public void setMoIDx(Long moIdx) {
        this.moIDx = moIdx;
    }

    public String getMainType() {
        return mainType;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    @Override
    public SlaveNMSTopMO clone() throws CloneNotSupportedException {
        // super.clone() already copies every field, including the logger reference. The setter
        // calls below assign the same values, so the copy shares the same String and Long
        // references, which are immutable.
        SlaveNMSTopMO obj = null;
        try {
            obj = (SlaveNMSTopMO) super.clone();
        } catch (CloneNotSupportedException e) {
            log.error("Error when SlaveNMSTopMO clone", e, 0L);
            // The exception is logged and then rethrown, so callers must still handle
            // CloneNotSupportedException.
            throw e;
        }
        obj.setConnectState(this.connectState);
        obj.setStatus(this.status);
        obj.setMoName(this.moName);
        obj.setMoType(this.moType);
        obj.setNumberOfAlarm(this.numberOfAlarm);
        obj.setUuid(this.uuid);
        obj.setMoIDx(this.moIDx);
        obj.setMainType(this.mainType);
        return obj;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        // mainType and status are left out of the text, and moIDx is labeled "moID".
        str.append("moName(").append(moName).append("), ");
        str.append("uuid(").append(uuid).append("), ");
        str.append("moID(").append(moIDx).append("), ");
        str.append("moType(").append(moType).append("), ");
        str.append("connectState(").append(connectState).append("), ");
        str.append("numberOfAlarm(").append(numberOfAlarm).append(")");
        return str.toString();
    }

    @Override
    public int hashCode() {
        // Identity-based hashing: two entries with identical fields hash differently, and a clone
        // does not equal its original.
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int compareTo(SlaveNMSTopMO obj) {
        // Uses case-sensitive lexicographic String order, so "Z" sorts before "a". A null mainType
        // on either side throws NullPointerException. Entries that share a mainType compare as 0,
        // so a TreeSet keeps only one of them.
        return getMainType().compareTo(obj.getMainType());
    }
}
