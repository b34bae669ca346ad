/*
 * Drives a certificate replacement for one component as a fixed sequence. Subclasses parse the
 * arguments into an options map and new certificate files, validate them and build a config
 * editor. This class backs up the current configuration and certificates, moves the new files into
 * place, rewrites the configuration, prunes older backups, restarts the component and reports the
 * timestamp. A shutdown hook holding the shared backups map stays registered until the sequence
 * completes, so an exit on failure hands every recorded backup to rollback. The static verify
 * helpers check that an X.509 chain links and is within its validity period, and main applies them
 * to files named on the command line.
 */
package com.huawei.lego.common.certs.replace;

import com.huawei.lego.common.certs.BackupDetail;
import com.huawei.lego.common.certs.Component;
import com.huawei.lego.common.certs.ComponentCommand;
import com.huawei.lego.common.certs.mapping.CertFileNameMapping;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.TextEditor;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class CertificateReplaceCommand extends ComponentCommand {
    private static Log logger = LogFactory.getInstance(CertificateReplaceCommand.class);

    public CertificateReplaceCommand(Component component) {
        super(component);
    }

    /**
     * Any failure after initialize, also one that exits inside through SystemExitUtil.failed,
     * triggers a rollback of every path recorded in backups when the process exits with failure.
     */
    public void execute(String... args) {
        // initialize runs before the hook exists, so a failure while parsing arguments or
        // prompting has nothing to roll back.
        Map.Entry<Map<String, Object>, List<String>> context = initialize(args);

        // Filled by the private execute as backups are made; keys are backup file paths, and this
        // same map instance is the one captured by the hook below.
        Map<String, String> backups = new HashMap<>();
        Thread restore = new Thread(() -> rollback(backups));
        Runtime.getRuntime().addShutdownHook(restore);
        try {
            execute(context, backups);
        } catch (Exception e) {
            logger.error("replace certificate faile. Starting rollback temp files");
            throw SystemExitUtil.failed("Failed to change the certificate.", e);
        }
        // Reached only when no exception escaped, so a successful run keeps its new files and no
        // rollback happens at exit.
        Runtime.getRuntime().removeShutdownHook(restore);
    }

    protected abstract Map.Entry<Map<String, Object>, List<String>> initialize(String[] args);

    private void execute(Map.Entry<Map<String, Object>, List<String>> context, Map<String, String> backups) {
        // The locale affects only the calendar's fields; the Date from getTime is the current
        // instant, used both for the validity check and as the backup timestamp.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date date = calendar.getTime();

        //检查新证书有效期
        checkNewCertificate(context.getKey(), context.getValue(), date);
        //备份旧证书配置与文件
        long timestamp = date.getTime();
        Component component = getComponent();
        // NodeAgent backups use timestamp 0, so their names carry a fixed suffix and cleanup later
        // keeps files by recorded path instead of by timestamp.
        if ("NodeAgent".equals(component.getName())) {
            timestamp = 0L;
        }
        List<String> fileset = getComponentCertFileList();
        //备份配置
        BackupDetail detail = new BackupDetail();
        detail.setTimestamp(timestamp);
        detail.setFileset(fileset);
        String configuration = component.getConfiguration();
        // The editor receives only the String-valued options; other values, such as a loaded key
        // store, become null through filter.
        TextEditor editor = createConfigEditor(filter(context.getKey(), String.class), context.getValue());
        String config = FileUtil.readAll(configuration);
        if (config == null) {
            throw SystemExitUtil.failed("Failed to load certificate config for " + getComponent().getName());
        }
        // Collects the current values of the keys the editor will change, keyed by getPatternKey;
        // they go into the backup detail and later to updateConfig.
        Map<String, String> data = editor.takeOne(config, this::getPatternKey);
        detail.setConfigs(data);
        String configBackup = BackupDetail.getBackupFileName(configuration, timestamp);
        // The config backup path is recorded before it is written, so a failure while writing
        // still leaves it in the map handed to rollback.
        backups.put(configBackup, null);
        backupConfig(detail, configBackup);
        //备份原证书文件
        backupOldCertificates(timestamp, backups);

        //生成新的证书档存档区
        archiveNewCertificate(context.getKey(), context.getValue());

        //移动新的证书文件到原路径
        moveCertFiles(context.getValue(), backups);

        //修改原证书配置文件
        String updated = editor.edit(config);
        // The config is edited from the text read before any file was moved, and data still holds
        // the old values for subclasses that keep them.
        updateConfig(timestamp, updated, data);

        //清理旧的备份文件
        List<String> needResrvedFiles = backups.keySet().stream().filter(
            backupFile -> backupFile.contains(".bak.")).collect(Collectors.toList());
        // Only backup paths from this run that contain .bak. are passed on; with timestamp 0 these
        // are the files cleanup must not delete.
        cleanOldBackupFiles(component, timestamp, needResrvedFiles);


        //重启组件
        restart(timestamp);

        //显示处理结果
        feedback(new JSONObject()
                .set("timestamp", timestamp)
                .toString());
    }

    /**
     * Returns the certificate files relative to the base location, e.g. base /opt/app and file
     * /opt/app/conf/a.jks give conf/a.jks; a leading ./ is stripped if present.
     */
    private List<String> getComponentCertFileList() {
        Component component = getComponent();
        Path baseLocation = Paths.get(component.getBaseLocation());
        return component.getCertFileList()
                .stream()
                .map(file -> baseLocation.relativize(Paths.get(file)))
                .map(Path::toString)
                .map(file -> file.replaceAll("^\\.[\\/]", ""))
                .collect(Collectors.toList());
    }

    /**
     * Prunes backups in three places: the certificate directory, the directory holding the
     * configuration file, and next to the certificate archive file.
     */
    private void cleanOldBackupFiles(Component component, long timestamp, List<String> needResrvedFiles) {
        cleanOldBackupFiles(component.getCertLocation(), timestamp, needResrvedFiles);
        cleanOldBackupFiles(Paths.get(component.getConfiguration()).getParent().toString(), timestamp, needResrvedFiles);
        cleanOldBackupFiles(Paths.get(getCertificateArchivePath()).toString(), timestamp, needResrvedFiles);
    }

    protected abstract void checkNewCertificate(Map<String, Object> context, List<String> certFiles, Date date);

    /**
     * Takes the key of a config line as the first run of letters, digits, _ or - directly followed
     * by =, e.g. keystorePass=abc gives keystorePass; null if there is none.
     */
    private String getPatternKey(String pattern) {
        Matcher matcher = Pattern.compile("\\b[a-zA-Z0-9_-]+(?==)").matcher(pattern);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return null;
        }
    }

    private void cleanOldBackupFiles(String path, long timestamp, List<String> needResrvedFiles) {
        File item = Paths.get(path).toFile();
        File[] files;
        if (item.isDirectory()) {
            files = item.listFiles(
                candidate -> CertificateReplaceCommand.isOldBackupFile(candidate, timestamp, needResrvedFiles));
        } else {
            files = item.getParentFile().listFiles(
                candidate -> candidate.getName().startsWith(item.getName() + ".bak.")
                    && CertificateReplaceCommand.isOldBackupFile(candidate, timestamp, needResrvedFiles));
        }
        // listFiles gives null when the directory can't be read or isn't a directory, which ends
        // cleanup for this path without an exception.
        if (files == null) {
            logger.error("clean backup cert file and config failed");
            return;
        }

        for (File file : files) {
            // A failed delete is only logged and does not stop the run.
            boolean done = file.delete();
            logger.info(String.format("clean backup file %s %s.", file.getName(), done ? "success" : "failed"));
        }
    }

    /**
     * Decides whether a file is a stale backup. With timestamp 0 it is any .bak. file whose
     * canonical path is not among this run's backups; otherwise it is any .bak. file not ending in
     * .bak.<timestamp>, e.g. with timestamp 123, a.jks.bak.99 is stale and a.jks.bak.123 is kept.
     */
    private static boolean isOldBackupFile(File file, long timestamp, List<String> needResrvedFiles) {
        if (0L == timestamp) {
            try {
                return file.getName().contains(".bak.")
                    && !needResrvedFiles.contains(file.getCanonicalPath());
            } catch (IOException e) {
                logger.error("Get File error.");
                // If the canonical path can't be resolved, the file counts as stale and is
                // deleted.
                return true;
            }
        } else {
            return file.getName().contains(".bak.") && !file.getName().endsWith(".bak." + timestamp);
        }
    }



    /**
     * Keeps every key; values of another type become null instead of being dropped.
     */
    private <T> Map<String, T> filter(Map<String, Object> data, Class<T> type) {
        Map<String, T> result = new HashMap<>();
        data.forEach((key, value) -> result.put(key, type.isInstance(value) ? (T) value : null));
        return result;
    }

    /**
     * Each new file is moved to the path the component's mapping gives for it, with backups passed
     * along to move.
     */
    private void moveCertFiles(List<String> files, Map<String, String> backups) {
        CertFileNameMapping mapper = getComponent().getCertFileNameMapping();
        for (String file : files) {
            move(file, mapper.mapping(file), "coping cert file", backups);
        }
    }

    protected void backupConfig(BackupDetail detail, String dest) {
        JSONObject json = JSONObject.fromObject(detail);
        FileUtil.writeFile(dest, json.toString());
    }

    protected void updateConfig(long timestamp, String config, Map<String, String> backup) {
        FileUtil.writeFile(getComponent().getConfiguration(), config);
    }

    protected abstract TextEditor createConfigEditor(Map<String, String> context, List<String> certFiles);

    /**
     * Moves every current certificate file and the archive file to their backup names for this
     * timestamp, freeing the original paths for the new files.
     */
    protected void backupOldCertificates(long timestamp, Map<String, String> backups) {
        List<String> files = Stream.of(getComponent().getCertFileList(),
                Collections.singletonList(getCertificateArchivePath())).flatMap(
            Collection::stream).collect(Collectors.toList());
        for (String file : files) {
            move(file, BackupDetail.getBackupFileName(file, timestamp), "back up certificate file", backups);
        }
    }

    protected abstract void archiveNewCertificate(Map<String, Object> context, List<String> certFiles);

    protected boolean confirm() {
        String msg = String.format(
                "You are going to change the certificate file of %s. After certificate file replaced, component %s will be shutdown. Are you sure you want to perform the operation? (y/n):",
                getComponent().getName(),
                getComponent().getName());
        return confirm(msg);
    }

    protected void success() {
        SystemExitUtil.exitOK();
    }

    /**
     * Checks certificate files given as arguments, ordered from end certificate to root, against
     * the current time; any load or verify failure ends through SystemExitUtil.failed.
     */
    public static void main(String... args) {

        CertificateFactory cf;
        try {
            cf = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            throw SystemExitUtil.failed("obtain x.509 certificate factory failed", e);
        }

        Certificate[] certificates = Arrays.stream(args).map(arg -> loadCertificate(cf, arg)).toArray(Certificate[]::new);
        Date date = new Date();
        String error = verify(certificates, date);
        if (error != null) {
            throw SystemExitUtil.failed(error);
        }
    }

    /**
     * Each failure type gets its own message, naming only the file name and not the full path.
     */
    private static Certificate loadCertificate(CertificateFactory cf, String path) {
        File file = new File(path);
        try {
            try (InputStream stream = new FileInputStream(file)) {
                return cf.generateCertificate(stream);
            }
        } catch (FileNotFoundException e) {
            throw SystemExitUtil.failed("file is not found. filename: " + file.getName(), e);
        } catch (IOException e) {
            throw SystemExitUtil.failed("fail to load file. filename: " + file.getName(), e);
        } catch (CertificateException e) {
            throw SystemExitUtil.failed("file format is incorrect. filename: " + file.getName(), e);
        }
    }

    /**
     * Returns null when the chain is accepted, otherwise the first error; validity is checked only
     * after the chain passes, so a null or empty array stops at the chain message.
     */
    static String verify(Certificate[] certificates, Date date) {
        return Optional.ofNullable(verifyChain(certificates)).orElseGet(
            () -> checkValidity(certificates, date));
    }

    /**
     * Certificate i must name certificate i+1 as its issuer and carry a signature that verifies
     * with that issuer's public key. A self-signed last certificate must verify with its own key,
     * while a last certificate that isn't self-signed is accepted with only a log line.
     */
    static String verifyChain(Certificate[] certificates) {
        if (certificates == null || certificates.length == 0) {
            return "not provide certificate chain";
        }

        int n = certificates.length;
        for (int i = 0; i < n - 1; ++i) {
            X509Certificate subject = (X509Certificate) certificates[i];
            X509Certificate issuer = (X509Certificate) certificates[i + 1];
            if (!subject.getIssuerX500Principal().equals(issuer.getSubjectX500Principal())) {
                return "Certificates do not chain";
            }

            try {
                subject.verify(issuer.getPublicKey());
            } catch (GeneralSecurityException e) {
                logger.error("verify certificate chain failed", e);
                return "verify certificate chain failed";
            }
        }

        X509Certificate last = (X509Certificate) certificates[n - 1];
        if (last.getIssuerX500Principal().equals(last.getSubjectX500Principal())) {
            try {
                last.verify(last.getPublicKey());
            } catch (GeneralSecurityException e) {
                return "verify root ca failed";
            }
        } else {
            logger.info("root ca is not self-signed certificate");
        }

        return null;
    }

    private static String checkValidity(Certificate[] certificates, Date date) {
        int n = certificates.length;
        for (int i = 0; i < n; ++i) {
            // Only index 0, the end certificate, is checked leniently; every issuer after it is
            // strict.
            String error = checkValidity(certificates[i], date, i >= 1);
            if (error != null) {
                return error;
            }
        }
        return null;
    }

    /**
     * A certificate expired at date fails, and one already started passes. If it has not yet
     * started, a lenient check waits out a gap of up to five minutes: notBefore 2 minutes ahead
     * gives diff 120000 ms, within 300000, so the thread sleeps 120 s and passes. A strict check
     * fails instead.
     */
    private static String checkValidity(Certificate cert, Date date, boolean strict) {
        if (!(cert instanceof X509Certificate)) {
            return "certificate format is not X.509";
        }

        X509Certificate certificate = (X509Certificate) cert;
        Date notAfter = certificate.getNotAfter();
        if(notAfter.before(date)) {
            return "certificate is expired.";
        }

        Date notBefore = certificate.getNotBefore();
        if (!notBefore.after(date)) {
            logger.info("certificate is valid in [" + notBefore + " - " + notAfter + "]");
            return null;
        }

        long diff = notBefore.getTime() - date.getTime();
        if (!strict && diff <= TimeUnit.MINUTES.toMillis(5)) {
            logger.info("certificate is valid in [" + notBefore + " - " + notAfter + "], waiting for certificate to valid. wait time: " + diff + " millis.");
            CommonUtil.sleep(diff);
            return null;
        }

        return "certificate is not yet valid.";
    }
}
