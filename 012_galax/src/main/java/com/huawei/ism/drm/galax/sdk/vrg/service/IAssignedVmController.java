package com.huawei.ism.drm.galax.sdk.vrg.service;

import com.huawei.ism.drm.galax.web.bean.GalaxVMEntity;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;

import java.util.List;

public interface IAssignedVmController {

    /**
     * 添加VMs到VRG中
     *
     * @param type add归属，comple归属
     * @param isTransit 是否是中转
     */
    BatchOperationResult addVmsToVrg(String vrgSn, List<String> vmUuids, String type, boolean isTransit);
    /**
     * Same as the four-argument form, with a flag that decides whether the performance
     * specification is checked.
     */
    BatchOperationResult addVmsToVrg(String vrgSn, List<String> vmUuids, String type, boolean isTransit, boolean checkPerformanceSpecification);
    /**
     * 移除VMs
     */
    BatchOperationResult removeVmsFromVrg(String vrgSn, List<String> vmUuids, String type, boolean isTransit);

    /**
     * 查询VRG下的所有VM
     *
     * @return 全部为未删除的VM
     */
    List<GalaxVMEntity> queryVmsFromVrg(String vrgSn, Long siteId);

    /**
     * Takes the same arguments as queryVmsFromVrg above.
     */
    List<GalaxVMEntity> queryValidVmsFromVrm(String vrgSn, Long siteId);

    int getVmsNumber(String vrgSn);


    void synUpdateAssignedVms(String fromVrgSn);

    /**
     *待删除vrg删除是否处理完成，若处理完成删除
     */
    void synDeleteAssignedVms(List<String> vrgSns);

    /**
     * 将部分vm移动到新的vrg上.
     * @param siteId 站点
     * @param vmUuids vm列表
     * @param sourceVrgSn 原始vrg
     * @param destVrgSn 目标vrg
     * @param isTransit 是否中转
     */
    BatchOperationResult moveToNewVrg(String siteId, List<String> vmUuids, String sourceVrgSn, String destVrgSn, boolean isTransit);
}
