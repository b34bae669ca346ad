/*
 * Lazily creates one shared instance that, on the first getInstance call, verifies the signature
 * of the install script configuration and parses its prescript, endscript and rollbackScript
 * entries into InstallScript objects. The file each script element names is also
 * signature-verified when that file exists. A verification or parse failure is logged, and any
 * script field not yet assigned stays null. The setters let callers replace the parsed values
 * later.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.dto.InstallScript;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;
import com.huawei.lego.core.sdk.util.CommonUtil;

import java.io.File;
import java.security.SignatureException;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * 
 * 功能：读取前置、结束、回退脚本配置
 *
 */
public class InitInstallScript {

    private static Log logger = LogFactory.getInstance(InitInstallScript.class);

    // 安装脚本配置文件installscript.xml
    private static final String INSTALLSCRIPT_FILENAME = InstallConstant.getsBasePath() + "PlatFrom/installscript.xml";

    /**
     * Created and read only under the class lock in getInstance.
     */
    private static InitInstallScript sInstance;

    private InstallScript prescript;

    private InstallScript endscript;

    // 回退脚本
    private InstallScript rollbackScript;

    /**
     * 验证并解析脚本配置文件
     */
    private InitInstallScript() {
        // Verification runs before the existence check; a SignatureException ends construction
        // with all three scripts null.
        File file = new File(INSTALLSCRIPT_FILENAME);

        try {
            SignVerifier.getInstance().verify(file);
        }
        catch (SignatureException e) {
            logger.error("verify failed", e, "");
            return;
        }

        // A missing configuration file is not an error; the scripts simply stay null.
        if (!file.exists()) {
            logger.info("No Install Script file is defined", "");
            return;
        }

        SAXReader sax = new SAXReader();
        List<?> list;

        try {
            CommonUtil.setSecurityFeatures(sax);

            Document document = sax.read(file);
            list = document.selectNodes("/script/prescript");
            // 前置脚本
            prescript = assembleScript(list);
            list = document.selectNodes("/script/endscript");
            // 结束脚本
            endscript = assembleScript(list);
            // 回退脚本配置
            list = document.selectNodes("/script/rollbackScript");
            rollbackScript = assembleScript(list);

        }
        catch (DocumentException | SignatureException | SAXException e) {
            logger.error("Read the Install script file error", e, "");
        }

    }

    /**
     * 功能描述：构造类实例对象
     * 
     * @return 实例对象
     */
    public static InitInstallScript getInstance() {
        // The class lock makes concurrent first callers share one constructor run.
        synchronized (InitInstallScript.class) {
            if (null == sInstance) {
                sInstance = new InitInstallScript();
            }
            return sInstance;
        }
    }

    /**
     * 功能描述：将脚本节点封装为实体对象，多个节点时取最后一个
     * 
     * @param list 脚本节点list
     * @return 实体对象
     * @throws SignatureException 签名异常
     */
    private InstallScript assembleScript(List<?> list) throws SignatureException {
        // Each element replaces the previous result, so with several elements only the last is
        // kept; a null or empty list returns null. A SignatureException from any element
        // propagates to the constructor's catch.
        InstallScript script = null;

        if (null != list && !list.isEmpty()) {
            for (Object object : list) {
                Element el = (Element) object;
                script = new InstallScript();
                String fileName = el.attributeValue("name");

                // 签名验证
                // The script is verified where CmdUtil runs it: a relative name under the base path.
                // A name pointing to a nonexistent file is recorded, and CmdUtil does not run it.
                File file = new File(Boolean.parseBoolean(el.attributeValue("absolutePath"))
                    ? fileName : InstallConstant.getsBasePath() + fileName);
                // With absolutePath "true" the name is used as is; otherwise the base path is
                // prefixed, e.g. "scripts/pre.sh" becomes base path plus "scripts/pre.sh".
                if (file.exists()) {
                    SignVerifier.getInstance().verify(file);
                }

                // The raw name is stored, not the resolved path.
                script.setName(fileName);

                script.setAbsolutePath(Boolean.parseBoolean(el.attributeValue("absolutePath")));

                String paramsStr = el.attributeValue("params");

                if (null != paramsStr && paramsStr.length() > 0) {
                    // Splits on semicolons, e.g. "a;b" gives ["a","b"]; String.split drops
                    // trailing empty parts, so "a;b;" gives the same. An absent or empty attribute
                    // leaves params unset.
                    script.setParams(paramsStr.split(";"));
                }
            }

        }

        return script;
    }

    public InstallScript getPrescript() {
        return prescript;
    }

    public void setPrescript(InstallScript prescript) {
        this.prescript = prescript;
    }

    public InstallScript getEndscript() {
        return endscript;
    }

    public void setEndscript(InstallScript endscript) {
        this.endscript = endscript;
    }

    public InstallScript getRollbackScript() {
        return rollbackScript;
    }

    public void setRollbackScript(InstallScript rollbackScript) {
        this.rollbackScript = rollbackScript;
    }
}
