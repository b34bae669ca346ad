/*
 * Static helpers for validating request parameters (length ranges, regular expressions, IP,
 * domain, port, time of day, enum codes), converting loosely typed values to String, Long, Integer
 * or Boolean, grouping values into collections held in maps, and bounded thread sleeps. The
 * checkParam overloads are the core, and checkDrmNameParam and ParamChecker build on them by
 * passing a pattern and length bounds. An invalid argument, such as empty input or bad bounds,
 * throws LegoCheckedException. A value that merely breaks the rule returns false. Apart from the
 * logger and constants there is no shared state.
 */
package com.huawei.ism.drm.util;

import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.AddressUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.Ipv6AddressUtil;
import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.TimeUtil;

import java.lang.reflect.Method;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * CommUtil
 *
 */
public final class CommUtil {
    private static final Log logger = LogFactory.getInstance(CommUtil.class);

    /**
     * Inclusive length bounds shared by both name checks: 4 to 32 characters.
     */
    private static final int APM_NAME_PARAM_MIN_SIZE = 4;

    private static final int APM_NAME_PARAM_MAX_SIZE = 32;

    /**
     * Descriptions longer than 255 characters fail checkDrmDescParam.
     */
    private static final int APM_DESC_PARAM_MAX_SIZE = 255;

    /**
     * Inclusive upper port bound; 0 and negatives are rejected separately in checkDrmPortParam.
     */
    private static final int APM_PORT_PARAM_MAX_SZIE = 65535;

    /**
     * One hour in milliseconds; pauseThread rejects anything longer.
     */
    private static final long MAX_SLEEP_TIME = 3600000L;

    /**
     * getIdFromUuid returns the segment after the first occurrence of this separator.
     */
    private static final String UUID_SEPERATOR = ":";

    private CommUtil() {

    }

