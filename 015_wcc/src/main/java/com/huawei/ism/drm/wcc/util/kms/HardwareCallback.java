/*
 * Implements the hardware callbacks of the key-management base class by handing root-key creation,
 * encryption, decryption, existence checks and deletion to a remote KMS through KmsAccessMgr.
 * Before each remote call, the inherited authData is made to hold an IAM token, and a project id
 * is resolved and cached statically for all instances. Integer handles map to key-id bytes in the
 * inherited rkHandle map, and new handles take the lowest free slot from 1 upward.
 */
package com.huawei.ism.drm.wcc.util.kms;

import com.huawei.ism.drm.wcc.util.kmc.CryptLogger;
import com.huawei.ism.drm.wcc.util.utils.Constant;
import com.huawei.kmc.common.AppException;
import com.huawei.kmc.common.IHardwareCallback;
import com.huawei.kmc.common.ILogger;
import com.huawei.kmc.common.JNIRefObj;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

/**
 * 对接KMC的硬件回调
 *
 */
public class HardwareCallback extends IHardwareCallback {

    private static final ILogger LOGGER = new CryptLogger();

    private static final int KMS_BASE_CIPHER_TEXT_LEN = 124;

    private static final int KMS_CIPHER_BLOCK_LEN = 16;

    private static final float KMS_BASE64_RATIO_ONE = 3;

    private static final float KMS_BASE64_RATIO_TWO = 4.0F;

    /**
     * Project id cache shared by all instances; the empty string means not fetched yet, and
     * nothing here resets it, not even hwUinitKeyMgr.
     */
    private static String iamProjectId = "";

    @Override
    public int hwInitKeyMgr() {
        Optional<String> token = IamAccessMgr.getToken();

        if (token.isPresent()) {
            // The token is kept as UTF-8 bytes in the inherited authData, and each remote
            // operation turns it back into a String.
            super.authData = token.get().getBytes(StandardCharsets.UTF_8);
            LOGGER.info("Token init success.");
            return 0;
        }

        LOGGER.error("Token init failed.");
        return -1;
    }

    @Override
    public JNIRefObj hwNewRootKey() throws Exception {
        LOGGER.info("Start create root key.");
        // Runs before authData is read, because hwUinitKeyMgr sets it to null.
        checkNeedReloadToken();
        String token = new String(super.authData, StandardCharsets.UTF_8);
        String projectId = getProjectId(token);

        // The handle is chosen before the remote create but stored only after it returns, so a
        // throwing create leaves rkHandle unchanged.
        int index = getMinIndex(super.rkHandle);
        String keyId = KmsAccessMgr.createRootKey(token, projectId);

        LOGGER.info("New root key success.");
        super.rkHandle.put(index, keyId.getBytes(StandardCharsets.UTF_8));
        JNIRefObj jniRefObj = new JNIRefObj();
        jniRefObj.intVal = index;
        jniRefObj.byteArr = keyId.getBytes(StandardCharsets.UTF_8);
        return jniRefObj;
    }

