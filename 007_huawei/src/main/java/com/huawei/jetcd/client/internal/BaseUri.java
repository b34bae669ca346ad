/*
 * Holds one etcd server address and whether it was last judged healthy; HealthCheckHandler writes
 * both fields from its reply callbacks while other code reads them.
 */
package com.huawei.jetcd.client.internal;

/**
 * Etcd server uri together with its health state.
 */
public class BaseUri {
    private String etcdUri;

    /**
     * Volatile so that a health change made on a callback thread is seen by threads that read it.
     */
    private volatile boolean health = false;

    public BaseUri(String etcdUri) {
        this.etcdUri = etcdUri;
    }

    public String getEtcdUri() {
        return etcdUri;
    }

    public void setEtcdUri(String etcdUri) {
        this.etcdUri = etcdUri;
    }

    public boolean isHealth() {
        return health;
    }

    public void setHealth(boolean health) {
        this.health = health;
    }
}
