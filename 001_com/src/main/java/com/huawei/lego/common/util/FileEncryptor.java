/*
 * Picks between an AES scheme and an SM scheme for encrypting and decrypting files. Encryption
 * reads cipher.type from lego.properties under the nearest ancestor directory named Runtime of
 * this class's code location. The value generalCipher selects AES, and any other value selects SM.
 * generalCipher is also used when the key is absent or no Runtime directory is found. Decryption
 * ignores that setting and decides by whether the salt file exists, then reads fixed-length salt
 * and IV bytes from disk.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.common.cipher.sm.SMFileEncryptor;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Optional;
import java.util.Properties;

public class FileEncryptor {
    private static final Log LOGGER = LogFactory.getInstance(FileEncryptor.class);

    /**
     * Number of bytes read from the salt file; IV_LEN is the number read from the IV file.
     */
    private static final int SALT_LEN = 128;

    private static final int IV_LEN = 16;

    private static final String GENERAL_CIPHER = "generalCipher";

    private static final String LEGO_CONFIG_PATH = "/LegoRuntime/conf/lego.properties";


    /**
     * 根据密码学规则对文件进行加密
     *
     * @param pwd        要加密的密码
     * @param sourceFile 源文件，将源文件加密为目标文件
     * @param saltPath   salt文件路径（当是国密的时候此参数无用）
     * @param ivPath     iv文件路径
     * @param targetPath 目标文件路径
     */
    public static void encryptFileAccordingCipher(String pwd, File sourceFile, String ivPath, String saltPath, String targetPath) {
        // A Runtime directory without the config file throws PatchException, while no Runtime
        // directory at all falls back to AES.
        String currentCipher = getCurrentCipher();
        if (GENERAL_CIPHER.equals(currentCipher)) {
            // 国密标识为generalCipher的为通用版本，使用非国密加密方案进行加密
            AESEncryptor.encryptFile(ivPath, saltPath, sourceFile, targetPath, pwd);
        } else {
            // 如果为其他的，则使用国密加密方案进行加密
            SMFileEncryptor.encryptFile(ivPath, sourceFile, targetPath, pwd);
        }
    }

    private static String getCurrentCipher() {
        Optional<String> runtimePath = getRuntimePath();
        if (runtimePath.isPresent()) {
            // LEGO_CONFIG_PATH starts with "/", so a runtime path of /a/Runtime gives
            // /a/Runtime/LegoRuntime/conf/lego.properties.
            File file = new File(runtimePath.get() + LEGO_CONFIG_PATH);
            if (!file.exists()) {
                LOGGER.error(String.format(Locale.ENGLISH, "get properties failed. file %s not exist.%n", runtimePath.get() + LEGO_CONFIG_PATH));
                throw new PatchException("get properties failed.");
            }
            Properties properties = new Properties();
            try (FileInputStream inputStream = new FileInputStream(file)) {
                properties.load(inputStream);
            } catch (IOException e) {
                LOGGER.error("read properties error.");
                throw new PatchException("read properties failed.");
            }

            return properties.getProperty("cipher.type", GENERAL_CIPHER);
        } else {
            return GENERAL_CIPHER;
        }
    }

    private static Optional<String> getRuntimePath() {
        try {
            // The jar or class directory this class was loaded from; a failing URI conversion or
            // absent code source lands in the catch below.
            Path path = Paths.get(FileEncryptor.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            Path home = Paths.get("Runtime");
            // 从当前代码位置向上查找名为Runtime的目录
            while (path != null && !home.equals(path.getFileName())) {
                path = path.getParent();
            }
            if (path == null) {
                LOGGER.error("can't find runtime path.");
                return Optional.empty();
            } else {
                return Optional.of(path.toString());
            }
        } catch (Exception e) {
            LOGGER.error("can't find runtime path.");
            return Optional.empty();
        }
    }

    /**
     * 依据加密算法解密文件
     *
     * @param srcFile  待解密的文件
     * @param destFile 解密后文件的再保存文件
     * @param pwd      解密文件的密码
     * @param saltFile 针对这次解密的salt文件
     * @param ivFile   初始化向量文件
     */
    public static void decryptFileAccordingCipher(String srcFile, String destFile, String pwd, String saltFile, String ivFile) {
        // The existence of the salt file, not cipher.type, selects AES here, so AES-encrypted
        // input needs its salt file present and SM input needs it absent.
        File saltFIle = new File(saltFile);
        if (saltFIle.exists()) {
            AESEncryptor.decryptFile(srcFile, destFile, pwd, getByte(saltFile, SALT_LEN), getByte(ivFile, IV_LEN));
        } else {
            SMFileEncryptor.decryptFile(srcFile, destFile, pwd, getByte(ivFile, IV_LEN));
        }
    }

    private static byte[] getByte(String file, int size) {
        // Reads at most size bytes. Once the buffer is full, read is asked for 0 bytes and returns
        // 0, which ends the loop. A shorter file leaves the tail zero without error, so a 10-byte
        // IV file yields 10 bytes and 6 zeros.
        byte[] bytes = new byte[size];
        int hasReadLen = 0;
        try (FileInputStream inputStream = new FileInputStream(file)) {
            int readLen;
            while ((readLen = inputStream.read(bytes, hasReadLen, size - hasReadLen)) > 0) {
                hasReadLen += readLen;
            }
        } catch (IOException e) {
            LOGGER.error("get Bytes failed for size: " + size + ", error: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("get salt or iv failed.");
        }
        return bytes;
    }

}
