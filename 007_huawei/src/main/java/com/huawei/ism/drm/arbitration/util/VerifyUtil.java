package com.huawei.ism.drm.arbitration.util;

/**
 * Checks of values of the arbitration feature.
 */
public final class VerifyUtil {
    private VerifyUtil() {
    }

    /**
     * Whether a value is null, or an empty string.
     *
     * @param obj value
     * @return true if empty
     */
    public static boolean isEmpty(Object obj) {
        // Only character sequences count as empty; an empty collection or array returns false
        // here.
        return obj == null || obj instanceof CharSequence && ((CharSequence) obj).length() == 0;
    }
}
