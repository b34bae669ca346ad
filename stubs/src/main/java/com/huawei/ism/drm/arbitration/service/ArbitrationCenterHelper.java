/*
 * Stand-in for the arbitration service helper of the DR management server (the host that runs the
 * arbitration client). The host decrypts the configured keystore password (arb.privatepwd) with its own
 * key management, which is not part of this build; this stand-in holds no key and refuses every decrypt,
 * so only a keystore password given in EtcdConfig opens the arbitration keystore.
 */
package com.huawei.ism.drm.arbitration.service;

import com.huawei.ism.drm.arbitration.constant.ArbConstant;
import com.huawei.ism.drm.arbitration.exception.ArbitrationException;

/**
 * Arbitration service helper (stand-in).
 */
public final class ArbitrationCenterHelper {
    private static final ArbitrationCenterHelper INSTANCE = new ArbitrationCenterHelper();

    private ArbitrationCenterHelper() {
    }

    public static ArbitrationCenterHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Decrypts a configured secret.
     *
     * @param cipherText encrypted text
     * @return never; throws as no key management is present
     */
    public String decrypt(String cipherText) {
        throw new ArbitrationException(ArbConstant.ERR_OPERATION_FAIL, "no key management to decrypt with");
    }
}
