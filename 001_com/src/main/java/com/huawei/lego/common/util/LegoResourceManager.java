/*
 * Keeps process-wide lookup tables for installer text and configuration values, loaded once when
 * the class initialises. The static block calls init, which first picks the locale and then fills
 * PROP_POOL from the signed .properties files under config/conf and LAUG_POOL from the files under
 * config/lauguages, both below the install base path. The getString variants look text up for the
 * current locale, fall back to the US table and fill numbered placeholders, while getProValue
 * reads configuration values. When the GUI locale is chosen the text tables are still empty, so
 * getLanguages reads the language list from a classpath properties file instead.
 */
package com.huawei.lego.common.util;

import com.huawei.ism.drm.arbitration.log.LogManager;
import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.InstallType;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.io.File;
import java.io.InputStream;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;

public class LegoResourceManager {

    private static final Log logger = LogFactory.getInstance(LegoResourceManager.class);

    /**
     * Any value other than Locale.CHINA, null included, makes getString(String) read the US table.
     */
    private static Locale locale = null;

    /**
     * Holds exactly two text tables, under Locale.CHINA and Locale.US; getLanguages checks whether
     * it is still empty to decide where to read the language list.
     */
    private static final Map<Locale, Map<String, String>> LAUG_POOL = new HashMap<Locale, Map<String, String>>();

    /**
     * Merged values of all accepted config files; when two files define the same key, the one
     * processed later wins, and File.listFiles guarantees no order.
     */
    private static final Map<String, String> PROP_POOL = new HashMap<String, String>();

    private static final String I18N_FILE = "config/lauguages";

    private static final String EN_FILE = "_en";

    private static final String CN_FILE = "_zh";

    private static final String CONFIG_FILE = "config/conf";

    // default language configuration file
    private static final String FILE_PATH = "config/framework/configuration/custom.properties";

    /**
     * Fields initialise in source order, so this instance exists before the static block runs and
     * init can already call getInstance.
     */
    private static LegoResourceManager INSTANCE = new LegoResourceManager();

    // mapping properties
    private Properties MAPPINGS = new Properties();

    // file stream
    private InputStream INSTREAM = null;

    static {
        // Loading runs at class initialisation, so the first use of any static member reads the
        // files, and an exception thrown by init surfaces as ExceptionInInitializerError.
        init();
    }

    private LegoResourceManager() {
    }

    /**
     * get the instance of ResourceManager
     * 
     * @return
     */
    public static LegoResourceManager getInstance() {
        return INSTANCE;
    }

    /**
     * get the properties files
     */
    public static synchronized void registerPropertyFile() {
        File dir = new File(InstallConstant.getsBasePath() + CONFIG_FILE);
        File[] files = dir.listFiles();

        for (File file : files) {
            // Names starting with "arb" or not ending in .properties are skipped, and a file that
            // fails SignVerifier is logged and skipped, so only verified files reach PROP_POOL.
            if (file.getName().startsWith("arb") || !file.getName().endsWith(".properties")) {
                continue;
            }

            try {
                SignVerifier.getInstance().verify(file);
            }
            catch (SignatureException e) {
                logger.error("verify error", e, 1L);
                continue;
            }

            PropertyUtil enProperties = new PropertyUtil(file);
            Properties pro = enProperties.getProp();

            Set<Entry<Object, Object>> set = pro.entrySet();
            for (Entry<Object, Object> entry : set) {
                // Keys and values go through String.valueOf and are added on top of existing
                // entries, so calling this again overwrites keys but never removes them.
                PROP_POOL.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
    }

    /**
     * get the Laugfile files
     */
    public static synchronized void registerLaugFile() {
        File dir = new File(InstallConstant.getsBasePath() + I18N_FILE);
        File[] files = dir.listFiles();

        Map<String, String> enMap = new HashMap<String, String>();
        Map<String, String> cnMap = new HashMap<String, String>();

        for (File file : files) {
            // A name containing "_zh" is checked first and goes to the Chinese table, then "_en"
            // to the English table; any other file is ignored.
            if (file.getName().contains(CN_FILE)) {
                PropertyUtil cnProperties = new PropertyUtil(file);
                Properties cnpro = cnProperties.getProp();
                Set<Entry<Object, Object>> entrSet = cnpro.entrySet();
                for (Entry<Object, Object> entry : entrSet) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();

                    cnMap.put(key, value);
                }

            }
            else if (file.getName().contains(EN_FILE)) {
                PropertyUtil enProperties = new PropertyUtil(file);
                Properties enpro = enProperties.getProp();
                Set<Entry<Object, Object>> entrSet = enpro.entrySet();
                for (Entry<Object, Object> entry : entrSet) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();

                    enMap.put(key, value);
                }
            }

        }
        // Both tables are rebuilt from scratch and replace the old ones, unlike PROP_POOL, which
        // only accumulates.
        LAUG_POOL.put(Locale.CHINA, cnMap);
        LAUG_POOL.put(Locale.US, enMap);
    }

    /**
     * get the value of specific key
     * 
     * @param key
     * @param param
     * @return
     */
    public static String getString(String key, String param) {
        // Wraps the single value so it fills placeholder {0}.
        String[] params = new String[1];
        params[0] = param;
        return getString(key, params);
    }

    /**
     * get the value of property
     *
     * @param key
     * @return
     */
    public static String getProValue(String key) {
        // A non-empty value is returned trimmed; an empty string is returned as is, and a missing
        // key gives null.
        if (PROP_POOL.get(key) != null && !"".equals(PROP_POOL.get(key))) {
            String value = PROP_POOL.get(key).trim();
            return value;
        }
        return PROP_POOL.get(key);
    }

