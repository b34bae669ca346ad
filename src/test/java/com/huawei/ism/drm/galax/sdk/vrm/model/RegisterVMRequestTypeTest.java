/*
 * Because the initial password is random, the test samples it 500 times. Each sample must be eight
 * letters or digits, must not come from a single character class, and must contain neither "root"
 * nor "toor".
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RegisterVMRequestTypeTest {
    @Test
    void generatedPasswordHasEightMixedCharacters() {
        for (int i = 0; i < 500; i++) {
            String pwd = RegisterVMRequestType.genSystemInitialPassword();
            assertTrue(pwd.matches("[A-Za-z0-9]{8}"), pwd);
            assertFalse(pwd.matches("[A-Z]+|[a-z]+|[0-9]+"), pwd);
            assertFalse(pwd.contains("root") || pwd.contains("toor"), pwd);
        }
    }
}
