/*
 * Replaces the web server's certificate using the shared JKS replacement flow, and also keeps the
 * separate trust keystore bcm.keystore in step with it. The backup step adds the trust keystore to
 * the same backups map and timestamp as the parent's files. After the parent archives the new
 * certificate, the CA certificates from the new keystore's chains are written into the trust
 * keystore as "<component>-active-ca-N" entries. Before that, the previous active entries become
 * backup entries and older backups are dropped. The new keystore is read from the context map
 * under "keyStore" after the parent's archive step. Restart deletes the trust keystore's
 * timestamped backup, then shuts the web server down.
 */
package com.huawei.lego.common.certs.replace;

import com.huawei.lego.common.certs.BackupDetail;
import com.huawei.lego.common.certs.CertificateUtil;
import com.huawei.lego.common.certs.Component;
import com.huawei.lego.common.util.SystemExitUtil;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

public class WebServerCertificateReplaceCommand extends JKSCertificateReplaceCommand {

    /**
     * Path relative to the component home; restart uses the same relative path to rebuild the
     * timestamped backup name.
     */
    private static final String BCM_KEYSTORE = "Runtime/LegoRuntime/certs/bcm.keystore";

    /**
     * Passed to loadKeyStore with the property key "keyStore"; the key of the returned entry is
     * reused as the password when saving.
     */
    private static final String LEGO_CONFIG = "Runtime/LegoRuntime/conf/lego.properties";

    /**
     * Private, so instances come only from main.
     */
    private WebServerCertificateReplaceCommand() {
        super(Component.webServer());
    }

    public static void main(String[] args) {
        new WebServerCertificateReplaceCommand().execute(args);
    }

    @Override
    protected void backupOldCertificates(long timestamp, Map<String, String> backups) {
        // Runs the parent backups first, then records the trust keystore under the same timestamp
        // so restart can find its backup copy.
        super.backupOldCertificates(timestamp, backups);

        Path path = Paths.get(getComponent().getHome(), BCM_KEYSTORE);
        backup(backups, path.toString(), timestamp, "backup file: " + path.getFileName());
    }

    @Override
    protected void archiveNewCertificate(Map<String, Object> context, List<String> certFiles) {
        super.archiveNewCertificate(context, certFiles);

        try {
            addCaInKeyStoreToTrust(((KeyStore) context.get("keyStore")));
        } catch (IOException | GeneralSecurityException e) {
            // Any IO or keystore error, including the bare exception thrown when no CA was added,
            // ends the command as a failure.
            throw SystemExitUtil.failed("add CA to trust key store for " + getComponent().getName() + " failed", e);
        }
    }

    /**
     * Loads the trust store, merges the CAs in memory and saves it back to the same file with the
     * same password. If nothing was added, it throws before saving, so the in-memory removals and
     * renames never reach the file.
     */
    private void addCaInKeyStoreToTrust(KeyStore keyStore) throws GeneralSecurityException, IOException {
        String home = getComponent().getHome();
        Map.Entry<String, KeyStore> trusted = CertificateUtil.loadKeyStore(home, BCM_KEYSTORE, LEGO_CONFIG, "keyStore", "JKS");
        String password = trusted.getKey();
        KeyStore trustStore = trusted.getValue();
        if (addCaInKeyStoreToTrust(keyStore, trustStore)) {
            CertificateUtil.saveKeyStore(trustStore, Paths.get(home, BCM_KEYSTORE).toFile(), password);
        } else {
            throw new GeneralSecurityException();
        }
    }

    /**
     * The order matters: old backups are removed, then active entries are renamed to backup, then
     * new active entries are added, so only one backup generation is kept. For example, with
     * component "webServer" and a chain [leaf, intermediate, root], n=3: i=1 stores the
     * intermediate as webServer-active-ca-2 and i=2 stores the root as webServer-active-ca-1. The
     * leaf at index 0 is skipped.
     */
    private boolean addCaInKeyStoreToTrust(KeyStore keyStore, KeyStore trusted) throws KeyStoreException {
        String component = getComponent().getName();
        boolean changed = false;
        CertificateUtil.removeMatchedCertificate(trusted, String.format("^%s-backup-.*$", component));

        CertificateUtil.renameMatchedCertificate(trusted, String.format("^(%s)-active-(.*)$", component), "$1-backup-$2");

        Enumeration<String> aliases = keyStore.aliases();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            Certificate[] chain = keyStore.getCertificateChain(alias);
            // getCertificateChain gives null for entries that hold no key, such as trusted
            // certificates, so those aliases add nothing.
            if (null == chain) {
                continue;
            }
            int n = chain.length;
            for (int i = 1; i < n; i++) {
                X509Certificate x509Certificate = (X509Certificate) chain[i];
                // When several key aliases have chains, a later chain's certificate at the same
                // depth overwrites the earlier entry with that alias.
                trusted.setCertificateEntry(component + "-active-ca-" + (n - i), x509Certificate);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    protected List<String> getConfigFields() {
        return Arrays.asList("keystoreType", "keystoreFile", "keystorePass", "keyPass", "SSLCertificateFile:keystoreFile");
    }

    @Override
    protected void restart(long timestamp) {
        // This is the copy made in backupOldCertificates. If delete returns false, including when
        // the file is already gone, the command fails before any shutdown.
        Path trusts = Paths.get(getComponent().getHome(), BackupDetail.getBackupFileName(BCM_KEYSTORE, timestamp));
        if (!trusts.toFile().delete()) {
            throw SystemExitUtil.failed("clean old trust key store for " + getComponent().getName() + " failed");
        }

        shutdown("webServer", false);
    }
}
