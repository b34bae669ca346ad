/*
 * Base class for component certificate commands. It finds a component's certificate archive under
 * the install path, stops a module through its shell script, and records file copies so that a
 * failed change can be undone. backup, copy and move write each target path into a map owned by
 * the caller: a null value means a plain copy, and a non-null value is the source path that the
 * target replaced. rollback walks that map, copies moved files back, and deletes each target
 * unless restoring it failed. feedback and confirm behave differently when the console is
 * redirected.
 */
package com.huawei.lego.common.certs;

import com.huawei.lego.common.util.ConsoleUtil;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.Map;

public abstract class ComponentCommand {
    private static final Log logger = LogFactory.getInstance(ComponentCommand.class);

    private Component component;

    public ComponentCommand(Component component) {
        this.component = component;
    }

    /**
     * Obtain Certificate archive.
     *
     * @return Certificate archive.
     */
    protected String getCertificateArchivePath() {
        // For a component named X this resolves to <install
        // path>/Runtime/LegoRuntime/certs/components/X.cert.
        return Paths.get(CertificateUtil.getInstallPath(), "Runtime/LegoRuntime/certs/components", component.getName() + ".cert")
                .toString();
    }

    /**
     * Restart component service.
     *
     * @param timeout timeout value of waiting for completion.
     */
    protected abstract void restart(long timeout);

    /**
     * In async mode the stop runs through sh -c after a 5-second sleep, and the method returns at
     * once without waiting for it or checking its exit code. In sync mode it waits for the script
     * to exit and logs success or failure from the exit code; an IOException is logged and not
     * thrown.
     */
    protected void shutdown(final String module, boolean async) {
        String root = Paths.get(CertificateUtil.getInstallPath(), "Runtime/ha/module/harm/plugin/script",
                module + ".sh").toString();

        final ProcessBuilder builder = new ProcessBuilder();
        if (async) {
            builder.command("sh", "-c", String.format("sleep 5 && %s stop", root));
            builder.inheritIO();
        } else {
            builder.command(root, "stop");
        }
        // Stderr is merged into stdout so that draining a single stream covers both.
        builder.redirectErrorStream(true);

        try {
            Process process = builder.start();
            if (async) {
                return;
            }
            InputStream inputStream = process.getInputStream();
            // Output is read and discarded while the child runs so that a full pipe cannot stall
            // the script; when nothing is available the thread yields and polls again.
            while (process.isAlive()) {
                int available = inputStream.available();
                if (available > 0) {
                    inputStream.read(new byte[available]);
                } else {
                    Thread.yield();
                }
            }
            if (process.exitValue() != 0) {
                logger.error(String.format("shutdown %s module failed.", module));
            } else {
                logger.info(String.format("shutdown %s module success.", module));
            }
        } catch (IOException e) {
            logger.error(String.format("shutdown %s module failed.", module));
        }
    }

    /**
     * Each key is a target file written earlier, and its value is the original location or null. A
     * non-null value is restored by copying the target back over it. The target is then deleted in
     * either case.
     */
    protected void rollback(Map<String, String> recordings) {
        for (Map.Entry<String, String> entry : recordings.entrySet()) {
            String backup = entry.getKey();
            String source = entry.getValue();
            if (null != source) {
                try {
                    FileUtil.copyFile(backup, source);
                } catch (IOException e) {
                    logger.error("rollback failed. file: " + new File(backup).getName(), e);
                    // If the restore copy fails, the target is kept, because it is then the only
                    // copy of the data.
                    continue;
                }
            }
            boolean succeed = new File(backup).delete();
            if (!succeed) {
                logger.error("delete backup file failed. file: " + new File(backup).getName());
            }
        }
    }

    /**
     * The backup name is derived from the file and the timestamp, and the backup is recorded as a
     * plain copy (null value), so rollback only deletes it.
     */
    public static void backup(Map<String, String> backups, String file, long timestamp, String message) {
        copy(file, BackupDetail.getBackupFileName(file, timestamp), message, backups);
    }

    /**
     * backups may be null here. On failure the error is logged with the source file name and
     * rethrown as LegoCheckedException, so callers stop at the first failed copy.
     */
    public static void copy(final String source, final String target, final String message,
            final Map<String, String> backups) {
        try {
            FileUtil.copyFile(source, target);
            if (null != backups) {
                backups.put(target, null);
            }
        } catch (IOException e) {
            String error = message + " failed. file: " + Paths.get(source).getFileName();
            logger.error(error, e);
            throw new LegoCheckedException(error);
        }
    }

    /**
     * The entry is upgraded from null to the source path only when deleting the source succeeds,
     * so rollback copies the file back only if it was truly moved. backups must not be null once
     * the delete succeeds.
     */
    public static void move(final String source, final String target, final String message,
            final Map<String, String> backups) {
        copy(source, target, message, backups);
        boolean deleted = new File(source).delete();
        if (deleted) {
            backups.put(target, source);
        }
    }

    protected void feedback(String data) {
        // Output tagged #FEEDBACK# is printed only when the console is redirected; interactive
        // runs print nothing.
        if (ConsoleUtil.redirected()) {
            SystemPrint.systemPrintStr("#FEEDBACK# " + data);
        }
    }

    protected static boolean confirm(String message) {
        // A redirected console cannot answer, so the operation is treated as confirmed. Otherwise,
        // only "y" or "Y" counts as yes.
        if (ConsoleUtil.redirected()) {
            return true;
        }
        String answer = ConsoleUtil.readLine(message);
        return "y".equalsIgnoreCase(answer);
    }

    public Component getComponent() {
        return component;
    }
}
