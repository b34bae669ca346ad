/*
 * Describes a two-node HA pair and turns it into an HA command-line argument string. The role and
 * the two node names are plain fields; heartbeat and sync links are lists of HaLinkNode, each
 * giving a local and a peer address and port. getCmdLine reads all of these through the getters
 * and joins each link list into one quoted argument, so the names and lists must be filled before
 * it is called. The lists start empty and are handed out and stored by reference.
 */
package com.huawei.lego.cli.initcloud;

import com.huawei.lego.common.ha.HaLinkNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述HA信息
 * 
 */
public class HAInfoModel
{
    /**
     * 主角色
     */
    public static final String ACTIVE = "active";
    
    /**
     * 备角色
     */
    public static final String STANDBY= "standby";
    
    
    /**
     * 本地角色，来自HA系统属性
     */
    private String localRole;
    
    /**
     * 本地名称，来自HA系统属性
     */
    private String localName;
    
    /**
     * 对端名称，来自HA系统属性
     */
    private String remoteName;
    
    /**
     * 同步配置
     */
    private List<HaLinkNode> syncList = new ArrayList<HaLinkNode>();
    
    /**
     * 心跳配置
     */
    private List<HaLinkNode> heartList = new ArrayList<HaLinkNode>();
    
    /**
     * @return 本地角色，主或备
     */
    public String getLocalRole()
    {
        return localRole;
    }
    
    /**
     * @return 本地名称 
     */
    public String getLocalName()
    {
        return localName;
    }
    
    /**
     * @return 对端名称
     */
    public String getRemoteName()
    {
        return remoteName;
    }
    
    /**
     * 设置本地角色
     * @param localRole   本地角色
     */
    public void setLocalRole(String localRole)
    {
        this.localRole = localRole;
    }
    
    /**
     * 设置本地名称
     * @param localName   本地名称
     */
    public void setLocalName(String localName)
    {
        this.localName = localName;
    }

    /**
     * 设置对端名称
     * @param remoteName  对端名称
     */
    public void setRemoteName(String remoteName)
    {
        this.remoteName = remoteName;
    }
    
    /**
     * @return 同步配置
     */
    public List<HaLinkNode> getSyncList()
    {
        return syncList;
    }
    
    /**
     * @return 心跳配置
     */
    public List<HaLinkNode> getHeartList()
    {
        return heartList;
    }

    /**
     * 设置同步配置
     * @param syncList    同步配置
     */
    public void setSyncList(List<HaLinkNode> syncList)
    {
        this.syncList = syncList;
    }

    /**
     * 设置心跳配置
     * @param heartList  心跳配置
     */
    public void setHeartList(List<HaLinkNode> heartList)
    {
        this.heartList = heartList;
    }
    
    /**
     * @return HA命令行参数
     */
    public String getCmdLine()
    {
        // Role and names are joined by string concatenation, so any unset one appears as the text
        // null.
        StringBuffer cmdBuff = new StringBuffer();
        cmdBuff.append(" -m double ");
        cmdBuff.append(" -j "+getLocalRole());
        cmdBuff.append(" -l "+getLocalName());
        cmdBuff.append(" -p "+getRemoteName());
                    
        cmdBuff.append(" -b ");
        StringBuffer heartBuf = new StringBuffer();
        heartBuf.append("\"");
        for(HaLinkNode heartLink : this.getHeartList())
        {
            heartBuf.append(this.getLocalName()).append(":").append(heartLink.getLocalIp()).append(":").append(heartLink.getLocalPort()).append(",");
            heartBuf.append(this.getRemoteName()).append(":").append(heartLink.getPeerIp()).append(":").append(heartLink.getPeerPort()).append(";");
        }
        String heartStr = heartBuf.toString();
        // Drops the trailing semicolon; an empty heartList has no semicolon, so nothing is dropped.
        heartStr = (heartStr.endsWith(";") ? heartStr.substring(0,heartStr.lastIndexOf(";")) : heartStr)+"\"";
        cmdBuff.append(heartStr);
        
        // Sync links use the heartbeat format; with no sync links this section is just two quote
        // marks.
        cmdBuff.append(" -s ");
        StringBuffer syncBuf = new StringBuffer();
        syncBuf.append("\"");
        for(HaLinkNode syncLink : this.getSyncList())
        {
            syncBuf.append(this.getLocalName()).append(":").append(syncLink.getLocalIp()).append(":").append(syncLink.getLocalPort()).append(",");
            syncBuf.append(this.getRemoteName()).append(":").append(syncLink.getPeerIp()).append(":").append(syncLink.getPeerPort()).append(";");
        }
        String syncStr = syncBuf.toString();
        // The same rule applies to sync links: an empty syncList has nothing to drop.
        syncStr = (syncStr.endsWith(";") ? syncStr.substring(0,syncStr.lastIndexOf(";")) : syncStr)+"\"";
        cmdBuff.append(syncStr);
        // Each fragment starts with a space, so the result begins with a space and has doubled
        // spaces between flags, for example " -m double  -j active".
        return cmdBuff.toString();
    }
    
}
