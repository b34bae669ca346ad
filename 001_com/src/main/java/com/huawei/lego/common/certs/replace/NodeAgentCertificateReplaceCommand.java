/*
 * Entry point for replacing the NodeAgent key store certificate. The base sequence runs with
 * timestamp 0, and the config's keystorePath takes the new relative store path. Before the config
 * is written, the old passwords and the backup path for the old keystorePath are stored under _bak
 * keys. Restarting shuts nodeAgent down.
 */
package com.huawei.lego.common.certs.replace;

import com.huawei.lego.common.certs.BackupDetail;
import com.huawei.lego.common.certs.Component;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class NodeAgentCertificateReplaceCommand extends JKSCertificateReplaceCommand {
    private NodeAgentCertificateReplaceCommand() {
        super(Component.nodeAgent());
    }

    @Override
    protected List<String> getConfigFields() {
        return Arrays.asList(KEY_STORE_PASS, KEY_PASS, "keystorePath:" + KEY_STORE_FILE);
    }

    @Override
    protected void updateConfig(long timestamp, String config, Map<String, String> backup) {
        String path = formatPath(backup.get("keystorePath"));
        String updated = getComponent().getEditor()
                .then("keystorePass_bak", backup.get(KEY_STORE_PASS))
                .then("keyPass_bak", backup.get(KEY_PASS))
                .then("keystoreBakPath", BackupDetail.getBackupFileName(path, timestamp))
                .edit(config);
        super.updateConfig(timestamp, updated, backup);
    }

    @Override
    protected void restart(long timestamp) {
        shutdown("nodeAgent", true);
    }

    public static void main(String[] args) {
        new NodeAgentCertificateReplaceCommand().execute(args);
    }
}
