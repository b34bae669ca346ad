/*
 * Holds one alarm raised against an element: the element's id, a severity and acknowledged and
 * cleared flags, on top of the id kept by Data. Each shorter constructor passes its arguments on
 * to the next one and fills the rest with null or false, so all of them end in the five-argument
 * constructor. Each setter saves the old value, stores the new one, then hands both to
 * dispatchPropertyChangeEvent under a property name.
 */
package calralia;

public class Alarm extends Data implements IAlarm {

    /**
     * Set only by the constructors; there is no setter, so the element an alarm belongs to cannot
     * be changed afterwards.
     */
    private final Object elementID;
    private AlarmSeverity alarmSeverity = null;
    private boolean isAcked = false;
    private boolean isCleared = false;

    public Alarm() {
        this(null);
    }

    public Alarm(Object id) {
        this(id, null);
    }

    public Alarm(Object id, Object aElementID) {
        this(id, aElementID, null);
    }

    public Alarm(Object id, Object aElementID, AlarmSeverity aAlarmSeverity) {
        this(id, aElementID, aAlarmSeverity, false, false);
    }

    public Alarm(Object id, Object aElementID, AlarmSeverity aAlarmSeverity, boolean anIsAcked) {
        this(id, aElementID, aAlarmSeverity, anIsAcked, false);
    }

    public Alarm(Object id, Object aElementID, AlarmSeverity aAlarmSeverity, boolean anIsAcked, boolean anIsCleared) {
        super(id);
        this.elementID = aElementID;
        this.alarmSeverity = aAlarmSeverity;
        this.isAcked = anIsAcked;
        this.isCleared = anIsCleared;
    }

    @Override
    public Object getElementID() {
        return elementID;
    }

    @Override
    public AlarmSeverity getAlarmSeverity() {
        return alarmSeverity;
    }

    @Override
    public void setAlarmSeverity(AlarmSeverity value) {
        AlarmSeverity old = this.alarmSeverity;
        this.alarmSeverity = value;
        // The property names used here ("alarmSeverity", "acked", "cleared") are the ones
        // listeners see, not the field names.
        dispatchPropertyChangeEvent("alarmSeverity", old, this.alarmSeverity);
    }

    @Override
    public boolean isAcked() {
        return isAcked;
    }

    @Override
    public void setAcked(boolean value) {
        boolean old = this.isAcked;
        this.isAcked = value;
        dispatchPropertyChangeEvent("acked", old, this.isAcked);
    }

    @Override
    public boolean isCleared() {
        return isCleared;
    }

    @Override
    public void setCleared(boolean value) {
        boolean old = this.isCleared;
        this.isCleared = value;
        dispatchPropertyChangeEvent("cleared", old, this.isCleared);
    }
}
