package com.huawei.lego.nem.webnms.sdk.service;

import java.util.List;
import java.util.Properties;

public interface IPingService {
    /**
     * 检测目标地址是否支持ping命令
     *
     * @param ipAddress
     * @return true 支持，false 不支持
     */
    boolean ping(String ipAddress);

    /**
     * 检测目标地址是否支持ping命令
     *
     * @param ipAddress
     * @param repetitions
     * @return true 支持，false 不支持
     */
    boolean ping(String ipAddress, int repetitions);

    /**
     * 检测目标地址是否支持ping命令
     *
     * @param ipAddress
     * @param repetitions
     * @param timeout
     * @return true 支持，false 不支持
     */
    boolean ping(String ipAddress, int repetitions, int timeout);

    /**
     * Overload that takes its ping settings from a Properties object rather than separate
     * arguments; the interface does not fix which keys it reads.
     */
    boolean ping(Properties property);

    /**
     * 批量检测目标地址是否支持ping命令
     *
     * @param ipAddress
     * @param repetitions
     * @param timeout
     */
    Boolean[] batchPing(List<String> ipAddress, int repetitions, int timeout);

    /**
     * Default timeout, presumably used by the overloads that take no timeout argument.
     */
    int getPingTimeout();

    void setPingTimeout(int pingTimeout);
}
