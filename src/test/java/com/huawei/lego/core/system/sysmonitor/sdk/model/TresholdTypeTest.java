/*
 * Checks that getTresholdType maps each constant's value back to that same constant, which fails
 * if two constants share a value.
 */
package com.huawei.lego.core.system.sysmonitor.sdk.model;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class TresholdTypeTest {
    @Test
    void eachTypeIsFoundByItsValue() {
        for (TresholdType type : TresholdType.values()) {
            assertSame(type, TresholdType.getTresholdType(type.getValue()));
        }
    }
}
