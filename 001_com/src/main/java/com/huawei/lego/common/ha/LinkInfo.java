/*
 * Holds both ends of one HA link (local and peer name, IP and port) plus a gateway IP. All values
 * are kept as text.
 */
package com.huawei.lego.common.ha;

import lombok.Getter;
import lombok.Setter;

/**
 * HA配置中的一条链路：心跳、同步或网关，按名称前缀区分
 */
@Getter
@Setter
public class LinkInfo {
    /**
     * 链路名称，以HAConfigEnum中的标签开头
     */
    private String name;

    private String localName;

    private String localIp;

    private String localPort;

    private String peerName;

    private String peerIp;

    private String peerPort;

    private String gwIp;
}
