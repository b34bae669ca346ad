package org.briteria.framework;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

/**
 * Settings of the application, read from application.properties in the application home that the
 * system property beetle.application.home.path names (the working directory when it is not set).
 */
public final class AppProperties {
    /** System property naming the application home. */
    public static final String HOME_PATH_PROPERTY = "beetle.application.home.path";

    private static final String FILE_NAME = "application.properties";

    /**
     * Volatile and swapped whole, so readers see either the old or the new settings, never a
     * partial load.
     */
    private static volatile Properties props = new Properties();

    static {
        // An IOException here fails class initialization.
        load();
    }

    private AppProperties() {
    }

    /**
     * @return the application home directory
     */
    public static String getHomePath() {
        // Read on every call. Settings follow a new home only after load().
        return System.getProperty(HOME_PATH_PROPERTY, System.getProperty("user.dir"));
    }

    /**
     * (Re)reads the settings from the current application home; a missing file gives no settings.
     */
    public static synchronized void load() {
        Properties loaded = new Properties();
        File file = new File(getHomePath(), FILE_NAME);
        if (file.isFile()) {
            try (InputStream in = Files.newInputStream(file.toPath())) {
                loaded.load(in);
            } catch (IOException e) {
                throw new AppRuntimeException("Read " + file + " failed", e);
            }
        }
        props = loaded;
    }

    public static String get(String key) {
        return props.getProperty(key);
    }

    public static String get(String key, String def) {
        return props.getProperty(key, def);
    }

    public static boolean getAsBoolean(String key, boolean def) {
        String value = get(key);
        // A null or blank value gives def. Anything other than "true" (in any case) gives false.
        return null == value || value.trim().isEmpty() ? def : Boolean.parseBoolean(value.trim());
    }
}
