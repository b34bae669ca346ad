/*
 * Runs one of two commands chosen by args[0]. enc_pass prints the result of WccTool's encrypt
 * applied to the ENV_PWD environment variable. pub_cert signs tmp/<device>.req into
 * tmp/<device>.cert with the bundled openssl, using the CA files under LegoRuntime/certs/cacert.
 * The CA key password comes from WccTool's decrypt of the first line of cacert.key and is fed to
 * openssl on stdin. initInstallPath has to run first, because every path is built from
 * installPath. The exit status is 1 on any exception or failed check, otherwise encPassword's 0 or
 * the openssl exit status.
 */
package com.huawei.dbtool;

import com.huawei.common.CmdUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/*该类从环境变量中获取密码进行加密，
或使用CA证书签发设备证书*/
public class SecurityTool
{

    /**
     * 处理失败
     */
    private static final int EXIT_FAILED = 1;

    /**
     * 处理完成
     */
    private static final int EXIT_SUCCESS = 0;

    //enc_pass操作的参数个数
    private static final int ARGS_ENC_LEN = 2;
    //pub_cert操作的参数个数：执行的操作+设备名称+序列号
    private static final int ARGS_CERT_LEN = 3;

    /**加密密码操作*/
    private static final String CMD_ENC_PASSWORD = "enc_pass";

    /**签发设备证书操作*/
    private static final String CMD_PUB_CERT = "pub_cert";

    private static final Log logger = LogFactory.getInstance(SecurityTool.class);

    /**
     * The canonical parent of the working directory; it is set by initInstallPath before any path
     * is built and stays empty until then.
     */
    private static String installPath = "";

    /**
     * main
     * @param args args
     */
    public static void main( String[] args )
    {
        int result = EXIT_FAILED;
        try {
            initInstallPath();
            checkParameter(args);
            if (args[0].equals(CMD_ENC_PASSWORD)) {
                // The password comes from the environment, not from args, so the second argument
                // of enc_pass only satisfies the count check; the value is null when ENV_PWD is
                // unset.
                String password = System.getenv().get("ENV_PWD");
                result =  encPassword(password);
            } else {
                // Only pub_cert reaches this branch, because checkParameter rejects every other
                // command.
                result = publicDeviceCert(args[1], args[2]);
            }
        } catch (Exception ex) {
            logger.error("exec cmd failed: " + ExceptionUtil.getErrorMessage(ex), "");
        }
        System.exit(result);
    }

