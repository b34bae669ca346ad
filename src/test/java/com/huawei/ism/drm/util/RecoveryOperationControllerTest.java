/*
 * Checks the table of which operations each recovery plan status allows. checkOperation returns
 * normally for an allowed pair and throws for a forbidden one. isForbidden throws a different
 * error code for a status and operation pair with no entry, and it also throws on a null status.
 */
package com.huawei.ism.drm.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.ism.drm.constant.DrmEnumDefine.RECOVERY_PLAN_OPERATION_TYPE;
import com.huawei.ism.drm.constant.DrmEnumDefine.RECOVERY_PLAN_STATUS_E;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import org.junit.jupiter.api.Test;

class RecoveryOperationControllerTest {

    @Test
    void anOperationPassesOnlyWhereThePlanStatusAllowsIt() {
        RecoveryOperationController.checkOperation(RECOVERY_PLAN_STATUS_E.READY, RECOVERY_PLAN_OPERATION_TYPE.DRILLING);

        LegoCheckedException forbidden = assertThrows(LegoCheckedException.class, () -> RecoveryOperationController
                .checkOperation(RECOVERY_PLAN_STATUS_E.TEST_RUNNING, RECOVERY_PLAN_OPERATION_TYPE.DRILLING));
        // A forbidden pair has its own error code, which differs from the code for a pair with no
        // entry checked in the next test.
        assertEquals(1073948693L, forbidden.getErrorCode());
    }

    @Test
    void anUnconfiguredOrMissingPairIsAnError() {
        LegoCheckedException unconfigured = assertThrows(LegoCheckedException.class, () -> RecoveryOperationController
                .isForbidden(RECOVERY_PLAN_STATUS_E.TEST_RUNNING, RECOVERY_PLAN_OPERATION_TYPE.HOT_MIGRATION));
        assertEquals(1073947393L, unconfigured.getErrorCode());
        assertThrows(LegoCheckedException.class,
                () -> RecoveryOperationController.isForbidden(null, RECOVERY_PLAN_OPERATION_TYPE.DRILLING));
    }
}
