/*
 * Serializable reply that carries a numeric error code and a LocalConfig. errorCode stays 0 and
 * localConfig stays null until they are set.
 */
package com.huawei.lego.cbb.nms.sdk.model;

import java.io.Serializable;

public class NmsResponse implements Serializable {

    private static final long serialVersionUID = 9000021683112750508L;
    
    private long errorCode;
    
    private LocalConfig localConfig;

    public long getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }

    public LocalConfig getLocalConfig() {
        return localConfig;
    }

    public void setLocalConfig(LocalConfig localConfig) {
        this.localConfig = localConfig;
    }

}
