package com.huawei.lego.common.cloud.service.merge.util;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.CmdUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class ExportDataUtil
{

    private static Log logger = LogFactory.getInstance(ExportDataUtil.class);

    /**
     * 导出本地数据库数据
     */
    public static boolean exportData()
    {
        try
        {
            DataBaseInfo dbInfo = getInstallInfo();
            
            // The dump file is written into the process working directory; any earlier file there
            // is deleted first.
            String currentPath = new File("").getCanonicalPath();
            String destFile = currentPath + File.separator + "dataExport.conf";
            File file = new File(destFile);
            if(file.exists()) {file.delete();}
            String[] cmd = {"/usr/local/gaussdb/bin/gs_dump", "-h", dbInfo.getDbHost(), "-U",
                dbInfo.getDbaUsername(), "-p", dbInfo.getDbPort(), "--pg-format", "lego", "-f", destFile};
            
            // Success is only whatever gs_dump reports; no check of the dump file is made. The
            // decrypted password reaches gs_dump in its environment, not on its command line.
            return CmdUtil.execCmd(cmd, Collections.singletonMap("PGPASSWORD", dbInfo.getDbaPassword()), null);
        }
        catch (Exception e)
        {
            logger.error("export data failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            return false;
        }
    }

    /**
     * 获取installinfo信息
     */
    public static DataBaseInfo getInstallInfo()
    {
        DataBaseInfo dbInfo = new DataBaseInfo();
        try
        {
            String installFile = OSInformation.getInstalledFile();
            File file = new File(installFile);
            if (!file.exists())
            {
                throw new PatchException("can not find the RDInstalled.xml");
            }

            SAXReader sax = new SAXReader();
            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(installFile);
            // Only the first installpath node is used; if it is absent the install path stays unset.
            List pathList = document.selectNodes("/install/installpath");

            if (null != pathList && !pathList.isEmpty())
            {
                Element ele = (Element)pathList.get(0);
                dbInfo.setServerInstallPath(ele.attributeValue("path"));
            }

            // The database settings are found as the other tools find them: the record's database node, else
            // the file of db.config.file (where install puts them).
            DataBaseInfo installed = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
            dbInfo.setDbHost(installed.getDbHost());
            dbInfo.setDbPort(installed.getDbPort());
            dbInfo.setDbaUsername(installed.getManagerUsername());
            dbInfo.setDbaPassword(installed.getManagerPassword());

        }
        catch (Exception e)
        {
            // Every failure, including a missing install file, is rethrown as one generic checked
            // exception.
            logger.error("get installInfo failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new LegoCheckedException("get installInfo failed");
        }
        return dbInfo;
    }
}
