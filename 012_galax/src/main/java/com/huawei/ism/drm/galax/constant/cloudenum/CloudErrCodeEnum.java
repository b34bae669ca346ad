/*
 * Links one enum constant to an error-code string, which getErrorCode returns.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

public enum CloudErrCodeEnum {
    DS_EXICT_ERRCODE("10410049");

    private String errorCode;

    private CloudErrCodeEnum(String code) {
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }

}
