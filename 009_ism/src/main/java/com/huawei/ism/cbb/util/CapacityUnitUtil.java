package com.huawei.ism.cbb.util;

import com.huawei.ism.cbb.util.unit.CapabilityUnitType;
import com.huawei.ism.cbb.util.unit.UnitConvert;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * This class provides helper methods to describe capacity. Its methods are a
 * more convenient way to use the methods of UnitConvert.<br>
 * And the methods in this class only be used to convert unit for displaying.
 * Please don't use calculation for data-using by this class.
 * 
 * {@link CapabilityUnitType}
 */
public class CapacityUnitUtil {
    
    // the displaying string when the capacity is unknown.
    public static final String UNKNOWN_DISPLAY_STRING = "--";
    
    /**
     * Minimum and maximum are equal, so formatValue always shows exactly two fraction digits, e.g.
     * 5 gives "5.00".
     */
    private static final int DOUBLE_MIN_PRECISION = 2;
    
    private static final int DOUBLE_MAX_PRECISION = 2;
    
    /**
     * The method to get capacity value and its capacity unit type.
     * 
     * @param capacity
     *            Double
     * @param capacityUnit
     *            CapabilityUnitType.XXX.name()
     * @return String
     */
    public static String getCapacityAndUnit(Double capacity, String capacityUnit) {
        if (VerifyUtil.isEmpty(capacity) || capacity < 0 || VerifyUtil.isEmpty(capacityUnit)) {
            return UNKNOWN_DISPLAY_STRING;
        }
        
        // valueOf throws IllegalArgumentException when the name matches no CapabilityUnitType
        // constant; it is not trimmed here.
        return UnitConvert.autoConvertToAdaptedValueAndUnit(capacity, CapabilityUnitType.valueOf(capacityUnit));
    }
    
    /**
     * The method to get capacity value and its capacity unit type.
     * 
     * @param capacity
     *            Double
     * @param capacityUnit
     *            CapabilityUnitType
     * @return String
     */
    public static String getCapacityAndUnit(Double capacity, CapabilityUnitType capacityUnit) {
        if (VerifyUtil.isEmpty(capacity) || capacity < 0 || VerifyUtil.isEmpty(capacityUnit)) {
            return UNKNOWN_DISPLAY_STRING;
        }
        
        return UnitConvert.autoConvertToAdaptedValueAndUnit(capacity, capacityUnit);
    }
    
    /**
     * Get the free space.<br>
     * 
     * If 'totalCapacity' is null or a minus capacity, return null.<br>
     * 
     * If totalCapacity != null and usedCapacity = null or not positive, return
     * totalCapacity.
     * 
     * Otherwise return <br>
     * freeCapacity = (totalCapacity - usedCapacity) > 0 ?(totalCapacity -
     * usedCapacity) : 0.
     * 
     * @param totalCapacity
     *            Double
     * @param usedCapacity
     *            Double
     * @return Double
     */
    public static Double getFreeCapacity(Double totalCapacity, Double usedCapacity) {
        // A negative total means unknown and gives null, which the display methods turn into "--".
        if ((null == totalCapacity || totalCapacity < 0)) {
            return null;
        }
        else if (null == usedCapacity || usedCapacity <= 0) {
            return totalCapacity;
        }
        
        Double freeCapacity = totalCapacity - usedCapacity;
        
        // Used above total is clamped to 0, e.g. total 10 and used 12 gives 0 rather than -2.
        return freeCapacity < 0 ? Double.valueOf(0) : freeCapacity;
    }
    
    /**
     * Get the total capacity by the 'usedCapacity' and 'freeCapacity'.<br>
     * 
     * If both input values are null, return null. Each of them can also be
     * null, minus or equal to 0, in which case it counts as 0.
     * 
     * @param usedCapacity
     *            Double
     * @param freeCapacity
     *            Double
     * @return Double
     */
    public static Double getTotalCapacity(Double usedCapacity, Double freeCapacity) {
        if (null == usedCapacity && null == freeCapacity) {
            return null;
        }
        
        // Negative parts count as 0, e.g. used -3 and free 5 gives 5.
        if (null == usedCapacity || usedCapacity <= 0) {
            usedCapacity = 0D;
        }
        
        if (null == freeCapacity || freeCapacity <= 0) {
            freeCapacity = 0D;
        }
        
        return (usedCapacity + freeCapacity);
    }
    
