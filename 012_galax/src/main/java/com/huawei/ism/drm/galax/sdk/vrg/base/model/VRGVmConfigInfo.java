/*
 * Describes one VM entry in a VRG configuration listing: a flag, VM identifiers, two option
 * switches, the host URN, the agent IP and port, and its ResponseVolume list. Because it extends
 * VrmRestfulResponseMsgsBase, each entry also carries that base type's fields. ListVRGVmConfigInfo
 * collects these entries into one list. Every numeric field is a boxed Integer, so a value the
 * response leaves out stays null instead of becoming 0.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.model;

import com.huawei.ism.drm.galax.sdk.vrm.model.VrmRestfulResponseMsgsBase;

import java.util.List;

public class VRGVmConfigInfo extends VrmRestfulResponseMsgsBase {
    /**
     * 标识VM 0：本端VM 对应vrm的vm对象 1：远端VM 对应vrm的vm_teb对象
     */
    private Integer flag;
    /**
     * 虚拟机的URN,远端VM URN格式：location:productType://vmId
     * 本端VM URN格式：location:productType:vdc:projectId://vmId
     */
    private String vmUuid;
    /**
     * vmId
     */
    private String vmId;
    /**
     * 虚拟机名称
     */
    private String vmName;
    /**
     * 压缩开关
     */
    private Integer compressOption;
    /**
     * 加密开关
     */
    private Integer encryptOption;
    /**
     * 宿主机URN
     */
    private String hostUrn;
    /**
     * vrg IP
     */
    private String agentIp;
    /**
     * vrg Port
     */
    private Integer agentPort;
    /**
     * 虚拟机磁盘列表
     */
    private List<ResponseVolume> volList;

    /**
     * Returns the raw Integer flag; nothing here restricts it to the two values its field comment
     * lists.
     */
    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public String getVmUuid() {
        return vmUuid;
    }

    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }

    /**
     * May return null; callers that compare it as an int must check for null first, and the same
     * holds for getEncryptOption.
     */
    public Integer getCompressOption() {
        return compressOption;
    }

    public void setCompressOption(Integer compressOption) {
        this.compressOption = compressOption;
    }

    public Integer getEncryptOption() {
        return encryptOption;
    }

    public void setEncryptOption(Integer encryptOption) {
        this.encryptOption = encryptOption;
    }

    public String getHostUrn() {
        return hostUrn;
    }

    public void setHostUrn(String hostUrn) {
        this.hostUrn = hostUrn;
    }

    public String getAgentIp() {
        return agentIp;
    }

    public void setAgentIp(String agentIp) {
        this.agentIp = agentIp;
    }

    /**
     * Null when the port is absent; unboxing it to build an address throws a NullPointerException
     * in that case.
     */
    public Integer getAgentPort() {
        return agentPort;
    }

    public void setAgentPort(Integer agentPort) {
        this.agentPort = agentPort;
    }

    public List<ResponseVolume> getVolList() {
        return volList;
    }

    /**
     * Stores the caller's list by reference without copying it, and null is accepted.
     */
    public void setVolList(List<ResponseVolume> volList) {
        this.volList = volList;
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

    /**
     * volList prints through ResponseVolume.toString, so each volume's full bracketed form appears
     * nested inside this one; inherited base fields are not included.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VRGVmConfigInfo [flag=");
        builder.append(flag);
        builder.append(", vmUuid=");
        builder.append(vmUuid);
        builder.append(", vmId=");
        builder.append(vmId);
        builder.append(", vmName=");
        builder.append(vmName);
        builder.append(", compressOption=");
        builder.append(compressOption);
        builder.append(", encryptOption=");
        builder.append(encryptOption);
        builder.append(", hostUrn=");
        builder.append(hostUrn);
        builder.append(", agentIp=");
        builder.append(agentIp);
        builder.append(", agentPort=");
        builder.append(agentPort);
        builder.append(", volList=");
        builder.append(volList);
        builder.append("]");
        return builder.toString();
    }
}
