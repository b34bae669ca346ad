package com.huawei.lego.core.sdk.log;

/**
 * 带固定日志码的日志接口
 */
public interface CodeLog extends Log {
}
