/*
 * Declares VM, volume, NIC and host operations against a VRM endpoint. Each method takes a
 * VrmObject first, and most then take the URI of the VM, host, volume or NIC they act on. No
 * method declares a checked exception, so failures can reach callers only through the returned
 * objects or unchecked exceptions. Most write operations return a VMOperateResponseType, while the
 * creation calls return their own response types and two status queries return plain ints.
 */
package com.huawei.ism.drm.galax.sdk.vrm.service;

import com.huawei.ism.drm.galax.sdk.vrm.model.AddNicRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.AttachVolRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.ChangeDsStorageUnitRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.ChangeDsStorageUnitResponseType;
import com.huawei.ism.drm.galax.sdk.vrm.model.ChangeVMDrAgentRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.ChangeVMDrAgentResponseType;
import com.huawei.ism.drm.galax.sdk.vrm.model.CreateDrDrillVMRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.CreateVMRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.CreateVMResponseType;
import com.huawei.ism.drm.galax.sdk.vrm.model.CreateVolRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.CreateVolResponseType;
import com.huawei.ism.drm.galax.sdk.vrm.model.DetachVolRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.HostMsgsData;
import com.huawei.ism.drm.galax.sdk.vrm.model.ResumeDrVmRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.SetVmDrRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.StartVMDrRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.SystemIntfMsgsData;
import com.huawei.ism.drm.galax.sdk.vrm.model.UpdateNicRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.UpdateVolRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.VMOperateResponseType;
import com.huawei.ism.drm.galax.sdk.vrm.model.VrmObject;

import java.util.List;

public interface IVRMDrManager
{
    /**
     * The VM DR calls are keyed by vmUri; setVMDr and startVMDr also take a request object, while
     * pause, resume and remove need only the URI.
     */
    VMOperateResponseType setVMDr(VrmObject vrmObject, String vmUri,
            SetVmDrRequestType setVmDrRequestType);

    VMOperateResponseType startVMDr(VrmObject vrmObject, String vmUri,
            StartVMDrRequestType startVMDrRequestType);

    VMOperateResponseType pauseVMDr(VrmObject vrmObject, String vmUri);

    VMOperateResponseType resumeVMDr(VrmObject vrmObject, String vmUri);

    VMOperateResponseType removeVMDr(VrmObject vrmObject, String vmUri);

    /**
     * Returns progress as a bare int; this interface does not define its scale.
     */
    int queryVMDrProgress(VrmObject vrmObject, String vmUri);

    VMOperateResponseType synVMDrCache(VrmObject vrmObject, String vmUri);

    VMOperateResponseType createVMDrSnap(VrmObject vrmObject, String vmUri);

    VMOperateResponseType setVMOccupied(VrmObject vrmObject, String vmUri);

    VMOperateResponseType resumeDrVM(VrmObject vrmObject, String vmUri,
            ResumeDrVmRequestType resumeDrVmRequestType);

    ChangeVMDrAgentResponseType changeDrAgent(VrmObject vrmObject,
            String vmUri, ChangeVMDrAgentRequestType drAgentRequestType);

    /**
     * Unlike createVM below, the drill VM is created against a host URI.
     */
    CreateVMResponseType createDrDrillVM(VrmObject vrmObject, String hostUri,
            CreateDrDrillVMRequestType requestType);

    String queryHostDrIp(VrmObject vrmObject, String vmUri);

    List<SystemIntfMsgsData> queryHostSystemIntfs(VrmObject vrmObject,
            String hostUri);

    CreateVMResponseType createVM(VrmObject vrmObject,
            CreateVMRequestType createVMRequest);

    /**
     * Returns a status code as an int for the VM identified by its URI.
     */
    int queryVMDrStatusByUri(VrmObject vrmObject, String vmUri);

    String queryHostUrnByVMUri(VrmObject vrmObject, String vmUri);

    /**
     * Storage-unit changes and volume attach or detach are addressed by host URI, while deleteVol
     * and updateVol take the volume's own URI.
     */
    ChangeDsStorageUnitResponseType changeDsStorageUnit(VrmObject vrmObject,
            String hostUri, ChangeDsStorageUnitRequestType changeDsStorageUnitRequest);

    VMOperateResponseType attachVol(VrmObject vrmObject, String hostUri, AttachVolRequestType attachVolRequestType);

    VMOperateResponseType detachVol(VrmObject vrmObject, String hostUri, DetachVolRequestType detachVolRequestType);

    /**
     * createVol takes only the request object, with no URI argument.
     */
    CreateVolResponseType createVol(VrmObject vrmObject, CreateVolRequestType createVolRequestType);

    VMOperateResponseType deleteVol(VrmObject vrmObject, String volUri);

    VMOperateResponseType updateVol(VrmObject vrmObject, String volUri, UpdateVolRequestType updateVolRequestType);

    /**
     * addNic is addressed by the owning VM's URI, whereas removeNic and updateNic act on the NIC's
     * own URI.
     */
    VMOperateResponseType addNic(VrmObject vrmObject, String vmUri, AddNicRequestType addNicRequestType);

    VMOperateResponseType removeNic(VrmObject vrmObject, String nicUri);

    VMOperateResponseType updateNic(VrmObject vrmObject, String nicUri, UpdateNicRequestType updateNicRequestType);

    HostMsgsData queryHost(VrmObject vrmObject, String hostUri);
    
    /**
     * Changes the VM's attach type using only the boolean neAttach, with no request object.
     */
    VMOperateResponseType updateVmAttchType(VrmObject vrmObject, String vmUri, boolean neAttach);
}
