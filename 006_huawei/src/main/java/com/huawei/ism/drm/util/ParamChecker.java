/*
 * Defines regex and length rules for common input fields, each paired with a check method that
 * accepts empty input and otherwise delegates to CommUtil.checkParam. The empty short-circuit
 * matters because CommUtil.checkParam throws on empty text; here an absent optional field passes
 * and only present values are validated. checkList applies any checker to each item of a
 * comma-separated string, array or collection, with a cap on the item count. checkNotEmptyParam
 * turns a failed check into a message naming the parameter.
 */
package com.huawei.ism.drm.util;

import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * ParamChecker
 *
 */
public class ParamChecker {
    public static final int DEFAULT_MIN_LENGTH = 1;

    // general
    public static final String GENERAL_ID_REGEX = "^[\\w-.:]+$";

    /**
     * Length caps are inclusive and are counted on the raw input, before the NFKC normalization in
     * CommUtil.checkParam.
     */
    public static final int GENERAL_ID_MAX_LENGTH = 128;

    public static final int GENERAL_TEXT_MAX_LENGTH = 255;

    /**
     * 1048576 is 1024 × 1024 characters.
     */
    public static final int LONG_TEXT_MAX_LENGTH = 1048576;

    // uuid
    public static final String UUID_REGEX = "^[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}$";

    // base64
    public static final String BASE64_REGEX = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$";

    public static final int BASE64_MAX_LENGTH = 1048576;

    // region id
    public static final String REGION_ID_REGEX = "^[a-zA-Z]+-[a-zA-Z]+-[1-9][0-9]*$";

    /**
     * REGION_ID_REGEX accepts letters, a hyphen, letters, a hyphen, then a number with no leading
     * zero: "ab-cd-1" passes and "ab-cd-01" fails.
     */
    public static final int REGION_ID_MAX_LENGTH = 32;

    // az id
    public static final String AZ_ID_REGEX =
            "^[a-z0-9]([a-z0-9-]{0,48}[a-z0-9])?(\\.[a-z0-9]([a-z0-9-]{0,48}[a-z0-9])?)?$";

    /**
     * 101 fits the longest AZ_ID_REGEX match: two 50-character labels joined by a dot.
     */
    public static final int AZ_ID_MAX_LENGTH = 101;

    // session id
    public static final String SESSION_ID_REGEX = "^[\\w-.:=,]+$";

    public static final int SESSION_ID_MAX_LENGTH = 512;

    // diskType: 1~255
    // eg: SATA、coding1
    public static final String VOLUME_TYPE_REGEX = "^[\\u4e00-\\u9fa5\\w-.]+$";

    /**
     * VOLUME_TYPE_REGEX allows CJK ideographs, word characters, hyphens and dots.
     */
    public static final int VOLUME_TYPE_MAX_LENGTH = 255;

    /**
     * Also allows whitespace and %, so a query such as "db 1%" passes.
     */
    public static final String NAME_QUERY_REGEX = "^[\\u4e00-\\u9fa5\\w-.:\\s%]+$";

    public static final int NAME_QUERY_MAX_LENGTH = 1024;

    /**
     * Only hex digits, dots and colons, so fragments such as "10.1" or "fe80::" pass without being
     * full addresses.
     */
    public static final String IP_QUERY_REGEX = "^[a-fA-F0-9.:]+$";

    public static final int IP_QUERY_MAX_LENGTH = 63;

    public static final String URL_REGEX = "^[a-zA-Z]+://[^\\s]*$";

    public static final int URL_MAX_LENGTH = 2048;

    public static final String MO_NAME_REGEX = "^[\\u4e00-\\u9fa5\\w-.:\\s]*$";

    public static final int MO_NAME_MAX_LENGTH = 128;

    /**
     * Empty text passes; otherwise the text is split on commas. String.split drops trailing empty
     * items, so "a,b," gives two items, while "a,,b" keeps an empty middle item for the checker.
     */
    public static boolean checkList(String str, Predicate<String> checker, int maxLength) {
        return VerifyUtil.isEmpty(str) || checkList(str.split(","), checker, maxLength);
    }

    public static <T> boolean checkList(T[] ts, Predicate<T> checker, int maxLength) {
        if (VerifyUtil.isEmpty(ts)) {
            return true;
        }
        // maxLength caps the number of items, not characters; allMatch stops at the first item
        // that fails.
        return ts.length <= maxLength && Arrays.stream(ts).allMatch(checker);
    }

    public static <T> boolean checkList(Collection<T> collection, Predicate<T> checker, int maxLength) {
        if (VerifyUtil.isEmpty(collection)) {
            return true;
        }
        // Same rule as the array form: an empty collection passes, and otherwise the size cap and
        // every element must both hold.
        return collection.size() <= maxLength && collection.stream().allMatch(checker);
    }

