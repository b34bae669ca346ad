package com.huawei.ism.cbb.util;

import com.huawei.ism.cbb.base.sdk.constant.IsmErrorCodeConstant;
import com.huawei.ism.cbb.base.sdk.constant.logcode.BaseLogCodeConstant;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

/**
 * This class defines some common methods of parsing and converting numeric
 * values and of calculating space usage.
 */
public final class NumberUtil {
    
    private static final Log logger = LogFactory.getInstance(NumberUtil.class);
    
    private static final short ZERO = 0;
    
    private static final boolean FALSE = Boolean.FALSE;
    
    private static final int PERCENT_MULTIPLIER = 100;
    
    private NumberUtil() {
    }
    
    /**
     * To get boolean value from Boolean object.
     * 
     * @param booleanValue
     *            Boolean
     * @return boolean
     */
    public static boolean getBooleanValue(Boolean booleanValue) {
        return booleanValue == null ? FALSE : booleanValue.booleanValue();
    }
    
    /**
     * To get short value from Short object.
     * 
     * @param shortObj
     *            Short
     * @return short
     */
    public static short getShortValue(Short shortObj) {
        return shortObj == null ? ZERO : shortObj.shortValue();
    }
    
    /**
     * To get int value from Integer object.
     * 
     * @param intObj
     *            Integer
     * @return int
     */
    public static int getIntValue(Integer intObj) {
        return intObj == null ? 0 : intObj.intValue();
    }
    
    /**
     * To get long value from Long object.
     * 
     * @param longObj
     *            Long
     * @return long
     */
    public static long getLongValue(Long longObj) {
        return longObj == null ? 0 : longObj.longValue();
    }
    
    /**
     * To get space usage; long.
     * 
     * @param usedCapacity
     *            Long
     * @param totalCapacity
     *            Long
     * @return Double
     */
    public static Double getSpaceUsage(Long usedCapacity, Long totalCapacity) {
        if (null == usedCapacity || null == totalCapacity || totalCapacity <= 0 || usedCapacity <= 0) {
            return Double.valueOf("0");
        }
        
        // The division is done in double, so e.g. 1 used of 3 total gives 0.333..., not 0.
        Double tempDouble = convertToDouble(1 * usedCapacity.longValue() / (double) totalCapacity.longValue());
        
        // Usage is capped at 1.0 when used exceeds total, so the ratio never goes above 100.
        if (tempDouble - 1 <= 0) {
            return tempDouble;
        }
        else {
            return Double.valueOf("1.0");
        }
    }
    
    /**
     * To get space usage ratio; long.
     * 
     * @param usedCapacity
     *            Long
     * @param totalCapacity
     *            Long
     * @return Double
     */
    public static Double getSpaceUsageRatio(Long usedCapacity, Long totalCapacity) {
        // 0.25 usage gives 25.0; null or non-positive inputs give 0.0.
        return getSpaceUsage(usedCapacity, totalCapacity) * PERCENT_MULTIPLIER;
    }
    
    /**
     * To get space usage; double.
     * 
     * @param usedCapacity
     *            Double
     * @param totalCapacity
     *            Double
     * @return Double
     */
    public static Double getSpaceUsage(Double usedCapacity, Double totalCapacity) {
        if (null == usedCapacity || null == totalCapacity || totalCapacity <= 0 || usedCapacity <= 0) {
            return Double.valueOf("0");
        }
        
        Double tempDouble = convertToDouble(usedCapacity / totalCapacity);
        
        if (tempDouble - 1 <= 0) {
            return tempDouble;
        }
        else {
            return Double.valueOf("1.0");
        }
        
    }
    
    /**
     * To get space usage ratio; double.
     * 
     * @param usedCapacity
     *            Double
     * @param totalCapacity
     *            Double
     * @return Double
     */
    public static Double getSpaceUsageRatio(Double usedCapacity, Double totalCapacity) {
        return getSpaceUsage(usedCapacity, totalCapacity) * PERCENT_MULTIPLIER;
    }
    
    /**
     * parse to double
     * 
     * @param obj
     *            Object
     * @return Double
     */
    public static Double parseDouble(Object obj) {
        Double data = 0D;
        if (obj != null) {
            try {
                data = Double.valueOf(obj.toString());
            }
            catch (NumberFormatException e) {
                logger.error("Parsing failed. obj:" + obj, BaseLogCodeConstant.ISM_LOGCODE_BASE_FAILED);
                data = 0D;
            }
        }
        
        return data;
    }
    
    /**
     * parse to integer
     * 
     * @param obj
     *            Object
     * @return Integer
     */
    public static Integer parseInteger(Object obj) {
        // A null or unparsable value gives 0 and is logged as an error.
        return parseInteger(obj, Integer.valueOf(0));
    }
    
    /**
     * parse to integer
     * 
     * @param obj
     *            Object
     * @param otherwise
     *            Integer
     * @return Integer
     */
    public static Integer parseInteger(Object obj, Integer otherwise) {
        if (obj != null) {
            try {
                return Integer.parseInt(obj.toString());
            }
            catch (NumberFormatException e) {
                logger.error("Parsing failed. obj:" + obj);
            }
        }
        else {
            logger.error("Parsing failed. obj is null");
        }
        
        return otherwise;
    }
    
    /**
     * judge is between
     * 
     * @param n
     *            original number
     * @param s
     *            start
     * @param e
     *            end
     * @return is between
     */
    public static boolean between(int n, int s, int e) {
        return s <= n && n <= e;
    }
    
