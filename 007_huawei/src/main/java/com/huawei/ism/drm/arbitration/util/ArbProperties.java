package com.huawei.ism.drm.arbitration.util;

import com.huawei.ism.drm.arbitration.log.LogManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Settings of the arbitration feature (arb.ips, arb.username, arb.privatepwd, ...), read once from
 * &lt;Runtime&gt;/LegoRuntime/conf/arb.properties.
 */
public final class ArbProperties {
    private static final String RUNTIME = "Runtime";

    /**
     * Guarded by the synchronized getInstance. It is never reloaded, so changes to the file take
     * effect only after a restart.
     */
    private static ArbProperties instance;

    private final Properties properties = new Properties();

    /**
     * A missing or unreadable file is only logged; the instance then holds no settings and every
     * lookup returns its default.
     */
    private ArbProperties() {
        File file = new File(getRuntimePath() + File.separator + "LegoRuntime" + File.separator + "conf"
            + File.separator + "arb.properties");
        if (!file.isFile()) {
            LogManager.warn("arb.properties not found.");
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            LogManager.error("load arb.properties failed, cause by " + LogManager.getErrorMessage(e));
        }
    }

    /**
     * The settings, loaded on the first call.
     *
     * @return ArbProperties
     */
    public static synchronized ArbProperties getInstance() {
        if (instance == null) {
            instance = new ArbProperties();
        }
        return instance;
    }

    /**
     * The Runtime directory that holds this code (searched upwards from the code's location); the
     * working directory when the code is not under one.
     *
     * @return Runtime directory path
     */
    public static String getRuntimePath() {
        try {
            // The location of the jar or class directory; toURI decodes escaped characters such as
            // spaces.
            Path path = Paths.get(ArbProperties.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            // Climbs until a directory named exactly Runtime. For example,
            // /opt/Runtime/LegoRuntime/lib/a.jar gives /opt/Runtime.
            while (path != null && !Paths.get(RUNTIME).equals(path.getFileName())) {
                path = path.getParent();
            }
            if (path != null) {
                return path.toString();
            }
        } catch (Exception e) {
            // Any failure, such as a null code source, falls back to the working directory below.
            LogManager.error("get runtime path failed, cause by " + LogManager.getErrorMessage(e));
        }
        return System.getProperty("user.dir");
    }

    /**
     * A setting.
     *
     * @param key key
     * @param defaultValue value when the key is not set
     * @return value
     */
    public String getProperty(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }
}
