package com.huawei.ism.drm.galax.recovery.process.command.exception;

/**
 *
 * 未发现资源映射异常
 *
 *
 */
public class FindNoResourceMappingCheckedException extends RuntimeException {
    /**
     * An unchecked exception type, extending RuntimeException, that adds no fields or
     * constructors.
     */
    private static final long serialVersionUID = 7451115765640378715L;
}
