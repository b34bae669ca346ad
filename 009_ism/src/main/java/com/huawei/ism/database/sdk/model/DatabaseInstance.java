/*
 * Models a database instance as a managed object: login, version, numeric type and status,
 * instance and network service names, host serial, cluster flag and name, resource group, and the
 * Database objects it holds. The database list is built lazily and merged by its setter, while
 * every other field is stored and returned as given.
 */
package com.huawei.ism.database.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.util.ArrayList;
import java.util.List;

public class DatabaseInstance extends ManagedObject{

    private static final long serialVersionUID = 800437913353096209L;

    private String dbUserName;

    private String dbUserPassword;

    private String dbVersion;

    /**
     * dbType and instanceStatus are plain ints, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int dbType;

    private String instanceName;

    private String hostSN; // 主机序列编号。

    private String networkServiceName;

    private int instanceStatus;
    
    /**
     * Stays null until set, and isCluster returns it as a Boolean, so callers must allow for null
     * before testing it.
     */
    private Boolean cluster;
    
    private String clusterName;
    
    private String resourceGroupName;

    private List<Database> databases;

    public String getHostSN() {
		return hostSN;
	}

	public void setHostSN(String hostSN) {
		this.hostSN = hostSN;
	}

	public String getNetworkServiceName() {
		return networkServiceName;
	}

	public void setNetworkServiceName(String networkServiceName) {
		this.networkServiceName = networkServiceName;
	}

	/**
	 * Never returns null: the list is created on the first call, and the same stored list is
	 * returned on every later call.
	 */
	public List<Database> getDatabases() {
        if (null == databases) {
            databases = new ArrayList<Database>();
        }
        return databases;
    }

    // Appends to the current list instead of replacing it
    public void setDatabases(List<Database> databases) {
        // A null argument is replaced by an empty list so the addAll below adds nothing; repeated
        // calls keep adding and never clear the list.
        if (null == databases) {
            databases = new ArrayList<Database>();
        }
        getDatabases().addAll(databases);
    }

    public int getDbType() {
        return dbType;
    }

    public String getDbUserName() {
        return dbUserName;
    }

    public String getDbUserPassword() {
        return dbUserPassword;
    }

    public String getDbVersion() {
        return dbVersion;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setDbType(int dbType) {
        this.dbType = dbType;
    }

    public void setDbUserName(String dbUserName) {
        this.dbUserName = dbUserName;
    }

    public void setDbUserPassword(String dbUserPassword) {
        this.dbUserPassword = dbUserPassword;
    }

    public void setDbVersion(String dbVersion) {
        this.dbVersion = dbVersion;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public int getInstanceStatus() {
        return instanceStatus;
    }

    public void setInstanceStatus(int instanceStatus) {
        this.instanceStatus = instanceStatus;
    }

	public Boolean isCluster() {
		return cluster;
	}

	public void setCluster(Boolean cluster) {
		this.cluster = cluster;
	}

	public String getClusterName() {
		return clusterName;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getResourceGroupName() {
		return resourceGroupName;
	}

	public void setResourceGroupName(String resourceGroupName) {
		this.resourceGroupName = resourceGroupName;
	}
    
}