    /**
     * judge is between
     * 
     * @param n
     *            original number
     * @param s
     *            start
     * @param e
     *            end
     * @return is between
     */
    public static boolean between(String n, int s, int e) {
        // A null or unparsable string is never in range, unlike parseInteger(Object) which would
        // give 0.
        Integer i = parseInteger(n, null);
        return i == null ? false : between(i, s, e);
    }
    
    /**
     * parse to long
     * 
     * @param obj
     *            object
     * @return long
     */
    public static Long parseLong(Object obj) {
        return parseLong(obj, Long.valueOf(0));
    }
    
    /**
     * parse to long
     * 
     * @param obj
     *            object
     * @param otherwise
     *            long
     * @return long
     */
    public static Long parseLong(Object obj, Long otherwise) {
        Long value = otherwise;
        if (obj != null) {
            try {
                value = Long.valueOf(obj.toString());
            }
            catch (NumberFormatException e) {
                logger.error(
                        "Parsing failed. obj:" + obj + ", using otherwise value: " + otherwise, 
                        BaseLogCodeConstant.ISM_LOGCODE_BASE_FAILED);
            }
        }
        
        return value;
    }
    
    /**
     * parse to long
     * 
     * @param object
     *            Object
     * @param defaultValue
     *            long
     * @return long
     */
    public static Long convertToLong(Object object, long defaultValue) {
        if (null == object) {
            return defaultValue;
        }
        
        Long result;
        
        try {
            // String.valueOf makes a Double such as 5.0 fail here, since "5.0" is not a valid
            // long.
            result = Long.valueOf(String.valueOf(object));
        }
        catch (NumberFormatException e) {
            logger.error("Converting failed. obj:" + object, BaseLogCodeConstant.ISM_LOGCODE_BASE_FAILED);
            result = defaultValue;
        }
        
        return result;
    }
    
    /**
     * parse to Integer
     * 
     * @param object
     *            Object
     * @param defaultValue
     *            int
     * @return int
     */
    public static Integer convertToInteger(Object object, int defaultValue) {
        if (null == object) {
            return defaultValue;
        }
        
        Integer result;
        
        try {
            result = Integer.valueOf(String.valueOf(object));
        }
        catch (NumberFormatException e) {
            logger.error("Converting failed. obj:" + object, BaseLogCodeConstant.ISM_LOGCODE_BASE_FAILED);
            result = defaultValue;
        }
        
        return result;
    }
    
    /**
     * parse to Double
     * 
     * @param object
     *            Object
     * @param defaultValue
     *            double
     * @return double
     */
    public static Double convertToDouble(Object object, double defaultValue) {
        if (null == object) {
            return defaultValue;
        }
        
        Double result;
        
        try {
            result = Double.valueOf(String.valueOf(object));
        }
        catch (NumberFormatException e) {
            logger.error("Converting failed. obj:" + object, BaseLogCodeConstant.ISM_LOGCODE_BASE_FAILED);
            result = defaultValue;
        }
        
        return result;
    }
    
    /**
     * parse to long
     * 
     * @param object
     *            Object
     * @param failException
     *            LegoCheckedException
     * @return long
     */
    public static Long convertToLong(Object object, LegoCheckedException failException) {
        if (null == object) {
            // The same exception instance is thrown for null and for unparsable input, so callers
            // cannot tell the two apart.
            throw failException;
        }
        
        try {
            return Long.valueOf(String.valueOf(object));
        }
        catch (NumberFormatException e) {
            logger.error("Converting failed. obj:" + object, BaseLogCodeConstant.ISM_LOGCODE_BASE_FAILED);
            throw failException;
        }
        
    }
    
    /**
     * parse to int
     * 
     * @param object
     *            Object
     * @param failException
     *            LegoCheckedException
     * @return int
     */
    public static Integer convertToInteger(Object object, LegoCheckedException failException) {
        if (null == object) {
            throw failException;
        }
        
        try {
            return Integer.valueOf(String.valueOf(object));
        }
        catch (NumberFormatException e) {
            logger.error("Converting failed. obj:" + object, BaseLogCodeConstant.ISM_LOGCODE_BASE_FAILED);
            throw failException;
        }
        
    }
    
    /**
     * To get double capacity.
     * 
     * @param object
     *            Object
     * @param failException
     *            LegoCheckedException
     * @return Double
     */
    public static Double convertToDouble(Object object, LegoCheckedException failException) {
        if (null == object) {
            throw failException;
        }
        
        try {
            return Double.valueOf(String.valueOf(object));
        }
        catch (NumberFormatException e) {
            logger.error("Converting failed. obj:" + object, BaseLogCodeConstant.ISM_LOGCODE_BASE_FAILED);
            throw failException;
        }
        
    }
    
    /**
     * To get long capacity with an internal error as default exception.
     * 
     * @param object
     *            Object
     * @return Long
     */
    public static Long convertToLong(Object object) {
        // A new exception is built on every call even when conversion succeeds.
        return convertToLong(object, new LegoCheckedException(IsmErrorCodeConstant.ERR_PARAM));
    }
    
    /**
     * To get int capacity with an internal error as default exception.
     * 
     * @param object
     *            Object
     * @return int
     */
    public static Integer convertToInteger(Object object) {
        return convertToInteger(object, new LegoCheckedException(IsmErrorCodeConstant.ERR_PARAM));
    }
    
    /**
     * To get double capacity with an internal error as default exception.
     * 
     * @param object
     *            Object
     * @return Double
     */
    public static Double convertToDouble(Object object) {
        return convertToDouble(object, new LegoCheckedException(IsmErrorCodeConstant.ERR_PARAM));
    }
}
