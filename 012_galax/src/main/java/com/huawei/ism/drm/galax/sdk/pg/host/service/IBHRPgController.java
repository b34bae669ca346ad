/*
 * Declares host-side operations on a protection group identified by pgId. They filter its VMs by
 * an options map, update a VM's status from a DR operation and boot option, and build and
 * configure protect objects in a ProtectGroup. They also refresh the group or its policy template,
 * and syncGetVmStatsAndPgr returns its result as a String.
 */
package com.huawei.ism.drm.galax.sdk.pg.host.service;

import com.huawei.ism.drm.galax.constant.cloudenum.VmDrBootOptionEnum;
import com.huawei.ism.drm.galax.constant.cloudenum.VmDrOperationEnum;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;

import java.util.List;
import java.util.Map;

public interface IBHRPgController {

    public List<GalaxVM> getFilterVms(String pgId, Map<String, Object> options);

    // 更新主机侧的VM状态
    public void modifyVmStatus(String vmUuid, VmDrOperationEnum vmDrOperation, VmDrBootOptionEnum vmDrBootOption);

    /** 构建保护对象 */
    public void buildProtectObjects(ProtectGroup protectGroup);

    /** 更新受保护组 */
    public void updateProtectGroup(String pgId);

    /** 更新策略模板 */
    public void updatePolicyTemplate(String pgId, PolicyTemplate policyTemplate, String sessionId);

    public void configPoInPg(ProtectGroup protectGroup);

    public String syncGetVmStatsAndPgr(String pgId);
}
