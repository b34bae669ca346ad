/*
 * Stand-in for the KMC key-management library's crypto API (com.huawei.kmc.crypt.CryptoAPIEx), a JNI
 * wrapper over a native library that no registry serves. Pure Java: AES-256-GCM, HMAC-SHA256 and
 * PBKDF2 (HMAC-SHA256, or HMAC-SM3 from Bouncy Castle). Its key store, cipher, hmac, password hash
 * and export formats are its own.
 */
package com.huawei.kmc.crypt;

import com.huawei.kmc.common.AppException;
import com.huawei.kmc.common.IHardwareCallback;
import com.huawei.kmc.common.ILogger;
import com.huawei.kmc.common.INotifyCallback;
import com.huawei.kmc.common.InitStage;
import com.huawei.kmc.common.JNIRefObj;
import com.huawei.kmc.common.KdfAlgForPwd;
import com.huawei.kmc.common.KmcMkInfo;
import com.huawei.kmc.entity.KmcImportCfg;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Master keys (MK) per domain, numbered from 1; the highest number of a domain is its active key.
 * The key store is a properties file written to both the primary and the standby path; with a
 * hardware callback each MK is kept there wrapped by the callback's root key. In memory the MKs
 * are masked. Ciphers and hmacs are ASCII text "mark.keyId:Base64", with the mark by which callers
 * tell a cipher from an hmac.
 */
public class CryptoAPIEx {
    /**
     * Domain of the one-argument encrypt.
     */
    private static final int DEFAULT_DOMAIN = 1;

    private static final int KEY_LEN = 32;

    private static final int IV_LEN = 12;

    private static final int EXPORT_ITERATIONS = 10000;

    private static final String MK_PREFIX = "mk.";

    private static final String ROOT_KEY = "rk";

    private static final String CIPHER_MARK = "AAAAAg";

    private static final String HMAC_MARK = "AAAAAgAAAAE";

    private static final SecureRandom RANDOM = new SecureRandom();

    private static ILogger jniLogger;

    private static ILogger.LogLevel logLevel;

    private static INotifyCallback notifyCallback;

    /**
     * "domain.id" to the MK xor mask.
     */
    private final Map<String, byte[]> keys = new HashMap<>();

    private byte[] mask = new byte[KEY_LEN];

    private String primaryFile;

    private String standbyFile;

    private IHardwareCallback hardCallBack;

    private int rootKeyHandle;

    private byte[] rootKeyData;

    private boolean initialized;

    private interface Action<T> {
        T run() throws Exception;
    }

    public static void setJniLogger(ILogger logger) {
        jniLogger = logger;
    }

    public static void setLogLevel(ILogger.LogLevel level) {
        logLevel = level;
    }

    public static void setJniNotifyCallback(INotifyCallback callback) {
        notifyCallback = callback;
    }

    public synchronized void setHardCallBack(IHardwareCallback callback) {
        hardCallBack = callback;
    }

    /**
     * Opens the key store at primary_key_store_file (standby_key_store_file when the primary is
     * missing), or creates an empty one at both paths.
     */
    public synchronized void initialize(Properties props) throws AppException {
        primaryFile = props.getProperty("primary_key_store_file");
        standbyFile = props.getProperty("standby_key_store_file");
        if (primaryFile == null || standbyFile == null) {
            throw new AppException("primary_key_store_file or standby_key_store_file not set.");
        }
        keys.clear();
        mask = random(KEY_LEN);
        call(() -> {
            if (hardCallBack != null && hardCallBack.hwInitKeyMgr() != 0) {
                throw new AppException("Hardware key manager init failed.");
            }
            File store = new File(new File(primaryFile).isFile() ? primaryFile : standbyFile);
            if (store.isFile()) {
                Properties stored = read(store.getPath());
                rootKeyHandle = loadRootKey(stored);
                rootKeyData = hardCallBack == null ? null : decode(stored.getProperty(ROOT_KEY));
                storedKeys(stored, rootKeyHandle).forEach(this::put);
            } else {
                if (hardCallBack != null) {
                    JNIRefObj rootKey = hardCallBack.hwNewRootKey();
                    rootKeyHandle = rootKey.intVal;
                    rootKeyData = rootKey.byteArr;
                }
                save();
                log("Key store created: " + primaryFile);
            }
            return null;
        });
        initialized = true;
    }

    public synchronized int getInitStage() {
        return initialized ? InitStage.INIT_KMC_DONE.getValue() : 0;
    }

    public synchronized void finalized() throws AppException {
        keys.clear();
        initialized = false;
        if (hardCallBack != null) {
            hardCallBack.hwUnLoadRootKey(rootKeyHandle);
            hardCallBack.hwUinitKeyMgr();
        }
    }

    public synchronized int getMaxMkID(int domain) throws AppException {
        requireInit();
        int max = 0;
        for (String name : keys.keySet()) {
            if (name.startsWith(domain + ".")) {
                max = Math.max(max, Integer.parseInt(name.substring(name.indexOf('.') + 1)));
            }
        }
        return max;
    }

    /**
     * Creates a random MK that becomes the active key of the domain.
     */
    public synchronized void activeNewKey(int domain) throws AppException {
        addKey(domain, random(KEY_LEN));
    }

