/*
 * Signals that every node is marked DOWN, with a fixed message.
 */
package com.huawei.jetcd.exception;

public class AllNodeDownException extends EtcdClientException {
    private static final long serialVersionUID = 1L;

    public AllNodeDownException() {
        super("all nodes are marked DOWN.");
    }
}
