/*
 * Stand-in for the KMC key-management library's logger hook (com.huawei.kmc.common.ILogger), through
 * which the library hands its messages to the application.
 */
package com.huawei.kmc.common;

/**
 * Receives the messages of the key-management library.
 */
public abstract class ILogger {
    /**
     * How much the library logs.
     */
    public enum LogLevel {
        DISABLE
    }

    public abstract void error(String message);

    public abstract void info(String message);

    public abstract void debug(String message);
}
