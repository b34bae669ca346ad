/*
 * Declares one call that reconciles a VM in a protection group from its site, assignment, previous
 * GalaxVM, protect object, current VMInfo0 record and alarm info.
 */
package com.huawei.ism.drm.galax.sdk.pg.host.service;

import com.huawei.idc.wsdl._2014_03_15.ResourcepoolVMServiceV2Stub;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.galax.sdk.model.PgAlarmInfo;
import com.huawei.ism.drm.galax.sdk.vrg.model.AssignedVm;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;

public interface IMaintainVmInPg {

	public void maintainVmInPg(String site, AssignedVm assignedVm, GalaxVM oldVm, ProtectObject po, ResourcepoolVMServiceV2Stub.VMInfo0 galaxVm, PgAlarmInfo pgAlarminfos);
	
}
