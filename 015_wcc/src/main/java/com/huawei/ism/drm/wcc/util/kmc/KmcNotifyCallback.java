/*
 * Forwards both KMC notifications, a key store file update and a master key change, to one key
 * sync that runs a WrappedKeyUpdateHandler for KmcInstance.DOMAIN; KmcInstance registers it only
 * when initialization is not a one-shot run.
 */
package com.huawei.ism.drm.wcc.util.kmc;

import com.huawei.ism.drm.wcc.util.KeyUpdateHandler;
import com.huawei.ism.drm.wcc.util.WrappedKeyUpdateHandler;
import com.huawei.kmc.common.ILogger;
import com.huawei.kmc.common.INotifyCallback;
import com.huawei.kmc.common.KmcMkInfo;

public class KmcNotifyCallback implements INotifyCallback {
    private static ILogger logger = new CryptLogger();

    /**
     * ksf update callback
     *
     * @param src source
     */
    @Override
    public void updateKsfDone(String src) {
        logger.debug("Ksf has changed.");
        syncKey();
    }

    /**
     * MK callback
     *
     * @param mk mk info
     */
    @Override
    public void mkHasChanged(KmcMkInfo mk) {
        logger.debug("MK has changed.");
        syncKey();
    }

    /**
     * Sync new key.
     * @return always true
     */
    public boolean syncKey() {
        // A new handler is built on each call, so no handler state carries over between
        // notifications.
        KeyUpdateHandler handler = new WrappedKeyUpdateHandler();
        handler.doAfterUpdate(KmcInstance.DOMAIN);
        return true;
    }
}
