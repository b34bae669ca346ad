package com.huawei.ism.drm.host.sdk.model;

import com.huawei.ism.drm.site.sdk.model.DrResource;

/**
 * 
 * 主机节点用来表示sdp上注册的主机信息<br/>
*/
public class DrHost extends DrResource
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6150823007557504692L;
    
    /**主机的端口**/
    private Integer port;
    
    /**主机操作系统类型**/
    private String osType;
    
    /**应用信息**/
    private String appInfo;
    
    /**Agent版本**/
    private String agentVersion;
    
    /**Agent构建号**/
    private String agentBuildNum;
    
    /**版本兼容状态**/
    private Integer versionStatus;
    
    /**是否需要升级**/
    private Boolean downloadable = false;
    
    /**主机别名**/
    private String hostAlias;

    /**
     * <br/>获取主机的端口
     * @return 主机的端口
     */
    public Integer getPort()
    {
        return port;
    }

    /**
     * <br/>设置主机的端口
     * @param port 主机的端口
     */
    public void setPort(Integer port)
    {
        this.port = port;
    }

    /**
     * <br/>获取主机操作系统类型
     * @return 主机操作系统类型
     */
    public String getOsType()
    {
        return osType;
    }

    /**
     * <br/>设置主机操作系统类型
     * @param osType 主机操作系统类型
     */
    public void setOsType(String osType)
    {
        this.osType = osType;
    }

    /**
     * <br/>获取应用信息
     * @return 应用信息
     */
    public String getAppInfo()
    {
        return appInfo;
    }

    /**
     * <br/>设置应用信息
     * @param appInfo 应用信息
     */
    public void setAppInfo(String appInfo)
    {
        this.appInfo = appInfo;
    }

    /**
     * <br/>获取Agent版本
     * @return Agent版本
     */
    public String getAgentVersion()
    {
        return agentVersion;
    }

    /**
     * <br/>设置Agent版本
     * @param agentVersion Agent版本
     */
    public void setAgentVersion(String agentVersion)
    {
        this.agentVersion = agentVersion;
    }

    /**
     * <br/>获取Agent构建号
     * @return Agent构建号
     */
    public String getAgentBuildNum()
    {
        return agentBuildNum;
    }

    /**
     * <br/>设置Agent构建号
     * @param agentBuildNum Agent构建号
     */
    public void setAgentBuildNum(String agentBuildNum)
    {
        this.agentBuildNum = agentBuildNum;
    }

    /**
     * <br/>获取版本兼容状态
     * @return 版本兼容状态
     */
    public Integer getVersionStatus()
    {
        return versionStatus;
    }

    /**
     * <br/>设置版本兼容状态
     * @param versionStatus 版本兼容状态
     */
    public void setVersionStatus(Integer versionStatus)
    {
        this.versionStatus = versionStatus;
    }
    
    /**
     * <br/>获取是否需要升级的boolean值
     * @return true or false
     */
    public Boolean isDownloadable()
    {
        // isDownloadable returns the Boolean object, so it can be null after
        // setDownloadable(null); unboxing it then throws.
        return downloadable;
    }
    
    /**
     * <br/>获取是否需要升级的boolean对象
     * @return true or false
     */
    public Boolean getDownloadable()
    {
        return downloadable;
    }

    /**
     * <br/>设置是否需要升级的值
     * @param downloadable 是否需要升级的值
     */
    public void setDownloadable(Boolean downloadable)
    {
        this.downloadable = downloadable;
    }

    /**
     * <br/>获取用户定义的名称
     * @return 用户定义的名称
     */
    public String getHostAlias()
    {
        return hostAlias;
    }

    /**
     * <br/>设置用户定义的名称
     * @param hostAlias 用户定义的名称
     */
    public void setHostAlias(String hostAlias)
    {
        this.hostAlias = hostAlias;
    }
    

    /**
     * 重写的equals方法
     * @param obj 比较对象
     * @return true or false
     */
    @Override
    public boolean equals(Object obj)//NOSONAR
    {
        // Equality first defers to DrResource.equals; only when that already holds are the two
        // hosts compared further, so the superclass rules stay the base.
        boolean isSame = super.equals(obj);
        if(isSame)
        {
            // The superclass check may accept other DrResource subclasses, so an object that is
            // not a DrHost is rejected here before the cast.
            if (!(obj instanceof DrHost))
            {
                return false;
            }
            DrHost compareHost = (DrHost) obj;
            // osType compares null-safely: two nulls are equal, and a null never equals a non-null
            // value.
            if(null == this.osType)
            {
                if(null != compareHost.osType)
                {
                    return false;
                }
            }
            if(null != this.osType)
            {
                if(!this.osType.equals(compareHost.osType))
                {
                    return false;
                }
            }
            // Only osType is compared beyond the superclass; port, agent version, alias, download
            // flag and the other fields never affect equality.
            return true;
        }
        
        return false;
    }
    
    /**
     * 实现父类的hashcode
     * @return hashcode的值
     */
    @Override
    public int hashCode() 
    {
        final int prime = 31;
        int hashcode = super.hashCode();
        // hashCode mixes in the same osType that equals compares, so equal hosts hash alike; a
        // null osType contributes 0.
        hashcode = prime * hashcode + ((osType == null) ? 0 : osType.hashCode()); 
        return hashcode;
    }
    
}
