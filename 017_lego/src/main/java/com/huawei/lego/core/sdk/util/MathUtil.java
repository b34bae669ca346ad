/*
 * Rounds a double half-up to a given scale via its decimal string, so 2.675 at scale 2 gives 2.68
 * and -2.5 at scale 0 gives -3.
 */
package com.huawei.lego.core.sdk.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值计算
 */
public final class MathUtil {
    private MathUtil() {
    }

    /**
     * @return 四舍五入保留scale位小数
     */
    public static Double getDoubleValue(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
