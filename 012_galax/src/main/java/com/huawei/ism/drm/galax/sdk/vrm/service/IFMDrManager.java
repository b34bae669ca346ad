/*
 * Declares operations on the resource pool web service: creating single or batched VMs, adding,
 * changing and removing NICs and disks, and configuring, querying and releasing a VM's extra
 * information. Every method takes an FmObject as its first argument, the type that
 * IFMInfosRetriever.login returns, and reports failure with the checked FmBusinessException. VM,
 * NIC and disk requests and responses are ResourcepoolVMServiceV2Stub types, so callers build stub
 * objects themselves.
 */
package com.huawei.ism.drm.galax.sdk.vrm.service;

import com.huawei.idc.wsdl._2014_03_15.ResourcepoolVMServiceV2Stub;
import com.huawei.ism.drm.galax.sdk.vrm.model.FmBusinessException;
import com.huawei.ism.drm.galax.sdk.vrm.model.FmObject;

import java.util.List;

public interface IFMDrManager
{

    ResourcepoolVMServiceV2Stub.CreateVMResp createVM(FmObject fmObject,
            ResourcepoolVMServiceV2Stub.CreateVmReq createVMReq)
            throws FmBusinessException;
    
    ResourcepoolVMServiceV2Stub.BatchCreateVMResp batchCreateVM(FmObject fmObject,
        ResourcepoolVMServiceV2Stub.BatchCreateVMReq createVMReq)
        throws FmBusinessException;

    /**
     * Results come back as untyped Objects, so callers must cast each element.
     */
    List<Object> queryEIPsByVPC(FmObject fmObject, String vpcUrn)
            throws FmBusinessException;

    String configVMExtraInfo(FmObject fmObject, Object vmExtraInfo)
            throws FmBusinessException;

    Object queryVMExtraInfo(FmObject fmObject, String vmUrn)
            throws FmBusinessException;

    String releaseVMExtraInfo(FmObject fmObject, String vmUrn)
            throws FmBusinessException;

    List<Object> queryAllVDCs(FmObject fmObject) throws FmBusinessException;

    ResourcepoolVMServiceV2Stub.CreateNICResp createNic(FmObject fmObject,
            ResourcepoolVMServiceV2Stub.CreateNICReq createNICReq)
            throws FmBusinessException;

    ResourcepoolVMServiceV2Stub.DeleteNICResp deleteNic(FmObject fmObject,
            ResourcepoolVMServiceV2Stub.DeleteNICReq deleteNICReq)
            throws FmBusinessException;

    ResourcepoolVMServiceV2Stub.ModifyNICResp modifyNic(FmObject fmObject,
            ResourcepoolVMServiceV2Stub.ModifyNICReq modifyNICReq)
            throws FmBusinessException;

    /**
     * Adding and removing a volume map onto the stub's VM disk create and delete requests.
     */
    ResourcepoolVMServiceV2Stub.CreateVmDiskResp addVol(FmObject fmObject,
            ResourcepoolVMServiceV2Stub.CreateVmDiskReq createVmDiskReq)
            throws FmBusinessException;

    ResourcepoolVMServiceV2Stub.DeleteVmDiskResp removeVol(FmObject fmObject,
            ResourcepoolVMServiceV2Stub.DeleteVmDiskReq deleteVmDiskReq)
            throws FmBusinessException;
}
