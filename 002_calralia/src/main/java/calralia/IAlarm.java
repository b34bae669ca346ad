package calralia;

/**
 * The interface for an alarm raised on one element, identified by the element's ID.
 *
 * @see calralia.Alarm
 */
public interface IAlarm extends IData {

    /**
     * The ID of the element this alarm is raised on.
     */
    public Object getElementID();

    public AlarmSeverity getAlarmSeverity();

    public void setAlarmSeverity(AlarmSeverity alarmSeverity);

    public boolean isAcked();

    public void setAcked(boolean acked);

    public boolean isCleared();

    public void setCleared(boolean cleared);
}
