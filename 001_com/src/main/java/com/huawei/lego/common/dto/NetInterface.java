/*
 * A plain holder for one address on a local network card: device name, IP, MAC and prefix length,
 * all as text.
 */
package com.huawei.lego.common.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * 本机网卡上的一个地址
 */
@Getter
@Setter
public class NetInterface {
    private String devName;

    private String ip;

    private String mac;

    /**
     * 前缀长度，例如"24"
     */
    private String netmask;
}
