/*
 * Declares the lifecycle of recovery VMs tied to a VRG: creation from a GalaxVM, VRG and
 * PolicyTemplate, deletion by VRG or by cloud and VM, policy application, host-agent changes and
 * audits. Methods prefixed sync take plain identifiers such as cloudId, pgId, vrgId and vmId
 * instead of model objects, and some return a String. Both createRecoveryVm and changeVmHostAgent
 * have two overloads that differ only in their arguments.
 */
package com.huawei.ism.drm.galax.sdk.pg.host.service;

import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.galax.sdk.model.VRG;
import com.huawei.ism.drm.galax.sdk.vrg.base.model.VRGVmConfigInfo;
import com.huawei.ism.drm.galax.sdk.vrm.model.VmBalanceData;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;

import java.util.List;

/**
 * 备虚拟机服务接口
 */
public interface IRecoveryVmController {
    /**
     * 创建备虚拟机
     * 
     * @param vmInfo
     * @param vrgObject
     * @param usedTemplate
     */
    public void createRecoveryVm(GalaxVM vmInfo, VRG vrgObject, PolicyTemplate usedTemplate);

    /**
     * 创建备虚拟机
     * 
     * @param vmInfo
     * @param vrgObject
     * @param usedTemplate
     * @param isAddPgr
     */
    public void createRecoveryVm(GalaxVM vmInfo, VRG vrgObject, PolicyTemplate usedTemplate,
    		boolean isAddPgr);
    
    /**
     * Takes the VM together with its perfIp, its protection group id and the acting userName.
     */
    public void syncCreateRecoveryVm(GalaxVM vm, String vmPerfIp, String pgId, String userName);

    /**
     * 删除备虚拟机信息
     * 
     * @param vrgId
     * @param del
     * @param isDelPo
     */
    public void deleteRecoveryVm(String vrgId, boolean del, boolean isDelPo);

    public String syncDeleteProductRecoveryVm(String cloudId, String vmId);

    public void syncDeleteRecoveryVm(String cloudId, String vmIp, String pgId, String vrgId,
            boolean del, boolean isDelPgr);

    /**
     * 下发创建备虚拟机数据策略到CPS，下发完毕后更新vrm上的虚机tag组信息
     * 
     * @param policyObject
     * @param drVm
     * @param destUrl
     * @param newVrgId
     */
    public void applyPolicyTemplate(PolicyTemplate policyObject, GalaxVM drVm, String destUrl,
            String newVrgId);
    
    /**
     * 更新备虚拟机的用户组
     * @param vrg
     */
    public void updateRecoveryVm(VRG vrg);

    /**
     * Returns the PolicyTemplate linked to the recovery VM of the given VRG UUID.
     */
    public PolicyTemplate getRecoveryVmUsedTemplate(String vrgUuid);

    public String syncVmManagementInfo(String vrgId, String vmId, String hostId);

    /**
     * This overload takes VRGVmConfigInfo entries and a VRG, while the next one takes
     * VmBalanceData entries and a siteId.
     */
    public void changeVmHostAgent(List<VRGVmConfigInfo> vmPropInfos, VRG vrg);
    
    /**
     * 回退还原barrage虚拟机
     * @param changeList
     * @param siteId
     */
    public void changeVmHostAgent(List<VmBalanceData> changeList, String siteId);

	public void synConfigRemoteWriteAgent(GalaxVM vm, String cloudId, String pgId, String vrgId);

	public void auditsVrgVms(String userName);
}
