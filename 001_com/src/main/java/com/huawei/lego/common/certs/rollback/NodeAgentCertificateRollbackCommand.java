/*
 * Rolls back the node agent with the shared flow and also blanks its three backup-related config
 * keys. Restart calls shutdown("nodeAgent", true).
 */
package com.huawei.lego.common.certs.rollback;

import com.huawei.lego.common.certs.BackupDetail;
import com.huawei.lego.common.certs.Component;
import com.huawei.lego.core.sdk.util.TextEditor;

public class NodeAgentCertificateRollbackCommand extends CertificateRollbackCommand {

    private NodeAgentCertificateRollbackCommand() {
        super(Component.nodeAgent());
    }

    @Override
    protected void restart(long timestamp) {
        shutdown("nodeAgent", true);
    }

    @Override
    protected TextEditor createConfigRollbackEditor(BackupDetail detail) {
        TextEditor editor = super.createConfigRollbackEditor(detail);
        // Added after the backed-up entries, so these three keys are set to empty strings on every
        // rollback.
        return editor.then("keystoreBakPath", "")
                .then("keystorePass_bak", "")
                .then("keyPass_bak", "");
    }

    public static void main(String... args) {
        new NodeAgentCertificateRollbackCommand().execute();
    }
}
