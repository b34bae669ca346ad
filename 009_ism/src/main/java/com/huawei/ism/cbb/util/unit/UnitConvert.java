/*
 * Rescales a capacity into the unit that keeps it between 1 and 1024 where possible, then formats
 * the number with the unit name appended.
 */
package com.huawei.ism.cbb.util.unit;

import com.huawei.ism.cbb.util.CapacityUnitUtil;

/**
 * 容量单位换算
 */
public final class UnitConvert {

    /**
     * 相邻容量单位的进制
     */
    private static final double UNIT_STEP = 1024D;

    private UnitConvert() {
    }

    /**
     * 把容量换算到合适的单位并带单位显示：大于等于1024时升一级单位，小于1且大于0时降一级单位，
     * 如 2048 MB 显示为 "2.00GB"。容量或单位为null、容量为负时返回 "--"
     *
     * @param value 容量
     * @param unit 容量单位
     * @return 带单位的容量字符串
     */
    public static String autoConvertToAdaptedValueAndUnit(Double value, CapabilityUnitType unit) {
        if (null == value || null == unit || value < 0) {
            return CapacityUnitUtil.UNKNOWN_DISPLAY_STRING;
        }
        CapabilityUnitType[] units = CapabilityUnitType.values();
        int index = unit.ordinal();
        double adapted = value;
        // Example: 2048 MB is divided once to 2 and moves to GB; at EB the loop stops, so larger
        // values stay in EB above 1024.
        while (adapted >= UNIT_STEP && index < units.length - 1) {
            adapted /= UNIT_STEP;
            index++;
        }
        // Zero stays in its own unit, because the loop needs a positive value; for example, 0.5 GB
        // is multiplied to 512 and shown in MB.
        while (adapted > 0 && adapted < 1 && index > 0) {
            adapted *= UNIT_STEP;
            index--;
        }
        return CapacityUnitUtil.formatValue(adapted) + units[index].name();
    }
}
