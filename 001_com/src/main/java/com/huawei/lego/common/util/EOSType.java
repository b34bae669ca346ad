/*
 * Platform kinds whose toString returns a stored label equal to the constant's name.
 */
package com.huawei.lego.common.util;

/**
 * 操作系统平台类型.
 */
public enum EOSType {
    Linux("Linux"),
    Windows("Windows"),
    Others("Others");

    private String description;

    EOSType(String desc) {
        this.description = desc;
    }

    @Override
    public String toString() {
        return description;
    }
}
