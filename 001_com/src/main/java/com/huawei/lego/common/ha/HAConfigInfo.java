package com.huawei.lego.common.ha;

import java.util.ArrayList;
import java.util.List;

/**
 * HA配置对象
 * 
 * 
 */
public class HAConfigInfo
{

    /**
     * Starts empty rather than null, so callers can iterate before any links are set; the setter
     * may replace it with null.
     */
    private List<LinkInfo> linkInfo = new ArrayList<LinkInfo>();

    /**
     * Empty by default because a second floating IP is optional.
     */
    private String floatIP2 = "";

    /**
     * @return the floatIP2
     */
    public String getFloatIP2()
    {
        return floatIP2;
    }

    /**
     * @param floatIP2 the floatIP2 to set
     */
    public void setFloatIP2(String floatIP2)
    {
        this.floatIP2 = floatIP2;
    }

    /**
     * @return the linkInfo
     */
    public List<LinkInfo> getLinkInfo()
    {
        return linkInfo;
    }

    /**
     * @param linkInfo the linkInfo to set
     */
    public void setLinkInfo(List<LinkInfo> linkInfo)
    {
        this.linkInfo = linkInfo;
    }

    /**
     * 当前台角色，主台或者备台
     */
    private String role;

    private String masterName;

    private String spareName;

    private String floatIP;

    /**
     * Starts empty; the setter keeps the caller's list as given.
     */
    private List<String> gwIpList = new ArrayList<String>();

    /**
     * @return the role
     */
    public String getRole()
    {
        return role;
    }

    /**
     * @return the masterName
     */
    public String getMasterName()
    {
        return masterName;
    }

    /**
     * @return the spareName
     */
    public String getSpareName()
    {
        return spareName;
    }

    /**
     * @return the floatIP
     */
    public String getFloatIP()
    {
        return floatIP;
    }

    /**
     * @param role the role to set
     */
    public void setRole(String role)
    {
        this.role = role;
    }

    /**
     * @param masterName the masterName to set
     */
    public void setMasterName(String masterName)
    {
        this.masterName = masterName;
    }

    /**
     * @param spareName the spareName to set
     */
    public void setSpareName(String spareName)
    {
        this.spareName = spareName;
    }

    /**
     * @param floatIP the floatIP to set
     */
    public void setFloatIP(String floatIP)
    {
        this.floatIP = floatIP;
    }

    /**
     * @return the gwIpList
     */
    public List<String> getGwIpList()
    {
        return gwIpList;
    }

    /**
     * @param gwIpList the gwIpList to set
     */
    public void setGwIpList(List<String> gwIpList)
    {
        this.gwIpList = gwIpList;
    }

}
