/*
 * Links a volume to the VM uuid and the device it is attached on. device and openstackVolume have
 * setters only, so within this class they can be written but not read back.
 */
package com.huawei.ism.drm.openstack.sdk.model;

/**
 * 云盘挂载信息：挂载的云主机与挂载点
 */
public class OpenStackVolAttachment {
    /* 挂载的云主机uuid */
    private String vmUuid;

    /* 挂载点 */
    private String device;

    /* 所属云盘 */
    private OpenStackVolume openstackVolume;

    public String getVmUuid() {
        return vmUuid;
    }

    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setOpenstackVolume(OpenStackVolume openstackVolume) {
        this.openstackVolume = openstackVolume;
    }
}
