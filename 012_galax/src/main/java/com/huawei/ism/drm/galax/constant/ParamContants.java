/*
 * Fixed parameter key names, device-type values, separators and a TLS protocol name, held as
 * string constants with no state.
 */
package com.huawei.ism.drm.galax.constant;

public class ParamContants
{
    public static final String PARAM_DEVICETYPE = "devicetype";

    public static final String PARAM_DEVICETYPE_FM = "FusionManager";

    public static final String PARAM_DEVICETYPE_FC = "FusionCompute";
    
    public static final String PARAM_DEVICETYPE_VRG = "VRG";
    
    public static final String PARAM_PORT = "port";

    public static final String PARAM_USERNAME = "username";

    /**
     * The constant is named PARAM_USERINFO but its key text is "password".
     */
    public static final String PARAM_USERINFO = "password";

    public static final String SEMPERATER = "_";

    public static final String PARAM_NAME = "param_name";
    
    public static final String VERSION_SEPERATE = ";";
    
    public static final String RECOVERY_PLAN = "RecoveryPlan";
    
    /**
     * Standard JSSE protocol name, usable with SSLContext.getInstance; the exact spelling matters.
     */
    public static final String TLS_PROTOCOL = "TLSv1.2";
}
