/*
 * Managed-object record of a service instance. It holds a host id, IP address, port and version,
 * each a nullable field with plain accessors. Unlike the other models here it does not implement
 * HSObject and does not override equals or hashCode, so those are inherited unchanged.
 */
package com.huawei.ism.base.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * ServiceInst
 * 
 */
public class ServiceInst extends ManagedObject{
    
    private static final long serialVersionUID = 3869257645632484214L;

    private String hostId;
    
    private String version;
    
    /**
     * Boxed Integer, so an unset port is null rather than 0.
     */
    private Integer servicePort;
    
    private String ipAddress;
    
    
    
    public String getHostId() {
        return hostId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getServicePort() {
        return servicePort;
    }

    public String getVersion() {
        return version;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setServicePort(Integer servicePort) {
        this.servicePort = servicePort;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    

}
