/*
 * Rolls back the web server certificates with the shared flow, then reverses the trust keystore
 * changes made during replacement. In bcm.keystore, "<name>-active-*" entries are removed and
 * "<name>-backup-*" entries are renamed back to active. Restart only shuts the web server down.
 */
package com.huawei.lego.common.certs.rollback;

import com.huawei.lego.common.certs.BackupDetail;
import com.huawei.lego.common.certs.CertificateUtil;
import com.huawei.lego.common.certs.Component;
import com.huawei.lego.common.util.SystemExitUtil;

import java.io.IOException;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Map;

public class WebServerCertificateRollbackCommand extends CertificateRollbackCommand {

    private WebServerCertificateRollbackCommand() {
        super(Component.webServer());
    }

    @Override
    protected void rollbackCerts(BackupDetail detail, Map<String, String> recordings) {
        super.rollbackCerts(detail, recordings);

        Component component = getComponent();
        try {
            String path = Paths.get(component.getHome(), "Runtime/LegoRuntime/certs/bcm.keystore").toString();
            String password = CertificateUtil.getPasswordFromConfig(Paths.get(component.getHome(), "Runtime/LegoRuntime/conf/lego.properties").toString(), "keyStore");
            // The keystore is snapshotted into recordings before it is edited, so a later failure
            // can restore it.
            copy(path, path + ROLLBACK_BACKUP_SUFFIX,"backup bcm.keystore", recordings);

            KeyStore backup = CertificateUtil.loadKeyStore(path, "JKS", password);
            // Removing the active entries first keeps the renamed backups from landing on aliases
            // that are still in use.
            CertificateUtil.removeMatchedCertificate(backup, String.format("^(%s)-active-(.*)$", getComponent().getName()));
            CertificateUtil.renameMatchedCertificate(backup, String.format("^(%s)-backup-(.*)$", getComponent().getName()), "$1-active-$2");
            CertificateUtil.saveKeyStore(backup, path, password);
        } catch (IOException | GeneralSecurityException e) {
            // A load or save failure ends the command; since the keystore is saved last, the file
            // is unchanged if loading or editing fails.
            throw SystemExitUtil.failed("rollback to trust key store for " + getComponent().getName() + " failed", e);
        }
    }

    @Override
    protected void restart(long timestamp) {
        shutdown("webServer", false);
    }

    public static void main(String... args) {
        new WebServerCertificateRollbackCommand().execute();
    }

}
