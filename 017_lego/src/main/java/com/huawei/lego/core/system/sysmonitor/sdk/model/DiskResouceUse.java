/*
 * Serializable disk resource usage type that declares no fields beyond its serial version.
 */
package com.huawei.lego.core.system.sysmonitor.sdk.model;

import java.io.Serializable;

/**
 * 磁盘资源使用情况
 */
public class DiskResouceUse implements Serializable {

    private static final long serialVersionUID = 5962820204269832456L;
}
