package com.huawei.ism.drm.wcc.util.kmc;

import com.huawei.ism.drm.wcc.util.kms.HardwareCallback;
import com.huawei.ism.drm.wcc.util.utils.Constant;
import com.huawei.ism.drm.wcc.util.utils.ProcessOutputThread;
import com.huawei.ism.drm.wcc.util.utils.SysPropertiesUtils;
import com.huawei.kmc.common.AppException;
import com.huawei.kmc.common.ILogger;
import com.huawei.kmc.common.InitStage;
import com.huawei.kmc.common.KdfAlgForPwd;
import com.huawei.kmc.crypt.CryptoAPIEx;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Kmc crypt wrapper. Do kmc encrypt decrypt.
 */
public class KmcInstance {
    /**
     * Shared by every static method; the logger is also handed to the native layer in initSoftKmc.
     */
    private static final ILogger logger = new CryptLogger();
    /**
     * Joins the soft and hw ciphers, and the hmacs, into one string; split on it in decrypt and
     * hmacVerify, so neither part may contain it.
     */
    private static final String CIPHER_SEPARATOR = "@@@@@";

    /**
     * Hash pwd iterations.
     */
    private static final int ITERATIONS = 50000;

    private static final String SCRIPT_COMMD = "sudo -u root -S /opt/BCManager/Runtime/bin";

    private static final String ALARM_COMMAND = "/bin/reportAlarm.sh";

    private static final String GET_IP_COMMAND =
            "ifconfig -a|grep inet|grep -v 127.0.0.1|grep -v inet6|awk '{print $2}'|tr -d \"addr:\"";

    private static final String DEFAULT_CIPHER = "generalCipher";

    /**
     * Both instances exist even in generalCipher mode, but only SOFT_INSTANCE is initialized then.
     */
    private static final CryptoAPIEx SOFT_INSTANCE = new CryptoAPIEx();

    private static final CryptoAPIEx HW_INSTANCE = new CryptoAPIEx();

    /**
     * Whether the cipher.type property is generalCipher (also the default when it is not configured).
     * <p>
     * For generalCipher only the software KMC is used.
     * For any other value the software KMC and the hardware KMC are both initialized,
     * and the cipherText contains both ciphers, separated by five '@' symbols.
     */
    private static final boolean IS_GENERAL_CIPHER;

    static {
        // Read once when the class loads; changing cipher.type later does not switch the mode
        // until restart.
        String currentCipher = SysPropertiesUtils.getValueWithDefault("cipher.type",
                DEFAULT_CIPHER);
        IS_GENERAL_CIPHER = DEFAULT_CIPHER.equals(currentCipher);
    }

    /**
     * KmcPwd Alg. PWD_PBKDF2_HMAC_SHA256 for the general cipher type,
     * PWD_PBKDF2_HMAC_SM3 for other cipher types.
     */
    private static final KdfAlgForPwd KDF_ALG_FOR_PWD =
            IS_GENERAL_CIPHER ? KdfAlgForPwd.PWD_PBKDF2_HMAC_SHA256
                    : KdfAlgForPwd.PWD_PBKDF2_HMAC_SM3;

    /**
     * Public and mutable; every encrypt, decrypt, hmac and key call reads it at call time, so
     * changing it moves later calls to another domain.
     */
    public static int kmcDomain = 1;

    /**
     * Default domain name.
     */
    public static final String DOMAIN = "CRYPT_DEFAULT_DOMAIN";


    private KmcInstance() {
    }

    /**
     * get kmcInstance.
     */
    public static CryptoAPIEx getInstance() {
        // Choosing which instance gets the registered key; in non-general mode the soft instance
        // gets none from registerKey.
        if (IS_GENERAL_CIPHER) {
            return SOFT_INSTANCE;
        }
        return HW_INSTANCE;
    }

    /**
     * get soft instance.
     *
     * @return soft kmc
     */
    public static CryptoAPIEx getSoftInstance() {
        return SOFT_INSTANCE;
    }

    /**
     * get hw instance
     *
     * @return hw kmc.
     */
    public static CryptoAPIEx getHwInstance() {
        return HW_INSTANCE;
    }

