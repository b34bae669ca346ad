/*
 * Holds a snapshot of a virtual machine's properties copied from a GalaxVM, and for FM VMs also
 * the VPC id and VM id taken from a resource pool VMInfo0. Identity rests on uuid alone: equals
 * and hashCode use only that field. isPropsSame adds a toString comparison to detect changes in
 * the listed fields. Subclasses supply the provider-specific config and OS option objects, and
 * generateVmOsType casts the OS option object according to vmType.
 */
package com.huawei.ism.drm.galax.sdk.proxy;

import com.huawei.idc.wsdl._2014_03_15.ResourcepoolVMServiceV2Stub;
import com.huawei.ism.drm.galax.constant.cloudenum.CloudParamType;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.galax.sdk.vrm.model.OsOptionsType;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * vm的各种属性
 *
 */
public abstract class VmMgrInfoBase {

    /**
     * Prime multiplier used by hashCode.
     */
    private static final int HASHCODE_KEY = 31;

    private String name;

    private String uuid;

    private String description;

    private String vmType;

    private boolean hostLoc;

    private String location;

    private boolean template;

    private boolean linkClone;
    /**
     * VM操作系统选项
     */
    private String osOption;

    /**
     * VM配置参数
     */
    private String vmConfig;

    private String vmUriOrId;

    private String urn;

    private Boolean isMultiDiskSpeedup;

    private String confidentialityLevel;

    /**
     * Maps each source datastore URN to its LUN id list. toString leaves this map out, so it never
     * affects isPropsSame.
     */
    private Map<String, List<String>> mapSrcdsurnToLunId = new HashMap<String, List<String>>();

    /**
     * Provider-specific extras keyed by CloudParamType values. The FM constructor stores the VPC
     * id here, and toString leaves this map out too.
     */
    private Map<String, String> extendParams = new HashMap<String, String>();

    public VmMgrInfoBase() {
    }

    /**
     * A null vm leaves every field at its default, so uuid stays null and the instance equals no
     * object but itself.
     */
    public VmMgrInfoBase(GalaxVM vm) {
        if (null == vm) {
            return;
        }
        setVmInfo(vm);
    }

    public VmMgrInfoBase(GalaxVM vm, ResourcepoolVMServiceV2Stub.VMInfo0 vmInfo) {
        if (null == vm) {
            return;
        }
        setVmInfo(vm);
        // Only FM VMs with a non-null vmInfo take this extra step. For them, the resource pool's
        // VM ID replaces the URI that setVmInfo stored in vmUriOrId.
        if (!GalaxVM.VMProviderType.FM.getValue().equals(vm.getProviderID()) || null == vmInfo) {
            return;
        }
        extendParams.put(CloudParamType.VPC_ID.getValue(), vmInfo.getVpcID());
        vmUriOrId = vmInfo.getVmID();
    }

    public Map<String, String> getExtendParams() {
        return extendParams;
    }

    public void setExtendParams(Map<String, String> extendParams) {
        this.extendParams = extendParams;
    }

    public String getUrn() {
        return urn;
    }

