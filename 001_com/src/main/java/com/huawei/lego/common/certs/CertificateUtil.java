package com.huawei.lego.common.certs;

import com.huawei.ism.drm.wcc.util.WccHelper;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.PropertyUtil;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * certificate util class
 */
public class CertificateUtil {
    private static Log logger = LogFactory.getInstance(CertificateUtil.class);

    private String keystoreFile;
    private String keystorePass;

    private KeyStore ks;

    public CertificateUtil(String keyStoreFile, String pwd, String keyStoreType) {
        this.keystoreFile = keyStoreFile;
        this.keystorePass = pwd;

        initCertificate(keyStoreFile, pwd, keyStoreType);
    }

    private void setKs(KeyStore ks) {
        this.ks = ks;
    }

    /**
     * init certificate
     *
     * @param keyStoreFile the keystore file
     * @param pwd the password
     * @param keyStoreType the keyStoreType
     */
    private void initCertificate(String keyStoreFile, String pwd, String keyStoreType) {
        FileInputStream in = null;
        try {
            File file = new File(keyStoreFile);
            // A missing file is reported as its own error before the load, but the PatchException
            // thrown here is caught just below and rethrown as "initCertificate failed".
            if (!file.exists()) {
                logger.error("the keystore file is not found.", "");
                throw new PatchException("");
            }

            in = new FileInputStream(keyStoreFile);
            KeyStore ks = KeyStore.getInstance(keyStoreType);
            // Any load failure, such as a wrong password or the wrong type, ends construction with
            // a PatchException, so ks is never left null on an object that was returned.
            ks.load(in, pwd.toCharArray());
            setKs(ks);
        } catch (Exception e) {
            logger.error("initCertificate failed: " + ExceptionUtil.getErrorMessage(e), "0x000252000FB5000D");
            throw new PatchException("initCertificate failed");
        } finally {

            // Closing in the finally block also covers the case where the stream was never opened,
            // because closeStream ignores null.
            closeStream(in);
        }
    }