    public static <T> Optional<String> checkNotEmptyParam(Map<String, T> map, Predicate<T> checker) {
        // Yields the message for the first failing entry in the map's iteration order, or empty if
        // all pass; for a HashMap that order is unspecified.
        return map.entrySet()
                .stream()
                .flatMap(e -> checkNotEmptyParam(e.getKey(), e.getValue(), checker).map(Stream::of)
                        .orElseGet(Stream::empty))
                .findFirst();
    }

    public static <T> Optional<String> checkNotEmptyParam(String paramName, T t, Predicate<T> checker) {
        // Emptiness is tested before the checker, so the checker never sees an empty value. For
        // example, ("id", "", checker) gives "id is empty!".
        if (VerifyUtil.isEmpty(t)) {
            return Optional.of(String.format("%s is empty!", paramName));
        } else if (!checker.test(t)) {
            return Optional.of(String.format("%s is incorrect!", paramName));
        }
        return Optional.empty();
    }

    public static boolean checkGeneralId(String input) {
        return VerifyUtil.isEmpty(input)
                || CommUtil.checkParam(input, GENERAL_ID_REGEX, DEFAULT_MIN_LENGTH, GENERAL_ID_MAX_LENGTH);
    }

    public static boolean checkGeneralText(String input) {
        // Length-only, with no pattern: any characters up to 255 pass.
        return VerifyUtil.isEmpty(input) || CommUtil.checkParam(input, GENERAL_TEXT_MAX_LENGTH);
    }

    public static boolean checkLongText(String input) {
        return VerifyUtil.isEmpty(input) || CommUtil.checkParam(input, LONG_TEXT_MAX_LENGTH);
    }

    public static boolean checkUuid(String id) {
        // The pattern itself fixes the 8-4-4-4-12 hex layout, 36 characters in all, so no separate
        // length bounds are passed.
        return VerifyUtil.isEmpty(id) || CommUtil.checkParam(id, UUID_REGEX);
    }

    public static boolean checkBase64(String base64) {
        // Only padded base64 passes, so the length must be a multiple of 4: "abcd" passes and
        // "abc" fails.
        return VerifyUtil.isEmpty(base64)
                || CommUtil.checkParam(base64, BASE64_REGEX, DEFAULT_MIN_LENGTH, BASE64_MAX_LENGTH);
    }

    public static boolean checkRegionId(String regionId) {
        return VerifyUtil.isEmpty(regionId)
                || CommUtil.checkParam(regionId, REGION_ID_REGEX, DEFAULT_MIN_LENGTH, REGION_ID_MAX_LENGTH);
    }

    public static boolean checkAzId(String azId) {
        return VerifyUtil.isEmpty(azId)
                || CommUtil.checkParam(azId, AZ_ID_REGEX, DEFAULT_MIN_LENGTH, AZ_ID_MAX_LENGTH);
    }

    public static boolean checkSessionId(String sessionId) {
        return VerifyUtil.isEmpty(sessionId)
                || CommUtil.checkParam(sessionId, SESSION_ID_REGEX, DEFAULT_MIN_LENGTH, SESSION_ID_MAX_LENGTH);
    }

    public static boolean checkVolumeType(String disktype) {
        return VerifyUtil.isEmpty(disktype)
                || CommUtil.checkParam(disktype, VOLUME_TYPE_REGEX, DEFAULT_MIN_LENGTH, VOLUME_TYPE_MAX_LENGTH);
    }

    public static boolean checkNameQuery(String name) {
        return VerifyUtil.isEmpty(name)
                || CommUtil.checkParam(name, NAME_QUERY_REGEX, DEFAULT_MIN_LENGTH, NAME_QUERY_MAX_LENGTH);
    }

    public static boolean checkIpQuery(String ip) {
        return VerifyUtil.isEmpty(ip)
                || CommUtil.checkParam(ip, IP_QUERY_REGEX, DEFAULT_MIN_LENGTH, IP_QUERY_MAX_LENGTH);
    }

    public static boolean checkUrl(String url) {
        return VerifyUtil.isEmpty(url) || CommUtil.checkParam(url, URL_REGEX, DEFAULT_MIN_LENGTH, URL_MAX_LENGTH);
    }

    public static boolean checkMoName(String param) {
        // MO_NAME_REGEX would allow an empty match, but empty input returns true before the
        // pattern is used.
        return VerifyUtil.isEmpty(param)
                || CommUtil.checkParam(param, MO_NAME_REGEX, DEFAULT_MIN_LENGTH, MO_NAME_MAX_LENGTH);
    }
}