    /**
     * get the value of laug
     *
     * @param key
     * @return
     */
    public static synchronized String getString(String key) {
        Locale l = locale;
        // For example Locale.UK or a null locale both read the US table; a missing key gives an
        // empty string, never null.
        if (!Locale.CHINA.equals(l)) {
            l = Locale.US;
        }

        Map<String, String> pro = LAUG_POOL.get(l);
        String value = pro.get(key);
        if (value == null) {
            return "";
        }

        return value;
    }

    /**
     * get the value of specific key
     * 
     * @param key
     * @param params
     * @return
     */
    public static String getString(String key, String[] params) {
        String value = getString(key);

        // With no params, the text comes back unchanged with its placeholders intact.
        if (VerifyUtil.isEmpty(params)) {
            return value;
        }

        int count = 0;
        for (String param : params) {
            // Placeholders are numbered by position: text "copy {0} to {1}" with params {"a","b"}
            // becomes "copy a to b", with every occurrence replaced. A placeholder with no
            // matching param stays in the text.
            String location = "{" + (count++) + "}";
            if (value.contains(location)) {
                value = value.replace(location, param);
            }
        }

        return value;
    }

    /**
     * get the locale
     * 
     * @return
     */
    public static Locale getLocale() {
        return locale;
    }

    /**
     * set the locale
     * 
     * @param l
     */
    public static void setLocale(Locale l) {
        // Changes only which table later lookups read; no file is reloaded.
        locale = l;
    }

    private static void init() {
        if (locale == null) {
            // Only an install type containing "guiInstall" follows the OS locale; every other type
            // uses Locale.US.
            if (InstallType.getInstallType().contains("guiInstall")) {
                locale = getOSLocaleDefaultEn();
            }
            else {
                locale = Locale.US;
            }
        }

        // register properties file
        registerPropertyFile();
        // register Laug file
        registerLaugFile();
    }

    /**
     * get the locale of system default
     *
     * @return
     */
    private static Locale getOSLocaleDefaultEn() {
        // The OS default is kept only if it appears in the configured list; otherwise the first
        // listed locale with English as its language is used, or Locale.US if there is none. With
        // list [zh_CN, Locale.ENGLISH] and an OS locale of de_DE, the result is Locale.ENGLISH.
        Locale retLocal = Locale.getDefault();
        List<Locale> locales = getInstance().getLanguages();
        if (locales.contains(retLocal)) {
            return retLocal;
        }

        Locale defaultLocale = null;
        for (Locale l : locales) {
            if (l.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                defaultLocale = l;
                break;
            }
        }
        if (defaultLocale == null) {
            defaultLocale = Locale.US;
        }

        return defaultLocale;
    }

    /**
     * get Languages
     * 
     * @return
     */
    private List<Locale> getLanguages() {
        List<Locale> languages = new ArrayList<Locale>();
        // While init is choosing the locale LAUG_POOL is still empty, so getString is not called,
        // since it would find no table to read.
        String languagesStr = LAUG_POOL.isEmpty() ? null : getString("custom.language");
        if (languagesStr == null || languagesStr.isEmpty()) {
            // Fills MAPPINGS from the classpath file, which the lookup below then reads.
            reloadDefaultConfig();
            languagesStr = MAPPINGS.getProperty("custom.language");
        }
        if (languagesStr == null) {
            LogManager.error("getLanguages failed, languagesStr is null.");
            return languages;
        }
        // The value is a ';'-separated list of language[,country] items; "zh,CN;en,US" gives keys
        // zh_CN and en_US, and each key is kept only if some JVM-available locale prints the same
        // way.
        String[] strArray = languagesStr.split(";");
        String key = "";
        for (String string : strArray) {
            String[] arr = string.split(",");
            Locale[] locales = Locale.getAvailableLocales();
            key = arr.length > 1 ? (arr[0] + "_" + arr[1]) : arr[0];
            getTmpLocale(languages, key, locales);
        }
        return languages;
    }

    /**
     * reload the language configuration file
     */
    private void reloadDefaultConfig() {
        ClassLoader classLoader = getClass().getClassLoader();
        // A null class loader leaves MAPPINGS with whatever it held before.
        if (classLoader == null) {
            LogManager.error("classLoader is null in reloadDefaultConfig method");
            return;
        }

        INSTREAM = classLoader.getResourceAsStream(FILE_PATH);
        // MAPPINGS is replaced before loading, so a failed load leaves it empty. A missing
        // resource makes load throw, and the catch logs it.
        MAPPINGS = new Properties();
        try {
            MAPPINGS.load(INSTREAM);
        }
        catch (Throwable t) {
            LogManager.error("CustomResourceManager: reload property file fail," + "file="
                    + FILE_PATH + LogManager.getErrorMessage(t));
        }
        finally {
            try {
                if (INSTREAM != null) {
                    INSTREAM.close();
                }
            }
            catch (Exception e) {
                LogManager.error("close stream failed" + LogManager.getErrorMessage(e));
            }
        }
    }

    /**
     * add the available locale matching the key to the languages
     * 
     * @param languages
     * @param key
     * @param locales
     */
    private void getTmpLocale(List<Locale> languages, String key, Locale[] locales) {
        for (Locale tmpLocale : locales) {
            String str = tmpLocale.toString();
            if (str.equals(key)) {
                // en_US is stored as the language-only Locale.ENGLISH, so an OS default of exactly
                // en_US fails the contains check in getOSLocaleDefaultEn and then reaches ENGLISH
                // through the English fallback.
                if ("en_US".equals(key)) {
                    languages.add(Locale.ENGLISH);
                }
                else {
                    languages.add(tmpLocale);
                }
                // Stops at the first match, so each key adds at most one locale.
                break;
            }
        }
    }

}