    /**
     * Get display information of the total capacity.
     * 
     * @param usedCapacity
     *            Double
     * @param freeCapacity
     *            Double
     * @param capacityUnit
     *            CapabilityUnitType.XXX.name()
     * @return String
     */
    public static String getTotalCapacityAndUnit(Double usedCapacity, Double freeCapacity, String capacityUnit) {
        Double totalCapacity = getTotalCapacity(usedCapacity, freeCapacity);
        
        return getCapacityAndUnit(totalCapacity, capacityUnit);
    }
    
    /**
     * Get display information of the free capacity.
     * 
     * @param totalCapacity
     *            Double
     * @param usedCapacity
     *            Double
     * @param capacityUnit
     *            CapabilityUnitType.XXX.name()
     * @return String
     */
    public static String getFreeCapacityAndUnit(Double totalCapacity, Double usedCapacity, String capacityUnit) {
        Double freeCapacity = getFreeCapacity(totalCapacity, usedCapacity);
        
        return getCapacityAndUnit(freeCapacity, capacityUnit);
    }
    
    /**
     * 
     * Get display information of the free capacity.
     * 
     * @param totalCapacity
     *            Double
     * @param usedCapacity
     *            Double
     * @param capacityUnit
     *            the enum of Unit
     * @return String
     */
    public static String getFreeCapacityAndUnit(Double totalCapacity, Double usedCapacity,
            CapabilityUnitType capacityUnit) {
        Double freeCapacity = getFreeCapacity(totalCapacity, usedCapacity);
        
        return getCapacityAndUnit(freeCapacity, capacityUnit);
    }
    
    /**
     * Format with two fraction digits, e.g. 123.45
     * 
     * @param value
     *            Double
     * @return String
     */
    public static String formatValue(final Double value) {
        return formatValue(value, DOUBLE_MIN_PRECISION, DOUBLE_MAX_PRECISION);
    }
    
    /**
     * Format Double with min length of fractional part, max length of
     * fractional part.
     * 
     * @param value
     *            Double
     * @param minFractionDigits
     *            int
     * @param maxFractionDigits
     *            int
     * @return String
     */
    public static String formatValue(Double value, int minFractionDigits, int maxFractionDigits) {
        if (null == value || value < 0) {
            return UNKNOWN_DISPLAY_STRING;
        }
        
        // DecimalFormat uses the default locale, so separators vary, e.g. 1234.5 may show as
        // "1,234.50" or "1.234,50".
        final NumberFormat nf = new DecimalFormat();
        nf.setMinimumFractionDigits(minFractionDigits);
        nf.setMaximumFractionDigits(maxFractionDigits);
        return nf.format(value);
    }
    
    /**
     * To get capacity and unit.
     * 
     * @param capacity
     *            Double
     * @param capUnit
     *            Unit
     * @param defaultUnitType
     *            the enum of Unit
     * @return capacity
     */
    public static final String getCapacityAndUnit(Double capacity, String capUnit,
            CapabilityUnitType defaultUnitType) {
        // The name is trimmed for this check and for valueOf below.
        boolean capUnitNotExist = !isExistCapabilityUnitName(capUnit);
        
        boolean capacityIsNull = (null == capacity);
        
        // When the unit is not exist and the capacity is null, return
        // double line directly.
        if (capUnitNotExist && capacityIsNull) {
            return UNKNOWN_DISPLAY_STRING;
        }
        
        CapabilityUnitType targetUnitType = null;
        
        // When the unit is not exist but capacity is not null, make unit as the
        // default unit.
        if (capUnitNotExist && !capacityIsNull) {
            // Only a null capacity with a valid unit reaches the converter with null; a blank unit
            // with a value uses defaultUnitType.
            targetUnitType = defaultUnitType;
        }
        else {
            targetUnitType = CapabilityUnitType.valueOf(capUnit.trim());
        }
        
        return UnitConvert.autoConvertToAdaptedValueAndUnit(capacity, targetUnitType);
    }
    
    /**
     * The method is used to verify CapabilityUnitType.XXX.name().
     * 
     * @param capabilityUnitName
     *            String
     * @return boolean
     */
    public static final boolean isExistCapabilityUnitName(String capabilityUnitName) {
        if (isEmpty(capabilityUnitName)) {
            return false;
        }
        
        CapabilityUnitType[] capabilityUnitNames = CapabilityUnitType.values();
        for (CapabilityUnitType capType : capabilityUnitNames) {
            if (capType.name().equals(capabilityUnitName.trim())) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * is empty
     * 
     * @param capabilityUnitName
     *            String
     * @return boolean
     */
    private static boolean isEmpty(String capabilityUnitName) {
        return null == capabilityUnitName || capabilityUnitName.trim().length() == 0;
    }
}
