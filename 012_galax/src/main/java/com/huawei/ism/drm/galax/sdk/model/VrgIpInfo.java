package com.huawei.ism.drm.galax.sdk.model;

import com.huawei.ism.base.sdk.model.IPAddress;

/**
 * 
 * IP详情
 * 
 */
public class VrgIpInfo extends IPAddress
{

    private static final long serialVersionUID = -4985942255636791130L;

    /**
     * IP类型
     */
    private int ipType;

    /**
     * 端口
     */
    private int port;

    public VrgIpInfo()
    {
        super();
    }

    /**
     * Sets the address through the parent setter; no range check is done on port or type.
     */
    public VrgIpInfo(String ip, int port, int type)
    {
        super();
        super.setAddress(ip);
        this.port = port;
        this.ipType = type;
    }

    /**
     * @return Returns the ipType.
     */
    public int getIpType()
    {
        return ipType;
    }

    /**
     * @param ipType The ipType to set.
     */
    public void setIpType(int ipType)
    {
        this.ipType = ipType;
    }

    /**
     * @return Returns the port.
     */
    public int getPort()
    {
        return port;
    }

    /**
     * @param port The port to set.
     */
    public void setPort(int port)
    {
        this.port = port;
    }

}
