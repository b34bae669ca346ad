/*
 * Reuses the syslog Paging result under the common package and adds no members.
 */
package com.huawei.lego.core.sdk.comm;

/**
 * 分页查询结果：记录总数及本页数据，同系统日志的分页结果
 */
public class Paging extends com.huawei.lego.core.system.syslog.sdk.model.Paging {

    private static final long serialVersionUID = 5120862203845769142L;
}
