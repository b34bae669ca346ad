/*
 * Serializable holder for a remote device's serial number, WWN and link type, as found in
 * storage-pool configuration, kept as plain strings with getters and setters.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import java.io.Serializable;

/**
 * 存储池配置信息中远程设备信息
 * 
 *
 */
public class OpenStackStoragePoolRemoteDevInfo implements Serializable
{
    private static final long serialVersionUID = 2439423162391795162L;

    /**
     * 远程设备SN号。
     */
    private String devSn;

    /**
     * 对应的远程设备WWN号
     */
    private String devWwn;

    /**
     * 远程设备连接类型
     */
    private String linkType;

    public String getDevSn()
    {
        return devSn;
    }

    public void setDevSn(String devSn)
    {
        this.devSn = devSn;
    }

    public String getDevWwn()
    {
        return devWwn;
    }

    public void setDevWwn(String devWwn)
    {
        this.devWwn = devWwn;
    }

    /**
     * The link type is free text; this class enforces no set of allowed values.
     */
    public String getLinkType()
    {
        return linkType;
    }

    public void setLinkType(String linkType)
    {
        this.linkType = linkType;
    }

}
