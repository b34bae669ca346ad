/*
 * Does the same fan-out as WrappedKeyUpdateHandler for the argument-less RootKeyUpdateHandler.
 * Each before or after call goes to every provider found by ServiceLoader and succeeds only if one
 * exists and all return true.
 */
package com.huawei.ism.drm.wcc.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

public class WrappedRootKeyUpdateHandler implements RootKeyUpdateHandler {

    private ServiceLoader<RootKeyUpdateHandler> loader;
    
    public WrappedRootKeyUpdateHandler() {
        loader = ServiceLoader.load(RootKeyUpdateHandler.class);
    }
    
    @Override
    public boolean doBeforeUpdate() {
        List<RootKeyUpdateHandler> handlerList = getRootKeyUpdateHandlers();
        // Without this check allMatch would report success when no provider is registered.
        if (handlerList.isEmpty()) {
            return false;
        } else {
            // Short-circuits, so providers after the first one that returns false are skipped.
            return handlerList.stream().allMatch(RootKeyUpdateHandler::doBeforeUpdate);
        }
        
    }

    @Override
    public boolean doAfterUpdate() {
        List<RootKeyUpdateHandler> handlerList = getRootKeyUpdateHandlers();
        if (handlerList.isEmpty()) {
            return false;
        } else {
            return handlerList.stream().allMatch(RootKeyUpdateHandler::doAfterUpdate);
        }
    }
    
    /**
     * Iterating the loader instantiates providers on first use, and later calls get its cached
     * instances.
     */
    private List<RootKeyUpdateHandler> getRootKeyUpdateHandlers() {
        List<RootKeyUpdateHandler> list = new ArrayList<>();
        Iterator<RootKeyUpdateHandler> iter = loader.iterator();
        while (iter.hasNext()) {
            RootKeyUpdateHandler next = iter.next();
            list.add(next);
        }
        return list;
    }

}
