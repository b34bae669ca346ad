/*
 * Names the cloud VM parameter types and resolves a string to one of them without regard to case,
 * falling back to UNKNOW.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

import com.huawei.lego.core.sdk.util.VerifyUtil;

public enum CloudParamType {
    VMKEY("vmKey"), VPC_ID("vpcId"), UNKNOW("unKnow");
    
    private String paramType = "";

    private CloudParamType(String value) {
        this.paramType = value;
    }
    
    public String getValue() {
        return this.paramType;
    }
    
    public static CloudParamType getVMParamType(String param) {
        CloudParamType paramType = UNKNOW;
        // Empty input returns UNKNOW without scanning the values.
        if (VerifyUtil.isEmpty(param)) {
            return paramType;
        }
        
        // The scan ignores case, so "VPCID" yields VPC_ID. Input with no match also ends at
        // UNKNOW.
        for (CloudParamType eType : CloudParamType.values()) {
            if (eType.getValue().equalsIgnoreCase(param)) {
                paramType = eType;
                break;
            }
        }
        return paramType;
    }
}
