package com.huawei.ism.drm.util;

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
        // Versions are compared as plain text, character by character and ignoring case. "6.5.1"
        // against "6.3" gives true because '5' follows '3'.
        return fcVersion.compareToIgnoreCase(highVerion) >= 0;
    }
}
