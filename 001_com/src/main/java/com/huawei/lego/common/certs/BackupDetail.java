package com.huawei.lego.common.certs;

import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class BackupDetail {
    private static Log logger = LogFactory.getInstance(BackupDetail.class);

    private Long timestamp;

    private List<String> fileset;

    private Map<String, String> configs;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public List<String> getFileset() {
        return fileset;
    }

    public void setFileset(List<String> fileset) {
        this.fileset = fileset;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public void setConfigs(Map<String, String> configs) {
        this.configs = configs;
    }

    public static String getBackupFileName(String file, long timestamp) {
        return file + ".bak." + timestamp;
    }

    /**
     * Candidates are siblings whose names start with "<name>.bak.". The text after the last
     * ".bak." must be all digits and fit in a long. Example: config.xml.bak.100,
     * config.xml.bak.250 and config.xml.bak.old give 250, so config.xml.bak.250 is returned. If
     * there are no candidates, or none are valid, the exception built by SystemExitUtil.failed is
     * thrown.
     */
    public static String getLastBackupFile(String file) {
        Path path = Paths.get(file);
        Path base = path.getParent();
        String name = path.getFileName().toString();
        File[] backups = base.toFile().listFiles(e -> e.getName().startsWith(name + ".bak."));
        if (backups == null || backups.length == 0) {
            throw SystemExitUtil.failed("no backup file for " + name);
        }
        // Sorting in reverse puts the largest, newest timestamp at index 0.
        List<Long> timestamps = Stream.of(backups).map(backup -> backup.toString().split("\\.bak\\."))
                .map(e -> e[e.length - 1])
                .filter(Pattern.compile("^\\d+$").asPredicate()).map(BackupDetail::parseTimestamp)
                .filter(Objects::nonNull)
                .sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        if (timestamps.isEmpty()) {
            throw SystemExitUtil.failed("no valid backup file for " + name);
        }
        return file + ".bak." + timestamps.get(0);
    }

    /**
     * A digit-only string can still overflow a long. Such values are logged and mapped to null,
     * which the caller filters out.
     */
    private static Long parseTimestamp(String s){
        try {
            return Long.valueOf(s);
        } catch (NumberFormatException e){
            logger.error("invalid timestamp number: " + s);
            return null;
        }
    }

    public static BackupDetail loadBackupDetail(String path) {
        String backup = getLastBackupFile(path);
        BackupDetail detail = (BackupDetail) JSONObject.toBean(FileUtil.readAll(backup), BackupDetail.class);
        // Example: x.bak.250 holding timestamp 250 is returned, while one holding 249 or no
        // timestamp gives null.
        return (detail.timestamp != null && backup.endsWith("." + detail.timestamp)) ? detail : null;
    }
}
