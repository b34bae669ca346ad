/*
 * Holds one link pair read from an HA config file: the local and peer endpoints, each as name, IP
 * and port strings, plus the XPath pieces the pair came from. HAInfo fills it, sorting endpoints
 * by the local node name, and formats it into link strings.
 */
package com.huawei.lego.common.ha;

/**
 * HA链路节点信息配置
 * 
 */
public class HaLinkNode
{

    private String localName;

    /**
     * Ports are kept as strings; HAInfo checks that each lies between 1024 and 65535 before
     * setting it.
     */
    private String localPort;

    private String localIp;

    private String peerName;

    private String peerPort;

    private String peerIp;

    /**
     * The parent path and child element name that HAInfo.getLinkInfo splits from its XPath, for
     * example "/hasync/link/ippair" and "node".
     */
    private String parentNode;

    private String sonNode;

    public String getParentNode()
    {
        return parentNode;
    }

    public String getSonNode()
    {
        return sonNode;
    }

    public void setParentNode(String parentNode)
    {
        this.parentNode = parentNode;
    }

    public void setSonNode(String sonNode)
    {
        this.sonNode = sonNode;
    }

    public String getLocalPort()
    {
        return localPort;
    }

    public String getLocalIp()
    {
        return localIp;
    }

    public String getPeerPort()
    {
        return peerPort;
    }

    public String getPeerIp()
    {
        return peerIp;
    }

    public void setLocalPort(String localPort)
    {
        this.localPort = localPort;
    }

    public void setLocalIp(String localIp)
    {
        this.localIp = localIp;
    }

    public void setPeerPort(String peerPort)
    {
        this.peerPort = peerPort;
    }

    public void setPeerIp(String peerIp)
    {
        this.peerIp = peerIp;
    }

    public String getLocalName()
    {
        return localName;
    }

    public String getPeerName()
    {
        return peerName;
    }

    public void setLocalName(String localName)
    {
        this.localName = localName;
    }

    public void setPeerName(String peerName)
    {
        this.peerName = peerName;
    }

}
