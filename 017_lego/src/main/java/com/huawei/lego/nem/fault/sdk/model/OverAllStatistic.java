/*
 * Keeps two per-severity alarm tallies, uncleared and unconfirmed, in maps keyed by AlarmSeverity.
 * The constructor seeds each severity from getAllSeverity with zero, update folds one
 * AlarmStatistic into both maps, and the getters read a single count. Every public method locks on
 * the instance, so an update and a read never interleave.
 */
package com.huawei.lego.nem.fault.sdk.model;

import com.huawei.lego.nem.fault.sdk.model.FaultEnum.AlarmSeverity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class OverAllStatistic implements Serializable {
    private static final long serialVersionUID = -9087609352320137684L;

    // 各种级别的 告警总数 AlarmSeverity -- Integer count
    private Map<AlarmSeverity, Integer> unClearedMap = new HashMap<AlarmSeverity, Integer>();

    // 各种级别的未确认告警数 AlarmSeverity -- Integer count
    private Map<AlarmSeverity, Integer> unConfirmedMap = new HashMap<AlarmSeverity, Integer>();

    /**
     * Seeding zeros lets the getters and add methods unbox a map value; a severity not returned by
     * getAllSeverity has no entry, and reading it throws NullPointerException.
     */
    public OverAllStatistic() {
        unClearedMap = new HashMap<AlarmSeverity, Integer>();
        for (AlarmSeverity as : AlarmSeverity.getAllSeverity()) {
            unClearedMap.put(as, 0);
        }
        unConfirmedMap = new HashMap<AlarmSeverity, Integer>();
        for (AlarmSeverity as : AlarmSeverity.getAllSeverity()) {
            unConfirmedMap.put(as, 0);
        }
    }

    /**
     * Both hooks only delegate to default serialization, so the two maps travel as ordinary
     * fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

    /**
     * 根据严重级别获取未清除告警数
     * 
     * @param severity 告警严重程度
     * @return 未清除告警数
     */
    public synchronized int getUnClearedCount(AlarmSeverity severity) {
        return Integer.valueOf(unClearedMap.get(severity).intValue()).intValue();
    }

    /**
     * 根据严重级别获取未确认告警数
     * 
     * @param severity 告警严重程度
     * @return 未确认告警数
     */
    public synchronized int getUnConfirmedCount(AlarmSeverity severity) {
        return Integer.valueOf(unConfirmedMap.get(severity).intValue()).intValue();
    }

    /**
     * 修改告警统计信息，相当于每新增一个告警或修改一个告警后需要纪录告警的未清除数及未确认数可以通过以下方法实现
     * 
     * @param alarmStatistic 告警统计信息
     */
    public synchronized void update(AlarmStatistic alarmStatistic) {
        // For each severity, adds getAlarmCount to the uncleared tally and getUnConfirmedCount to
        // the unconfirmed tally; the private adders re-enter the lock this method already holds.
        for (AlarmSeverity as : AlarmSeverity.getAllSeverity()) {
            this.addUnCleared(as, alarmStatistic.getAlarmCount(as));
            this.addUnConfirmed(as, alarmStatistic.getUnConfirmedCount(as));
        }
    }

    /**
     * 增加未清除告警
     * 
     * @param severity 告警严重程度
     * @param count 增加的告警数量
     */
    private synchronized void addUnCleared(AlarmSeverity severity, Integer count) {
        Integer i = unClearedMap.get(severity);
        // A stored negative is floored to zero before adding, but a negative count can still push
        // the result below zero: stored 2 plus -5 gives -3, and a later add of 1 starts from 0 and
        // gives 1.
        if (i.intValue() < 0) {
            i = 0;
        }
        this.unClearedMap.put(severity, Integer.valueOf(i.intValue() + count.intValue()));
    }

    /**
     * 增加未确认告警
     * 
     * @param severity 告警严重程度
     * @param count 增加的告警数量
     */
    private synchronized void addUnConfirmed(AlarmSeverity severity, Integer count) {
        // Uses the same flooring as the uncleared tally: stored -3 with count 4 yields 4, not 1.
        int i = unConfirmedMap.get(severity).intValue();
        if (i < 0) {
            i = 0;
        }
        this.unConfirmedMap.put(severity, Integer.valueOf(i + count.intValue()));
    }
}
