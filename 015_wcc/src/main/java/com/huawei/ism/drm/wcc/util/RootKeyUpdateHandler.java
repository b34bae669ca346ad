package com.huawei.ism.drm.wcc.util;

/**
 * Callback pair run around a root key update; unlike KeyUpdateHandler, it takes no component or
 * service ID.
 */
public interface RootKeyUpdateHandler {
    /**
     * execute previous operations before root key updating
     * 
     * @return TRUE means apply operation successful FALSE means apply
     *         operation fail
     * 
     */
    boolean doBeforeUpdate();

    /**
     * execute next operations after root key updating
     * 
     * @return TRUE means apply operation successful FALSE means apply
     *         operation fail
     * 
     */
    boolean doAfterUpdate();
}
