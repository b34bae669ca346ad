/*
 * Declares queries and VM lifecycle calls against the resource pool web services. login is the
 * only method here that produces an FmObject, and every other method takes one as its first
 * argument. Queries return either the SDK's own model types (VDC, VPC, Hypervisor, SecurityGroup,
 * FmNetwork) or stub types directly, and every method reports failure through FmBusinessException.
 */
package com.huawei.ism.drm.galax.sdk.vrm.service;

import com.huawei.idc.wsdl._2014_03_15.ResourcepoolCommonServiceV2Stub;
import com.huawei.idc.wsdl._2014_03_15.ResourcepoolNetServiceV2Stub;
import com.huawei.idc.wsdl._2014_03_15.ResourcepoolVMServiceV2Stub;
import com.huawei.ism.base.sdk.model.NeMgrProtocolExtend;
import com.huawei.ism.drm.galax.sdk.model.FmNetwork;
import com.huawei.ism.drm.galax.sdk.model.Hypervisor;
import com.huawei.ism.drm.galax.sdk.model.SecurityGroup;
import com.huawei.ism.drm.galax.sdk.model.VDC;
import com.huawei.ism.drm.galax.sdk.model.VPC;
import com.huawei.ism.drm.galax.sdk.vrm.model.FmBusinessException;
import com.huawei.ism.drm.galax.sdk.vrm.model.FmObject;

import java.util.List;

public interface IFMInfosRetriever
{
    FmObject login(NeMgrProtocolExtend fmProtocol)
            throws FmBusinessException;

    List<ResourcepoolCommonServiceV2Stub.OrgInfo> queryOrgs(FmObject fmObject)
            throws FmBusinessException;

    List<VDC> queryVDCs(FmObject fmObject)
            throws FmBusinessException;

    List<VPC> queryVPCsByOrg(FmObject fmObject, String orgId)
            throws FmBusinessException;

    List<Hypervisor> queryHyperviors(FmObject fmObject)
            throws FmBusinessException;

    List<SecurityGroup> querySecurityGroupsByVPC(FmObject fmObject,
            String vpcId) throws FmBusinessException;

    List<FmNetwork> queryNetworksByVPC(FmObject fmObject, String vpcId)
            throws FmBusinessException;

    /**
     * Takes a hypervisor URN and a resource type string and returns a String; queryDatastoreMap
     * takes the same pair of identifiers.
     */
    String rescanHyperVRes(FmObject fmObject, String hyperURN,
            String resourceType) throws FmBusinessException;

    List<ResourcepoolCommonServiceV2Stub.DataStoreInfo> queryDatastoreMap(
            FmObject fmObject, String hyperVisorURN, String resourceType)
            throws FmBusinessException;

    /**
     * Looks up a task by its identifier and returns the stub's task query response.
     */
    ResourcepoolCommonServiceV2Stub.QueryTaskResp queryTask(FmObject fmObject,
            String taskId) throws FmBusinessException;

    /**
     * The VM state calls each take a VM id and return a String; resumeVM alone also needs an int
     * triggerType.
     */
    String startVM(FmObject fmObject, String vmId) throws FmBusinessException;
    
    
    String resumeVM(FmObject fmObject, String vmId, int triggerType
    		) throws FmBusinessException;

    String pauseVM(FmObject fmObject, String vmId) throws FmBusinessException;

    String stopVMSafe(FmObject fmObject, String vmId) throws FmBusinessException;

    String stopVMForce(FmObject fmObject, String vmId)
            throws FmBusinessException;

    String deleteVM(FmObject fmObject, String vmId) throws FmBusinessException;

    /**
     * queryVMs and queryVMInfos share the same parameters and return type: an org URI and a list
     * of VM URIs, answered with stub VMInfo0 entries.
     */
    List<ResourcepoolVMServiceV2Stub.VMInfo0> queryVMs(FmObject fmObject,
            String orgUri, List<String> vmUriList)
            throws FmBusinessException;
    
    List<ResourcepoolVMServiceV2Stub.VMInfo0> queryVMInfos(FmObject fmObject,
    		 String orgUri, List<String> vmUriList)
             throws FmBusinessException;


    /**
     * Restores a VM on the given hypervisor from a stub VMInfo, a different stub type from the
     * VMInfo0 the queries return.
     */
    ResourcepoolVMServiceV2Stub.RestoreVMResponse restoreVM(FmObject fmObject,
            String hyperId, ResourcepoolVMServiceV2Stub.VMInfo vmInfo)
            throws FmBusinessException;

    String setOccupiedVM(FmObject fmObject, String vmId)
            throws FmBusinessException;

    List<VPC> queryAllVPC(FmObject fmObject) throws FmBusinessException;

    ResourcepoolNetServiceV2Stub.ElasticIP queryElasticIpInfo(
            FmObject fmObject, String eipId, String vpcId)
            throws FmBusinessException;

}
