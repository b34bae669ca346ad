/*
 * Reads the nginx key password from lego.properties under the installed system's LegoRuntime conf
 * folder through CertificateUtil, then writes it as repeated lines to the keypass file under
 * Runtime/nginx/conf. Both paths are fixed at class load from the installed-system record. A bad
 * count argument, a failed read, an empty password or a failed write ends the process with status
 * 1.
 */
package com.huawei.lego.cli.nginx;

import com.huawei.lego.common.certs.CertificateUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class CliFillKeypass {
    private static final Log logger = LogFactory.getInstance(CliFillKeypass.class);

    private static final String INSTALL_PATH = InitInstalledXmlTool.getInstalledSystem().getInstallpath();

    private static final String LEGO_PROPERTIES = INSTALL_PATH + File.separator + "Runtime" + File.separator
        + "LegoRuntime" + File.separator + "conf" + File.separator + "lego.properties";

    private static final String KEYPASS_KEY = "nginx.keypass";

    private static final Path KEYPASS_FILE = Paths.get(INSTALL_PATH, "Runtime", "nginx", "conf", "keypass");

    private static final long WRITE_INTERVAL = 500;

    /**
     * 入口
     *
     * @param args 启动参数
     */
    public static void main(String[] args) {
        // One write by default; argument 0 sets the count. A count of 0 or less skips the loop, so
        // the file is created or truncated but left empty.
        int times = 1;
        if (!VerifyUtil.isEmpty(args)) {
            try {
                times = Integer.parseInt(args[0]);
            } catch (NumberFormatException e) {
                logger.error("Param is invalid.", e);
                System.exit(1);
            }
        }

        String keypass = null;
        try {
            // An IOException is only logged here; the empty check below then exits, so a null or
            // empty password is never written.
            keypass = CertificateUtil.getPasswordFromConfig(LEGO_PROPERTIES, KEYPASS_KEY);
        } catch (IOException e) {
            logger.error("Get keypass from lego.properties failed.", e);
        }
        if (VerifyUtil.isEmpty(keypass)) {
            logger.error("Get or decrypt keypass failed.");
            System.exit(1);
        }

        // Each line is flushed at once and followed by a 500 ms pause, so with times = 3 the
        // password is written three times over about 1.5 seconds.
        try (BufferedWriter writer = Files.newBufferedWriter(KEYPASS_FILE, StandardCharsets.UTF_8)) {
            for (int i = 0; i < times; i++) {
                writer.write(keypass);
                writer.newLine();
                writer.flush();
                logger.info("Write keypass " + (i + 1) + " times.");
                Thread.sleep(WRITE_INTERVAL);
            }
        } catch (IOException | InterruptedException e) {
            logger.error("Write keypass failed.", e);
            System.exit(1);
        }
    }

}
