/*
 * Restores a component's certificates and configuration from the backup left by an earlier
 * replacement, then restarts the component. execute checks that the configuration exists, loads
 * the BackupDetail and asks the user to confirm. It then copies the current files to
 * ".bak.rollback" snapshots, moves the timestamped backups back into place and rewrites config
 * entries through a chained TextEditor. Every copy and move is recorded in one shared map, so a
 * failure can be undone with rollback(recordings). Subclasses supply restart and may extend
 * rollbackCerts and createConfigRollbackEditor.
 */
package com.huawei.lego.common.certs.rollback;

import com.huawei.lego.common.certs.BackupDetail;
import com.huawei.lego.common.certs.Component;
import com.huawei.lego.common.certs.ComponentCommand;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.core.sdk.util.TextEditor;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class CertificateRollbackCommand extends ComponentCommand {

    private static Log logger = LogFactory.getInstance(CertificateRollbackCommand.class);

    /**
     * Suffix for the snapshots taken just before a rollback; subclasses reuse it for extra files.
     */
    protected static String ROLLBACK_BACKUP_SUFFIX = ".bak.rollback";

    public CertificateRollbackCommand(Component component) {
        super(component);
    }

    public void execute() {
        Component component = getComponent();
        String config = component.getConfiguration();
        if (!new File(config).exists()) {
            throw SystemExitUtil.failed(String.format("config file of component %s is missing", getComponent().getName()));
        }

        // A null detail means there is no usable backup, and the command stops before any file is
        // touched.
        BackupDetail detail = BackupDetail.loadBackupDetail(config);
        if (detail == null) {
            throw SystemExitUtil.failed("not found valid backup files for component " + getComponent().getName());
        }

        String msg = String.format("You are going to rollback the certfile of %s. After certificate rollback, the component '%s' will be restart. Are you sure you really want to perform the operation? (y/n):", component.getName(), component.getName());
        // Declining here also stops the command before any file changes.
        if (!confirm(msg)) {
            throw SystemExitUtil.failed("user canceled rollback operation.");
        }

        Map<String, String> recordings = new HashMap<>();
        // The snapshot is taken first, so the recordings already hold the current state if
        // restoring certificates or configuration fails.
        try {
            backupFiles(recordings);

            rollbackCerts(detail, recordings);
            rollbackConfig(detail, recordings);
        } catch (Exception e) {
            // After undoing the recorded changes, the failure is raised, so neither cleanup nor
            // restart runs.
            rollback(recordings);
            throw SystemExitUtil.failed("rollback failed for component " + getComponent().getName(), e);
        }

        // Only paths whose recorded value is null are deleted, and only after every step has
        // succeeded.
        cleanFiles(recordings.entrySet().stream().filter(e -> e.getValue() == null).map(Map.Entry::getKey).collect(Collectors.toList()));
        cleanFile(BackupDetail.getBackupFileName(component.getConfiguration(), detail.getTimestamp()));
        restart(detail.getTimestamp());
    }

    /**
     * Snapshots the archive path first, then each certificate file, then the configuration file.
     * Each goes to its own path plus the suffix, for example "/x/server.jks" becomes
     * "/x/server.jks.bak.rollback".
     */
    private void backupFiles(Map<String, String> recordings) {
        Component component = getComponent();
        List<String> items = Stream.of(Collections.singletonList(getCertificateArchivePath()), component.getCertFileList()).flatMap(Collection::stream).collect(Collectors.toList());

        for (String item : items) {
            String file = item + ROLLBACK_BACKUP_SUFFIX;
            copy(item, file, "backup current config files", recordings);
        }

        copy(component.getConfiguration(), component.getConfiguration() + ROLLBACK_BACKUP_SUFFIX, "backup current config files", recordings);
    }

    /**
     * Moves the archive's timestamped backup back first, then each fileset entry resolved against
     * the base location. For example, base "/opt/c" and item "certs/a.pem" give target
     * "/opt/c/certs/a.pem", with its source taken from getBackupFileName(target, timestamp).
     */
    protected void rollbackCerts(BackupDetail detail, Map<String, String> recordings) {
        long timestamp = detail.getTimestamp();
        String archive = getCertificateArchivePath();
        String backup = BackupDetail.getBackupFileName(archive, timestamp);
        move(backup, archive, "rollback archive cert file: " + backup, recordings);

        String baseLocation = getComponent().getBaseLocation();
        for (String item : detail.getFileset()) {
            String target = Paths.get(baseLocation, item).toString();
            String source = BackupDetail.getBackupFileName(target, timestamp);
            move(source, target, "rollback cert file: " + item, recordings);
        }
    }

    private void rollbackConfig(BackupDetail detail, Map<String, String> recordings) {
        TextEditor editor = createConfigRollbackEditor(detail);

        String configuration = getComponent().getConfiguration();
        boolean done = editor.edit(new File(configuration));
        // A false result from edit is treated as failure, so a config that cannot be rewritten is
        // never left reported as done.
        if (!done) {
            throw SystemExitUtil.failed("Fail to rollback for component " + getComponent().getName());
        }
    }

    private void cleanFiles(Collection<String> items) {
        for (String item : items) {
            cleanFile(item);
        }
    }

    /**
     * A missing file is ignored, and a failed delete is only logged, so cleanup never aborts the
     * command.
     */
    private void cleanFile(String item) {
        File file = new File(item);
        if (file.exists()) {
            String action = "clean up file " + file.getName();
            String result = file.delete() ? "success" : "failed";
            logger.info(action + " " + result);
        }
    }

    protected TextEditor createConfigRollbackEditor(BackupDetail detail) {
        TextEditor editor = getComponent().getEditor();
        for (Map.Entry<String, String> item : detail.getConfigs().entrySet()) {
            // then returns the editor to continue the chain, so it is reassigned; one rule is
            // added per backed-up config entry.
            editor = editor.then(item.getKey(), item.getValue());
        }
        return editor;
    }
}
