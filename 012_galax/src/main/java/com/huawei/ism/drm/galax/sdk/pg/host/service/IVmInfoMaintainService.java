/*
 * Declares queries and updates that keep a VM and its counterpart in step. They synchronise a
 * VmPropsBaseParam pair for a site, check whether VMs exist on the local cloud or the FM side,
 * read and write per-VM properties, and look up a placeholder marker. The existence checks return
 * either a String or a List of Boolean.
 */
package com.huawei.ism.drm.galax.sdk.pg.host.service;

import com.huawei.ism.drm.galax.sdk.model.VmSnapshot;
import com.huawei.ism.drm.galax.sdk.pg.host.model.VmPropsBaseParam;
import com.huawei.ism.drm.galax.sdk.vrm.model.VMOperateResponseType;

import java.util.List;

public interface IVmInfoMaintainService {
	
	//同步主备虚拟机信息
	public void syncProcess(String site, VmPropsBaseParam vmAndPhVmInfo, boolean mantainNeedPrePo);
	
	//判断本端备虚拟机是否存在
	public String queryLocalPhVmExistStatus(String cloudId, List<String> phVmIds);

	//判断FM侧备虚拟机是否存在
	public String queryFmVm(String fmSn, List<String> vmNames, List<String> vmUUIDs);

    //判断本端虚拟机或备虚拟机否存在(如参数为虚拟机则查询对应的备虚拟机;如参数为备虚拟机,则查询对应的虚拟机是否存在)
    public List<Boolean> queryPhVmExistStatus(String cloudId, List<String> vmIds);

    //设置备虚拟机属性数据
    VMOperateResponseType setOccupiedvmProperty(String vmId, String propKey, Integer propValue);

    //访问本端owner vrm获取备虚拟机快照信息
	List<VmSnapshot> getOccupiedvmProperty(String phVmId, String propKey);

	//查询CNA开机后虚机上的占位标识
	public String queryPhVmName(String cloudId, String vmId);
}