    /**
     * isNullStr
     * @param str String
     * @return boolean
     */
    public static boolean isNullStr(String str) {
        // True for null or zero length only; a whitespace-only string such as " " counts as
        // non-empty.
        if (null != str && str.length() >= 1) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * formatDate
     * @param date Date
     * @return String
     */
    public static String formatDate(Date date) {
        if (null == date) {
            return null;
        }
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // threads. The date is rendered in the JVM default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeContent = dateFormat.format(date);
        // The zone text from TimeUtil follows the time after a single space.
        String timeZoneStr = " " + TimeUtil.getDefaultTimeZone();
        timeContent += timeZoneStr;
        return timeContent;
    }

    /**
     * checkParam
     * @param param String
     * @param match String
     * @param minSize int
     * @param maxSize int
     * @return boolean
     */
    public static boolean checkParam(String param, String match, int minSize, int maxSize) {
        // Argument sanity check: param and match must be non-empty and 0 <= minSize <= maxSize.
        // Otherwise the method logs and throws instead of returning false, so callers must screen
        // empty input first; ParamChecker does this by short-circuiting on empty.
        if (!VerifyUtil.isEmpty(param) && !VerifyUtil.isEmpty(match) && 0 <= minSize && 0 <= maxSize
                && minSize <= maxSize) {
            // Length is checked before the pattern. For example, with bounds 4..32 a 3-character
            // name returns false without compiling the regex. Length is measured on the raw
            // string, before normalization.
            if (minSize <= param.length() && maxSize >= param.length()) {
            } else {
                return false;
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("check param is error.");
            sb.append(" regEx :");
            sb.append(match);
            sb.append(" minSize :");
            sb.append(minSize);
            sb.append(" maxSize :");
            sb.append(maxSize);
            sb.append(" is error.");
            logger.error(sb.toString(), 90160758786989L);
            throw new LegoCheckedException(1073947393L);
        }

        // The pattern is compiled on every call. Input is NFKC-normalized first, so compatibility
        // forms such as full-width letters are matched as their plain equivalents.
        Pattern pat = Pattern.compile(match);
        Matcher mat = pat.matcher(Normalizer.normalize(param, Normalizer.Form.NFKC));

        // matches() requires the entire normalized string to fit the pattern.
        if (mat.matches() && mat.find(0) && 0 <= mat.groupCount()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * checkParam
     * @param param String
     * @param match String
     * @return boolean
     */
    public static boolean checkParam(String param, String match) {
        // Same as the four-argument form without length bounds: an empty param or pattern throws,
        // and otherwise the regex alone decides.
        if (!VerifyUtil.isEmpty(param) && !VerifyUtil.isEmpty(match)) {
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("check param is error.");
            sb.append(" regEx :");
            sb.append(match);
            sb.append(" is error.");
            logger.error(sb.toString(), 90160758786989L);
            throw new LegoCheckedException(1073947393L);
        }

        Pattern pat = Pattern.compile(match);
        Matcher mat = pat.matcher(Normalizer.normalize(param, Normalizer.Form.NFKC));

        if (mat.matches() && mat.find(0) && 0 <= mat.groupCount()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * checkParam
     * @param param String
     * @param minSize int
     * @param maxSize int
     * @return boolean
     */
    public static boolean checkParam(String param, int minSize, int maxSize) {
        // Length-only check. For example, with bounds 1..10, "abc" gives true, an 11-character
        // string gives false, and an empty string throws.
        if (VerifyUtil.isEmpty(param) || 0 > minSize || 0 > maxSize || minSize > maxSize) {
            StringBuilder sb = new StringBuilder();
            sb.append("check param is error.");
            sb.append(" minSize :");
            sb.append(minSize);
            sb.append(" maxSize :");
            sb.append(maxSize);
            sb.append(" is error.");
            logger.error(sb.toString(), 90160758786989L);
            throw new LegoCheckedException(1073947393L);
        }

        if (minSize <= param.length() && maxSize >= param.length()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * checkParam
     * @param param String
     * @param maxSize int
     * @return boolean
     */
    public static boolean checkParam(String param, int maxSize) {

        // Empty input throws rather than passing. checkDrmDescParam and ParamChecker screen out
        // empty values first, so empty text is accepted there.
        if (VerifyUtil.isEmpty(param)) {
            StringBuilder sb = new StringBuilder();
            sb.append("check param is error.");
            sb.append(" maxSize :");
            sb.append(maxSize);
            sb.append(" is error.");
            logger.error(sb.toString(), 90160758786989L);
            throw new LegoCheckedException(1073947393L);
        }
        if (maxSize < param.length()) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * checkDrmNameParam
     * @param name String
     * @return boolean
     */
    public static boolean checkDrmNameParam(String name) {
        // The first character must be a CJK ideograph in U+4E00–U+9FA5 or a word character; later
        // ones may also be hyphens, and the length must be 4 to 32. For example, "db-01" passes,
        // "-db1" fails on its first character and "abc" fails on length.
        String match = "^[\\u4e00-\\u9fa5\\w]{1}[\\u4e00-\\u9fa5\\w-]*$";

        return checkParam(name, match, APM_NAME_PARAM_MIN_SIZE, APM_NAME_PARAM_MAX_SIZE);

    }
    
    /**
     * checkDrmNameParamWithOutChinese
     * @param name String
     * @return boolean
     */
    public static boolean checkDrmNameParamWithOutChinese(String name) {
        // Same shape as checkDrmNameParam but without CJK characters. Java's \w without
        // UNICODE_CHARACTER_CLASS is ASCII-only, so the whole name stays ASCII.
        String match = "^[a-zA-Z0-9_]{1}[\\w-]*$";

        return checkParam(name, match, APM_NAME_PARAM_MIN_SIZE, APM_NAME_PARAM_MAX_SIZE);

    }

    /**
     * checkDrmIpParam
     * @param ip String
     * @return boolean
     */
    public static boolean checkDrmIpParam(String ip) {
        // Empty input returns false here instead of throwing as checkParam does; the format check
        // itself is delegated to AddressUtil.
        if (VerifyUtil.isEmpty(ip)) {
            return false;
        }
        return AddressUtil.isIpAddress(ip);

    }

    /**
     * checkDrmIpV6Param
     * @param ipv6 String
     * @return boolean
     */
    public static boolean checkDrmIpV6Param(String ipv6) {
        if (VerifyUtil.isEmpty(ipv6)) {
            return false;
        }
        // Same empty handling as checkDrmIpParam, with the format check delegated to
        // Ipv6AddressUtil.
        return Ipv6AddressUtil.isIPv6Address(ipv6);

    }

    /**
     * checkDrmDomainParam
     * @param domain String
     * @return boolean
     */
    public static boolean checkDrmDomainParam(String domain) {
        // FQDN check: total length 3 to 255, at least two dot-separated labels,
        // each label starts with a letter or digit, followed by up to 62 letters, digits or hyphens
        if (VerifyUtil.isEmpty(domain)) {
            return false;
        }
        // For example, "db.local" passes, "localhost" fails for lack of a dot, and "-a.b" fails on
        // its leading hyphen. The text is NFKC-normalized inside checkParam before matching.
        String matchIp = "^(?=^.{3,255}$)[a-zA-Z0-9][-a-zA-Z0-9]{0,62}(\\.[a-zA-Z0-9][-a-zA-Z0-9]{0,62})+$";

        return checkParam(domain, matchIp);
    }

    /**
     * checkDrmPortParam
     * @param portStr String
     * @return boolean
     */
    public static boolean checkDrmPortParam(String portStr) {
        int port = 0;
        try {
            // Non-numeric text, including null, makes parseInt throw NumberFormatException, which
            // is logged and rethrown as LegoCheckedException, so only numeric input reaches the
            // range test.
            port = Integer.parseInt(portStr);
        } catch (NumberFormatException e) {
            logger.error("check port is error . parm:" + portStr, e, 90160758786989L);
            throw new LegoCheckedException(1073947393L, e);
        }

        // Accepts 1..65535 inclusive; "0" and "65536" return false rather than throwing.
        if (port > 0 && APM_PORT_PARAM_MAX_SZIE >= port) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * checkDrmDescParam
     * @param description String
     * @return boolean
     */
    public static boolean checkDrmDescParam(String description) {
        // An empty description is allowed; any other description may have up to 255 characters.
        if (VerifyUtil.isEmpty(description)) {
            return true;
        }
        return checkParam(description, APM_DESC_PARAM_MAX_SIZE);

    }

    /**
     * checkTimeParam
     * @param timeStr String
     * @return boolean
     */
    public static boolean checkTimeParam(String timeStr) {
        // 24-hour HH:mm with two-digit hours: "09:30" and "23:59" pass, while "9:30" and "24:00"
        // fail. Empty input throws via checkParam.
        String regTime = "^(([0-1][0-9])|2[0-3]):[0-5][0-9]$";

        return checkParam(timeStr, regTime);

    }

    /**
     * checkEnumByType
     * @param classs
     * @param type
     */
    public static <T> void checkEnumByType(Class<T> classs, int type) {
        // The class must be an enum with a public static getType(int), since invoke is given a
        // null target. A null result throws inside the try and so lands in the catch as well. The
        // catch retries via checkUnknownEnumByType, which matches on getValue(), and rethrows only
        // if that also finds nothing. A non-enum or empty class throws at once.
        if (!VerifyUtil.isEmpty(classs) && classs.isEnum()) {
            try {
                Method getTypeMothod = classs.getMethod("getType", int.class);
                Object result = getTypeMothod.invoke(null, type);
                if (VerifyUtil.isEmpty(result)) {
                    throw new LegoCheckedException(1073947393L);
                }
            } catch (Exception e) {
                logger.error(
                        "Checking EnumByType failed." + ExceptionUtil.getErrorMessage(e),
                        90160758784001L);
                Object result = checkUnknownEnumByType(classs, type);
                if (VerifyUtil.isEmpty(result)) {
                    throw new LegoCheckedException(1073947393L, e);
                }
            }
        } else {
            throw new LegoCheckedException(1073947393L);
        }
    }
    
    /**
     * checkEnumByType
     * @param classs
     * @param types
     */
    public static <T> void checkEnumByType(Class<T> classs, String types) {
        // String form: empty or non-numeric text throws before the enum lookup, and "3" is checked
        // as type 3.
        if (VerifyUtil.isEmpty(types)) {
            throw new LegoCheckedException(1073947393L);
        }
        int type = 0;
        try {
            type = Integer.parseInt(types);
        } catch (NumberFormatException e) {
            throw new LegoCheckedException(1073947393L, e);
        }
        checkEnumByType(classs, type);
    }

    /**
     * Thread sleeping
     * 
     * @param millis millis
     */
    public static void pauseThread(long millis) {
        // Sleeps only for 1 to 3600000 ms; zero, negative or longer values throw. An interruption
        // during the sleep is only logged, and the method then returns early.
        if (0 < millis && MAX_SLEEP_TIME >= millis) {
            try {
                TimeUnit.MILLISECONDS.sleep(millis);
            } catch (Exception e) {
                logger.error(
                        "Pausing thread failed. Millis:" + millis + ExceptionUtil.getErrorMessage(e),
                        90160758784001L);
            }
        } else {
            logger.error("Invalid parameter. Time:" + millis, 90160758784001L);
            throw new LegoCheckedException(1073947393L);
        }
    }

    /**
     * checkUnknownEnumByType
     * @param classs
     * @param type
     * @return enum constant whose getValue() equals type, or null
     */
    @SuppressWarnings("unchecked")
    private static <T> Object checkUnknownEnumByType(Class<T> classs, int type) {
        // Scans the enum constants in declaration order, calling each one's public no-arg
        // getValue() and unboxing the result to int. The first constant whose value equals type is
        // returned, or null if none does. Reflection failures, or a getValue result that is null
        // or not an Integer, are handed to ExceptionUtil.rethrowException.
        Object result = null;
        try {
            T[] properties = classs.getEnumConstants();
            if (null != properties) {
                for (T p : properties) {
                    Method getTypeMothod = p.getClass().getMethod("getValue");
                    if (type == (int) getTypeMothod.invoke(p)) {
                        result = p;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            ExceptionUtil.rethrowException(e, null, 1073947393L, null, logger);
        }
        return result;
    }

    /**
     * convert object to string,if object is null,default return null
     * 
     * @param obj object
     * @return String
     */
    public static String convertToString(Object obj) {
        // null stays null; anything else goes through String.valueOf, so the Integer 12 becomes
        // "12".
        String result = null;
        if (null != obj) {
            result = String.valueOf(obj);
        }
        return Optional.ofNullable(result).orElse(null);
    }

    /**
     * if object is null,default return -9223372036854775808 (Long type min
     * value -2^63),if object is not Long and convert failed return
     * -9223372036854775808 (Long type min value -2^63)
     * 
     * @param obj object
     * @return long
     */
    public static Long convertToLong(Object obj) {
        if (null == obj) {
            return Long.MIN_VALUE;
        } else {
            try {
                // Parses the String.valueOf text, so the Long 5, the Integer 5 and "5" all give 5.
                // A Double 5.0 gives the text "5.0", which fails to parse and yields the same
                // Long.MIN_VALUE as null, so callers must treat that value as absent.
                return Long.valueOf(String.valueOf(obj));
            } catch (NumberFormatException e) {
                logger.error("Convert failed. Obj:" + obj, e, 90160758784001L);
                return Long.MIN_VALUE;
            }
        }
    }

    /**
     * convert object to integer,if object is null,default return
     * -2147483648(integer type min value -2^31)
     * 
     * @param obj object
     * @return integer
     */
    public static Integer convertToInteger(Object obj) {
        if (obj == null) {
            return Integer.MIN_VALUE;
        } else {
            try {
                // Values outside the int range also fail. For example, the Long 3000000000 yields
                // Integer.MIN_VALUE after being logged.
                return Integer.valueOf(String.valueOf(obj));
            } catch (NumberFormatException e) {
                logger.error("Convert failed. Obj:" + obj, e, 90160758784001L);
                return Integer.MIN_VALUE;
            }
        }
    }

    /**
     * 转换成布尔类型值
     * 
     * @param obj
     *            Object
     * @return Boolean
     */
    public static Boolean convertToBoolean(Object obj) {
        if (null == obj) {
            return false;
        }
        // Integers decide first: 0 is false and any other integer, such as "2" or "-1", is true.
        // Non-numeric text falls back to Boolean.valueOf, which is true only for "true" in any
        // case, so "yes" gives false.
        boolean retValue = true;
        try {
            int result = Integer.parseInt(String.valueOf(obj));
            if (0 == result) {
                retValue = false;
            }
        } catch (Exception e) {
            retValue = Boolean.valueOf(String.valueOf(obj));
        }
        return retValue;
    }

    /**
     * combine String with "-".
     * 
     * @param str
     * @return joined string
     */
    public static String combineString(String... str) {
        // For example, ("a", "b") gives "a-b", and a null element appears as the text "null".
        return String.join("-", str);
    }
    
    /**
     * combineStringBySign, each value followed by "@".
     * 
     * @return combined string
     */
    public static String combineStringBySign(String... value) {
        // Unlike combineString, each value is followed by "@", so ("a", "b") gives "a@b@" and no
        // arguments give an empty string.
        StringBuilder sb = new StringBuilder();
        for(String s : value) {
            sb.append(s).append("@");
        }
        return sb.toString();
    }

    /**
     * addToMap.
     * 
     * @param map
     * @param key
     * @param obj
     */
    public static <T, L extends Collection> void addToMap(Map<String, L> map, String key, T obj) {
        // A missing key gets a new ArrayList cast to L, so the map's value type must accept an
        // ArrayList. Values are appended, and duplicates are kept.
        L list = map.get(key);
        if (null == list) {
            list = (L) new ArrayList<T>();
            map.put(key, list);
        }
        list.add(obj);
    }

    /**
     * addSetToMap.
     * 
     * @param map
     * @param key
     * @param obj
     */
    public static <K, T> void addSetToMap(Map<K, Set<T>> map, K key, T obj) {
        // A missing key gets a new HashSet; adding an element equal to one already present leaves
        // the set unchanged.
        Set<T> set = map.get(key);
        if (null == set) {
            set = new HashSet<T>();
            map.put(key, set);
        }
        set.add(obj);
    }

    /**
     * convert a JSON array string to a list of maps
     * @param data
     * @return List
     */
    public static List<Map> convertToListMap(String data) {
        // Empty input returns null rather than an empty list; otherwise the text is read as a JSON
        // array and each element is converted to a Map.
        if (VerifyUtil.isEmpty(data)) {
            return null;
        }

        JSONArray jsonArray = JSONArray.fromObject(data);
        @SuppressWarnings("unchecked")
        List<Map> mapList = (List<Map>)JSONArray.toCollection(jsonArray, Map.class);
        return mapList;
    }

    /**
     * checkParamEmpty
     * @param obs Object[]
     * @return boolean
     */
    public static boolean checkParamEmpty(final Object... obs) {
        // Throws on the first empty argument, or when no arguments are given. It returns true only
        // when nothing throws, so the boolean carries no further information.
        if (VerifyUtil.isEmpty(obs)) {
            throw new LegoCheckedException(1073947393L);
        }
        for (Object tmp : obs) {
            if (VerifyUtil.isEmpty(tmp)) {
                throw new LegoCheckedException(1073947393L);
            }
        }
        return true;
    }

    /**
     * checkObjectExists
     * @param obs Object...
     * @return boolean
     */
    public static boolean checkObjectExists(final Object... obs) {
        // Same scan as checkParamEmpty but throws with a different error code, so callers can tell
        // the two failures apart.
        if (VerifyUtil.isEmpty(obs)) {
            throw new LegoCheckedException(1073947394L);
        }
        for (Object tmp : obs) {
            if (VerifyUtil.isEmpty(tmp)) {
                throw new LegoCheckedException(1073947394L);
            }
        }
        return true;
    }
    
    /**
     * get id from uuid 
     * @return id
     */
    public static String getIdFromUuid(String uuid) {
        if(VerifyUtil.isEmpty(uuid)) {
            return null;
        }
        
        // For example, "type:123" gives "123" and "a:b:c" gives "b". A string without a colon is
        // returned whole, and empty input gives null.
        if(uuid.contains(UUID_SEPERATOR)) {
            return uuid.split(UUID_SEPERATOR)[1];
        }
        
        return uuid;
    }

}
