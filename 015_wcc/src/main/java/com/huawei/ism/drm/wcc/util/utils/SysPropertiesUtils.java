package com.huawei.ism.drm.wcc.util.utils;

import com.huawei.ism.drm.wcc.util.kmc.CryptLogger;
import com.huawei.kmc.common.ILogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Optional;
import java.util.Properties;

public class SysPropertiesUtils {
    private static final ILogger LOGGER = new CryptLogger();

    private static final String DEFAULT_FILE_NAME = "application.properties";
    private static final String DEFAULT_SM_FILE_NAME = "application-sm.properties";
    private static final String DEFAULT_SM_HW_FILE_NAME = "application-sm-hw.properties";
    private static final String DEFAULT_CIPHER = "generalCipher";

    /**
     * Each is loaded on first use. It stays empty only while the runtime path cannot be found, and
     * then later calls try again.
     */
    private static Optional<Properties> nodeProperties = Optional.empty();
    private static Optional<Properties> legoProperties = Optional.empty();

    /**
     * load the application properties matching the configured cipher type.
     *
     * @param rootPath directory of the properties files
     * @return loaded properties, empty on failure
     */
    public static Properties getPropertiesFromFile(String rootPath) {
        BufferedReader bufferedReader = null;
        Properties properties = new Properties();
        try {
            String currentCipher = getCurrentCipherType(rootPath);
            // Any cipher.type other than generalCipher, including an unknown value, selects the SM
            // properties file.
            if (DEFAULT_CIPHER.equals(currentCipher)) {
                bufferedReader = new BufferedReader(new FileReader(rootPath + "/" + DEFAULT_FILE_NAME));
            } else {
                bufferedReader = new BufferedReader(new FileReader(rootPath + "/" + DEFAULT_SM_FILE_NAME));
            }
            properties.load(bufferedReader);
        } catch (IOException e) {
            LOGGER.error(String.format(Locale.ENGLISH, "Load default properties file : %s", e.getMessage()));
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    LOGGER.error("BufferedReader close error.");
                }
            }
        }
        return properties;
    }

    /**
     * read the cipher type from the lego.properties one level above the given path.
     *
     * @param kmcPath kmc directory
     * @return cipher type, generalCipher by default
     */
    public static String getCurrentCipherType(String kmcPath) {
        // lego.properties sits one directory above the kmc path. A missing file yields empty
        // properties, which gives generalCipher.
        String legoConfigPath = kmcPath + "/../lego.properties";
        Properties properties = getProperties(legoConfigPath);
        return properties.getProperty("cipher.type", DEFAULT_CIPHER);
    }

    /**
     * get a value from lego.properties.
     *
     * @param key property key
     * @return property value, empty string if absent
     */
    public static String getPropertyValue(String key) {
        if (!legoProperties.isPresent()) {
            // Loading is lazy and not synchronized, so concurrent first calls may each load the
            // file; the last assignment wins.
            loadProperties(Constant.LEGO_CONFIG_FILE);
        }
        if (!legoProperties.isPresent()) {
            return "";
        }
        return legoProperties.get().getProperty(key, "");
    }

    /**
     * get a value from lego.properties.
     *
     * @param key property key
     * @param defaultValue value returned if absent
     * @return property value
     */
    public static String getValueWithDefault(String key, String defaultValue) {
        if (!legoProperties.isPresent()) {
            loadProperties(Constant.LEGO_CONFIG_FILE);
        }
        if (!legoProperties.isPresent()) {
            return defaultValue;
        }
        return legoProperties.get().getProperty(key, defaultValue);
    }

    /**
     * get a value from node.properties.
     *
     * @param key property key
     * @return property value, empty string if absent
     */
    public static String getRegionProperty(String key) {
        if (!nodeProperties.isPresent()) {
            loadProperties(Constant.NODE_CONFIG_FILE);
        }
        if (!nodeProperties.isPresent()) {
            return "";
        }
        return nodeProperties.get().getProperty(key, "");
    }

    /**
     * load lego or node properties below the runtime path.
     *
     * @param file config file relative to the runtime path
     */
    private static void loadProperties(String file) {
        Optional<String> runtimePath = getRuntimePath();
        runtimePath.ifPresent(path -> {
            String configPath = path + file;
            if (Constant.LEGO_CONFIG_FILE.equals(file)) {
                // The file name decides which cache is filled; any file other than
                // LEGO_CONFIG_FILE goes into the node cache.
                legoProperties = Optional.of(getProperties(configPath));
            } else {
                nodeProperties = Optional.of(getProperties(configPath));
            }
        });
    }

    /**
     * read a properties file.
     *
     * @param path file path
     * @return loaded properties, empty on failure
     */
    private static Properties getProperties(String path) {
        File file = new File(path);
        // A missing file is only logged. The load below then fails and empty properties are
        // returned, so callers get defaults rather than an error.
        if (!file.exists()) {
            LOGGER.error(String.format(Locale.ENGLISH, "get properties failed. file %s not exist.%n", path));
        }

        Properties properties = new Properties();
        try {
            // This stream is never closed.
            properties.load(new FileInputStream(file));
        } catch (IOException e) {
            LOGGER.error("read properties error.");
        }
        return properties;
    }

    /**
     * Obtain runtime
     *
     * @return runtimePath
     */
    public static Optional<String> getRuntimePath() {
        try {
            // Starts from the location of this class's jar or directory and walks up to the
            // nearest ancestor named "Runtime". If there is none, it returns empty.
            Path path =
                    Paths.get(SysPropertiesUtils.class.getProtectionDomain().getCodeSource().getLocation()
                            .toURI());
            // The config paths in Constant begin with "/LegoRuntime/...", so they are appended to
            // the parent of the "Runtime" directory found here.
            Path home = Paths.get(Constant.RUNTIME_PATH);
            while (path != null && !home.equals(path.getFileName())) {
                path = path.getParent();
            }
            if (path == null) {
                LOGGER.error("can't find runtime path.");
                return Optional.empty();
            } else {
                return Optional.of(path.toString());
            }
        } catch (Exception ignored) {
            LOGGER.error("can't find runtime path.");
            return Optional.empty();
        }
    }

    /**
     * Always reads the SM-HW file, whatever the cipher type, and returns empty properties if it
     * cannot be read.
     */
    public static Properties getHwProperties(String rootPath) {
        Properties properties = new Properties();
        try (BufferedReader bufferedReader = new BufferedReader(new
                FileReader(rootPath + "/" + DEFAULT_SM_HW_FILE_NAME))) {
            properties.load(bufferedReader);
        } catch (IOException e) {
            LOGGER.error(String.format(Locale.ENGLISH, "load default properties file : %s", e.getMessage()));
        }
        return properties;
    }

    /**
     * reload lego and node properties.
     */
    public static void reloadProperties() {
        // Reads both files again and replaces the caches. If the runtime path is not found, the
        // old values stay.
        loadProperties(Constant.LEGO_CONFIG_FILE);
        loadProperties(Constant.NODE_CONFIG_FILE);
    }
}
