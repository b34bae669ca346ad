package com.huawei.ism.cbb.util.unit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

/**
 * 数值显示工具类
 */
public final class MathUtil {

    /**
     * 默认保留的小数位数
     */
    private static final int DEFAULT_SCALE = 2;

    private MathUtil() {
    }

    /**
     * 格式化整数，如 parseNumber(10000, true, 0) 为 "10,000"
     *
     * @param number 数值，null返回 "--"
     * @param groupingUsed 是否使用千分位分隔
     * @param fractionDigits 小数位数
     * @return 格式化后的字符串
     */
    public static String parseNumber(Long number, Boolean groupingUsed, int fractionDigits) {
        if (null == number) {
            return "--";
        }
        // Follows the default locale, so the separators vary, e.g. "10.000" under a German locale.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setGroupingUsed(Boolean.TRUE.equals(groupingUsed));
        nf.setMinimumFractionDigits(fractionDigits);
        // Equal minimum and maximum fix the digit count; a long gains only zeros, e.g. 5 with 2
        // digits gives "5.00".
        nf.setMaximumFractionDigits(fractionDigits);
        return nf.format(number);
    }

    /**
     * 向下截取到指定小数位数后转为字符串，如 downScaleToString(0.12345, 2) 为 "0.12"
     *
     * @param value 数值，null返回 "--"
     * @param scale 小数位数
     * @return 字符串
     */
    public static String downScaleToString(Double value, int scale) {
        if (null == value) {
            return "--";
        }
        // valueOf uses the double's shortest text, so 0.1 stays 0.1; DOWN truncates toward zero,
        // so -1.239 gives "-1.23".
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    /**
     * 向下截取到两位小数，如 12.345 为 12.34；null返回null
     *
     * @param value 数值
     * @return 截取后的数值
     */
    public static Double downScaleToDouble(Double value) {
        if (null == value) {
            return null;
        }
        // Same truncation toward zero, e.g. -12.345 gives -12.34.
        return BigDecimal.valueOf(value).setScale(DEFAULT_SCALE, RoundingMode.DOWN).doubleValue();
    }
}
