package com.huawei.ism.drm.galax.sdk.vrm.service;

import com.huawei.ism.drm.galax.constant.cloudenum.StopVmMode;
import com.huawei.ism.drm.galax.sdk.model.ComputeCluster;
import com.huawei.ism.drm.galax.sdk.model.ComputeNode;
import com.huawei.ism.drm.galax.sdk.model.DVSwitch;
import com.huawei.ism.drm.galax.sdk.model.DataStore;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.galax.sdk.model.PhysicalStorageDevice;
import com.huawei.ism.drm.galax.sdk.model.PortGroup;
import com.huawei.ism.drm.galax.sdk.model.VmSnapshot;
import com.huawei.ism.drm.galax.sdk.vrm.model.CreateDatastoreRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.CreateDatastoreResponseType;
import com.huawei.ism.drm.galax.sdk.vrm.model.ListStorageResourceResponseType;
import com.huawei.ism.drm.galax.sdk.vrm.model.ListStorageUnitResponseType;
import com.huawei.ism.drm.galax.sdk.vrm.model.RefreshStorageResponseType;
import com.huawei.ism.drm.galax.sdk.vrm.model.RefreshStorageUnitRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.RegisterVMRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.RegisterVMResponseType;
import com.huawei.ism.drm.galax.sdk.vrm.model.SetDataStoreModeRequestType;
import com.huawei.ism.drm.galax.sdk.vrm.model.VMOperateResponseType;
import com.huawei.ism.drm.galax.sdk.vrm.model.VmBalanceData;
import com.huawei.ism.drm.galax.sdk.vrm.model.VolumeData;
import com.huawei.ism.drm.galax.sdk.vrm.model.VrmObject;
import com.huawei.ism.drm.galax.sdk.vrm.model.VrmTaskType;

import java.util.List;

/**
 * Most methods take the target VrmObject first, but queryVmDetailInfo and queryVmsByUuuids take it
 * last. Check the argument order when switching between similar lookups such as queryVMByUri and
 * queryVmDetailInfo, since both accept a String and a VrmObject.
 */
public interface IVirtualResourceManager {

    // 登录
    public VrmObject login(VrmObject vrm);

    /**
     * 查询VRM的集群信息
     * @param vrm vrm
     * @return List<ComputeCluster>
     */
    public List<ComputeCluster> queryCluster(VrmObject vrm);

    /**
     * 查询主机信息
     * @param vrm
     * @return
     *  */
    public List<ComputeNode> queryAllComputeNode(VrmObject vrm);

    /**
     * 查询存储池信息
     * @param vrm
     * @return
     *  */
    public List<DataStore> queryDataStore(VrmObject vrm);

    /**
     * 查询分布式交换机
     * @param vrm
     * @return
     *  */
    public List<DVSwitch> queryAllDVSwitch(VrmObject vrm);

    /**
     * 查询分布式交换机组
     * @param vrm
     * @return
     *  */
    public List<PortGroup> queryPortGroupBySwitchId(VrmObject vrm, String portGroup);

    /**
     * 根据vrm查询datastore下面的虚拟机信息
     * @param vrm
     * @return
     *  */
    public List<GalaxVM> queryVMByDataStore(VrmObject vrm);

    /**
     * 刷新存储单元
     * @param vrm
     * @param req
     * @return
     *  */
    public RefreshStorageResponseType refreshStorageUnitByHost(VrmObject vrm, RefreshStorageUnitRequestType req);

    /**
     * 根据主机查询存储单元
     * @param vrm
     * @param urn
     * @return
     *  */
    public ListStorageUnitResponseType queryStorageUnitByHost(VrmObject vrm, String urn);

    /**
     * 创建存储池
     * @param vrm
     * @param req
     * @return
     *  */
    public CreateDatastoreResponseType createDatastore(VrmObject vrm, CreateDatastoreRequestType req);

    /**
     * 删除存储池
     * @param vrm
     * @param vrmId
     * @param datastoreUrn
     * @return
     *  */
    public VMOperateResponseType deleteDatastore(VrmObject vrm, String vrmId, String datastoreUrn);

    /**
     * 将发现的虚拟机导入到vrm
     * @param vrm
     * @param req
     * @return
     *  */
    public RegisterVMResponseType registerVM(VrmObject vrm, RegisterVMRequestType req);

    /**
     * 启动虚拟机
     * @param vrm
     * @param uri
     * @return
     *  */
    public VMOperateResponseType startVM(VrmObject vrm, String uri);

