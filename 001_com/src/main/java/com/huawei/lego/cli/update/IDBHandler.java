/*
 * Contract for one database change step, given an open connection and the prior version string.
 */
package com.huawei.lego.cli.update;

import com.huawei.lego.common.exception.PatchException;

import java.sql.Connection;

/**
 * 数据库变更接口类定义
 *
 */
public interface IDBHandler {
    void handleDBChange(Connection con, String oldVersion) throws PatchException;
}
