package com.huawei.jetcd.model;

/**
 * The body of an etcd /health reply, e.g. {"health":"true"}.
 */
public class EtcdHealth {
    private boolean health;

    /**
     * Defaults to false; this class has no setter for the field.
     */
    public boolean isHealth() {
        return health;
    }
}
