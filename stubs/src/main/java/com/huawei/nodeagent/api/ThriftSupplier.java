/*
 * Stand-in for the node-agent client library's ThriftSupplier: a supplier whose call may throw
 * TException.
 */
package com.huawei.nodeagent.api;

import org.apache.thrift.TException;

@FunctionalInterface
public interface ThriftSupplier<T> {
    T get() throws TException;
}
