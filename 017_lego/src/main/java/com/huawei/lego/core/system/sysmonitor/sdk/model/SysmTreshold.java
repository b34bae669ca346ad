/*
 * Serializable threshold entry that holds an id, a percent and an alarm level; its identity
 * depends only on the id. equals compares ids, and hashCode builds a cached value from the class
 * name and the id.
 */
package com.huawei.lego.core.system.sysmonitor.sdk.model;

import java.io.Serializable;

public class SysmTreshold implements Serializable {

    private static final long serialVersionUID = -8758231236437121349L;

    /**
     * 0x80000000 is Integer.MIN_VALUE and marks the hash as not yet computed; hashCode replaces it
     * on first use.
     */
    private int hCode = 0x80000000;

    private Long id;

    private long percent;

    private long alarmLevel;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getPercent() {
        return this.percent;
    }

    public void setPercent(long percent) {
        this.percent = percent;
    }

    public long getAlarmLevel() {
        return this.alarmLevel;
    }

    public void setAlarmLevel(long alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        if (!(obj instanceof SysmTreshold)) {
            return false;
        }

        SysmTreshold sysmTreshold = (SysmTreshold) obj;

        if ((null == this.getId()) || (null == sysmTreshold.getId())) {
            return false;
        }

        return this.getId().equals(sysmTreshold.getId());
    }

    @Override
    public int hashCode() {
        // Set the id before the first hashCode call: the cached value is never refreshed, so a
        // later setId leaves a stale hash in hash-based collections. With id 7, the value is the
        // hash of the class name followed by ":7".
        if (0x80000000 == this.hCode) {
            if (null == this.getId()) {
                // A null id returns Object's identity hash and caches nothing.
                return super.hashCode();
            }
            String hashStrdd = new StringBuilder(this.getClass().getName()).append(":")
                    .append(this.getId().hashCode())
                    .toString();
            this.hCode = hashStrdd.hashCode();
        }

        return this.hCode;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
