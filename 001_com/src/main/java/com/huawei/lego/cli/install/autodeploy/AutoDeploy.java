/*
 * Runs a silent command-line install. main checks that argument 0 holds the database password. For
 * a Gauss database with the isGreenGauss property set, it also takes a manager DBA password from
 * argument 1 or 2. It then refreshes the crypto settings and exports the configuration, and
 * initEnv decodes both passwords and passes them on to environment setup. Argument 1 can instead
 * name a mode: isdbvalid and islegoDb run a database check that reports through the exit status,
 * and reusingDb sets the flag given to run. When ExtendClassUtil finds an extension file, both
 * initEnv and run hand their work to an IAutoDeployExtend instance.
 */
package com.huawei.lego.cli.install.autodeploy;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.LegoDBConnection;
import com.huawei.lego.cli.extendclass.ExtendClassUtil;
import com.huawei.lego.cli.util.InstallDBTool;
import com.huawei.lego.cli.util.PrepareParamUtil;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.install.Install;
import com.huawei.lego.common.util.InitBundleXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.common.util.UpdateUtil;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

public class AutoDeploy {
    private static Log logger = LogFactory.getInstance(AutoDeploy.class);

    /**
     * Read once at class load; any value other than a case-insensitive "true", including a missing
     * property, gives false.
     */
    private static boolean isGreenGauss = Boolean.parseBoolean(LegoResourceManager.getProValue("isGreenGauss"));

    private static final int INT2 = 2;

    /**
     * 入口类
     * @param args 启动参数
     * @throws InterruptedException InterruptedException
     */
    public static void main(String[] args) throws InterruptedException {
        // Every path below uses argument 0 as the database password, so a missing or blank first
        // argument exits with -1.
        if (null == args || 0 == args.length || "".equals(args[0].trim())) {
            logger.error("CLI install can't get database password", "");
            PrepareParamUtil.exitFail(-1);
        }

        String managerDbaPwd = "";
        // Argument 1 is read only when present; with a single argument managerDbaPwd stays empty.
        // A third argument takes priority over the second.
        if (InitBundleXmlTool.getDBType().equals("Gauss") && isGreenGauss) {
            managerDbaPwd = args.length > 1 ? args[1] : "";
            if (args.length > INT2) {
                managerDbaPwd = args[INT2];
            }
        }
        try {
            // If either the crypto update or the config export throws a PatchException, the run
            // exits with -1 before any password is decoded.
            UpdateUtil.updateCrypt();
            UpdateUtil.exportConfig();
        } catch (PatchException e) {
            PrepareParamUtil.exitFail(-1);
        }

        initEnv(args[0], managerDbaPwd);

        boolean isReusingDb = Boolean.FALSE;

        // Mode keywords match regardless of case; an argument 1 that matches none of them selects
        // no check and leaves the reuse flag false.
        if (args.length > 1) {
            if (args[1].equalsIgnoreCase("isdbvalid")) {
                checkDBValid();
            }

            if (args[1].equalsIgnoreCase("islegoDb")) {
                checkLegoReUsing();
            }

            if (args[1].equalsIgnoreCase("reusingDb")) {
                isReusingDb = Boolean.TRUE;
            }
        }

        run(isReusingDb);
    }

    /**
     * 初始化环境配置和数据库连接信息
     * @param dbPwd dbPwd
     * @param managerDbaPwd managerDbaPwd
     */
    private static void initEnv(String dbPwd, String managerDbaPwd) {
        // An empty result from retryDecode leaves the argument as given; any other result replaces
        // it.
        String dbPwdDecode = WccEncryptor.retryDecode(dbPwd);
        if (!"".equals(dbPwdDecode)) {
            dbPwd = dbPwdDecode;
        }
        // Decoding is skipped when the slot is empty or holds the exact keyword isdbvalid or
        // islegoDb, which arrive here when argument 1 is a mode name rather than a password.
        if (!"".equals(managerDbaPwd) && !"isdbvalid".equals(managerDbaPwd) && !"islegoDb".equals(managerDbaPwd)) {
            String managerDbaPwdDecode = WccEncryptor.retryDecode(managerDbaPwd);
            if (!"".equals(managerDbaPwdDecode)) {
                managerDbaPwd = managerDbaPwdDecode;
            }
        }

        // run makes the same extension check, so one extension class then handles both environment
        // setup and installation.
        if (ExtendClassUtil.hasExtendFile()) {
            IAutoDeployExtend extendClass = ExtendClassUtil.getExtendClass(
                AutoDeploy.class.getName());
            extendClass.initEnv(dbPwd, managerDbaPwd);
        } else {
            PrepareParamUtil.initEnv(dbPwd, managerDbaPwd);
        }
    }

    /**
     * 执行安装流程，存在扩展类时交由扩展类执行
     */
    private static void run(boolean isReusingDb) {
        if (ExtendClassUtil.hasExtendFile()) {
            IAutoDeployExtend extendClass = ExtendClassUtil.getExtendClass(
                AutoDeploy.class.getName());
            extendClass.run();
        } else {
            legoRun(isReusingDb);
        }
    }

    private static void legoRun(boolean isReusingDb) {
        try {
            // Installs into the path from the prepared install DTO; a normal return exits OK, and
            // any exception is logged with its message and exits with failure.
            Install installProcess = new Install(PrepareParamUtil.getsInstallDto().getInstallpath());

            SystemPrint.systemPrintStr("Start install software. Please wait...");

            installProcess.process();
            SystemExitUtil.exitOK();
        } catch (Exception e) {
            logger.error("install failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            SystemExitUtil.exitFail();
        }
    }

    /**
     * 检查数据库是否可用，以退出码返回结果
     */
    private static void checkDBValid() {
        // Reports the result only through the process status: 0 when InstallDBTool finds the
        // database usable, 1 otherwise, both sent through exitFail.
        DataBaseInfo dbInfor = PrepareParamUtil.getsInstallDto().getDbDto();
        boolean isValid = InstallDBTool.checkDbValid(dbInfor);
        if (isValid) {
            PrepareParamUtil.exitFail(0);
        } else {
            PrepareParamUtil.exitFail(1);
        }
    }

    /**
     * 检查lego数据库是否已存在，以退出码返回结果
     */
    private static void checkLegoReUsing() {
        // Status 0 means a database named lego exists for the configured connection, and 1 means
        // it does not.
        DataBaseInfo dbInfor = PrepareParamUtil.getsInstallDto().getDbDto();
        boolean dbExist = LegoDBConnection.getInstance().dbExist(dbInfor, "lego");
        if (dbExist) {
            PrepareParamUtil.exitFail(0);
        } else {
            PrepareParamUtil.exitFail(1);
        }
    }

}
