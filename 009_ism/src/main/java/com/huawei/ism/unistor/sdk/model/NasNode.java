/*
 * Models one physical node as a managed object with a node id, integer running and health status
 * codes, an engine version and an IP address, all held through plain accessors. equals checks
 * identity, null, super.equals and an exact class match, then compares healthStatus and
 * runningStatus through checkProp and checkRunningStatus. hashCode combines super.hashCode with
 * those same two fields, so equal nodes hash alike. nodeId, engineVersion and ipAddress take part
 * only to the extent the parent's equality covers them.
 */
package com.huawei.ism.unistor.sdk.model;

import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.io.Serializable;

/**
 * CNAS物理节点
 * 
 */
public class NasNode extends ManagedObject implements Serializable, HSObject {

    /**
     * 序列化ID.
     */
    private static final long serialVersionUID = 1137804453300007051L;

    /**
     * 节点ID
     */
    private String nodeId;

    /**
     * 运行状态
     */
    private Integer runningStatus;

    /**
     * 健康状态
     */
    private Integer healthStatus;
    /**
     * 引擎版本
     */
    private String engineVersion;

    /**
     * IP地址
     */
    private String ipAddress;

    /**
     * 获取nodeId
     * 
     * @return nodeId
     */
    public String getNodeId() {
        return nodeId;
    }

    /**
     * 设置nodeId
     * 
     * @param nodeId
     *            nodeId
     */
    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    /**
     * 获取运行状态
     * 
     * @return runningStatus
     */
    public Integer getRunningStatus() {
        return runningStatus;
    }

    /**
     * 设置运行状态
     * 
     * @param runningStatus
     *            runningStatus
     */
    public void setRunningStatus(Integer runningStatus) {
        this.runningStatus = runningStatus;
    }

    /**
     * 获取engineVersion
     * 
     * @return engineVersion
     */
    public String getEngineVersion() {
        return engineVersion;
    }

    /**
     * 设置engineVersion
     * 
     * @param engineVersion
     *            engineVersion
     */
    public void setEngineVersion(String engineVersion) {
        this.engineVersion = engineVersion;
    }

    /**
     * 获取ipAddress
     * 
     * @return ipAddress
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * 设置ipAddress
     * 
     * @param ipAddress
     *            ipAddress
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * 获取健康状态
     * 
     * @return healthStatus
     */
    public Integer getHealthStatus() {
        return healthStatus;
    }

    /**
     * 设置healthStatus.
     * 
     * @param healthStatus
     *            healthStatus
     */
    public void setHealthStatus(Integer healthStatus) {
        this.healthStatus = healthStatus;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Integer.hashCode is the value itself. For example, with a parent hash of 5, healthStatus
        // 1 and runningStatus 2, the result is 31 * (31 * 5 + 1) + 2 = 4838. A null status
        // contributes 0, the same as a status of 0, so those two cases collide in the hash but are
        // still told apart by equals.
        int result = super.hashCode();
        result = prime * result + ((healthStatus == null) ? 0 : healthStatus.hashCode());
        result = prime * result + ((runningStatus == null) ? 0 : runningStatus.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }
        if (null == obj)
        {
            return false;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // This exact class test must pass before checkProp is called, because checkProp casts its
        // argument to NasNode without checking it.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        return checkProp(obj);
    }

    /**
     * Precondition: obj is a NasNode, which equals guarantees. Two null health statuses match and
     * a null against a value does not; any mismatch returns false before runningStatus is
     * examined.
     */
    private boolean checkProp(Object obj) {
        NasNode other = (NasNode) obj;
        if (healthStatus == null)
        {
            if (other.healthStatus != null)
            {
                return false;
            }
        }
        else if (!healthStatus.equals(other.healthStatus))
        {
            return false;
        }
        return checkRunningStatus(other);
    }

    /**
     * Uses Integer.equals, so status codes are compared by numeric value rather than by reference.
     * Codes outside the Integer cache range still match when their numbers are the same.
     */
    private boolean checkRunningStatus(NasNode other) {
        if (runningStatus == null)
        {
            if (other.runningStatus != null)
            {
                return false;
            }
        }
        else if (!runningStatus.equals(other.runningStatus))
        {
            return false;
        }
        return true;
    }

}
