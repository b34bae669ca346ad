/*
 * Wraps one page of VmInfoBO entries together with a total count for JSON exchange. With NON_EMPTY
 * inclusion, null values and an empty servers list are left out of the written JSON.
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class PageForVmInfo implements Serializable
{

    private static final long serialVersionUID = -727838089489517970L;

    /**
     * Read and written as "total_count". It is kept separately from servers.size(), and nothing
     * here keeps the two equal.
     */
    @JsonProperty("total_count")
    private int totalCount = 0;
    
    private List<VmInfoBO> servers = new ArrayList<VmInfoBO>();

    public int getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(int totalCount)
    {
        this.totalCount = totalCount;
    }

    public List<VmInfoBO> getServers()
    {
        return servers;
    }

    public void setServers(List<VmInfoBO> servers)
    {
        this.servers = servers;
    }

    
}
