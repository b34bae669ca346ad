package com.huawei;

import com.huawei.kmc.common.AppException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * UpdateKmcSignFile
 */
public class FileSignHandler {
    /**
     * Bundled classpath resource that lists the paths to sign, one per line; it is also loaded as
     * the ProperUtil configuration.
     */
    private static final String SIGNFILE = "signFile";

    /**
     * Whether every file signed by the constructor verifies against its new signature.
     */
    boolean verified = true;

    /**
     * The construction method. Initializes kmc and signs the files listed in the signFile resource
     *
     * @param kmcConfPath kmc config path
     * @param installPath prefix for relative file paths
     */
    public FileSignHandler(String kmcConfPath, String installPath) {
        InputStream is = null;
        try {
            ClassLoader clazzLoader = ProperUtil.class.getClassLoader();
            if (null != clazzLoader) {
                is = clazzLoader.getResourceAsStream(SIGNFILE);
            }

            if (null != is) {
                // Uses the platform default charset; the reader is never closed.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                ProperUtil properUtil = new ProperUtil();
                properUtil.getEncryptedProperties(SIGNFILE);

                // load kmc
                KmcUtil.initKmc(kmcConfPath, properUtil);
                String text;

                while ((text = reader.readLine()) != null) {
                    if (FileUtil.isEmpty(text)) {
                        continue;
                    }
                    // Absolute paths are signed as they are; relative ones get installPath
                    // prepended directly, so installPath needs a trailing separator.
                    if (text.startsWith(File.separator)) {
                        signFile(text);
                    } else {
                        signFile(installPath + text);
                    }
                }
            } else {
                System.out.println("get resource failed.");
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * used to sign the file with kmc
     *
     * @param file file path
     **/
    private void signFile(String file) {
        InputStream input = null;
        try {
            input = new FileInputStream(file);
            // available() is taken as the file length, and the single read is assumed to fill the
            // buffer. The bytes are decoded with the default charset, whereas signVerify uses
            // UTF-8.
            byte[] bytes = new byte[input.available()];
            input.read(bytes);
            String str = new String(bytes);
            String hash = KmcUtil.sign(str);
            FileSigner signTool = new FileSigner();
            signTool.writeHashToSign(file, hash);
            verified &= signVerify(file, file + ".sign");
        } catch (FileNotFoundException e) {
            verified = false;
            System.out.println("sigen file [" + file + "] failed, can't find the file.");
        } catch (Exception e) {
            verified = false;
            System.out.println("sign file [" + file + "] failed, errMsg: " + e);
        } finally {
            closeInputStream(input);
        }

    }

    /**
     * check the sign file
     *
     * @param file original text file
     * @param signFile signature text file
     * @return true if the signature matches, otherwise false
     */
    public boolean signVerify(String file, String signFile) {
        // Any read or verification error is printed and counted as a mismatch, returning false.
        try {
            String plain = new String(Files.readAllBytes(Paths.get(file)),
                    StandardCharsets.UTF_8);
            String hashCode = new String(Files.readAllBytes(Paths.get(signFile)),
                    StandardCharsets.UTF_8);
            return KmcUtil.signVerify(plain, hashCode);
        } catch (AppException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static void closeInputStream(InputStream input) {
        if (null != input) {
            try {
                input.close();
            } catch (IOException e) {
                System.out.println("close BufferedReader failed.");
            }
        }
    }
}