    /**
     * Import certificates to keystore
     *
     * @param alais alias
     * @param certFile cert file
     */
    public void importCertToKeystore(String alais, String certFile) {
        logger.info("start import cert to keystore, alias=" + alais, "");

        FileInputStream inputFile = null;
        FileOutputStream fos = null;
        try {

            File cert = new File(certFile);
            if (!cert.exists()) {
                logger.error("importCertToKeystore failed, cert file not found.", "");
                throw new PatchException("");
            }

            inputFile = new FileInputStream(certFile);
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            List<X509Certificate> certList = (List<X509Certificate>) factory.generateCertificates(inputFile);

            for (int i = 0; i < certList.size(); i++) {
                logger.info("start import cert, owner: " + certList.get(i).getSubjectDN(), "");
                // Entries are named by the alias plus the index of the certificate in the file,
                // for example alias "ca" with a three-certificate file gives "ca0", "ca1" and
                // "ca2".
                String entryName = alais + i;
                // Any existing entry under the same name is cleared first, so a reimport replaces
                // the old certificate. Deleting a name that is not present is not treated as an
                // error here.
                deleteCertificate(entryName);
                ks.setCertificateEntry(entryName, certList.get(i));
            }

            // The keystore is written back to the file it was loaded from, using the password it
            // was opened with. This happens only after every certificate in the file has been
            // added to the in-memory store.
            fos = new FileOutputStream(this.keystoreFile);
            ks.store(fos, this.keystorePass.toCharArray());
            logger.info("import cert tok keystore successfully.", "");
        } catch (Exception e) {
            logger.error("Failed to import cert to keystore, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("");
        } finally {
            FileUtil.close(fos, "");
            FileUtil.close(inputFile, "");
        }
    }

    /**
     * getCertsIssuer
     *
     * @param aliasName the aliasName
     * @return String
     */
    public String getCertsIssuer(String aliasName) {
        // An empty string is returned when the alias is missing or its certificate is not X.509,
        // since the resulting exception is only logged.
        String issuer = "";
        try {
            Certificate ca = ks.getCertificate(aliasName);
            // use X509 specification
            X509Certificate t = (X509Certificate) ca;
            // get issuer
            issuer = t.getIssuerDN().toString();
        } catch (Exception e) {
            logger.error("get certs issuer failed: " + ExceptionUtil.getErrorMessage(e));
        }
        return issuer;
    }

    /**
     * isAliasExists
     *
     * @param alias the alias
     * @return boolean
     */
    public boolean isAliasExists(String alias) {
        boolean isExists = true;
        try {
            if (!ks.containsAlias(alias)) {
                isExists = false;
            }
        } catch (Exception e) {
            logger.error("query defaults certs failed: " + ExceptionUtil.getErrorMessage(e), "");
            // A keystore error is reported as "not present" rather than being passed on to the
            // caller.
            isExists = false;
        }

        return isExists;
    }

    /**
     * delete certificate
     *
     * @param alias the alias
     */
    public void deleteCertificate(String alias) {
        try {
            // A failure is only logged, so callers carry on as if the entry were gone.
            ks.deleteEntry(alias);
        } catch (KeyStoreException e) {
            logger.error("delete alias failed." + e, "0x000252000FB5000D");
        }
    }

    /**
     * export cert to key store
     *
     * @param exceptAlias the except Alias
     * @param destKeyStore the keystore
     * @param destType the dest Type
     * @param destPwd the dest Password
     */
    public void exportCertToKeyStore(List<String> exceptAlias, String destKeyStore, String destType, String destPwd) {
        // destKeyStore itself is not checked here; a bad path surfaces as a load failure inside
        // the try block below.
        if ((null == exceptAlias) || VerifyUtil.isEmpty(destType) || VerifyUtil.isEmpty(destPwd)) {
            logger.error("exportCertToKeyStore failed, param error.", "");
            throw new PatchException("exportCertToKeyStore failed.");
        }

        try {
            KeyStore destKeystore = loadKeyStore(destKeyStore, destType, destPwd);

            String aliaName;
            Certificate cert;
            Enumeration<String> enumers = ks.aliases();

            boolean isUpdate = false;
            while (enumers.hasMoreElements()) {
                aliaName = enumers.nextElement();
                // Every alias not in exceptAlias is copied, and an alias already present in the
                // destination is overwritten.
                if (!exceptAlias.contains(aliaName)) {
                    isUpdate = true;
                    logger.info("export cert for alias=" + aliaName, "");
                    cert = ks.getCertificate(aliaName);
                    destKeystore.setCertificateEntry(aliaName, cert);
                }
            }

            // The destination file is rewritten only if at least one entry was copied. An empty
            // source, or one whose aliases are all excepted, leaves the file untouched.
            if (isUpdate) {
                saveKeyStore(destKeystore, destKeyStore, destPwd);
            }

        } catch (Exception e) {
            logger.error("exportCertToKeyStore failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("exportCertToKeyStore failed.");
        }

    }

    /**
     * <p>load a key store from file</p>
     *
     * @param path the key store path
     * @param type the key store type
     * @param password the password
     * @return KeyStore
     * @throws IOException if load key store from file failed
     * @throws GeneralSecurityException if there is error algorithm when load key store from file
     */
    public static KeyStore loadKeyStore(String path, String type, String password)
            throws IOException, GeneralSecurityException {
        return loadKeyStore(new File(path), type, password);
    }

    /**
     * <p>load a key store from file</p>
     *
     * @param path the key store path
     * @param type the key store type
     * @param password the password
     * @return KeyStore
     * @throws IOException if load key store from file failed
     * @throws GeneralSecurityException if there is error algorithm when load key store from file
     */
    public static KeyStore loadKeyStore(File path, String type, String password)
            throws IOException, GeneralSecurityException {
        // The stream is closed by try-with-resources, whether the load succeeds or fails.
        try (FileInputStream in = new FileInputStream(path)) {
            KeyStore keyStore = KeyStore.getInstance(type);
            keyStore.load(in, password.toCharArray());
            return keyStore;
        }
    }

    /**
     * <p>get matched certificate alias list</p>
     *
     * @param keyStore the key store
     * @param rule the regular expression match rule
     * @return List<String>
     * @throws KeyStoreException if get certificate alias failed
     */
    public static List<String> getMatchedCertificateAliases(KeyStore keyStore, String rule)
            throws KeyStoreException {
        // Matching is case-insensitive and uses find semantics, so the rule matches anywhere in
        // the alias unless it is anchored with ^ and $.
        return getMatchedCertificateAliases(keyStore,
                Pattern.compile(rule, Pattern.CASE_INSENSITIVE).asPredicate());
    }

    /**
     * <p>get matched certificate alias list</p>
     *
     * @param keyStore the key store
     * @param predicate the match predicate
     * @return List<String>
     * @throws KeyStoreException if get certificate alias failed
     */
    private static List<String> getMatchedCertificateAliases(KeyStore keyStore, Predicate<String> predicate)
            throws KeyStoreException {
        Enumeration<String> aliases = keyStore.aliases();
        List<String> items = new ArrayList<>();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            if (predicate.test(alias)) {
                items.add(alias);
            }
        }
        return items;
    }

    /**
     * <p>remove matched certificate</p>
     *
     * @param keyStore the key store
     * @param rule the regular expression match rule
     * @throws KeyStoreException if delete certificate from key store failed
     */
    public static void removeMatchedCertificate(KeyStore keyStore, String rule)
            throws KeyStoreException {
        // Deletion stops at the first failing entry, and entries already deleted before it stay
        // deleted.
        List<String> items = getMatchedCertificateAliases(keyStore, rule);
        for (String item : items) {
            keyStore.deleteEntry(item);
            logger.info("remove certificate. alias: " + item);
        }
    }

    /**
     * <p>rename matched certificate</p>
     *
     * @param keyStore the key store
     * @param rule the regular expression match rule
     * @param replacement the replacement
     * @throws KeyStoreException if get certificate alias failed
     */
    public static void renameMatchedCertificate(KeyStore keyStore, String rule, String replacement)
            throws KeyStoreException {
        Pattern pattern = Pattern.compile(rule, Pattern.CASE_INSENSITIVE);
        List<String> items = getMatchedCertificateAliases(keyStore, pattern.asPredicate());
        for (String item : items) {
            Certificate certificate = keyStore.getCertificate(item);
            // Every match in the alias is replaced, not only the first, and the replacement may
            // use group references such as $1, for example rule "^old_(.*)" with replacement
            // "new_$1" turns "old_ca" into "new_ca".
            StringBuffer buffer = new StringBuffer();
            Matcher matcher = pattern.matcher(item);
            while (matcher.find()) {
                matcher.appendReplacement(buffer, replacement);
            }
            matcher.appendTail(buffer);
            String name = buffer.toString();
            // An alias the rule matches but the replacement leaves unchanged is skipped, because
            // deleting it and then setting it again under the same name would add nothing.
            // Key entries are also skipped, since only their certificate could be carried over.
            if (!name.equals(item) && !keyStore.isKeyEntry(item)) {
                // The old entry is removed before the new one is added, so if the new name already
                // exists as an alias, that entry is overwritten by this certificate.
                keyStore.deleteEntry(item);
                keyStore.setCertificateEntry(name, certificate);
                logger.info("rename certificate alias " + item + " to " + name);
            }
        }
    }

    /**
     * <p>load key store from file</p>
     *
     * @param home the home directory
     * @param file the path of key store relative to home
     * @param conf the path of configuration file relative to home
     * @param key the field used to get password from config file
     * @param type the key type
     * @return key store password and Keyset entry
     * @throws IOException if can't found the config file or load key store failed
     * @throws GeneralSecurityException if can't find the algorithm when load key store failed
     */
    public static Map.Entry<String, KeyStore> loadKeyStore(String home, String file, String conf,
            String key, String type) throws IOException, GeneralSecurityException {
        String password = getPasswordFromConfig(Paths.get(home, conf).toString(), key);
        // The entry pairs the decrypted password with the keystore, so a caller can later store
        // the keystore again with the same password.
        return new AbstractMap.SimpleEntry<>(password, loadKeyStore(Paths.get(home, file).toFile(), type, password));
    }

    /**
     * <p>get and decrypt password from configuration file</p>
     *
     * @param path the configuration file path
     * @param key the field
     * @return string
     * @throws IOException if can't found the configuration file
     */
    public static String getPasswordFromConfig(String path, String key)
            throws IOException {
        PropertyUtil config = new PropertyUtil(path);
        // The configured value is stored encrypted and is decrypted through WccHelper before use.
        return WccHelper.getInstance().decrypt(config.getValue(key));
    }

    /**
     * <p>save key store</p>
     *
     * @param keyStore the key store
     * @param path the key store path
     * @param password the password
     * @throws IOException if save key store to file failed
     * @throws GeneralSecurityException if there is error algorithm when save key store to file
     */
    public static void saveKeyStore(KeyStore keyStore, String path, String password)
            throws IOException, GeneralSecurityException {
        saveKeyStore(keyStore, new File(path), password);
    }

    /**
     * <p>save key store</p>
     *
     * @param keyStore the key store
     * @param path the key store path
     * @param password the password
     * @throws IOException if save key store to file failed
     * @throws GeneralSecurityException if there is error algorithm when save key store to file
     */
    public static void saveKeyStore(KeyStore keyStore, File path, String password)
            throws IOException, GeneralSecurityException {
        // An existing file is truncated before the store is written.
        try (OutputStream out = new FileOutputStream(path)) {
            keyStore.store(out, password.toCharArray());
        }
    }

    /**
     * export certs to file
     *
     * @param path the dest dir
     * @param fileName the filename (if empty use default filename)
     */
    public void exportCertsToFile(String path, String fileName) {
        if (VerifyUtil.isEmpty(path)) {
            throw new PatchException("exportCertsToFile failed. the dest path is empty.");
        }

        File destPath = new File(path);
        if (destPath.exists()) {
            if (!destPath.isDirectory()) {
                throw new PatchException("exportCertsToFile failed. the dest path is not a directory\u3002");
            }
        } else {
            // The result of mkdirs is only logged; if creation fails, the first write attempt
            // below throws instead.
            logger.info("exportCertsToFile, create output path result=" + destPath.mkdirs(), "");
        }

        try {
            String aliasName;
            Enumeration<String> aliasList = ks.aliases();
            boolean append = false;
            while (aliasList.hasMoreElements()) {
                aliasName = aliasList.nextElement();

                FileOutputStream outStream = null;
                try {
                    logger.info("start export cert which alias name is " + aliasName, "");

                    // When fileName is given, every alias writes to the same file: the first one
                    // truncates it and the later ones append to it. When it is empty, each alias
                    // gets its own file named "<alias>.cer".
                    String tmpName = VerifyUtil.isEmpty(fileName) ? aliasName + ".cer" : fileName;
                    outStream = new FileOutputStream(destPath.getCanonicalPath() + File.separator + tmpName, append);
                    append = !VerifyUtil.isEmpty(fileName);

                    Certificate[] certList = ks.getCertificateChain(aliasName);
                    // Trusted-certificate entries have no chain, so their single certificate is
                    // written instead.
                    if (VerifyUtil.isEmpty(certList)) {
                        certList = new Certificate[] {ks.getCertificate(aliasName)};
                    }

                    for (Certificate cert : certList) {
                        // Certificates are written as raw DER bytes placed one after another, with
                        // no PEM armour.
                        outStream.write(cert.getEncoded());
                        outStream.flush();
                    }

                } finally {
                    FileUtil.close(outStream, "");
                }
            }
        } catch (Exception e) {
            logger.error("Failed to export certs to file. errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("Failed to export certs to file.");
        }

    }

    /**
     * get the issuer DN of a cert file
     *
     * @param cerFile the cert file
     * @return String
     */
    public static String getIssuerDN(String cerFile) {
        FileInputStream input = null;
        String dn = "";
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            input = new FileInputStream(cerFile);
            // Only the first certificate in the file is read. On any failure an empty string is
            // returned.
            X509Certificate tmp = (X509Certificate) cf.generateCertificate(input);

            dn = tmp.getIssuerDN().toString();
        } catch (Exception e) {
            logger.error("check tomcat certs file failed: " + ExceptionUtil.getErrorMessage(e), "");
        } finally {
            closeStream(input);
        }

        return dn;
    }

    private static void closeStream(Closeable be) {
        if (null != be) {
            try {
                be.close();
            } catch (IOException e) {
                logger.error("close stream failed.", e, "0x000252000FB50012");
            }
        }
    }

    /**
     * getInstallPath
     *
     * @return String
     */
    public static String getInstallPath() {
        try {
            return InitInstalledXmlTool.getInstalledSystem().getInstallpath();
        } catch (Exception e) {
            // A failure here ends the process through SystemExitUtil rather than returning to the
            // caller.
            throw SystemExitUtil.failed("obtain install path failed", e);
        }
    }
}