    public void setUrn(String urn) {
        this.urn = urn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Map<String, List<String>> getMapSrcdsurnToLunId() {
        return mapSrcdsurnToLunId;
    }

    public void setMapSrcdsurnToLunId(Map<String, List<String>> mapSrcdsurnToLunId) {
        this.mapSrcdsurnToLunId = mapSrcdsurnToLunId;
    }

    public String getVmType() {
        return vmType;
    }

    public void setVmType(String vmType) {
        this.vmType = vmType;
    }

    public boolean isHostLoc() {
        return hostLoc;
    }

    public void setHostLoc(boolean hostLoc) {
        this.hostLoc = hostLoc;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOsOption() {
        return osOption;
    }

    public void setOsOption(String osOption) {
        this.osOption = osOption;
    }

    public String getVmConfig() {
        return vmConfig;
    }

    public void setVmConfig(String vmConfig) {
        this.vmConfig = vmConfig;
    }

    public boolean isTemplate() {
        return template;
    }

    public void setTemplate(boolean template) {
        this.template = template;
    }

    public boolean isLinkClone() {
        return linkClone;
    }

    public void setLinkClone(boolean linkClone) {
        this.linkClone = linkClone;
    }

    public String getVmUriOrId() {
        return vmUriOrId;
    }

    public void setVmUriOrId(String vmUrl) {
        this.vmUriOrId = vmUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Boolean getIsMultiDiskSpeedup() {
        return isMultiDiskSpeedup;
    }

    public void setIsMultiDiskSpeedup(Boolean isMultiDiskSpeedup) {
        this.isMultiDiskSpeedup = isMultiDiskSpeedup;
    }

    /**
     * Returns "--" unless vmType is FC or FM and the subclass's OS option object has a non-empty
     * OS type. The subclass must return an OsOptionsType for FC and a
     * ResourcepoolVMServiceV2Stub.OsOptions for FM, or the cast throws ClassCastException.
     */
    public String generateVmOsType() {
        String osType = "--";
        if (GalaxVM.VMProviderType.FC.getValue().equals(vmType)) {

            OsOptionsType osOptions = (OsOptionsType) generateVmOsOption();
            if (isFcOptionValid(osOptions)) {
                osType = osOptions.getOsType();
            }
        }
        if (GalaxVM.VMProviderType.FM.getValue().equals(vmType)) {

            ResourcepoolVMServiceV2Stub.OsOptions osOptions = (ResourcepoolVMServiceV2Stub.OsOptions) generateVmOsOption();
            if (isFmOptionValid(osOptions)) {
                osType = osOptions.getOsType();
            }
        }
        return osType;
    }

    private boolean isFcOptionValid(OsOptionsType osOptions) {
        return null != osOptions && !VerifyUtil.isEmpty(osOptions.getOsType());
    }

    private boolean isFmOptionValid(ResourcepoolVMServiceV2Stub.OsOptions osOptions) {
        return null != osOptions && !VerifyUtil.isEmpty(osOptions.getOsType());
    }

    public String getConfidentialityLevel() {
        return confidentialityLevel;
    }

    public void setConfidentialityLevel(String confidentialityLevel) {
        this.confidentialityLevel = confidentialityLevel;
    }

    public abstract Object generateVmConfig();

    public abstract Object generateVmOsOption();

    /**
     * Hashes only uuid to stay consistent with equals: a null uuid gives 31, otherwise the result
     * is 31 + uuid.hashCode().
     */
    @Override
    public int hashCode() {
        int prime = HASHCODE_KEY;
        int result = 1;
        result = prime * result + ((uuid == null) ? 0 : uuid.hashCode());
        return result;
    }

    /**
     * Concatenates labelled fields with no separator. isPropsSame compares these strings, so any
     * field added here becomes part of change detection. urn, extendParams and the LUN map are
     * left out.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("name:").append(name);
        sb.append("uuid:").append(uuid);
        sb.append("description:").append(description);
        sb.append("isMultiDiskSpeedup:").append(isMultiDiskSpeedup);
        sb.append("osOption:").append(osOption);
        sb.append("vmType:").append(vmType);
        sb.append("isHostLoc:").append(hostLoc);
        sb.append("location:").append(location);
        sb.append("template:").append(template);
        sb.append("linkClone:").append(linkClone);
        sb.append("vmConfig:").append(vmConfig);
        sb.append("vmUriOrId:").append(vmUriOrId);
        sb.append("confidentialityLevel:").append(confidentialityLevel);
        // 不需要有映射关系
        return sb.toString();
    }

    /**
     * Returns true for the same instance, or for an object of exactly the same class with the same
     * non-null uuid. Two distinct instances whose uuids are both null are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        VmMgrInfoBase other = (VmMgrInfoBase) obj;
        if (isUuidNotEqual(other.getUuid())) {
            return false;
        }
        return true;
    }

    /**
     * Returns true when the other uuid is null or differs. A null uuid here with a non-null id
     * also gives true, because id.equals(null) is false.
     */
    private boolean isUuidNotEqual(String id) {
        /*
         * 关于hashCode的判断：
         * 1、两个对象相等，hashCode一定相等； 2、两个对象地址不同，但是属性相同，则hashCode(内容)也一定相等；
         * 3、对象地址相同，equals为true；
         * id为空不一定必须返回为false，但是这种可能性很小，可以忽略不考虑
         */
        return null == id || !id.equals(uuid);
    }

    /**
     * Requires equality first, then identical toString text. Example: with the same uuid but the
     * name changed from a to b, the strings differ, so the result is false.
     */
    public boolean isPropsSame(VmMgrInfoBase other) {
        if (!equals(other)) {
            return false;
        }
        return this.toString().equals(other.toString());
    }

    /**
     * Null unless the FM constructor or setExtendParams supplied a VPC id.
     */
    public String getVmVPCID() {
        return extendParams.get(CloudParamType.VPC_ID.getValue());
    }

    /**
     * 设置虚机信息
     *
     * @param vm 虚机信息
     */
    protected void setVmInfo(GalaxVM vm) {
        // Copies from the GalaxVM every field that toString reports, plus urn. extendParams and
        // the LUN map are not touched.
        name = vm.getName();
        uuid = vm.getUuid();

        // 虚机所处物理节点或集群不同进行分类存储
        if (vm.isBindingHost()) {
            // A host-bound VM stores its host URN and sets hostLoc to true. Otherwise location
            // holds the cluster URN and hostLoc is false, so what location means depends on
            // hostLoc.
            location = vm.getHostUrn();
            hostLoc = true;
        } else {
            location = vm.getClusterUrn();
            hostLoc = false;
        }
        template = vm.isTemplate();
        description = vm.getDescription();

        osOption = vm.getOsOptions();
        vmConfig = vm.getVmConfig();
        vmUriOrId = vm.getUri();
        linkClone = vm.isLinkClone();
        // vmType takes the provider ID, which generateVmOsType later matches against FC and FM.
        vmType = vm.getProviderID();
        confidentialityLevel = vm.getConfidentialityLevel();
        urn = vm.getUrn();
        isMultiDiskSpeedup = vm.getIsMultiDiskSpeedup();
    }
}
