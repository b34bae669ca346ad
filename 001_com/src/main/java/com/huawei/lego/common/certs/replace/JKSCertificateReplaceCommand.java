/*
 * Replaces a certificate held in a key store file. initialize loads the store with a password read
 * from the console and asks for confirmation. checkNewCertificate verifies the chain of the first
 * entry not named ca-*, and createConfigEditor maps the encrypted password and the store's
 * relative path onto the config keys a subclass lists. archiveNewCertificate writes that entry's
 * certificate as PEM to the archive path. The loaded KeyStore travels from initialize to the later
 * steps inside the options map under KEY_STORE.
 */
package com.huawei.lego.common.certs.replace;

import com.huawei.ism.drm.arbitration.log.LogManager;
import com.huawei.lego.common.certs.Component;
import com.huawei.lego.common.util.ConsoleUtil;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.core.sdk.file.util.FileUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.TextEditor;
import com.huawei.lego.core.sdk.util.WccEncryptor;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemWriter;

public abstract class JKSCertificateReplaceCommand extends CertificateReplaceCommand {
    /**
     * Keys of the options map built by initialize; the String-valued ones also serve as data names
     * in createConfigEditor.
     */
    protected static final String KEY_STORE = "keyStore";
    protected static final String KEY_STORE_TYPE = "keystoreType";
    protected static final String KEY_STORE_FILE = "keystoreFile";
    protected static final String KEY_STORE_PASS = "keystorePass";
    protected static final String KEY_PASS = "keyPass";

    private static Log logger = LogFactory.getInstance(JKSCertificateReplaceCommand.class);

    public JKSCertificateReplaceCommand(Component component) {
        super(component);
    }

    @Override
    protected Map.Entry<Map<String, Object>, List<String>> initialize(String[] args) {
        // Expects the key store type first and its file path second, e.g. JKS and
        // /opt/app/conf/server.jks.
        String keyStoreType = args[0];
        String keyStorePath = args[1];

        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(keyStoreType);
        } catch (KeyStoreException e) {
            throw SystemExitUtil.failed("get " + keyStoreType + " key store instance failed", e);
        }
        File keyStoreFile = new File(keyStorePath);

        if (!keyStoreFile.exists()) {
            throw SystemExitUtil.failed("key store file is not exists. path: " + keyStorePath);
        }
        // The store is loaded, and so the password is checked, before the user is asked to
        // confirm.
        String pass = readPassword(keyStore, keyStoreFile);

        if (!confirm()) {
            throw SystemExitUtil.failed("user canceled modify keystore.");
        }

