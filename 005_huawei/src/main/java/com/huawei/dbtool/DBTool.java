/*
 * Command-line entry point that dispatches on args[0]. "configAutoFailover" and
 * "queryAutoFailover" hand off to ConfigFailoverMode. "backup" calls
 * SysConfigDataUtil.backupSystemData with args[1] and a DataBaseInfo built with decryption
 * enabled. Any other call must be exactly one of query, switchover or failover, and it runs the
 * control binary at GS_CTL through sudo. Any exception leaves exit status 1.
 */
package com.huawei.dbtool;

import com.huawei.common.CmdUtil;
import com.huawei.lego.common.util.SysConfigDataUtil;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * db tools
 *
 */
public class DBTool
{
    private static final int EXIT_FAILED = 1;

    /**
     * args length
     */
    private static final int ARGSLEN = 1;
    
    private static final String GS_CTL = "/usr/local/gaussdb/bin/gs_ctl";
    private static Log LOGGER = LogFactory.getInstance(DBTool.class);
    
    /**
     * main
     * @param args args
     */
    public static void main( String[] args ) {
        // Starts as failure so that any exception caught below exits with 1.
        int result = EXIT_FAILED;
        try {
            // args[0] is read before any length check; an empty array throws, the catch logs it,
            // and the process exits with 1.
            if("configAutoFailover".equals(args[0])) {
                ConfigFailoverMode configFailoverMode = new ConfigFailoverMode();
                configFailoverMode.configAutoFailover(args[1], args[2]);
                SystemExitUtil.exitOK();
            }
            
            if("backup".equals(args[0])) {
                // true makes DataBaseInfo decrypt the passwords, which backup needs for getDbaPwd.
                DataBaseInfo dbInfo = new DataBaseInfo(true);
                SysConfigDataUtil.backupSystemData(args[1], dbInfo.getDbaPwd(), true);
                System.exit(0);
            }
            
            if("queryAutoFailover".equals(args[0])) {
                ConfigFailoverMode configFailoverMode = new ConfigFailoverMode();
                configFailoverMode.queryAutoFailover(args[1]);
                SystemExitUtil.exitOK();
            }
            
            checkParameter(args);
            // false skips password decryption, since operation only uses the manager user and the
            // data path.
            DataBaseInfo dbInfo = new DataBaseInfo(false);
            result = operation(dbInfo, args[0]);
        } catch (Exception ex) {                 
            LOGGER.error("exec cmd failed: " + ExceptionUtil.getErrorMessage(ex), "");
        }
        System.exit(result);
    }
    
    /**
     * 校验参数
     * @param args args 参数
     * @throws IOException exception
     */
    private static void checkParameter(String[] args) throws IOException {
        File file = new File(GS_CTL);
        if (!file.exists()) {
            throw new FileNotFoundException(
                    "Can't find the gs_ctl.");
        }
        // Control commands take no further arguments; ARGSLEN is 1.
        if (args.length != ARGSLEN || (!"query".equals(args[0]) && !"switchover".equals(args[0]) && !"failover".equals(args[0]))) {
            LOGGER.error("parameter error, a operation type is need.", "");
            throw new IOException("checkParameter failed.");
        }
        return;
    }
    
    /**
     * Builds e.g. "sudo -u <user> -S <GS_CTL> switchover  -u <managerUser> -D <dbDataPath>", and
     * main uses the value CmdUtil.exec returns as the process exit status.
     */
    private static int operation(DataBaseInfo dbInfo, String type) throws IOException {
        StringBuffer cmd = new StringBuffer();
        cmd.append("sudo -u GaussDB -S ");
        cmd.append(GS_CTL);
        cmd.append(" " + type + " ");
        cmd.append(" -u ");
        cmd.append(dbInfo.getManagerUser());
        cmd.append(" -D ");
        cmd.append(dbInfo.getDbDataPath());
        return CmdUtil.exec(cmd.toString());
    }
}
