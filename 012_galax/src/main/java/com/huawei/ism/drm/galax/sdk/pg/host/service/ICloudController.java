/*
 * Declares per-VM disaster-recovery calls addressed by cnaId plus either a perfIp or a VM UUID.
 * They create and delete placeholder VMs, query VM and host details, and configure, start, pause,
 * resume and remove recovery protection. Configuration takes a destUrl, a priority and a
 * commitWindow, and recovery progress comes back as an int.
 */
package com.huawei.ism.drm.galax.sdk.pg.host.service;

import com.huawei.ism.drm.galax.constant.cloudenum.VmDrBootOptionEnum;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;

import java.util.List;

public interface ICloudController {
	
	/** 
	 * 创建占位虚拟机
	 * @param cnaId
	 * @param perfIp
	 * @param vmInfo
	 * @param hostUuid
	 * @return
	 */
	public List<String> createPlaceHolderVm(String cnaId, String perfIp, GalaxVM vmInfo, String hostUuid);
	
	/**
	 * 删除占位虚拟机
	 * @param cnaId
	 * @param vmInfo
	 * @param creator
	 */
	public void deletePlaceHolderVm(String cnaId, GalaxVM vmInfo, String creator);
	
	/** 查询源虚拟机资源信息 */
	public GalaxVM queryVmInfo(String cnaId, String perfIp);
	
	/** 查询虚拟机所在主机的管理数据网络地址 */
	public String queryHostDrIp(String cnaId, String hostUUID);
	
	/** 创建虚拟机容灾保护 */
	public void configRecoveryVm(String cnaId, String perfIp, String destUrl, int priority, int commitWindow);
	
	/** 删除虚拟机容灾保护 */
	public void deleteRecoveryVmConfig(String cnaId, String perfIp);
	
	/** 启动虚拟机恢复 */
	public void startRecoveryVm(String cnaId, String perfIp, VmDrBootOptionEnum bootOption);
	
	/** 暂停虚拟机容灾 */
	public void pauseRecoveryVm(String cnaId, String perfIp);
	
	/**	恢复虚拟机容灾 */
	public void resumeRecoveryVm(String cnaId, String perfIp);

	/** 查询虚拟机恢复进度 */
	public int queryVmDrProgress(String cnaId, String perfIp);

	/**
	 * Looks the VM up by its UUID rather than by perfIp, as queryVmInfo does.
	 */
	public GalaxVM queryVmInfoByVmUuid(String cnaId, String recoveryVmUuid);
	
	/** 更新备机vm的hostTag */
	public String changeVmHostAgent(String cnaUuid, String vmUuid, String drIp);

	
}
