/*
 * Disaster-recovery compute node: a DrResource with two extra strings, the host status and the URN
 * of the compute cluster the node belongs to.
 */
package com.huawei.ism.drm.galax.sdk.model;

import com.huawei.ism.drm.site.sdk.model.DrResource;

public class DrComputeNode extends DrResource
{
    
    private static final long serialVersionUID = 692750075873362393L;
    
    private String hostStatus;
    
    /**
     * Kept as a raw URN string with no format check in the setter.
     */
    private String computeClusterUrn;
    
    public String getHostStatus()
    {
        return hostStatus;
    }
    
    public void setHostStatus(String hostStatus)
    {
        this.hostStatus = hostStatus;
    }
    
    public String getComputeClusterUrn()
    {
        return computeClusterUrn;
    }
    
    public void setComputeClusterUrn(String computeClusterUrn)
    {
        this.computeClusterUrn = computeClusterUrn;
    }
    
}
