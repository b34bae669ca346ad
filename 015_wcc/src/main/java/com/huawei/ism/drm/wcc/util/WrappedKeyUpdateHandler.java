/*
 * Merges every KeyUpdateHandler that ServiceLoader finds into one handler. Each before or after
 * call is passed, with the same component or service ID, to each provider in the loader's order.
 * The call succeeds only when at least one provider exists and every provider called returns true.
 */
package com.huawei.ism.drm.wcc.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

public class WrappedKeyUpdateHandler implements KeyUpdateHandler {

    private ServiceLoader<KeyUpdateHandler> loader;

    public WrappedKeyUpdateHandler() {
        // The lookup is lazy: providers are located and instantiated only when
        // getRootKeyUpdateHandlers iterates the loader.
        loader = ServiceLoader.load(KeyUpdateHandler.class);
    }

    /**
     * @see com.huawei.ism.drm.wcc.util.KeyUpdateHandler#doBeforeUpdate(java.lang.String)
     */
    @Override
    public boolean doBeforeUpdate(String comptOrSvcId) {
        List<KeyUpdateHandler> handlerList = getRootKeyUpdateHandlers();
        // Needed because allMatch on an empty stream returns true, so with no provider the update
        // would otherwise count as successful.
        if (handlerList.isEmpty()) {
            return false;
        } else {
            // allMatch stops at the first false, so handlers after a failing one are never called.
            boolean result = handlerList.stream().allMatch(h -> h.doBeforeUpdate(comptOrSvcId));
            return result;
        }

    }

    /**
     * @see com.huawei.ism.drm.wcc.util.KeyUpdateHandler#doAfterUpdate(java.lang.String)
     */
    @Override
    public boolean doAfterUpdate(String comptOrSvcId) {
        List<KeyUpdateHandler> handlerList = getRootKeyUpdateHandlers();
        if (handlerList.isEmpty()) {
            return false;
        } else {
            boolean result = handlerList.stream().allMatch(h -> h.doAfterUpdate(comptOrSvcId));
            return result;
        }

    }

    /**
     * ServiceLoader caches the providers it has created, so every call after the first gets the
     * same instances.
     */
    private List<KeyUpdateHandler> getRootKeyUpdateHandlers() {
        List<KeyUpdateHandler> list = new ArrayList<>();
        Iterator<KeyUpdateHandler> iter = loader.iterator();
        while (iter.hasNext()) {
            KeyUpdateHandler next = iter.next();
            list.add(next);
        }
        return list;
    }

}