    /**
     * Adds a key given by the caller (hashed to the key length) as the active key of the domain.
     */
    public synchronized void registerByteKey(int domain, byte[] key) throws AppException {
        addKey(domain, call(() -> MessageDigest.getInstance("SHA-256").digest(key)));
    }

    public synchronized void refreshMkMask() {
        byte[] newMask = random(KEY_LEN);
        keys.replaceAll((name, masked) -> xor(xor(masked, mask), newMask));
        mask = newMask;
    }

    public byte[] encrypt(byte[] plainText) throws AppException {
        return encrypt(DEFAULT_DOMAIN, plainText);
    }

    public synchronized byte[] encrypt(int domain, byte[] plainText) throws AppException {
        int id = activeId(domain);
        byte[] iv = random(IV_LEN);
        byte[] cipher = call(() -> gcm(Cipher.ENCRYPT_MODE, mk(domain, id), iv, domain + "." + id)
            .doFinal(plainText));
        return format(CIPHER_MARK, id, concat(iv, cipher));
    }

    /**
     * Refuses a cipher that was changed or made with another key.
     */
    public synchronized byte[] decrypt(int domain, byte[] cipherText) throws AppException {
        int id = keyId(cipherText);
        byte[] data = body(cipherText);
        return call(() -> gcm(Cipher.DECRYPT_MODE, mk(domain, id), Arrays.copyOf(data, IV_LEN), domain + "." + id)
            .doFinal(data, IV_LEN, data.length - IV_LEN));
    }

    public synchronized byte[] hmacV2(int domain, byte[] data) throws AppException {
        int id = activeId(domain);
        return format(HMAC_MARK, id, mac(domain, id, data));
    }

    public synchronized boolean hmacVerify(int domain, byte[] data, byte[] hmac) throws AppException {
        return MessageDigest.isEqual(mac(domain, keyId(hmac), data), body(hmac));
    }

    /**
     * Salted password hash: "algorithm:iterations:salt:hash".
     */
    public byte[] protectPwdEx(KdfAlgForPwd alg, int iterations, byte[] pwd) throws AppException {
        byte[] salt = random(16);
        String hash = alg.name() + ":" + iterations + ":" + encode(salt) + ":"
            + encode(pbkdf2(alg, pwd, salt, iterations));
        return hash.getBytes(StandardCharsets.US_ASCII);
    }

    public boolean verifyPwdEx(byte[] pwd, byte[] hashData) throws AppException {
        String[] fields = new String(hashData, StandardCharsets.US_ASCII).split(":");
        if (fields.length != 4) {
            throw new AppException("Malformed password hash.");
        }
        return call(() -> MessageDigest.isEqual(decode(fields[3]),
            pbkdf2(KdfAlgForPwd.valueOf(fields[0]), pwd, decode(fields[2]), Integer.parseInt(fields[1]))));
    }

    /**
     * Writes all MKs to a file, encrypted with a key derived from the password.
     */
    public synchronized void exportMkFile(String path, byte[] pwd) throws AppException {
        requireInit();
        Properties plain = new Properties();
        keys.keySet().forEach(name -> plain.setProperty(MK_PREFIX + name, encode(mk(name))));
        byte[] salt = random(16);
        byte[] iv = random(IV_LEN);
        call(() -> {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            plain.store(text, null);
            byte[] key = pbkdf2(KdfAlgForPwd.PWD_PBKDF2_HMAC_SHA256, pwd, salt, EXPORT_ITERATIONS);
            Properties export = new Properties();
            export.setProperty("salt", encode(salt));
            export.setProperty("data", encode(concat(iv, gcm(Cipher.ENCRYPT_MODE, key, iv, "export")
                .doFinal(text.toByteArray()))));
            write(export, path);
            return null;
        });
    }

    /**
     * Replaces the MKs of this store with those of an exported file; a wrong password is refused.
     */
    public synchronized void importMkFile(String path, byte[] pwd) throws AppException {
        requireInit();
        Properties plain = call(() -> {
            Properties export = read(path);
            byte[] data = decode(export.getProperty("data"));
            byte[] key = pbkdf2(KdfAlgForPwd.PWD_PBKDF2_HMAC_SHA256, pwd, decode(export.getProperty("salt")),
                EXPORT_ITERATIONS);
            Properties result = new Properties();
            result.load(new ByteArrayInputStream(gcm(Cipher.DECRYPT_MODE, key, Arrays.copyOf(data, IV_LEN), "export")
                .doFinal(data, IV_LEN, data.length - IV_LEN)));
            return result;
        });
        keys.clear();
        call(() -> storedKeys(plain, 0)).forEach(this::put);
        saveAndNotify(path);
    }

    /**
     * Adds the MKs of another key store that this one does not hold (IMPORT_APPAND).
     */
    public synchronized void importKsf(KmcImportCfg cfg) throws AppException {
        requireInit();
        call(() -> {
            Properties other = read(cfg.getKsfPath());
            return storedKeys(other, loadRootKey(other));
        }).forEach((name, mk) -> {
            if (!keys.containsKey(name)) {
                put(name, mk);
            }
        });
        saveAndNotify(cfg.getKsfPath());
    }

