/*
 * Checks that LogManager.getErrorMessage keeps the outer exception's message but replaces a
 * GeneralSecurityException cause's message with ***, so the secret text never reaches the output.
 */
package com.huawei.ism.drm.arbitration.log;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.GeneralSecurityException;

import org.junit.jupiter.api.Test;

class LogManagerTest {
    @Test
    void masksMessageOfSecurityExceptionsOnly() {
        String text = LogManager.getErrorMessage(new IllegalStateException("outer", new GeneralSecurityException("secret")));
        assertTrue(text.contains("IllegalStateException: outer"));
        assertTrue(text.contains("Caused by: java.security.GeneralSecurityException: ***"));
        assertTrue(!text.contains("secret"));
    }
}
