/*
 * Command-line entry that upgrades an installed system in place, or, given the single argument
 * BackUp, only renames the old files through Upgrade. The normal path loads the installed-system
 * info and reads the previous version, storing it in InstallBuffer. It then decodes the passwords
 * into the environment, runs the pre-start checks and finally runs Upgrade.process. Each failing
 * check calls an exit helper before the upgrade step is reached. The flag isGreenGauss is read
 * from resources once, at class load, and decides whether a second argument is taken as the
 * product DBA password.
 */
package com.huawei.lego.cli.update;

import com.huawei.drm.install.common.check.VersionCheck;
import com.huawei.drm.install.common.util.InstallBuffer;
import com.huawei.lego.cli.climain.CliMain;
import com.huawei.lego.cli.util.PrepareParamUtil;
import com.huawei.lego.common.exception.InstallException;
import com.huawei.lego.common.ha.HAInfo;
import com.huawei.lego.common.upgrade.Upgrade;
import com.huawei.lego.common.util.InitBundleXmlTool;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.NetWorkUtil;
import com.huawei.lego.common.util.PortCheckUtil;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.Normalizer;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutoUpdate {
    private static final Log LOGGER = LogFactory.getInstance(AutoUpdate.class);

    /**
     * Read once at class load; parseBoolean gives false when the property is absent or not true,
     * and the second argument of main is then ignored.
     */
    private static boolean isGreenGauss = Boolean
            .parseBoolean(LegoResourceManager.getProValue("isGreenGauss"));

    private boolean updateSystem = false;

    public boolean isUpdateSystem()
    {
        return updateSystem;
    }

    public void setUpdateSystem(boolean updateSystem)
    {
        this.updateSystem = updateSystem;
    }

    public static void main(String[] args) throws InterruptedException {
        // A lone BackUp argument only renames the old files and returns, skipping every check
        // below.
        if (args.length == 1 && args[0].equals("BackUp")) {
            Upgrade upgradeProcess = new Upgrade(false);
            upgradeProcess.reNameOldFile();
            return;
        }
        // Stays empty unless the database type is Gauss, isGreenGauss is true and a second
        // argument exists; e.g. args {pwd, prodPwd} gives prodPwd, while args {pwd} gives an empty
        // string.
        String productDbaPwd="";
        if(InitBundleXmlTool.getDBType().equals("Gauss")){
            if(isGreenGauss){
                if(args.length >1){
                    productDbaPwd=args[1];
                }
            }
        }


        // 初始化installed如果有问题，就退出
        initSystemInfo();

        String preVersion = VersionCheck.getInstance().getPreVersion();
        LOGGER.info("preVersion = " + preVersion,"0x000252000FB5001E");
        // Without a previous version, main logs and returns here without calling any exit helper.
        if (null == preVersion) {
            LOGGER.info("update failed, preVersion can't get.","0x000252000FB5001E");
            return;
        }

        // Kept under the key preVersion in the shared InstallBuffer singleton.
        InstallBuffer.getInstance().addBuffer("preVersion", preVersion);

        // 初始化环境变量
        initEnv(args[0],productDbaPwd);

        // 启动前，对系统进行检查
        checkSystemBeforeStartUp();

        LOGGER.info("Start update","");
        // 升级lego平台部件
        legoUpdate();
    }

    /**
     * 读取installed文件中的信息到Bean中
     */
    private static void initSystemInfo() {
        try {
            InitInstalledXmlTool.initSystemInfo();
        } catch (InstallException e) {
            // The error message is printed to the console before the failing exit.
            SystemPrint.systemPrintStr(e.getErrorMsg());
            SystemExitUtil.exitFail();
        }
    }


    /**
     * 初始化环境，设置环境变量
     *
     * @param dbPwd
     */
    private static void initEnv(String dbPwd,String productPwd) {
        // dbPwd可能几种情况
        // 1.是安装时输入到命令行的普通密码,此时无需解密
        // 2.是wcc加密后的密文
        // 3.是wcc加密后的密文，但环境中的wcc和加密时的wcc不一致的，这种可能
        String dbPwdDecode = WccEncryptor.retryDecode(dbPwd);
        //如果解密结果不为空，则将解密后的序列当作密码
        if (!"".equals(dbPwdDecode)) {
            dbPwd = dbPwdDecode;
        }

        String productPwdDecode = WccEncryptor.retryDecode(productPwd);
        //如果解密结果不为空，则将解密后的序列当作密码
        if (!"".equals(productPwdDecode)) {
            productPwd = productPwdDecode;
        }

        // The first argument of main reaches this point as the database password, in decoded form
        // when decoding succeeded and raw otherwise.
        PrepareParamUtil.initEnv(dbPwd,productPwd);
    }

    /**
     * Update of the Lego platform Bundle
     */
    private static void legoUpdate() {
        try {
            Upgrade upgradeProcess = new Upgrade(false);
            upgradeProcess.process();
            // 升级完成
            LOGGER.info("Installation is completed.\n\n*************Update Succeed!*************\n\n","");
            SystemExitUtil.exitOK();
        } catch (Exception e) {
            // Any exception from the upgrade is logged with its message and ends the run through
            // exitFail, so only a completed process call reaches exitOK.
            LOGGER.error("update failed. errMsg=" + ExceptionUtil.getErrorMessage(e),"");
            SystemExitUtil.exitFail();
        }
    }

    /**
     * 启动系统前检查
     */
    private static void checkSystemBeforeStartUp() {
        // Both bundle lists null or empty is taken to mean the package is no newer than the
        // installed version, and the run exits with code 1.
        boolean isPlatform = true;
        boolean isProduct = true;
        if (null == NeedInstallBundles.PLATFORM_BUNDLES ||  NeedInstallBundles.PLATFORM_BUNDLES.size() < 1) {
            isPlatform = false;
        }

        if (null == NeedInstallBundles.PRODUCT_BUNDLES || NeedInstallBundles.PRODUCT_BUNDLES.size() < 1) {
            isProduct = false;
        }

        if (!isPlatform && !isProduct) {
            SystemPrint.systemPrintStr("The version of the upgrade package is identical to or lower than the current version, so the system can not upgrade.");
            LOGGER.info("The version of the upgrade package is identical to or lower than the current version, so the system can not upgrade.","");
            PrepareParamUtil.exitFail(1);
        }

        // The remaining checks run in this order: running system, path characters, presence of any
        // local IP, then the IP match. Each failure exits with code 1, except a running system,
        // which uses -1.
        checkSystemRunning();

        if (!checkPathChar()) {
            LOGGER.error(LegoResourceManager.getString("LEGO.PATH.ISNTALL.ERROR.CHAR"),"");
            PrepareParamUtil.exitFail(1);

        }

        List<String> ips = NetWorkUtil.getLocalAllIps();
        if (ips.isEmpty()) {
            LOGGER.error(LegoResourceManager.getString("LEGO.PATH.ISNTALL.ERROR.NOIP"),"");
            PrepareParamUtil.exitFail(1);

        }

        checkUpgradeIpAddress();
    }

    /**
     *  增加升级ip地址检查
     */
    private static void checkUpgradeIpAddress() {
        LOGGER.info("start check upgrade ip address.","");

        // HA检查
        HAInfo haInfo = HAInfo.getHAInfo();
        if (!haInfo.isSingleHA()) {
            // 双机模式不做ip地址检查
            LOGGER.info("current mode: " + haInfo.getCurrentType() + ", no need check ip, return.","");
            return;
        }

        List<String> items = NetWorkUtil.getLocalAllIps();
        String installedIp = InitInstalledXmlTool.getInstalledSystem().getNetWorkPanel().getWorkMangIp();
        boolean isSame = false;
        for (String item : items) {
            if (null != item && item.equals(installedIp)) {
                isSame = true;
                break;
            }
        }

        if (!isSame) {
            LOGGER.error(LegoResourceManager.getString("LEGO.CHANGED.CONFIG.IP"),"");
            PrepareParamUtil.exitFail(1);
        }
    }

    /**
     * 检查系统是否已经启动
     */
    private static void checkSystemRunning() {
        int portNumber = PortCheckUtil.checkSystemUsing();
        // Any value other than -1 from checkSystemUsing is treated as the system already running,
        // so the upgrade refuses to go on.
        if (-1 != portNumber) {
            LOGGER.error(LegoResourceManager.getString("start.err.10001"),"");
            PrepareParamUtil.exitFail(-1);

        }
    }

    /**
     * 验证部署路径是否合法
     *
     * @return
     */
    private static boolean checkPathChar(){
        //检查路径合法性 例如路径中不能含有特殊字符、连续空格
        String checkPath = getAbsPath();
        //windows系统下去掉盘符部分
        if(null!=System.getProperty("os.name") && !System.getProperty("os.name").isEmpty()&& System.getProperty("os.name").contains("Windows")){
            // Windows example: D:/lego/tools/ becomes lego/tools/, so the drive letter and colon
            // are not checked against the pattern.
            String unRootPath = checkPath.replace("\\","/");
            checkPath = unRootPath.substring(checkPath.indexOf(":/")+2);
        }
        boolean isValid = true;

        //获取各层级的目录名称
        String[] strs = checkPath.split("/");

        // Linux example: /opt/lego/tools/ splits into an empty first element, which is skipped
        // below, then opt, lego and tools.
        for(String temp : strs){
            //跳过空字符串
            if(temp.length()==0){
                continue;
            }
            //正则表示列目录的命名规范
            String regEx = "^[\\u4e00-\\u9fa5\\w-\\s*.]+$";
            Pattern p1 = Pattern.compile(regEx);

            // Each directory name is NFKC-normalized before matching, so full-width forms are
            // compared as their standard equivalents; the whole name must fit the allowed
            // character set.
            Matcher m1 = p1.matcher(Normalizer.normalize(temp, Normalizer.Form.NFKC));
            boolean asd = m1.matches();

            //目录名中不能含有连续两个空格
            boolean isExistWhiteSpace = temp.indexOf("  ")==-1?true:false;

            if (!asd || !isExistWhiteSpace) {
                isValid = false;
                break;
            }
        }

        return isValid;

    }

    /**
     * 获取绝对路径
     *
     * @return String-绝对路径
     */
    private static String getAbsPath(){
        // Location of the jar that holds CliMain, as a URL string such as
        // file:/opt/lego/tools/lib/cli.jar. Decoding turns escapes such as %20 back into
        // characters; if decoding fails, the undecoded string is used.
        String jarPath = CliMain.class.getProtectionDomain().getCodeSource().getLocation().toString();
        try {
            jarPath = URLDecoder.decode(jarPath, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LOGGER.error("decode error :" + e.getMessage(),"");
        }
        String basePath="";
        //将jar文件名及其所在目录从路径中截取掉
        if(-1 != jarPath.indexOf(":") && null!=System.getProperty("os.name") && !System.getProperty("os.name").isEmpty()&& System.getProperty("os.name").contains("Windows")){
            // Windows: file:/D:/lego/tools/lib/cli.jar gives D:/lego/tools/lib, and cutting after
            // the last slash then gives D:/lego/tools/, the parent of the jar's directory.
            basePath=jarPath.substring(jarPath.indexOf("/")+1,jarPath.lastIndexOf("/"));
            basePath=basePath.substring(0,basePath.lastIndexOf("/")+1);
        } else {
            // Elsewhere the leading slash is kept: file:/opt/lego/tools/lib/cli.jar gives
            // /opt/lego/tools/.
            basePath=jarPath.substring(jarPath.indexOf("/"),jarPath.lastIndexOf("/"));
            basePath=basePath.substring(0,basePath.lastIndexOf("/")+1);
        }
        return basePath;
    }
}