    @Override
    public byte[] hwEncData(int index, byte[] extData, byte[] plainText) throws Exception {
        if (!super.rkHandle.containsKey(index)) {
            throw new AppException("Index fot key id not exist.");
        }

        checkNeedReloadToken();
        String token = new String(super.authData, StandardCharsets.UTF_8);
        String projectId = getProjectId(token);
        String keyId = new String(super.rkHandle.get(index), StandardCharsets.UTF_8);

        // Plaintext is Base64-encoded before it is sent, and the returned ciphertext string comes
        // back as UTF-8 bytes; hwDecData reverses both steps.
        String cipherText = KmsAccessMgr.encrypt(token, projectId, keyId,
            Base64.getEncoder().encodeToString(plainText));
        return cipherText.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public byte[] hwDecData(int index, byte[] extData, byte[] cipherText) throws Exception {
        checkNeedReloadToken();
        String token = new String(super.authData, StandardCharsets.UTF_8);
        String projectId = getProjectId(token);

        // The index is not consulted here: only the ciphertext goes to the service, and its answer
        // is Base64-decoded to the raw plaintext.
        String plainText = KmsAccessMgr.decrypt(token, projectId, new String(cipherText, StandardCharsets.UTF_8));
        return Base64.getDecoder().decode(plainText);
    }

    @Override
    public int hwRemoveKey(int index) throws Exception {
        LOGGER.info("Start to remove root key.");
        if (!super.rkHandle.containsKey(index)) {
            LOGGER.error(String.format(Locale.ENGLISH, "No key id found for index:%d", index));
            // An unknown handle is logged but still reported as success (0).
            return 0;
        }

        checkNeedReloadToken();
        String token = new String(super.authData, StandardCharsets.UTF_8);
        String projectId = getProjectId(token);
        String keyId = new String(super.rkHandle.get(index), StandardCharsets.UTF_8);

        // Remote deletion comes first, so if it throws, the local mapping stays in place.
        KmsAccessMgr.deleteRootKey(token, keyId, projectId);
        super.rkHandle.remove(index);
        LOGGER.info("Remove root key success.");
        return 0;
    }

    @Override
    public int hwLoadRootKey(byte[] persistenceData) throws Exception {
        int index = 0;
        // Reuses the handle of an already loaded key whose id bytes are equal; index 0 means no
        // match, because getMinIndex never hands out 0.
        for (Map.Entry<Integer, byte[]> keys : super.rkHandle.entrySet()) {
            Integer key = keys.getKey();
            byte[] value = keys.getValue();
            if (Arrays.equals(persistenceData, value)) {
                index = key;
                break;
            }
        }

        if (index != 0) {
            return index;
        }

        checkNeedReloadToken();
        String token = new String(super.authData, StandardCharsets.UTF_8);
        String projectId = getProjectId(token);

        // The key id is checked with the service before it gets a handle; an id seen for the first
        // time takes the lowest free handle.
        KmsAccessMgr.checkKeyExist(token, projectId, new String(persistenceData, StandardCharsets.UTF_8));

        index = getMinIndex(super.rkHandle);
        super.rkHandle.put(index, persistenceData);

        return index;
    }

    @Override
    public int hwUnLoadRootKey(int hkHandle) {
        // Drops only the local handle and leaves the remote key untouched, unlike hwRemoveKey.
        super.rkHandle.remove(hkHandle);
        return 0;
    }

    @Override
    public int hwUinitKeyMgr() {
        // Clearing the token makes the next remote operation fetch a new one through
        // checkNeedReloadToken.
        super.authData = null;
        return 0;
    }

    @Override
    public byte[] hwGetEncExtraData() {
        return new byte[0];
    }

    @Override
    public byte[] hwGetDecExtraData() {
        return new byte[0];
    }

    @Override
    public int hwGetPersistentDataLen() {
        return Constant.KEY_ID_LEN;
    }

    @Override
    public int hwGetCipherLen(int plainLen) {
        if (plainLen < 0) {
            LOGGER.error("Kmc get cipher length should not be less than zero.");
            return -1;
        }
        // Example plainLen=30: ceil(30/3)=10, 10/4=2.5, 16*(1+2.5)=56, plus 124 gives 180, which
        // the next line scales by 4/3 to 240; plainLen=0 gives ceil(140/3*4)=187.
        int realLen = (int) (KMS_BASE_CIPHER_TEXT_LEN + KMS_CIPHER_BLOCK_LEN
            * (1 + Math.ceil(plainLen / KMS_BASE64_RATIO_ONE) / KMS_BASE64_RATIO_TWO));
        return (int) Math.ceil(realLen / KMS_BASE64_RATIO_ONE * KMS_BASE64_RATIO_TWO);
    }

    private String getProjectId(String token) throws Exception {
        // 如果缓存中有project id，则直接使用。
        if ("".equals(iamProjectId)) {
            iamProjectId = IamAccessMgr.getProject(token);
        }

        return iamProjectId;
    }

    private void checkNeedReloadToken() {
        if (super.authData == null) {
            LOGGER.info("Token Reload.");
            hwInitKeyMgr();
        }
    }

    private int getMinIndex(Map<Integer, byte[]> rkHandle) {
        int index = 0;
        // index++ tests the old value, so slots 1..MAX_KEY_NUM are probed in order; with 1 and 2
        // taken it returns 3, and with all taken it returns MAX_KEY_NUM+1.
        while (index++ < Constant.MAX_KEY_NUM) {
            if (!rkHandle.containsKey(index)) {
                break;
            }
        }

        return index;
    }
}
