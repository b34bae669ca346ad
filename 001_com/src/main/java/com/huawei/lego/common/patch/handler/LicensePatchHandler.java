/*
 * Patch step that updates the license XML file for version V100R005C00SPC101. backup and rollback
 * both hand the path from UpdateUtil.getLicXmlPath to the context, so they cover the same file.
 * process does the rewrite through UpdateUtil.updateLicXml. I/O and XML parse failures are logged
 * and rethrown as PatchException, which process can throw without declaring it.
 */
package com.huawei.lego.common.patch.handler;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.patch.PatchHandler;
import com.huawei.lego.common.patch.PatchHandlerContext;
import com.huawei.lego.common.util.UpdateUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.IOException;

import org.dom4j.DocumentException;
import org.xml.sax.SAXException;

/**
 * license.xml patch 补丁处理器
 * 
 */
public class LicensePatchHandler extends PatchHandler {

    private static final Log logger = LogFactory.getInstance(LicensePatchHandler.class);

    @Override
    public String getVersion() {
        // Fixed constant that identifies this handler's patch level; it is not read from the patch
        // package.
        return "V100R005C00SPC101";
    }

    @Override
    public void backup(PatchHandlerContext context) {
        context.backup(UpdateUtil.getLicXmlPath());
    }

    @Override
    public void process() {

        try {
            UpdateUtil.updateLicXml();
        }
        catch (IOException e) {
            logger.error("handle license xml file failed", e, "");
            // The original exception is wrapped as the cause, so the caller still sees what went
            // wrong after the log entry.
            throw new PatchException(e);
        }
        catch (DocumentException | SAXException e) {
            logger.error("parse license xml file failed", e, "");
            throw new PatchException(e);
        }
    }

    @Override
    public void rollback(PatchHandlerContext context) {
        context.rollback(UpdateUtil.getLicXmlPath());
    }
}
