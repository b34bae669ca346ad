/*
 * Command-line entry with two actions, chosen case-insensitively by the first argument. export
 * writes the current node's data through ExportDataUtil, and merge passes the file named by the
 * second argument to DoubleDBMergeServiceImpl. checkParams validates the arguments before either
 * action runs.
 */
package com.huawei.lego.cli.update;

import com.huawei.lego.common.cloud.service.merge.dbmerge.impl.DoubleDBMergeServiceImpl;
import com.huawei.lego.common.cloud.service.merge.util.ExportDataUtil;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;

/**
 *  <p>Title:       DoubleRDDataMerge</p>
 *  <p>Description: 数据合并</p>
 */
public class DoubleRDDataMerge {
    private static final String EXPORT_ACTION = "export";
    private static final String MERGE_ACTION = "merge";

    private static Log logger = LogFactory.getInstance(DoubleRDDataMerge.class);

    public static void main(String[] args) {
        if (!checkParams(args)) {
            SystemExitUtil.exitFail();
        }

        // 导出动作
        if (EXPORT_ACTION.equalsIgnoreCase(args[0])) {
            boolean isSuccess = ExportDataUtil.exportData();
            // A false result ends with exitFail; on success main just returns, without calling
            // exitOK.
            if (!isSuccess) {
                logger.error("export data failed in current node.","");
                SystemExitUtil.exitFail();
            }
            return;
        }

        // 合并动作
        File file = new File(args[1]);
        // Merge needs the file to exist; otherwise its absolute path is logged with the failure.
        if (!file.exists()) {
            logger.error("DoubleRD service upgrade failed, the file not found, filePath: " + file.getAbsolutePath(),"");
            SystemExitUtil.exitFail();
        }

        try {
            new DoubleDBMergeServiceImpl().merge(file);
            SystemExitUtil.exitOK();
        } catch(Exception e) {
            logger.error("failed to upgrade cloud service, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
            SystemExitUtil.exitFail();
        }
    }

    /**
     * 检查参数是否合法
     *
     * @param args 参数数组
     * @return boolean-true表示参数合法
     */
    private static boolean checkParams(String[] args) {
        if (args.length == 0) {
            logger.error("args length error.","");
            return false;
        }

        if (!EXPORT_ACTION.equalsIgnoreCase(args[0]) && !MERGE_ACTION.equalsIgnoreCase(args[0])) {
            logger.error("action is error.","");
            return false;
        }

        // Merge needs exactly two arguments, while export accepts and ignores any extra arguments.
        if (MERGE_ACTION.equalsIgnoreCase(args[0]) && args.length != 2) {
            logger.error("merge action params error.","");
            return false;
        }

        return true;
    }
}
