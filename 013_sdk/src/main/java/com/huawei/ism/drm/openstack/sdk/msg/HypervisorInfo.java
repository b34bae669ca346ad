/*
 * Compute-node record: id, host name, hypervisor type, state, watcher host status and CPU info.
 * CPU info arrives as JSON text under cpu_info, and getCpuInfo turns it into a CpuInfo only when
 * it is asked for.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.Map;

/**
 * 计算节点信息
 */
public class HypervisorInfo {

    // id标识
    private Integer id;

    // hypervisor的名称
    @JsonProperty("hypervisor_hostname")
    private String name;

    // hypervisor的类型
    @JsonProperty("hypervisor_type")
    private String hypervisorType;

    // CPU的厂商、类型
    @JsonProperty("cpu_info")
    private String cpuInfoStr;

    /**
     * Has no JsonProperty, so it binds to the JSON key state through its field and accessor names.
     */
    private String state;

    @JsonProperty("watcher_host_status")
    private Map<String, String> watcherHostStatus;

    public Map<String, String> getWatcherHostStatus() {
        return watcherHostStatus;
    }

    public void setWatcherHostStatus(Map<String, String> watcherHostStatus) {
        this.watcherHostStatus = watcherHostStatus;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHypervisorType() {
        return hypervisorType;
    }

    public void setHypervisorType(String hypervisorType) {
        this.hypervisorType = hypervisorType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Exact, case-sensitive match on one type name; a null hypervisorType gives false.
     */
    public boolean isFusionCompute() {
        return "FusionCompute".equals(hypervisorType);
    }

    /**
     * Parses cpuInfoStr on every call and returns a new object each time, so changes made to the
     * result are not kept. A null or empty string gives a default CpuInfo without parsing.
     */
    public CpuInfo getCpuInfo() {
        return VerifyUtil.isEmpty(getCpuInfoStr()) ? new CpuInfo()
                : JSONObject.toBean(cpuInfoStr, CpuInfo.class);
    }

    public String getCpuInfoStr() {
        return cpuInfoStr;
    }

    public void setCpuInfoStr(String cpuInfoStr) {
        this.cpuInfoStr = cpuInfoStr;
    }

    @Override
    public String toString() {
        // Leaves out cpuInfoStr, and labels name by its JSON key hypervisor_hostname.
        return "HypervisorInfo [id=" + id + ", hypervisor_hostname=" + name
                + ", hypervisorType=" + hypervisorType
                + ", state=" + state + ", watcherHostStatus=" + watcherHostStatus
                + "]";
    }
}
