package com.huawei.ism.drm.wcc.util;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Singleton wrapper over KmcInstance for encryption, decryption, HMAC checks and key file export,
 * configured once from the working directory.
 */
public class WccHelper {

    private static final String DOMAIN = "WCC_CRYPT_DEFAULT_DOMAIN";

    private static WccHelper instance = null;

    private WccHelper() {
        // do nothing
    }

    /**
     * Returns the singleton, creating and configuring it on first use
     * 
     * @return instance of WccHelper object
     */
    public static WccHelper getInstance() throws IOException {
        // Creation and configuration run under one lock, so concurrent first callers build only
        // one instance.
        synchronized (DOMAIN) {
            if (null == instance) {
                instance = new WccHelper();
                try {
                    instance.setWccConfig();
                } catch (Exception e) {
                    // Clearing the field means the next call retries configuration instead of
                    // returning an unconfigured instance.
                    instance = null;
                    // just throw an exception
                    throw new IOException("setWccConfig exception", e);
                }
            }

            return instance;
        }
    }

    /**
     * Export a wcc.conf file
     *
     * @param outputPath path to export
     * @param pwd        root key password
     * @throws IOException if a key file cannot be exported
     */
    public void exportWccConfig(String outputPath, String pwd) throws IOException {
        // The soft key file is exported before the hardware one, whose path is made by renaming,
        // e.g. /x/wcc.conf becomes /x/wcc-hw.conf. The hardware instance is in use, and its file
        // exported, only when KmcInstance.getInstance() returns it (SM mode).
        try {
            // Export a wcc.conf file.
            KmcInstance.getSoftInstance().exportMkFile(outputPath, pwd.getBytes(StandardCharsets.UTF_8));
            
            if (KmcInstance.getInstance() == KmcInstance.getHwInstance()) {
                // Export the wcc-hw.conf file.
                String hwPath = outputPath.replace("wcc.conf","wcc-hw.conf");
                KmcInstance.getHwInstance().exportMkFile(hwPath, pwd.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new IOException("exportWccConfig exception", e);
        }
    }

    /**
     * Check the data integrity of a file
     *
     * @param filePath path of a file
     * @param key      expected hash code of the file content
     * @return result of checking whether the file is complete
     * @throws IOException an I/O exception
     */
    public boolean checkFileComplete(String filePath, String key) throws IOException {
        boolean isOk = false;

        File checkFile = new File(filePath);

        FileInputStream is = null;
        try {
            is = new FileInputStream(checkFile.getCanonicalPath());
            byte[] bytes = new byte[is.available()];
            is.read(bytes);
            String result = new String(bytes);

            // The file text is decoded with the platform default charset before being checked
            // against key.
            isOk = KmcInstance.hmacVerify(result, key);
        } catch (IOException e) {
            throw e;
        } finally {
            closeStream(is);
        }
        return isOk;
    }
    
    private void setWccConfig() throws IOException {
        // The working directory, e.g. /opt/Tomcat6/bin, decides where the wcc configuration
        // directory is.
        String currPath = new File("").getCanonicalPath();
        
        if (null == currPath || currPath.isEmpty()) {
            return;
        }

        String legoRuntime = "LegoRuntime" + File.separator + "conf" + File.separator + "wcc";
        String wccPath = currPath + File.separator + "conf" + File.separator + "wcc";

        // The default is <working dir>/conf/wcc unless a known layout is recognised.
        wccPath = getWccConfPath(currPath, legoRuntime, wccPath);
        
        try {
            // A failed initialisation is passed up, so getInstance does not hand out the
            // instance.
            KmcInstance.initComponent(wccPath, false);
        } catch (Exception e) {
            throw new IOException("initComponent exception", e);
        }
        
    }
    
    /**
     * Later checks override earlier ones. For example, /opt/Tomcat6/bin and /opt/Tomcat6 both give
     * /opt/LegoRuntime/conf/wcc, and /opt/Runtime/bin gives /opt/Runtime/LegoRuntime/conf/wcc.
     */
    private String getWccConfPath(String currPath, String legoRuntime, String wccPath) {
        if (currPath.contains("Tomcat6") && currPath.endsWith("bin")) {
            wccPath = currPath.substring(0, currPath.length() - "Tomcat6/bin".length()) + legoRuntime;
        }
        
        if (currPath.endsWith("Tomcat6")) {
            wccPath = currPath.substring(0, currPath.length() - "Tomcat6".length()) + legoRuntime;
        }
        
        Path path = Paths.get(currPath);
        // Path.endsWith compares whole name elements, so /opt/XRuntime/bin does not match.
        if (path.endsWith("Runtime/bin")) {
            wccPath = currPath.substring(0, currPath.length() - "bin".length()) + legoRuntime;
        }
        return wccPath;
    }
    
    private void closeStream(FileInputStream is) {
        if (null != is) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Decrypt the given string
     * @param ciphertext string needs to be decrypted
     * @return decrypted result
     */
    public String decrypt(String ciphertext) {
        // Null or empty input is returned unchanged. A decryption failure returns null rather than
        // throwing.
        if (null == ciphertext || ciphertext.isEmpty()) {
            return ciphertext;
        }

        String deCryptStr = null;

        try {
            deCryptStr = KmcInstance.decrypt(ciphertext);
        } catch (Exception e) {
            // just print a message
            e.printStackTrace();
        }

        return deCryptStr;
    }
    
    /**
     * encrypt the given string
     * @param src string needs to be encrypted
     * @return encrypted result
     */
    public String encrypt(String src) {
        // Null or empty input is returned unchanged. An encryption failure returns null rather
        // than throwing.
        if (null == src || src.isEmpty()) {
            return src;
        }

        String enCryptStr = null;

        try {
            enCryptStr = KmcInstance.encrypt(src);
        } catch (Exception e) {
            // just print a message
            e.printStackTrace();
        }

        return enCryptStr;
    }
}
