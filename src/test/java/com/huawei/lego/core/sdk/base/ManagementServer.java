package com.huawei.lego.core.sdk.base;

import examples.SnmpExample;

import java.util.function.BiFunction;

/**
 * Plays the management server for the tests: the host part of examples.SnmpExample (one Spring context with an
 * IAppManager that answers for the services published there, handed to ServiceContext as the server does).
 */
public final class ManagementServer {
    private ManagementServer() {
    }

    /**
     * Registers service under name in the host's context, so lookups of that name through
     * ServiceContext return it.
     */
    public static <T> void publish(String name, Class<T> type, T service) {
        SnmpExample.Host.publish(name, type, service);
    }

    /**
     * @return an implementation of type whose calls answer(method name, arguments) handles
     */
    public static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
        return SnmpExample.Host.proxy(type, answer);
    }
}