    private static void initInstallPath() throws IOException{
        try {
            File file = new File("../");
            installPath = file.getCanonicalPath();
        } catch (IOException e) {
            logger.error("initInstallPath failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new IOException("initInstallPath failed");
        }
    }

    /**
     * 校验参数
     * @param args args 参数
     * @throws IOException exception
     */
    private static void checkParameter(String[] args) throws IOException {
        if (args.length == 0) {
            logger.error("parameter error, number of args is zero.", "");
            throw new IOException("checkParameter failed.");
        }

        if (!CMD_ENC_PASSWORD.equals(args[0]) && !CMD_PUB_CERT.equals(args[0])) {
            logger.error("parameter error, a operation type is need.", "");
            throw new IOException("checkParameter failed.");
        }

        // Examples: ["enc_pass", "x"] passes; ["pub_cert", "dev1"] fails because pub_cert needs a
        // device name and a serial number.
        if ((CMD_ENC_PASSWORD.equals(args[0]) && args.length != ARGS_ENC_LEN)
                || (CMD_PUB_CERT.equals(args[0]) && args.length != ARGS_CERT_LEN)) {
            logger.error("parameter error, number of parameter is error.", "");
            throw new IOException("checkParameter failed.");
        }
    }

    private static int encPassword(String password) throws IOException {
        String cipher = WccTool.getInstance().encrypt(password);
        // print adds no newline, so a caller capturing stdout gets only the cipher text.
        System.out.print(cipher);
        return EXIT_SUCCESS;
    }

    private static int publicDeviceCert(String deviceName, String serialNumber) throws IOException {
        String opensslPath = installPath + "/ha/module/hacom/tools/openssl";
        String reqPath = installPath + "/tmp/" + deviceName + ".req";
        String certPath = installPath + "/tmp/" + deviceName + ".cert";
        String caPath = installPath + "/LegoRuntime/certs/cacert/cacert.pem";
        String keyPath = installPath + "/LegoRuntime/certs/cacert/cakey.pem";
        String openSSLFilePath = installPath + "/LegoRuntime/certs/cacert/openssl.cnf";
        String keyFilePath = installPath + "/LegoRuntime/certs/cacert/cacert.key";
        // && stops at the first missing file, so only that file is logged.
        boolean checkResult = checkFileExist(opensslPath) && checkFileExist(reqPath)
                && checkFileExist(caPath) && checkFileExist(keyPath) && checkFileExist(openSSLFilePath)
                && checkFileExist(keyFilePath);
        if (!checkResult) {
            return EXIT_FAILED;
        }

        // Only the first line of the key file is read and used as the cipher text.
        String readResult = readFileContent(keyFilePath);
        if (readResult == null) {
            logger.error("readFileContent failed.", "");
            return EXIT_FAILED;
        }

        String keyPassword = WccTool.getInstance().decrypt(readResult);
        // A null or empty result stops the command before openssl runs.
        if (keyPassword == null || keyPassword.isEmpty()) {
            logger.error("decrypt failed.", "");
            return EXIT_FAILED;
        }

        StringBuffer cmd = new StringBuffer();
        cmd.append(opensslPath);
        cmd.append(" x509 -req -in ");
        cmd.append(reqPath);
        // The certificate is signed with SHA-256 and is valid for 3650 days.
        cmd.append(" -sha256 -days 3650 -CA ");
        cmd.append(caPath);
        cmd.append(" -CAkey ");
        cmd.append(keyPath);
        // "-passin stdin" pairs with execWithInput, which writes the password to the child's
        // stdin, so it never appears on the command line.
        cmd.append(" -passin stdin");
        cmd.append(" -set_serial ");
        cmd.append(serialNumber);
        cmd.append(" -extensions usr_cert -extfile ");
        cmd.append(openSSLFilePath);
        cmd.append(" -out ");
        cmd.append(certPath);
        return execWithInput(cmd.toString(), keyPassword);
    }

    private static int execWithInput(String cmd, String input) throws IOException {
        // The command is split on single spaces, so no path and no serial number may contain a
        // space.
        ProcessBuilder builder = new ProcessBuilder(cmd.split(" "));
        builder.redirectOutput(ProcessBuilder.Redirect.INHERIT);
        builder.redirectError(ProcessBuilder.Redirect.INHERIT);
        Process process = builder.start();
        // try-with-resources closes stdin after the password and newline are written, which ends
        // the child's input; its stdout and stderr go to this process's own streams.
        try (OutputStream out = process.getOutputStream()) {
            out.write((input + "\n").getBytes(StandardCharsets.UTF_8));
        }
        try {
            // Blocks until openssl exits and returns its exit status, which main passes to
            // System.exit.
            return process.waitFor();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before reporting the interruption as an IOException.
            Thread.currentThread().interrupt();
            throw new IOException("exec interrupted");
        }
    }

    private static boolean checkFileExist(String path) {
        try {
            File file = new File(path);
            if (file.exists()) {
                return true;
            } else {
                logger.error("file " + path + " not exist.", "");
                return false;
            }
        } catch (Exception e) {
            logger.error("checkFileExist failed," + ExceptionUtil.getErrorMessage(e), "");
        }

        return false;
    }

    private static String readFileContent(String filePath) {
        String result = null;
        InputStreamReader read = null;
        BufferedReader bufferedReader = null;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                read = new InputStreamReader(new FileInputStream(file));
                bufferedReader = new BufferedReader(read);
                // readLine returns null for an empty file, and publicDeviceCert treats that as a
                // read failure.
                result = bufferedReader.readLine();
                read.close();
                bufferedReader.close();
            } else {
                logger.error("file " + filePath + " not exist.", "");
                return null;
            }

        } catch (Exception e) {
            logger.error("readFileContent failed," + ExceptionUtil.getErrorMessage(e), "");
            return null;
        } finally {
            if (null != read) {
                try {
                    read.close();
                } catch (IOException e) {
                    logger.error("close reader failed,"
                            + ExceptionUtil.getErrorMessage(e), "");
                }
            }
            if (null != bufferedReader) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    logger.error("close reader failed,"
                            + ExceptionUtil.getErrorMessage(e), "");
                }
            }
        }
        return result;
    }
}
