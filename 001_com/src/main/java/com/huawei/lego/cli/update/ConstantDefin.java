/*
 * Key names for the install-info map that ConfigDataBackup.getInstallInfo fills and the backup
 * steps read.
 */
package com.huawei.lego.cli.update;

/**
 * 系统常量定义
 *
 */
public class ConstantDefin {
    public static final String DBPWD = "dbPwd";
    public static final String DBUSER = "dbUser";
    public static final String DBPORT = "dbPort";

    public static final String INSTALLPATH = "installPath";
    public static final String BUNDEL_VERSION = "bundleVersion";
}