    /**
     * kmc encrypt. If hw encrypt fails, the hw part of the cipher is empty.
     *
     * @param plainText plain text
     * @return cipher
     */
    public static String encrypt(String plainText) throws AppException {
        // The soft cipher is always produced and always comes first, so the soft instance can
        // still decrypt when the hw part is empty or fails.
        String softCipher = new String(SOFT_INSTANCE.encrypt(kmcDomain, plainText.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);

        // short out path for GENERAL_CIPHER
        if (IS_GENERAL_CIPHER) {
            return softCipher;
        }
        // Stays empty when hw encryption fails, giving "soft@@@@@" which decrypt handles by going
        // to the soft part.
        String hwCipher = StringUtils.EMPTY;
        try {
            hwCipher = new String(HW_INSTANCE.encrypt(kmcDomain, plainText.getBytes(StandardCharsets.UTF_8)),
                    StandardCharsets.UTF_8);
        } catch (AppException exception) {
            logger.error(String.format(Locale.ENGLISH, "hw encrypt error. errorMsg: %s",
                    exception.getMessage()));
        }
        return softCipher + CIPHER_SEPARATOR + hwCipher;
    }

    /**
     * kmc decrypt
     * [softCipher]@@@@@[hwCipher] -> hwInstance, falling back to softInstance
     * [cipher]                    -> softInstance
     *
     * @param cipherText cipher text
     * @return plainText
     */
    public static String decrypt(String cipherText) throws AppException {
        if (StringUtils.isEmpty(cipherText)) {
            logger.error("Empty cipher text. Decrypt failed.");
            throw new AppException("Empty cipher text. Decrypt failed.");
        }

        if (cipherText.contains(CIPHER_SEPARATOR)) {
            // A trailing empty hw part is dropped by split, so "soft@@@@@" gives one element and
            // needDecryptByHw returns false.
            String[] ciphers = cipherText.split(CIPHER_SEPARATOR);
            if (ciphers.length == 0) {
                logger.error("Empty cipher text. Decrypt failed.");
                throw new AppException("Empty cipher text. Decrypt failed.");
            }

            // Decrypt hardware cipher first
            if (needDecryptByHw(ciphers)) {
                try {
                    return new String(HW_INSTANCE.decrypt(kmcDomain, ciphers[1].getBytes(StandardCharsets.UTF_8)),
                            StandardCharsets.UTF_8);
                } catch (AppException e) {
                    logger.error("Decrypt use hardWare failed. Exception:" + e.getMessage());
                }
            }
            // Also reached when hw decryption throws; a soft failure propagates to the caller as
            // AppException.
            return new String(SOFT_INSTANCE.decrypt(kmcDomain, ciphers[0].getBytes(StandardCharsets.UTF_8)),
                    StandardCharsets.UTF_8);
        }
        // Strings without the separator are plain soft ciphers, as generalCipher mode writes them.
        return new String(SOFT_INSTANCE.decrypt(kmcDomain, cipherText.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
    }

    private static boolean needDecryptByHw(String[] ciphers) {
        // Hw is tried only in non-general mode, with exactly two parts and a non-empty hw part;
        // otherwise ciphers[1] would be out of range or meaningless.
        return !IS_GENERAL_CIPHER && ciphers.length == 2 && StringUtils.isNotEmpty(ciphers[1]);
    }

    /**
     * Register a byte key in the current kmc instance.
     *
     * @param key key
     * @throws AppException
     */
    public static void registerKey(String key) throws AppException {
        getInstance().registerByteKey(kmcDomain, key.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Release kmc resource of the soft instance and, if used, the hw instance.
     *
     * @throws AppException
     */
    public synchronized static void releaseComponent() throws AppException {
        // A soft failure is thrown before the hw instance is released; hw failures are only
        // logged.
        SOFT_INSTANCE.finalized();
        if (!IS_GENERAL_CIPHER) {
            try {
                HW_INSTANCE.finalized();
            } catch (AppException e) {
                logger.error(String.format(Locale.ENGLISH, "release hw kmc failed. e: %s",
                        e.getMessage()));
            }
        }
    }

    /**
     * init kmc and setting
     *
     * @param path deploy path
     */
    public synchronized static void initComponent(String path) {
        initComponent(path, false);
    }

    /**
     * init kmc and setting
     *
     * @param path deploy path
     */
    public synchronized static void initComponent(String path, boolean isOnce) {
        String scriptPath = SCRIPT_COMMD;
        // split never returns an empty array for a non-empty path, so this branch runs whenever
        // path is non-empty; a path without "/Runtime" yields path + "/Runtime/bin".
        if (path.split("/Runtime").length != 0) {
            scriptPath = "sudo -u root -S " + path.split("/Runtime")[0] + "/Runtime/bin";
        }
        List<String> currentUserResult = runShell("whoami");
        // Throws if whoami produced no output at all; runShell returns an empty list when exec
        // fails.
        String currentUser = currentUserResult.get(0);
        boolean isRoot = currentUser.equalsIgnoreCase("root");
        // Runs once before init and again after each failed init attempt to remove leftover KMC
        // semaphores for this user.
        String command = scriptPath + "/deleteKmcSem.sh " + currentUser;
        runShell(command);

        // Soft must come first: it installs the JNI logger and notify callback that the hw init
        // then shares.
        initSoftKmc(path, isOnce, isRoot, command);
        initHwKmc(path, isOnce, isRoot, command);
    }

    private static void initHwKmc(String path, boolean isOnce, boolean isRoot, String command) {
        // Reads the cipher type from the deploy path, not the cached IS_GENERAL_CIPHER, so both
        // can disagree.
        String currentCipher = SysPropertiesUtils.getCurrentCipherType(path);
        if (DEFAULT_CIPHER.equals(currentCipher)) {
            logger.info("GeneralCipher type. No need to init hw kmc.");
            return;
        }

        // other cipher type will init hw kmc.
        if (InitStage.INIT_KMC_DONE.getValue() == HW_INSTANCE.getInitStage()) {
            return;
        }

        Properties kmcProps = SysPropertiesUtils.getHwProperties(path);
        // Key-store paths in the properties are relative; they are made absolute under the deploy
        // path.
        kmcProps.put("primary_key_store_file", path + "/" + kmcProps.get("primary_key_store_file"));
        kmcProps.put("standby_key_store_file", path + "/" + kmcProps.get("standby_key_store_file"));

        // call hw initialize
        HW_INSTANCE.setHardCallBack(new HardwareCallback());
        initKmc(kmcProps, command, HW_INSTANCE);
        // Root runs and one-shot runs get no background retry or mask refresh for hw.
        if (!isRoot && !isOnce) {
            asyncInitKmcTillSuccess(kmcProps, command);
        }
    }

    /**
     * If hw kmc is not initialized, send alarm and retry init every ten minutes in a different thread.
     *
     * @param kmcProps kmc properties
     * @param command command run after a failed init
     */
    private static void asyncInitKmcTillSuccess(Properties kmcProps, String command) {
        // Success in the synchronous attempt only schedules the hourly mask refresh.
        if (InitStage.INIT_KMC_DONE.getValue() == HW_INSTANCE.getInitStage()) {
            refreshMkMask(HW_INSTANCE);
        } else {
            // A single-thread pool that is shut down after submitting, so the retry task still
            // runs and the thread ends when it finishes.
            ExecutorService executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>());
            executor.submit(() -> {
                // Raised once before retries begin and cleared in retryTillSuccess only on
                // success.
                sendAlarm();
                boolean isNeedRetry;
                do {
                    isNeedRetry = retryTillSuccess(kmcProps, command);
                } while (isNeedRetry);
            });
            executor.shutdown();
        }
    }

    private static void sendAlarm() {
        Optional<String> runtimePath = SysPropertiesUtils.getRuntimePath();
        if (runtimePath.isPresent()) {
            // Uses the first output line; if the command fails, that line may be the exit code or
            // error text.
            String localIp = runShell(GET_IP_COMMAND).get(0);
            String kmsDomain = "kms-scc-apig." + SysPropertiesUtils.getRegionProperty("config.hcs.node.region") +
                    "." + SysPropertiesUtils.getPropertyValue("config.hcs.domain");

            String baseCommand = "nohup sh %s --type 1 --severity 2 --alarmId 52625522 --createTime %s  --param \"%s,%s\"";

            String alarmCommand = String.format(Locale.ENGLISH, baseCommand, runtimePath.get() + ALARM_COMMAND, System.currentTimeMillis(), localIp, kmsDomain);
            runShell(alarmCommand);
        }
    }

    private static boolean retryTillSuccess(Properties kmcProps, String command) {
        boolean isNeedRetry = true;
        try {
            // Ten minutes between attempts: 10 * 60 * 1000 = 600000 ms. Interruption is caught
            // below and counted as a failed attempt.
            Thread.sleep(10 * 60 * 1000);
            // reload properties before retrying hw init
            SysPropertiesUtils.reloadProperties();
            HW_INSTANCE.initialize(kmcProps);
            // A max MK ID of 0 means the domain has no master key yet, so one is activated.
            if (0 == HW_INSTANCE.getMaxMkID(kmcDomain)) {
                HW_INSTANCE.activeNewKey(kmcDomain);
            }
            isNeedRetry = false;
            refreshMkMask(HW_INSTANCE);
            cleanAlarm();
        } catch (Exception e) {
            logger.error("Retry init hw kmc till success.");
            runShell(command);
        }
        return isNeedRetry;
    }

    private static void cleanAlarm() {
        Optional<String> runtimePath = SysPropertiesUtils.getRuntimePath();
        if (runtimePath.isPresent()) {
            String localIp = runShell(GET_IP_COMMAND).get(0);
            String baseCommand = "nohup sh %s --type 2 --severity 2 --alarmId 52625522 --createTime %s --param \"%s\"";
            String alarmCommand = String.format(Locale.ENGLISH, baseCommand, runtimePath.get() + ALARM_COMMAND, System.currentTimeMillis(), localIp);
            runShell(alarmCommand);
        }
    }

    private static void initSoftKmc(String path, boolean isOnce, boolean isRoot, String command) {
        if (InitStage.INIT_KMC_DONE.getValue() == SOFT_INSTANCE.getInitStage()) {
            return;
        }

        // init software property and init encryptor.
        Properties kmcProps = SysPropertiesUtils.getPropertiesFromFile(path);
        kmcProps.put("primary_key_store_file", path + "/" + kmcProps.get("primary_key_store_file"));
        kmcProps.put("standby_key_store_file", path + "/" + kmcProps.get("standby_key_store_file"));
        CryptoAPIEx.setJniLogger(logger);
        CryptoAPIEx.setLogLevel(ILogger.LogLevel.DISABLE);
        if (!isOnce) {
            setNotifyCallback();
        }

        // call soft initialize
        initKmc(kmcProps, command, SOFT_INSTANCE);
        if (!isRoot && !isOnce) {
            refreshMkMask(SOFT_INSTANCE);
        }
    }

    /**
     * Gives up silently after three failed attempts (retries reaches 3), leaving the instance
     * uninitialized; callers only check getInitStage.
     */
    private static void initKmc(Properties kmcProps, String command, CryptoAPIEx instance) {
        int retries = 0;
        boolean isNeedRetry = true;
        do {
            try {
                instance.initialize(kmcProps);
                if (0 == instance.getMaxMkID(kmcDomain)) {
                    logger.info("Kmc active new key.");
                    instance.activeNewKey(kmcDomain);
                }
                isNeedRetry = false;
            } catch (Exception e) {
                logger.error("init KMC error:" + e);
                retries++;
                // The semaphore cleanup command runs after the first and second failures, not
                // after the third.
                if (retries % Constant.INIT_RETRY_TIME == 0) {
                    logger.error("Repeat init kmc :" + retries);
                    break;
                }
                runShell(command);
            }
        } while (isNeedRetry);
    }

    private static void refreshMkMask(CryptoAPIEx instance) {
        // Each call creates a new scheduler that is never shut down; first refresh after one
        // minute, then every hour.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(() -> {
            try {
                instance.refreshMkMask();
            } catch (Exception e) {
                logger.error("exception occured when refreshMkMask");
            }
        }, Constant.START_TIME, Constant.MK_MASK_INTERVAL, TimeUnit.MILLISECONDS);
    }

    /**
     * Kmc update key callback
     */
    private static void setNotifyCallback() {
        CryptoAPIEx.setJniNotifyCallback(new KmcNotifyCallback());
    }

    /**
     * Run a shell command.
     *
     * @param shStr command
     * @return standard output lines, error output lines and the exit code
     */
    private static List<String> runShell(String shStr) {
        logger.debug("Begin to runShell(String shStr) shStr=" + shStr);
        List<String> result = new ArrayList<>();
        int waitFor = 0;
        try {
            logger.debug("Runtime.getRuntime().exec " + shStr);
            Process process = Runtime.getRuntime().exec(new String[]{"/bin/sh", "-c", shStr}, null, null);
            ProcessOutputThread outputThread = new ProcessOutputThread(process.getInputStream());
            ProcessOutputThread errorOutputThread = new ProcessOutputThread(process.getErrorStream());
            outputThread.start();
            errorOutputThread.start();
            waitFor = process.waitFor();
            // Joining after waitFor ensures both reader threads have drained all output before
            // their lists are read.
            outputThread.join();
            errorOutputThread.join();
            List<String> outputList = outputThread.getOutputList();
            List<String> errorOutputList = errorOutputThread.getOutputList();
            result.addAll(outputList);
            result.addAll(errorOutputList);
            // The exit code is always the last element when exec succeeds; on exception the list
            // may be empty.
            result.add(waitFor + "");
        } catch (Exception e) {
            logger.error("Run shell error :" + e.getMessage());
        }
        logger.debug("Finish runShell(String shStr). " + waitFor);
        return result;
    }


    /**
     * hmac key with soft and, if used, hw instance
     *
     * @param key key
     * @return hmac
     */
    public static String hmac(String key) {
        return hmac(key.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * hmac data, such as the bytes of a file, with soft and, if used, hw instance
     *
     * @param key data
     * @return hmac
     */
    public static String hmac(byte[] key) {
        String softCipher = StringUtils.EMPTY;
        String hwCipher = StringUtils.EMPTY;
        try {
            softCipher = new String(SOFT_INSTANCE.hmacV2(kmcDomain, key), StandardCharsets.UTF_8);
            // Returning early inside the try; in other modes a soft failure yields "@@@@@" with
            // both parts empty.
            if (IS_GENERAL_CIPHER) {
                return softCipher;
            }
            hwCipher = new String(HW_INSTANCE.hmacV2(kmcDomain, key), StandardCharsets.UTF_8);
        } catch (AppException e) {
            logger.error(String.format(Locale.ENGLISH, "Hmac failed. e:%s", e.getMessage()));
        }
        return softCipher + CIPHER_SEPARATOR + hwCipher;
    }

    /**
     * @param hmacData Hmac data [softHmacData]@@@@@[hwHmacData]
     * @param plainText plain text
     * @return false if a parameter is empty or hmac does not match
     */
    public static boolean hmacVerify(String plainText, String hmacData) {
        return hmacVerify(StringUtils.isEmpty(plainText) ? null : plainText.getBytes(StandardCharsets.UTF_8), hmacData);
    }

    /**
     * @param hmacData Hmac data [softHmacData]@@@@@[hwHmacData]
     * @param plainText data, such as the bytes of a file
     * @return false if a parameter is empty or hmac does not match
     */
    public static boolean hmacVerify(byte[] plainText, String hmacData) {
        if (ArrayUtils.isEmpty(plainText) || StringUtils.isEmpty(hmacData)) {
            logger.error("Empty plain or hmac data.");
            return false;
        }
        try {
            if (hmacData.contains(CIPHER_SEPARATOR)) {
                String[] ciphers = hmacData.split(CIPHER_SEPARATOR);
                return hmacVerifyDouble(plainText, ciphers);
            }
            return SOFT_INSTANCE.hmacVerify(kmcDomain, plainText, hmacData.getBytes(StandardCharsets.UTF_8));
        } catch (AppException e) {
            logger.error("hmac verify catch exception:" + e.getMessage());
            return false;
        }
    }

    private static boolean hmacVerifyDouble(byte[] plainText, String[] ciphers) throws AppException {
        // Verify hardware ciphertext first
        boolean verifySuccess = false;
        if (needDecryptByHw(ciphers)) {
            try {
                verifySuccess = HW_INSTANCE.hmacVerify(kmcDomain, plainText,
                        ciphers[1].getBytes(StandardCharsets.UTF_8));
            } catch (AppException ex) {
                logger.error("hmac verify use hw catch exception:" + ex.getMessage());
            }
        }
        // Soft verification is the fallback when hw is skipped, fails or throws; a soft exception
        // goes to hmacVerify and returns false.
        return verifySuccess || (ciphers.length > 0 && SOFT_INSTANCE.hmacVerify(kmcDomain,
                plainText, ciphers[0].getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Hash a password with the soft instance.
     *
     * @param pwd password
     * @return hash pwd, empty if pwd is empty or hashing fails.
     */
    public static String protectPwdEx(String pwd) {
        String result = StringUtils.EMPTY;
        if (StringUtils.isEmpty(pwd)) {
            logger.error("Pwd empty. No need do protect.");
            return result;
        }
        try {
            // Always the soft instance; the KDF is SHA256 or SM3 by cipher mode with 50000
            // iterations.
            byte[] hashData = SOFT_INSTANCE.protectPwdEx(KDF_ALG_FOR_PWD, ITERATIONS,
                    pwd.getBytes(StandardCharsets.UTF_8));
            result = new String(hashData, StandardCharsets.UTF_8);
        } catch (AppException e) {
            logger.error(String.format(Locale.ENGLISH, "Hash pwd failed. e:%s", e.getMessage()));
        }
        return result;
    }

    /**
     * Verify password plainText match hashData.
     * Only use soft instance.
     *
     * @param plainText plain password
     * @param hashData hashed password
     * @return whether they match
     */
    public static boolean verifyPwdEx(String plainText, String hashData) {
        if (StringUtils.isEmpty(plainText) || StringUtils.isEmpty(hashData)) {
            logger.error("Empty plain or hash data.");
            return false;
        }
        try {
            return SOFT_INSTANCE.verifyPwdEx(plainText.getBytes(StandardCharsets.UTF_8),
                    hashData.getBytes(StandardCharsets.UTF_8));
        } catch (AppException e) {
            logger.error("Verify pwd catch exception:" + e.getMessage());
        }
        return false;
    }
}
