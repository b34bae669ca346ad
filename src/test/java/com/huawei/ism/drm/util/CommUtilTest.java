/*
 * Pins down which inputs the CommUtil and ParamChecker validators accept and which they reject.
 * Most of them return false on bad input. A non-numeric port and an empty checkParam value instead
 * throw LegoCheckedException, so callers must handle both outcomes.
 */
package com.huawei.ism.drm.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class CommUtilTest {

    @Test
    void namesIpsAndPortsAreValidated() {
        // Names with letters, digits, an underscore and hyphens pass; a leading hyphen, the
        // three-character "abc" and spaces are rejected.
        assertTrue(CommUtil.checkDrmNameParam("pg_01-a"));
        assertFalse(CommUtil.checkDrmNameParam("-abc"));
        assertFalse(CommUtil.checkDrmNameParam("abc"));
        assertFalse(CommUtil.checkDrmNameParam("a b c d"));
        // An octet of 300 is out of range, and an empty string returns false rather than throwing.
        assertTrue(CommUtil.checkDrmIpParam("192.168.1.10"));
        assertFalse(CommUtil.checkDrmIpParam("192.168.1.300"));
        assertFalse(CommUtil.checkDrmIpParam(""));
        assertTrue(CommUtil.checkDrmIpV6Param("fe80::1"));
        assertTrue(CommUtil.checkDrmDomainParam("dr.example.com"));
        assertFalse(CommUtil.checkDrmDomainParam("localhost"));
        // 65535 passes and 0 returns false, but "80a" throws instead of returning false.
        assertTrue(CommUtil.checkDrmPortParam("65535"));
        assertFalse(CommUtil.checkDrmPortParam("0"));
        assertThrows(LegoCheckedException.class, () -> CommUtil.checkDrmPortParam("80a"));
        // 23:59 is the last accepted time; 24:00 is rejected.
        assertTrue(CommUtil.checkTimeParam("23:59"));
        assertFalse(CommUtil.checkTimeParam("24:00"));
        assertThrows(LegoCheckedException.class, () -> CommUtil.checkParam("", "^a$"));
    }

    @Test
    void theParamCheckerPatternsAcceptOnlyTheirAlphabet() {
        // An underscore in the region and a trailing "-0" are both rejected.
        assertTrue(ParamChecker.checkRegionId("cn-north-1"));
        assertFalse(ParamChecker.checkRegionId("cn_x-north-1"));
        assertFalse(ParamChecker.checkRegionId("cn-north-0"));
        assertTrue(ParamChecker.checkUrl("https://127.0.0.1/x"));
        assertFalse(ParamChecker.checkUrl("ht^tp://127.0.0.1/x"));
        assertTrue(ParamChecker.checkUuid("0f8fad5b-d9cb-469f-a165-70867728950e"));
        assertFalse(ParamChecker.checkGeneralId("a/b"));
        // The third argument caps the element count: three items pass with a limit of 3 and fail
        // with a limit of 2.
        assertTrue(ParamChecker.checkList("a,b,c", ParamChecker::checkGeneralId, 3));
        assertFalse(ParamChecker.checkList("a,b,c", ParamChecker::checkGeneralId, 2));
        // A LinkedHashMap keeps the insertion order, so the empty "name" entry is the one
        // reported, and the message takes the form "<key> is empty!".
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", "ok");
        params.put("name", "");
        assertEquals(Optional.of("name is empty!"), ParamChecker.checkNotEmptyParam(params, ParamChecker::checkGeneralId));
    }
}