        Map<String, Object> options = new HashMap<>();
        options.put(KEY_STORE, keyStore);
        options.put(KEY_STORE_TYPE, keyStoreType);
        // The same encrypted password is stored as both the store password and the key password.
        options.put(KEY_STORE_PASS, pass);
        options.put(KEY_PASS, pass);
        return new AbstractMap.SimpleEntry<>(options, Collections.singletonList(keyStorePath));
    }

    /**
     * Prompts until the file loads with the entered password; when console input is redirected,
     * the first failure ends the run instead of prompting again.
     */
    private String readPassword(KeyStore keyStore, File keyStoreFile) {
        String keyStorePass;
        do {
            keyStorePass = ConsoleUtil.readPassword("Please input secret key: ");
            try (InputStream stream = new FileInputStream(keyStoreFile)) {
                keyStore.load(stream, keyStorePass.toCharArray());
                break;
            } catch (IOException | CertificateException | NoSuchAlgorithmException e) {
                if (ConsoleUtil.redirected()) {
                    throw SystemExitUtil.failed("validate key store file and password failed", e);
                }
                SystemPrint.systemPrintStr("Certificate password error");
            }
        } while (true);

        // Returns the WccEncryptor form of the password, which is the value later placed in the
        // config.
        return WccEncryptor.encrypt(keyStorePass);
    }


    @Override
    protected TextEditor createConfigEditor(Map<String, String> context, List<String> certFiles) {
        // Exactly one key store file is supported.
        if (certFiles.size() != 1) {
            throw SystemExitUtil.failed("number of cert file is not one");
        }

        // Each field holds the config key at [0] and the data key at [1], so
        // keystorePath:keystoreFile fills keystorePath from keystoreFile, while a plain name maps
        // to itself.
        List<String[]> fields = getConfigFields().stream().map(this::normalizeConfigField).collect(
            Collectors.toList());

        Map<String, String> data = new HashMap<>(context);
        Component component = getComponent();
        // The key store's mapped path, relative to the base location, becomes the keystoreFile
        // value, with backslashes doubled by formatPath.
        String keyStoreFile = Paths.get(component.getBaseLocation())
            .relativize(Paths.get(component.getCertFileNameMapping()
                .mapping(certFiles.get(0)))).toString();
        data.put(KEY_STORE_FILE, formatPath(keyStoreFile.replaceAll("^.[\\\\/]", "")));
        for (String[] field : fields) {
            data.put(field[0], data.get(field[1]));
        }
        // Drops every entry that isn't a config key from getConfigFields, so source names such as
        // keystoreFile or keystoreType reach the editor only if listed as targets.
        data.entrySet().removeIf(item -> !containConfigField(fields, item.getKey()));

        TextEditor editor = component.getEditor();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            // Each remaining entry adds one key with its new value to the component's editor.
            editor = editor.then(entry.getKey(), entry.getValue());
        }

        return editor.care("value");
    }

    /**
     * Doubles each backslash, e.g. conf\a.jks becomes conf\\a.jks.
     */
    protected static String formatPath(String path) {
        return path.replaceAll("\\\\", "\\\\\\\\");
    }

    private String[] normalizeConfigField(String name) {
        int index = name.indexOf(':');
        if (index >= 0) {
            return new String[] {name.substring(0, index), name.substring(index + 1)};
        } else {
            return new String[] {name, name};
        }
    }

    private boolean containConfigField(List<String[]> items, String item) {
        for (String[] array : items) {
            if (array[0].equals(item)) {
                return true;
            }
        }
        return false;
    }

    protected abstract List<String> getConfigFields();

    @Override
    protected void checkNewCertificate(Map<String, Object> context, List<String> certFiles, Date date) {
        // With no usable entry or a failed chain lookup the chain is null, and verify then fails
        // with its missing-chain message.
        KeyStore keyStore = (KeyStore) context.get(KEY_STORE);
        Certificate[] chain = getCertificateChain(keyStore);
        String error = verify(chain, date);
        if (error != null) {
            throw SystemExitUtil.failed(error);
        }
    }

    @Override
    protected void archiveNewCertificate(Map<String, Object> context, List<String> certFiles) {
        KeyStore keyStore = (KeyStore) context.get(KEY_STORE);
        Certificate certificate = getCertificate(keyStore);

        StringWriter writer = new StringWriter();
        PemWriter pemWriter = new PemWriter(writer);
        try {
            // The PEM block type is the component's name and the body is the certificate's DER
            // encoding.
            pemWriter.writeObject(new PemObject(getComponent().getName(), certificate.getEncoded()));
        } catch (IOException | CertificateEncodingException e) {
            throw SystemExitUtil.failed("export public certificate failed for " + getComponent().getName(), e);
        } finally {
            try {
                pemWriter.close();
            } catch (Exception e) {
                logger.error("pemWriter close error:", e, "");
            }
        }

        // The writer is read after close, so text buffered by the PemWriter has been flushed into
        // it.
        String archivePath = getCertificateArchivePath();
        boolean done = FileUtil.writeText(new File(archivePath), writer.toString());
        if (!done) {
            throw SystemExitUtil.failed("archive public certificate failed for " + getComponent().getName());
        }
    }

    private Certificate getCertificate(KeyStore keyStore) {
        Map.Entry<String, Certificate> entry = findCertificate(keyStore);
        if (entry != null) {
            return entry.getValue();
        } else {
            throw SystemExitUtil.failed("obtain public certificate failed for " + getComponent().getName());
        }
    }

    /**
     * Walks aliases in the order the store returns them, skips those beginning with ca-, and
     * returns the first one with a certificate; null if there is none or the store fails.
     */
    private Map.Entry<String, Certificate> findCertificate(KeyStore keyStore) {
        try {
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (alias.startsWith("ca-")) {
                    continue;
                }
                Certificate certificate = keyStore.getCertificate(alias);
                if (certificate != null) {
                    return new AbstractMap.SimpleEntry<>(alias, certificate);
                }
            }
            return null;
        } catch (KeyStoreException ignore) {
            LogManager.error("find Certificate error. msg:" + ExceptionUtil.getErrorMessage(ignore));
            return null;
        }
    }

    private Certificate[] getCertificateChain(KeyStore keyStore) {
        Map.Entry<String, Certificate> entry = findCertificate(keyStore);
        if (entry == null) {
            return null;
        }

        Certificate[] chain;
        try {
            chain = keyStore.getCertificateChain(entry.getKey());
        } catch (KeyStoreException e) {
            logger.error("get certificate chain failed", e);
            return null;
        }
        // A null chain becomes an empty array, so verify reports a missing chain.
        if (chain == null) {
            return new Certificate[0];
        }
        return chain;
    }
}
