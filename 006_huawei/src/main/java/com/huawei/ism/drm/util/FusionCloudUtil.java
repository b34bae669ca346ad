package com.huawei.ism.drm.util;

import java.math.BigInteger;

import com.huawei.lego.core.sdk.util.LegoConfig;
import com.huawei.lego.core.sdk.util.VerifyUtil;

/**
 * FusionCloudUtil
 *
 */
public final class FusionCloudUtil {

    private FusionCloudUtil() {
        
    }
    
    /**
     * fc version config key 
     */
    private static final String FUSION_CLOUD_VERSION = "fusioncloud.version";
    
    /**
     * fusion cloud 6.3 version  
     */
    public static final String FC_VERSION_6_3 = "6.3";
    
    /**
     * fusion cloud 6.5.1 version  
     */
    public static final String FC_VERSION_6_5_1 = "6.5.1";
    
    /**
     * 当前FC版本 不低于 传入FC 版本
     * @param highVerion
     * @return
     */
    public static boolean isCurrentFCVersionHighThanParamVerion(final String highVerion) {
        // A missing or empty configured version returns false.
        String fcVersion = LegoConfig.getInstance().getKeyValue(FUSION_CLOUD_VERSION);
        if(VerifyUtil.isEmpty(fcVersion)) {
            return false;
        }
        // Versions are compared part by part, numerically where both parts are digits. "6.10"
        // against "6.3" gives true because 10 is greater than 3.
        return compareVersion(fcVersion, highVerion) >= 0;
    }

    private static int compareVersion(final String left, final String right) {
        String[] leftParts = left.split("\\.");
        String[] rightParts = right.split("\\.");
        int length = Math.max(leftParts.length, rightParts.length);
        for (int i = 0; i < length; i++) {
            String leftPart = i < leftParts.length ? leftParts[i].trim() : "0";
            String rightPart = i < rightParts.length ? rightParts[i].trim() : "0";
            int result;
            if (leftPart.matches("\\d+") && rightPart.matches("\\d+")) {
                result = new BigInteger(leftPart).compareTo(new BigInteger(rightPart));
            } else {
                result = leftPart.compareToIgnoreCase(rightPart);
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
