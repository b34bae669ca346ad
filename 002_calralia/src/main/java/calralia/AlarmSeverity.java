package calralia;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An alarm severity with a level; a higher level is more severe. The severities are fixed
 * instances, so they can be compared by identity and used as map keys.
 */
public final class AlarmSeverity {

    /**
     * Levels are 100 apart with Cleared at 0; compare uses only the level.
     */
    public static final AlarmSeverity CRITICAL = new AlarmSeverity("Critical", 500);
    public static final AlarmSeverity MAJOR = new AlarmSeverity("Major", 400);
    public static final AlarmSeverity MINOR = new AlarmSeverity("Minor", 300);
    public static final AlarmSeverity WARNING = new AlarmSeverity("Warning", 200);
    public static final AlarmSeverity INDETERMINATE = new AlarmSeverity("Indeterminate", 100);
    public static final AlarmSeverity CLEARED = new AlarmSeverity("Cleared", 0);

    /**
     * Unmodifiable, so callers cannot change the order getSeverities promises.
     */
    private static final List<AlarmSeverity> SEVERITIES = Collections.unmodifiableList(
            Arrays.asList(CRITICAL, MAJOR, MINOR, WARNING, INDETERMINATE, CLEARED));

    private final String name;
    private final int level;

    /**
     * Private, so these six constants are the only instances and == is equality.
     */
    private AlarmSeverity(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns all severities, most severe first.
     */
    public static List<AlarmSeverity> getSeverities() {
        return SEVERITIES;
    }

    /**
     * Returns the severity with the given name, or null if there is none.
     */
    public static AlarmSeverity getByName(String name) {
        for (AlarmSeverity severity : SEVERITIES) {
            // A null name matches nothing and returns null.
            if (severity.name.equals(name)) {
                return severity;
            }
        }
        return null;
    }

    /**
     * Compares two severities; null ranks below every severity.
     * @return a positive number if s1 is more severe than s2, 0 if equal, else a negative number.
     */
    public static int compare(AlarmSeverity s1, AlarmSeverity s2) {
        // Both null compare equal here.
        if (s1 == s2) {
            return 0;
        }
        if (s1 == null) {
            return -1;
        }
        if (s2 == null) {
            return 1;
        }
        return Integer.compare(s1.level, s2.level);
    }

    public static boolean isClearedAlarmSeverity(AlarmSeverity severity) {
        // A null severity gives false.
        return severity == CLEARED;
    }

    @Override
    public String toString() {
        return name;
    }
}
