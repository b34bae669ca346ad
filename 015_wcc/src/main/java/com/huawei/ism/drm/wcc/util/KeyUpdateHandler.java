package com.huawei.ism.drm.wcc.util;

/**
 * Observer pattern
 * 
 */
public interface KeyUpdateHandler {

    /**
     * execute previous operations before root key updating
     * 
     * @param comptOrSvcId
     *            specified component or service ID
     * 
     * @return TRUE means apply operation successful FALSE means apply
     *         operation fail
     * 
     */
    boolean doBeforeUpdate(String comptOrSvcId);

    /**
     * execute next operations after root key updating
     * 
     * @param comptOrSvcId
     *            specified component or service ID
     * 
     * @return TRUE means apply operation successful FALSE means apply
     *         operation fail
     * 
     */
    boolean doAfterUpdate(String comptOrSvcId);

}
