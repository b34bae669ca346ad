package com.huawei.ism.drm.galax.sdk.vrg.base.model;

/**
 * 写代理配置的公共部分，各VRG版本的配置在此之上增加各自的卷列表
 */
public class WriteAgentConfigBase {
    private String vmUuid;
    private String vmId;
    private String vmName;

    public WriteAgentConfigBase() {
    }

    /**
     * 拷贝构造函数，只拷贝公共字段
     *
     * @param other 源配置
     */
    public WriteAgentConfigBase(WriteAgentConfigBase other) {
        this.vmUuid = other.vmUuid;
        this.vmId = other.vmId;
        this.vmName = other.vmName;
    }

    public String getVmUuid() {
        return vmUuid;
    }

    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }
}