    /**
     * 停止虚拟机
     * @param vrm
     * @param uri
     * @param type
     * @return
     *  */
    public VMOperateResponseType stopVM(VrmObject vrm, String uri, StopVmMode type);

    /**
     * 挂起虚拟机
     * @param vrm
     * @param uri
     * @return
     *  */
    public VMOperateResponseType hangUpVM(VrmObject vrm, String uri);

    /**
     * 删除虚拟机
     * @param vrm
     * @param uuid,删除虚机时的VM id
     * @param vmName
     * @return
     *  */
    public VMOperateResponseType terminateVm(VrmObject vrm, String uuid, String vmName);

    /**
     * 主机上电操作
     * @param vrm
     * @param nodeId
     * @return
     *  */
    public VMOperateResponseType powerOnHost(VrmObject vrm, String nodeId);

    /**
     * 查询任务信息
     * @param vrm
     * @param taskUrn
     * @return
     *  */
    public VrmTaskType describeTasks(VrmObject vrm, String taskUrn);

    /**
     * 根据wwn查询存储池
     * @param vrm
     * @param wwn
     * @return
     *  */
    public DataStore queryDataStoreByWWN(VrmObject vrm, String wwn);

    /**
     * 检查vrm的license
     * @param vrm
     *  */
    public void checkLicense(VrmObject vrm);

    /**
     * 切换磁盘模式
     * @param vrm
     * @param uri
     * @param req
     * @return
     *  */
    public VMOperateResponseType setDataStoreMode(VrmObject vrm, String uri, SetDataStoreModeRequestType req);

    /**
     * 根据uri查询虚拟机信息
     * @param vrm
     * @param uri
     * @return
     *  */
    public GalaxVM queryVMByUri(VrmObject vrm, String uri);

    /**
     * 根据ip查询虚拟机的信息
     * @param vrm
     * @param ip
     * @return
     *  */
    public List<GalaxVM> queryVMByIp(VrmObject vrm, String ip);

    /**
     * 根据uuid查询虚拟机的信息
     * @param vrm
     * @param uuid
     * @return
     *  */
    public GalaxVM queryVMByUuid(VrmObject vrm, String uuid);

    // 根据uri查询虚拟机详细信息
    public GalaxVM queryVmDetailInfo(String vmUri, VrmObject vrm);

    /**
     * The VrmObject comes first here, followed by the String that identifies the volume to look
     * up.
     */
    public VolumeData queryVolumeByUrn(VrmObject vmAsmData, String diskUrl);

    /**
     * The boolean has no overload with a default value, so every caller must pass it explicitly.
     * Its effect on the returned volumes is decided by the implementation.
     */
    public List<VolumeData> queryVolumeByDataStoreUrn(VrmObject vmAsmVrm, String dataStoreUrn,
            boolean isAutoTestReserveSpace);

    /**
     * 获取指定存储池路径信息
     * @param pwd
     * @param id
     */
    public String getDatastoreInfos(String pwd, String id);

    /**
     * 根据存储池查询虚拟机均衡数据
     * @param vrm
     * @param dsUrn
     * @return
     *  */
    public List<VmBalanceData> queryVMBalanceDr(VrmObject vrm, String dsUrn);

    /**
     * This returns a boxed Integer rather than an int. A caller that unboxes the result into an
     * int gets a NullPointerException if an implementation returns null.
     */
    public Integer queryVrmLicenseVersion(VrmObject vrm);

    // 设置虚拟机的占用属性
    public VMOperateResponseType setOccupiedvmProperty(VrmObject vmAsmVrm, GalaxVM needCloneVM, Integer operationType);

    /**
     * This takes the whole GalaxVM rather than a URI or UUID, unlike most VM lookups in this
     * interface.
     */
    public List<VmSnapshot> queryVmSnapshot(VrmObject vrm, GalaxVM vm);

    /**
     * 根据vm的Uuid查询vm对应的后端存储信息
     * @param vrm
     * @param vmUuid
     * @return
     *  */
    public List<PhysicalStorageDevice> queryStorageAdapter(VrmObject vrm, String vmUuid);

    /**
     * The list of identifiers comes before the VrmObject, which is the reverse of the usual order
     * here. Passing a List keeps an accidental swap of the two arguments a compile error.
     */
    public List<GalaxVM> queryVmsByUuuids(List<String> pmList1, VrmObject vrm);

    /**
     * Only the VrmObject is needed, so the query is not narrowed to a host or datastore the way
     * queryStorageUnitByHost and queryVolumeByDataStoreUrn are.
     */
    public ListStorageResourceResponseType queryStorageResource(VrmObject vmAsmVrm);

}
