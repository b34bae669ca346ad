/*
 * Counts an element's alarms by severity in two maps, one for new alarms and one for acknowledged
 * alarms, and caches summaries derived from them: the highest severities, totals and whether
 * lesser new alarms exist. Every public mutator changes a map and then calls
 * dispatchAlarmStateChangeEvent. That call recomputes all the summaries, fires "alarmState" on the
 * owning element and pushes the highest overall severity among the parent's children into the
 * parent's propagateSeverity. The parent's setter then recomputes the parent and goes on upward
 * the same way. The getters return cached values, so the summaries change only through these
 * mutators.
 */
package calralia;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AlarmState {

    private IElement element = null;
    /**
     * Maps AlarmSeverity to an Integer count. An entry can stay in the map with a count of 0 after
     * a decrease, so the calculations skip zero counts and also skip cleared severities.
     */
    private Map newAlarms = new HashMap();
    private Map ackAlarms = new HashMap();
    /**
     * Severity handed down from the children by propagateToParent; it counts toward the overall
     * severity but not toward the native severity.
     */
    private AlarmSeverity propagateSeverity = null;
    private AlarmSeverity highestAcknowledgedAlarmSeverity = null;
    private AlarmSeverity highestNewAlarmSeverity = null;
    private AlarmSeverity highestOverallAlarmSeverity = null;
    private AlarmSeverity highestNativeAlarmSeverity = null;
    private boolean hasLessSevereNewAlarms = false;
    private int acknowledgedAlarmCount = 0;
    private int newAlarmCount = 0;
    private boolean isEnablePropagation = true;

    public AlarmState(IElement element) {
        this.element = element;
    }

    /**
     * Order matters: hasLessSevereNewAlarms needs the highest new severity, and the overall and
     * native severities need both the acknowledged and the new highest, so those come first. The
     * element's event fires before the parent is updated.
     */
    private void dispatchAlarmStateChangeEvent() {
        calculateHighestAcknowledgedAlarmSeverity();
        calculateHighestNewAlarmSeverity();
        calculateHasLessSevereNewAlarms();
        calculateHighestOverallAlarmSeverity();
        calculateHighestNativeAlarmSeverity();
        calculateAcknowledgedAlarmCount();
        calculateNewAlarmCount();
        element.dispatchPropertyChangeEvent("alarmState", null, this);
        propagateToParent();
    }

    /**
     * Hands the most severe overall alarm among the parent's children on to the parent as its
     * propagated severity; the parent's own change then goes on up the tree.
     */
    private void propagateToParent() {
        IData parent = element.getParent();
        // The walk up stops at the root, or at any parent that is not an element.
        if (!(parent instanceof IElement)) {
            return;
        }
        AlarmSeverity s = null;
        for (Object child : parent.getChildren()) {
            if (child instanceof IElement) {
                // Reads each sibling's cached overall severity, this element's own fresh value
                // among them. Because that value already includes the child's own propagated
                // severity, a severity can climb several levels.
                AlarmSeverity temp = ((IElement) child).getAlarmState().highestOverallAlarmSeverity;
                s = (AlarmSeverity.compare(temp, s) > 0) ? temp : s;
            }
        }
        ((IElement) parent).getAlarmState().setPropagateSeverity(s);
    }

    /**
     * Gives null when no acknowledged severity has a nonzero count. Example: counts {A: 2, B: 0}
     * give A, because B is skipped even if it ranks higher.
     */
    private void calculateHighestAcknowledgedAlarmSeverity() {
        AlarmSeverity s = null;
        Set ss = ackAlarms.keySet();
        for (Iterator i = ss.iterator(); i.hasNext();) {
            AlarmSeverity temp = (AlarmSeverity) i.next();
            if ((AlarmSeverity.isClearedAlarmSeverity(temp)) || (getAcknowledgedAlarmCount(temp) == 0)) {
                continue;
            }
            if (s == null) {
                s = temp;
            } else {
                s = (AlarmSeverity.compare(s, temp) > 0) ? s : temp;
            }
        }
        highestAcknowledgedAlarmSeverity = s;
    }

    private void calculateHighestNewAlarmSeverity() {
        AlarmSeverity s = null;
        Set ss = newAlarms.keySet();
        for (Iterator i = ss.iterator(); i.hasNext();) {
            AlarmSeverity temp = (AlarmSeverity) i.next();
            if ((AlarmSeverity.isClearedAlarmSeverity(temp)) || (getNewAlarmCount(temp) == 0)) {
                continue;
            }
            if (s == null) {
                s = temp;
            } else {
                s = (AlarmSeverity.compare(s, temp) > 0) ? s : temp;
            }
        }
        highestNewAlarmSeverity = s;
    }

    public AlarmSeverity getHighestNewAlarmSeverity() {
        return highestNewAlarmSeverity;
    }

    /**
     * True only when some counted new severity ranks strictly below the highest. Example: new
     * counts {A: 1, B: 3} with A higher give true; {A: 1} alone gives false.
     */
    private void calculateHasLessSevereNewAlarms() {
        if (highestNewAlarmSeverity == null) {
            hasLessSevereNewAlarms = false;
        } else {
            Set ss = newAlarms.keySet();
            for (Iterator i = ss.iterator(); i.hasNext();) {
                AlarmSeverity temp = (AlarmSeverity) i.next();
                if ((AlarmSeverity.isClearedAlarmSeverity(temp)) || (getNewAlarmCount(temp) == 0)) {
                    continue;
                }
                if (AlarmSeverity.compare(highestNewAlarmSeverity, temp) > 0) {
                    hasLessSevereNewAlarms = true;
                    return;
                }
            }

            hasLessSevereNewAlarms = false;
        }
    }

    public boolean hasLessSevereNewAlarms() {
        return hasLessSevereNewAlarms;
    }

    /**
     * The overall severity is the highest of the acknowledged, new and propagated severities,
     * taken in that order with strict comparisons.
     */
    private void calculateHighestOverallAlarmSeverity() {
        AlarmSeverity s1 = highestAcknowledgedAlarmSeverity;
        AlarmSeverity s2 = highestNewAlarmSeverity;
        AlarmSeverity s3 = propagateSeverity;

        highestOverallAlarmSeverity = s1;
        if (AlarmSeverity.compare(s2, highestOverallAlarmSeverity) > 0) {
            highestOverallAlarmSeverity = s2;
        }

        if (AlarmSeverity.compare(s3, highestOverallAlarmSeverity) > 0) {
            highestOverallAlarmSeverity = s3;
        }
    }

    private void calculateHighestNativeAlarmSeverity() {
        AlarmSeverity s1 = highestAcknowledgedAlarmSeverity;
        AlarmSeverity s2 = highestNewAlarmSeverity;

        highestNativeAlarmSeverity = s1;
        if (AlarmSeverity.compare(s2, highestNativeAlarmSeverity) > 0) {
            highestNativeAlarmSeverity = s2;
        }
    }

    public AlarmSeverity getHighestNativeAlarmSeverity() {
        return highestNativeAlarmSeverity;
    }

    public void increaseAcknowledgedAlarm(AlarmSeverity as) {
        increaseAcknowledgedAlarm(as, 1);
    }

    /**
     * A count of zero or less returns at once and fires no event.
     */
    public void increaseAcknowledgedAlarm(AlarmSeverity as, int count) {
        if (count <= 0) {
            return;
        }

        int num = getAcknowledgedAlarmCount(as);
        num += count;

        ackAlarms.put(as, num);

        dispatchAlarmStateChangeEvent();
    }

    public void decreaseAcknowledgedAlarm(AlarmSeverity as) {
        decreaseAcknowledgedAlarm(as, 1);
    }

    /**
     * Throws before writing if the result would be negative, so the map and the summaries stay as
     * they were.
     */
    public void decreaseAcknowledgedAlarm(AlarmSeverity as, int count) {
        if (count <= 0) {
            return;
        }

        int num = getAcknowledgedAlarmCount(as);
        num -= count;

        if (num < 0) {
            throw (new IllegalArgumentException("Alarm count can not be negative"));
        }

        ackAlarms.put(as, num);

        dispatchAlarmStateChangeEvent();
    }

    public void decreaseNewAlarm(AlarmSeverity as) {
        decreaseNewAlarm(as, 1);
    }

    /**
     * A count of zero returns without an event. Going below zero throws before anything is stored.
     */
    public void decreaseNewAlarm(AlarmSeverity as, int count) {
        if (count == 0) {
            return;
        }

        int num = getNewAlarmCount(as);
        num -= count;

        if (num < 0) {
            throw (new IllegalArgumentException("Alarm count can not be negative"));
        }

        newAlarms.put(as, num);

        dispatchAlarmStateChangeEvent();
    }

    /**
     * The decrease runs first, so when there is no new alarm of this severity the call throws
     * before the acknowledged count is raised. A successful call fires two separate events, each
     * of which propagates.
     */
    public void acknowledgeAlarm(AlarmSeverity as) {
        decreaseNewAlarm(as, 1);
        increaseAcknowledgedAlarm(as, 1);
    }

    public void acknowledgeAllAlarms() {
        // It is safe to iterate the key set here, because the inner calls only put values for keys
        // that already exist. That is not a structural change to the HashMap, so no
        // ConcurrentModificationException is thrown.
        Iterator it = newAlarms.keySet().iterator();
        while (it.hasNext()) {
            AlarmSeverity as = (AlarmSeverity) it.next();
            acknowledgeAllAlarms(as);
        }
    }

    /**
     * Example: 3 new alarms of severity S leave new S at 0 (the entry is kept) and add 3 to the
     * acknowledged count of S. With 0 new alarms both calls return without any event.
     */
    public void acknowledgeAllAlarms(AlarmSeverity as) {
        int newAlarmCount = getNewAlarmCount(as);
        decreaseNewAlarm(as, newAlarmCount);
        increaseAcknowledgedAlarm(as, newAlarmCount);
    }

    private void calculateAcknowledgedAlarmCount() {
        acknowledgedAlarmCount = 0;
        Iterator it = ackAlarms.keySet().iterator();
        while (it.hasNext()) {
            AlarmSeverity as = (AlarmSeverity) it.next();
            acknowledgedAlarmCount += getAcknowledgedAlarmCount(as);
        }
    }

    public int getAcknowledgedAlarmCount() {
        return acknowledgedAlarmCount;
    }

    /**
     * An absent severity counts as 0.
     */
    public int getAcknowledgedAlarmCount(AlarmSeverity as) {
        Integer nh = (Integer) ackAlarms.get(as);
        if (nh == null) {
            return 0;
        } else {
            return nh;
        }
    }

    /**
     * Adds the cached totals, so the result is current as of the last mutation.
     */
    public int getAlarmCount() {
        return getAcknowledgedAlarmCount() + getNewAlarmCount();
    }

    public int getAlarmCount(AlarmSeverity as) {
        return getAcknowledgedAlarmCount(as) + getNewAlarmCount(as);
    }

    private void calculateNewAlarmCount() {
        newAlarmCount = 0;
        Iterator it = newAlarms.keySet().iterator();
        while (it.hasNext()) {
            AlarmSeverity as = (AlarmSeverity) it.next();
            newAlarmCount += getNewAlarmCount(as);
        }
    }

    public int getNewAlarmCount() {
        return newAlarmCount;
    }

    public int getNewAlarmCount(AlarmSeverity as) {
        Integer nh = (Integer) newAlarms.get(as);
        if (nh == null) {
            return 0;
        } else {
            return nh;
        }
    }

    /**
     * Replaces the count instead of adding to it; 0 is allowed and keeps the entry.
     */
    public void setNewAlarmCount(AlarmSeverity as, int count) {
        if (count < 0) {
            throw (new IllegalArgumentException("Alarm count can not be negative"));
        }
        newAlarms.put(as, count);
        dispatchAlarmStateChangeEvent();
    }

    public void removeAllNewAlarms() {
        newAlarms.clear();
        dispatchAlarmStateChangeEvent();
    }

    public void removeAllNewAlarms(AlarmSeverity as) {
        newAlarms.remove(as);
        dispatchAlarmStateChangeEvent();
    }

    public void setAcknowledgedAlarmCount(AlarmSeverity as, int count) {
        if (count < 0) {
            throw (new IllegalArgumentException("Alarm count can not be negative"));
        }
        ackAlarms.put(as, count);
        dispatchAlarmStateChangeEvent();
    }

    public void removeAllAcknowledgedAlarms() {
        ackAlarms.clear();
        dispatchAlarmStateChangeEvent();
    }

    public void removeAllAcknowledgedAlarms(AlarmSeverity as) {
        ackAlarms.remove(as);
        dispatchAlarmStateChangeEvent();
    }

    /**
     * An element with no alarms of its own but a propagated severity is not empty.
     */
    public boolean isEmpty() {
        return highestOverallAlarmSeverity == null;
    }

    /**
     * Only the two maps are cleared. The propagated severity is kept, so the overall severity can
     * still be set afterwards.
     */
    public void clear() {
        newAlarms.clear();
        ackAlarms.clear();
        dispatchAlarmStateChangeEvent();
    }

    public AlarmSeverity getPropagateSeverity() {
        return propagateSeverity;
    }

    /**
     * While propagation is disabled, any value is turned into null. The check below compares by
     * reference, so an equal but different object still triggers a recompute. The "alarmState"
     * event and the update to the parent both happen before the "propagateSeverity" event.
     */
    public void setPropagateSeverity(AlarmSeverity value) {
        if (!isEnablePropagation) {
            value = null;
        }
        if (this.propagateSeverity == value) {
            return;
        }
        AlarmSeverity old = this.propagateSeverity;
        this.propagateSeverity = value;
        dispatchAlarmStateChangeEvent();
        element.dispatchPropertyChangeEvent("propagateSeverity", old, this.propagateSeverity);
    }

    public boolean isEnablePropagation() {
        return isEnablePropagation;
    }

    public void setEnablePropagation(boolean value) {
        if (this.isEnablePropagation == value) {
            return;
        }
        boolean old = this.isEnablePropagation;
        isEnablePropagation = value;
        element.dispatchPropertyChangeEvent("enablePropagation", old, isEnablePropagation);
        // Clears the propagated severity through the setter, so summaries are recomputed and the
        // change reaches the parent.
        if (!isEnablePropagation) {
            setPropagateSeverity(null);
        }
    }
}