    private void addKey(int domain, byte[] mk) throws AppException {
        int id = getMaxMkID(domain) + 1;
        put(domain + "." + id, mk);
        call(this::save);
        log("New master key " + id + " in domain " + domain);
        if (notifyCallback != null) {
            notifyCallback.mkHasChanged(new KmcMkInfo(domain, id));
        }
    }

    private void saveAndNotify(String source) throws AppException {
        call(this::save);
        if (notifyCallback != null) {
            notifyCallback.updateKsfDone(source);
        }
    }

    private int activeId(int domain) throws AppException {
        int id = getMaxMkID(domain);
        if (id == 0) {
            throw new AppException("No master key in domain " + domain);
        }
        return id;
    }

    private void requireInit() throws AppException {
        if (!initialized) {
            throw new AppException("KMC not initialized.");
        }
    }

    private byte[] mk(int domain, int id) throws AppException {
        requireInit();
        if (!keys.containsKey(domain + "." + id)) {
            throw new AppException("Master key " + id + " not found in domain " + domain);
        }
        return mk(domain + "." + id);
    }

    private byte[] mk(String name) {
        return xor(keys.get(name), mask);
    }

    private void put(String name, byte[] mk) {
        keys.put(name, xor(mk, mask));
    }

    private byte[] mac(int domain, int id, byte[] data) throws AppException {
        byte[] mk = mk(domain, id);
        return call(() -> {
            byte[] macKey = hmacSha256(mk, "hmac".getBytes(StandardCharsets.US_ASCII));
            return hmacSha256(macKey, data);
        });
    }

    private int loadRootKey(Properties store) throws Exception {
        return hardCallBack == null ? 0 : hardCallBack.hwLoadRootKey(decode(store.getProperty(ROOT_KEY)));
    }

    private Map<String, byte[]> storedKeys(Properties store, int handle) throws Exception {
        Map<String, byte[]> result = new HashMap<>();
        for (String name : store.stringPropertyNames()) {
            if (name.startsWith(MK_PREFIX)) {
                byte[] mk = decode(store.getProperty(name));
                if (handle != 0) {
                    mk = hardCallBack.hwDecData(handle, hardCallBack.hwGetDecExtraData(), mk);
                }
                result.put(name.substring(MK_PREFIX.length()), mk);
            }
        }
        return result;
    }

    private Void save() throws Exception {
        Properties store = new Properties();
        if (rootKeyData != null) {
            store.setProperty(ROOT_KEY, encode(rootKeyData));
        }
        for (String name : keys.keySet()) {
            byte[] mk = mk(name);
            if (hardCallBack != null) {
                mk = hardCallBack.hwEncData(rootKeyHandle, hardCallBack.hwGetEncExtraData(), mk);
            }
            store.setProperty(MK_PREFIX + name, encode(mk));
        }
        write(store, primaryFile);
        write(store, standbyFile);
        return null;
    }

    private static Properties read(String path) throws Exception {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            properties.load(in);
        }
        return properties;
    }

    private static void write(Properties properties, String path) throws Exception {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        }
    }

    private static Cipher gcm(int mode, byte[] key, byte[] iv, String aad) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        cipher.updateAAD(aad.getBytes(StandardCharsets.US_ASCII));
        return cipher;
    }

    private static byte[] hmacSha256(byte[] key, byte[] data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }

    private static byte[] pbkdf2(KdfAlgForPwd alg, byte[] pwd, byte[] salt, int iterations) {
        PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(
            alg == KdfAlgForPwd.PWD_PBKDF2_HMAC_SM3 ? new SM3Digest() : new SHA256Digest());
        generator.init(pwd, salt, iterations);
        return ((KeyParameter) generator.generateDerivedParameters(KEY_LEN * 8)).getKey();
    }

    private static byte[] format(String mark, int id, byte[] data) {
        return (mark + "." + id + "." + encode(data)).getBytes(StandardCharsets.US_ASCII);
    }

    private static int keyId(byte[] text) throws AppException {
        String value = new String(text, StandardCharsets.US_ASCII);
        return call(() -> Integer.parseInt(value.substring(value.indexOf('.') + 1, value.lastIndexOf('.'))));
    }

    private static byte[] body(byte[] text) throws AppException {
        String value = new String(text, StandardCharsets.US_ASCII);
        return call(() -> decode(value.substring(value.lastIndexOf('.') + 1)));
    }

    private static <T> T call(Action<T> action) throws AppException {
        try {
            return action.run();
        } catch (AppException e) {
            throw e;
        } catch (Exception e) {
            throw new AppException(e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }

    private static void log(String message) {
        if (jniLogger != null && logLevel != ILogger.LogLevel.DISABLE) {
            jniLogger.info(message);
        }
    }

    private static byte[] random(int len) {
        byte[] bytes = new byte[len];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    private static byte[] xor(byte[] a, byte[] b) {
        byte[] result = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            result[i] = (byte) (a[i] ^ b[i % b.length]);
        }
        return result;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] result = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    private static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    private static byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }
}
