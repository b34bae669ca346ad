/*
 * Wraps a class-loading or instantiation failure under a fixed message; the error code is -1.
 */
package com.huawei.lego.core.sdk.exception;

/**
 * 按类名加载或实例化类失败
 */
public class LegoNewInstanceException extends LegoUncheckedException {

    private static final long serialVersionUID = 8021593350142759263L;

    public LegoNewInstanceException(Exception cause) {
        super("new instance failed", cause);
    }
}
