/*
 * Command-line tool with two jobs. It can compute a keyed hash of files and write each hash to a
 * sibling ".sign" file, or it can export an encrypted password and a key file to a directory. main
 * picks the mode from its arguments: "export" runs export, a single other argument signs that one
 * path, and two arguments read a list file and prefix each of its lines with a base directory.
 * Signing and export both initialise KmcInstance from "Runtime/LegoRuntime/conf/wcc" under the
 * working directory, so the process must start in the directory that holds that tree. Errors are
 * printed to standard output and not propagated.
 */
package com.huawei;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileSigner {
    /**
     * 导出加密文件路径及名称
     */
    private final String exportFile = "SignFile";

    /**
     * 导出加密后的密钥路径及名称
     */
    private final String encryptKeyFile = "SignFile.conf";

    public static void main(String[] args) {
        if (args.length < 1) {
            System.out.println("Param error.");
            return;
        }

        FileSigner signer = new FileSigner();
        // Export mode needs both a directory and a password; with fewer than three arguments it
        // prints usage and exits without touching any file.
        if ("export".equals(args[0])) {
            if (args.length < 3) {
                System.out.println("usage: [export] [exportPath] [password].");
                return;
            }

            signer.export(args[1], args[2]);
            return;
        }

        // One non-export argument is a single file path; with two or more, only the first two are
        // used and any others are ignored.
        if (args.length == 1) {
            String filePath = args[0];
            signer.signFile(filePath);
        } else {
            String baseDir = args[0];
            String filePath = args[1];
            System.out.println("set base directory: " + baseDir);

            System.out.println("read files from " + filePath + "...");
            File file = new File(filePath);

            BufferedReader br = null;
            try {
                br = new BufferedReader(new FileReader(file));
                String line;
                while ((line = br.readLine()) != null) {
                    // The base is joined as a plain string with no separator added, so "/opt/app/"
                    // plus the line "bin/run.sh" gives "/opt/app/bin/run.sh", but "/opt/app" would
                    // give "/opt/appbin/run.sh"; a blank line yields just the base.
                    String path = baseDir + line.trim();
                    System.out.println("sign file: " + path);
                    signer.signFile(path);
                }
            } catch (Exception e) {
                System.out.println("sign file failed, error: " + e);
            } finally {
                closeStream(br);
            }
        }
    }

    /**
     * Accepts null because signFile's finally block calls it even when opening the file failed and
     * input was never assigned; close errors are printed and swallowed.
     */
    private static void closeInputStream(InputStream input) {
        if (null != input) {
            try {
                input.close();
            } catch (IOException e) {
                System.out.println("close BufferedReader failed.");
            }
        }
    }

    private static void closeStream(BufferedReader br) {
        if (null != br) {
            try {
                br.close();
            } catch (IOException e) {
                System.out.println("close BufferedReader failed.");
            }
        }
    }

    /**
     * Initialises KmcInstance on every call, reads the whole file, hashes its bytes with
     * KmcInstance.hmac and passes the string to writeHashToSign, so "a/b.txt" gets its hash in
     * "a/b.txt.sign".
     */
    private void signFile(String file) {
        String currPath = System.getProperty("user.dir");
        System.out.println("currPath =" + currPath);
        // The wcc configuration is found relative to the JVM's working directory, not relative to
        // the file being signed.
        String wccConfFile = currPath + "/Runtime/LegoRuntime/conf/wcc";
        File conf = new File(wccConfFile);

        InputStream input = null;
        try {
            KmcInstance.initComponent(conf.getCanonicalPath(), true);

            System.out.println("start sign file: " + file);
            input = new FileInputStream(file);
            // available() is used as the file size, and a single read() fills the buffer. The hash
            // covers the raw bytes.
            byte[] bytes = new byte[input.available()];

            input.read(bytes);
            String hash = KmcInstance.hmac(bytes);
            writeHashToSign(file, hash);
        } catch (FileNotFoundException e) {
            System.out.println("sigen file [" + file + "] failed, can't find the file.");
        } catch (Exception e) {
            System.out.println("sign file [" + file + "] failed, errMsg: " + e);
        } finally {
            closeInputStream(input);
        }
    }

    /**
     * 将签名内容写入到文件
     *
     * @param file
     * @param msg
     */
    private void writeFile(String file, String msg) throws IOException {
        // Replaces any existing file: it is deleted, recreated empty and written with msg in
        // FileWriter's default charset. If createNewFile returns false, nothing is written and no
        // error is raised; any exception is printed and rethrown as IOException naming the file.
        FileWriter fw = null;
        File ff = new File(file);
        try {
            if (ff.exists()) {
                ff.delete();
            }
            if (ff.createNewFile()) {
                fw = new FileWriter(file);
                fw.write(msg);
                fw.flush();
            }
        } catch (Exception e) {
            System.out.println("write file failed, ErrMsg: " + e);
            throw new IOException("writ file failed, file is: " + file);
        } finally {
            closeWriter(fw);
        }
    }

    /**
     * 写签名值到.sign文件
     *
     * @param sFile 文件路径
     * @param hash  签名值
     * @throws IOException
     */
    public void writeHashToSign(String sFile, String hash) throws IOException {
        // The .sign file is placed in the source file's parent directory; for a bare name with no
        // directory, getParent is null and File(null, name) resolves against the working
        // directory.
        File file = new File(sFile);
        String path = file.getParent();
        File sign = new File(path, file.getName() + ".sign");

        writeFile(sign.getCanonicalPath(), hash);
    }

    /**
     * Accepts null because writeFile's writer stays null when the file could not be created.
     */
    private static void closeWriter(FileWriter fw) {
        if (null != fw) {
            try {
                fw.close();
            } catch (Exception e) {
                System.out.println("close writer failed.");
            }
        }
    }

    /**
     * Relies on the caller having initialised KmcInstance, as export does. Encryption failures are
     * wrapped in IOException, so export reports them as a write failure and stops before exporting
     * the key file.
     */
    private void writePwdToFile(String path, String password) throws IOException {
        String key = null;

        try {
            key = KmcInstance.encrypt(password);
        } catch (Exception e) {
            throw new IOException("encrypt password failed.", e);
        }

        File encryptFile = new File(path, encryptKeyFile);
        String file = encryptFile.getCanonicalPath();

        writeFile(file, key);
    }

    /**
     * 导出签名算法的密码
     *
     * @param exportPath 导出目录
     * @param password   算法密码
     */
    private void export(String exportPath, String password) {
        // Order matters: the component is initialised and the encrypted password is written before
        // the key file is exported. An IOException from either step aborts, but any other
        // exception is only printed and the key-file export is still attempted.
        System.out.println("Export cryptor to file.");
        String currPath = System.getProperty("user.dir");
        String wccConfFile = currPath + "/Runtime/LegoRuntime/conf/wcc";
        File conf = new File(wccConfFile);

        try {
            KmcInstance.initComponent(conf.getCanonicalPath(), true);
            writePwdToFile(exportPath, password);
        } catch (IOException e) {
            System.out.println("Write encryptedPwd to file failed.");
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }

        File export = new File(exportPath, exportFile);
        try {
            String file = export.getCanonicalPath();
            // The password is passed as UTF-8 bytes; failures are printed and not reported to the
            // caller.
            KmcInstance.getInstance().exportMkFile(file, password.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
