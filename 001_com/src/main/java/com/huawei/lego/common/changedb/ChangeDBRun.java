/*
 * Runs a database connection change from the CLI: it renames old files, writes the new DB info,
 * updates the install XML and sets the port under "gauss.port". It then tells the progress thread
 * it has finished and polls every 500 ms for that thread's feedback. The static flags sInterupted
 * and sEnd are shared with other code through static accessors. When sInterupted is set at a
 * check, the changes are rolled back and sEnd is set true. IO, interruption and XML errors suspend
 * progress, roll back and exit with status 1. On success, account.properties is updated if a
 * password changed, temporary files are removed and the exit status is 0.
 */
package com.huawei.lego.common.changedb;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.cli.util.PrepareParamUtil;
import com.huawei.lego.common.changeport.ChangePort;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.SetProcessThread;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.core.sdk.file.util.FileUtil;
import com.huawei.lego.core.sdk.util.LegoConfig;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.dom4j.DocumentException;

public class ChangeDBRun implements Runnable {

    /**
     * Set by other code through setsInterupted; read only at the checks in doChangeCli.
     */
    private static boolean sInterupted = false;

    /**
     * Set true once an interrupted change has been rolled back.
     */
    private static boolean sEnd = false;

    private Log logger = LogFactory.getInstance(ChangeDBRun.class);

    private DataBaseInfo dbInfor = null;

    /**
     * Property key in the port config file that receives the new database port.
     */
    private String dataKey = "gauss.port";

    /**
     * The input is validated before it is stored, so an invalid DataBaseInfo never reaches the
     * change steps.
     */
    public ChangeDBRun(DataBaseInfo dbInfo) {
        // 输入参数合法性校验
        dbInfo.validate();
        this.dbInfor = dbInfo;
    }

    public ChangeDBRun() {}

    public static boolean issEnd() {
        return sEnd;
    }

    public static void setsEnd(boolean e) {
        ChangeDBRun.sEnd = e;
    }

    public static boolean issInterupted() {
        return sInterupted;
    }

    public static void setsInterupted(boolean i) {
        ChangeDBRun.sInterupted = i;
    }

    @Override
    public void run() {
        doChangeCli();
    }

    private void doChangeCli() {
        try {
            ChangeDbAction.reNameOldFile();
            ChangeDbAction.changeDbInfor(dbInfor);
            ChangeDbAction.updateInstallXML(dbInfor);
            ChangePort.changePortConfFile(dataKey, dbInfor.getDbPort());
            // Interruption is checked only after all four writes. rollBack undoes them, and the
            // early return skips both temp-file cleanup and the exit call.
            if (issInterupted()) {
                ChangeDbAction.rollBack();
                setsEnd(true);
                return;
            }

            // Signals the progress thread that the work is done; the loop below then waits for
            // that thread's feedback.
            SetProcessThread.getInstance().setFinished(true);

            // 等待进度线程反馈，期间可被中断并回滚
            while (!SetProcessThread.getInstance().isFeedBack()) {
                if (issInterupted()) {
                    ChangeDbAction.rollBack();
                    setsEnd(true);
                    return;
                }

                // Polling at 500 ms; an InterruptedException from this sleep leads to rollback and
                // exit status 1.
                Thread.sleep(500);
            }

            SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.CHANGINGDB.PROGRESS.FINISHED.TIP.CLI"));

            String runtimePath = InitInstalledXmlTool.getInstallPath() + File.separator;
            // Resolves to <installPath>/Runtime/LegoRuntime/conf/account.properties.
            String targetFile = runtimePath + "Runtime" + File.separator + "LegoRuntime" + File.separator + "conf" + File.separator + "account.properties";

            changeAccountConfFile(targetFile);
        } catch (IOException e) {
            logger.error("ChangeDB  IOException Error", e, "0x000252000FB50012");
            exceptionOpt();
        } catch (InterruptedException e) {
            logger.error("ChangeDB InterruptedException Error", e, "0x000252000FB50012");
            exceptionOpt();
        } catch (DocumentException e) {
            logger.error("ChangeDB DocumentException Error", e, "0x000252000FB50012");
            exceptionOpt();
        }
        ChangeDbAction.deleteOldTmpFile();
        SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.BLANK.ROW.CLI"));
        logger.info(LegoResourceManager.getString("LEGO.CHANGEDB.SUCCESS"), "");
        // Status 0 is passed on the success path.
        PrepareParamUtil.exitFail(0);
    }

    private void exceptionOpt() {
        // Progress reporting is suspended before the rollback runs.
        SetProcessThread.getInstance().suspend();

        ChangeDbAction.rollBack();
        PrepareParamUtil.exitFail(1);
    }

    /**
     * Does nothing if the file is missing or if neither password changed. Otherwise it fills a map
     * through diffDataBaseConfig and writes it back into the same file, since source and target
     * are the same path. An IOException becomes a PatchException.
     */
    private void changeAccountConfFile(String file) {
        if (!new File(file).exists()) {
            logger.error("File(%s) is not exist.", file);
            return;
        }

        if (!dbInfor.isDbaPwdChanged() && !dbInfor.isManagerPwdChanged()) {
            logger.info("DbaPwd and managerPwd is not changed");
            return;
        }

        Map<String, String> data = new HashMap<>();
        try {
            LegoConfig.diffDataBaseConfig(data);
            FileUtil.modifyPropFileUsingStr(file, data, file);
        } catch (IOException e) {
            logger.error(e, "ChangeConfFile failed.");
            throw new PatchException("ChangeConfFile failed: " + e);
        }
    }
}
