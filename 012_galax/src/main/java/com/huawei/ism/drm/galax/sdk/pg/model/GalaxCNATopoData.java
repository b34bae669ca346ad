/*
 * Describes a cluster grouping: a cluster flag, a UUID, a name and a list of GalaxCNAInfo hosts.
 * The hosts list stays null until setHosts or the first addHost call, so getHosts can return null.
 * setHosts stores the caller's list itself, so later addHost calls append to that same list.
 */
package com.huawei.ism.drm.galax.sdk.pg.model;

import java.util.ArrayList;
import java.util.List;

public class GalaxCNATopoData {
	private boolean clusterFlg;
	
	private String clusterUuid;

	private String clusterName;
	
	private List<GalaxCNAInfo> hosts;
	
	public boolean isClusterFlg()
    {
        return clusterFlg;
    }

    public void setClusterFlg(boolean clusterFlg)
    {
        this.clusterFlg = clusterFlg;
    }

    public String getClusterUuid() {
		return clusterUuid;
	}
	
	public void setClusterUuid(String clusterUuid) {
		this.clusterUuid = clusterUuid;
	}
    
    public String getClusterName() {
 		return clusterName;
 	}
    
    public void setClusterName(String clusterName) {
    	this.clusterName = clusterName;
    }
	
	public List<GalaxCNAInfo> getHosts() {
		return hosts;
	}
	
	public void setHosts(List<GalaxCNAInfo> hosts) {
		this.hosts = hosts;
	}

	/**
	 * 将主机添加到主机列表中，列表为空时先创建
	 * @param galaxCNAInfo 要添加的主机
	 */
	public void addHost(GalaxCNAInfo galaxCNAInfo) {
        if (null == hosts) {
            hosts = new ArrayList<GalaxCNAInfo>();
        }
		hosts.add(galaxCNAInfo);
	}
}
