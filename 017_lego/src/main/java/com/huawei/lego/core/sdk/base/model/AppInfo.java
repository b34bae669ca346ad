package com.huawei.lego.core.sdk.base.model;

import com.huawei.lego.core.sdk.base.AppStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * modules info base class.
 *
 */
public class AppInfo implements Serializable
{
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -1540461680500754992L;
    
    // module name
    private String appName = "";
    
    // module ip address
    private String ip = "";
    
    // module port
    private int port = 0;
    
    // module description
    private String desc = "";
    
    // version of module
    private String version = "";
    
    // first create or init date of module
    private Date createDate = null;
    
    // status of the module.
    private AppStatus status = AppStatus.illegal;
    
    // bundle name of the module.
    private String bundleName = "";
    
    // bundle id of the module.
    private long bundleID = -1;
    
    /**
     * storage services that supplied.
     */
    private List<ServiceInfo> services = Collections.synchronizedList(new ArrayList<ServiceInfo>());

    /**
     * Stays -1 until a bundle id is assigned.
     */
    public long getBundleID()
    {
        return bundleID;
    }

    /**
     * Not synchronized, unlike the service-list methods.
     */
    public void setBundleID(long bundleID)
    {
        this.bundleID = bundleID;
    }

    /**
     * @return the appName
     */
    public String getAppName()
    {
        return appName;
    }
    
    /**
     * @param appName the appName to set
     */
    public void setAppName(String appName)
    {
        this.appName = appName;
    }
    
    /**
     * @return the ip
     */
    public String getIp()
    {
        return ip;
    }
    
    /**
     * @param ip the ip to set
     */
    public void setIp(String ip)
    {
        this.ip = ip;
    }
    
    /**
     * @return the port
     */
    public int getPort()
    {
        return port;
    }

    /**
     * @param port the port to set
     */
    public void setPort(int port)
    {
        // Zero until set; RemoteAppServiceHelper puts this value straight into the RMI URL.
        this.port = port;
    }
    
    /**
     * @return the desc
     */
    public String getDesc()
    {
        return desc;
    }
    
    /**
     * @param desc the desc to set
     */
    public void setDesc(String desc)
    {
        this.desc = desc;
    }
    
    /**
     * @return the version
     */
    public String getVersion()
    {
        return version;
    }
    
    /**
     * @param version the version to set
     */
    public void setVersion(String version)
    {
        this.version = version;
    }
    
    /**
     * @return the createDate
     */
    public Date getCreateDate()
    {
        return createDate;
    }
    
    /**
     * @param createDate the createDate to set
     */
    public void setCreateDate(Date createDate)
    {
        this.createDate = createDate;
    }

    /**
     * @return the services
     */
    public synchronized List<ServiceInfo> getServices()
    {
        // Returns the live synchronized list rather than a copy. Iterating it outside this object
        // needs a lock on the list itself, not on this AppInfo.
        return services;
    }

    /**
     * @param service service
     */
    public synchronized void addService(ServiceInfo service)
    {
        // Duplicates are not checked, so the same service name can appear twice.
        services.add(service);
    }

    /**
     * @param srvName server name
     */
    public synchronized void removeService(String srvName)
    {
        // Only the first match is removed; other entries with the same name stay. A null srvName
        // matches nothing, but an entry whose name is null throws NullPointerException.
        if (!services.isEmpty())
        {
            Iterator<ServiceInfo> iterator = services.iterator();
            while (iterator.hasNext())
            {
                ServiceInfo info = iterator.next();
                // The name match ignores case, so "Foo" removes "foo".
                if (info.getName().equalsIgnoreCase(srvName))
                {
                    iterator.remove();
                    return;
                }
            }
        }
    }

    /**
     * @return the status
     */
    public AppStatus getStatus()
    {
        // Starts as AppStatus.illegal until a status is set.
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(AppStatus status)
    {
        this.status = status;
    }

    /**
     * @return the bundleName
     */
    public String getBundleName()
    {
        return bundleName;
    }

    /**
     * @param bundleName the bundleName to set
     */
    public void setBundleName(String bundleName)
    {
        this.bundleName = bundleName;
    }
    
    /**
     * 返回模块信息的字符串描述。
     * 
     * @return String
     */
    @Override
    public synchronized String toString()
    {
        StringBuffer buff = new StringBuffer();
        buff.append("product:");
        buff.append(appName);
        buff.append(",version:");
        buff.append(version);
        
        // Leaves out the date part entirely when no create date was set, rather than printing
        // null.
        if (null != createDate)
        {
            buff.append(",create date:");
            buff.append(createDate.toString());
        }
        buff.append(",ip:");
        buff.append(ip);
        buff.append(",port:");
        buff.append(port);
        buff.append(",desc:");
        buff.append(desc);
        buff.append(",bundleName:");
        buff.append(bundleName);
        buff.append(",status:");
        buff.append(status);
        buff.append(",services:");
        // Prints each ServiceInfo through its own toString.
        buff.append(services);
        
        return buff.toString();
    }

    
}
