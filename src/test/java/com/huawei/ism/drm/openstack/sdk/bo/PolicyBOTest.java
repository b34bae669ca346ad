/*
 * Checks that PolicyBO.validate limits the period interval and the time point according to the
 * period type, and that every rejection uses one error code.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import org.junit.jupiter.api.Test;

class PolicyBOTest {
    private static PolicyBO policy(String type, String interval, String timePoint) {
        PolicyBO policy = new PolicyBO();
        policy.setPeriodType(type);
        policy.setPeriodInterval(interval);
        policy.setTimePoint(timePoint);
        return policy;
    }

    @Test
    void periodIntervalAndTimePointMustFitThePeriodType() {
        // Passing bounds: a day interval up to 31 with time 23:59, an hour interval of 1 and a
        // minute interval of 5, the last two with no time point at all.
        policy("day", "31", "23:59").validate();
        policy("hour", "1", null).validate();
        policy("minute", "5", null).validate();

        // Each policy breaks one rule: a day interval of 32, time 24:00, an hour interval of 24, a
        // minute interval of 4, capitalised "Day" (the type match is case-sensitive), and a
        // non-numeric or null interval.
        PolicyBO[] bad = {policy("day", "32", "08:00"), policy("day", "1", "24:00"), policy("hour", "24", null),
            policy("minute", "4", null), policy("Day", "1", "08:00"), policy("minute", "x", null),
            policy("minute", null, null)};
        for (PolicyBO policy : bad) {
            assertEquals(1073947393L, assertThrows(LegoCheckedException.class, policy::validate).getErrorCode());
        }
    }
}
