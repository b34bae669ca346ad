/*
 * Serializable type for a log notification server; it declares no fields of its own.
 */
package com.huawei.ism.drm.system.thirdservice.sdk.model;

import java.io.Serializable;

/**
 * 日志通知服务器
 */
public class LogNotifyServer implements Serializable {
    private static final long serialVersionUID = -6697204112413016930L;
}
