/*
 * Command-line step that upgrades the database data of a cloud-service deployment, starting from
 * the component versions listed in a properties file. main takes the file's path and reads each
 * component id with its x.y.z version. It updates the base platform data from the version of
 * lego.platform.base.core, then each other component from its own version, then calls
 * UpdateUtil.convertCloudData. Scripts are looked up under the script directory of the current
 * working directory. Any exception in these steps is logged and ends the run through exitFail, and
 * exitOK is called only after all three steps.
 */
package com.huawei.lego.cli.update;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.InitDBTool;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.UpdateUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 云专升级主方法
 *
 */
public class CloudServiceUpgrade {

    private static final String SP = File.separator;

    private static Log logger = LogFactory.getInstance(CloudServiceUpgrade.class);

    public static void main(String[] args) {
        // Exactly one argument is expected: the path of the version properties file.
        if (args.length != 1) {
            logger.error("cloud service upgrade failed, params error.","");
            SystemExitUtil.exitFail();
        }

        File file = new File(args[0]);
        if (!file.exists()) {
            logger.error("cloud service upgrade failed, the file not found.","");
            SystemExitUtil.exitFail();
        }

        try {
            DataBaseInfo dbInfor = InitInstalledXmlTool.getInstalledSystem().getDbInfor();

            Map<String, String> versionMap = getBundleVersion(file);
            // 1. 更新base_数据
            updateBaseData(dbInfor, versionMap);

            // 2. 更新应用数据
            updateAppData(dbInfor, versionMap);

            // 3、更新业务表数据
            UpdateUtil.convertCloudData();

            SystemExitUtil.exitOK();
        } catch (Exception e) {
            logger.error("failed to upgrade cloud service, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
            SystemExitUtil.exitFail();
        }
    }

    /**
     * 更新平台base表数据
     *
     * @throws SQLException
     * @throws IOException
     */
    private static void updateBaseData(DataBaseInfo dbInfor, Map<String, String> versionMap) throws SQLException, IOException {
        logger.info("start update base data.","");
        String oldVersion = versionMap.get("lego.platform.base.core");
        // A missing or empty base version throws; main turns this into a failing exit before any
        // component data is touched.
        if (VerifyUtil.isEmpty(oldVersion)) {
            logger.error("updateBaseData failed, get old base bundle version is empty.","");
            throw new PatchException("updateBaseData failed.");
        }

        // Resolved against the working directory; e.g. /opt/lego/tools gives
        // /opt/lego/tools/script/platform/gauss/update/ on Linux.
        String scriptPath = new File("").getCanonicalPath() + SP + "script" + SP + "platform" + SP + "gauss" + SP + "update" + SP;
        // 更新DB数据
        InitDBTool.updatePlatformDB(dbInfor, oldVersion, scriptPath, true);
    }

    /**
     * 按版本更新除base外所有应用的数据
     *
     * @throws SQLException
     * @throws IOException
     */
    private static void updateAppData(DataBaseInfo dbInfor, Map<String, String> versionMap) throws SQLException, IOException {
        Set<Map.Entry<String, String>> entrySet = versionMap.entrySet();
        // Entries come from a HashMap, so components are updated in no fixed order. The base entry
        // is skipped because updateBaseData already handled it.
        for (Map.Entry<String, String> entry : entrySet) {
            if ("lego.platform.base.core".equals(entry.getKey())) {
                continue;
            }

            logger.info("start update " + entry.getKey(),"");
            // Each component's scripts sit in script/<component id>/update/ under the working
            // directory, and the component's listed version is passed to updateProductDB.
            String scriptPath = new File("").getCanonicalPath() + File.separator + "script" + File.separator + entry.getKey() + File.separator + "update" + File.separator;
            // 更新DB
            InitDBTool.updateProductDB(dbInfor, null, entry.getValue(), scriptPath);
        }
    }

    /**
     * 根据传入的版本文件，获取各部件的版本信息
     */
    private static Map<String, String> getBundleVersion(File file) {
        FileInputStream input = null;
        Map<String, String> dataMap = new HashMap<String, String>();
        try {
            Properties proper = new Properties();
            input = new FileInputStream(file);
            proper.load(input);

            String reg = "^[0-9]{1,}\\.[0-9]{1,}\\.[0-9]{1,}";
            Pattern pat = Pattern.compile(reg);

            Set<Map.Entry<Object, Object>> datas = proper.entrySet();
            for(Map.Entry<Object, Object> data : datas) {
                String key = String.valueOf(data.getKey());
                String value = String.valueOf(data.getValue());
                Matcher mat = pat.matcher(Normalizer.normalize(value, Normalizer.Form.NFKC));
                // matches() needs the whole normalized value to fit the pattern: 8.0.1 passes,
                // while 8.0 or 8.0.1.SPC1 fails and aborts loading.
                if (!mat.matches()) {
                    logger.error("get bundel version failed, key=" + key + ", value=" + value,"");
                    throw new PatchException("getBundleVersion failed.");
                }

                logger.info("app: " + key + ", version=" + value,"");
                dataMap.put(key, value);
            }
        } catch (IOException e) {
            logger.error("get bundle version failed: " + ExceptionUtil.getErrorMessage(e),"");
            throw new PatchException("getBundleVersion failed.");
        } finally {
            // The stream is closed on every path, including the PatchException thrown for a bad
            // version.
            FileUtil.close(input, "");
        }

        return dataMap;
    }
}
