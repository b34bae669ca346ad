/*
 * Declares the device-level VRG operations, each taking a VRGObject as its first argument to pick
 * the target device. login takes and returns a VRGObject, the same type the other calls take, and
 * the rest cover alarm servers, status, network info, pairing, IO mirror, write agent, IP and
 * per-VM configuration.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.service;

import com.huawei.ism.drm.galax.sdk.vrg.base.model.IoMirrorConfig;
import com.huawei.ism.drm.galax.sdk.vrg.base.model.ListVRGVmConfigInfo;
import com.huawei.ism.drm.galax.sdk.vrg.base.model.NetInfo;
import com.huawei.ism.drm.galax.sdk.vrg.base.model.VRGObject;
import com.huawei.ism.drm.galax.sdk.vrg.base.model.VRGPairInfo;
import com.huawei.ism.drm.galax.sdk.vrg.base.model.VRGVmConfigInfo;
import com.huawei.ism.drm.galax.sdk.vrg.base.model.VrgModIpInfo;
import com.huawei.ism.drm.galax.sdk.vrg.base.model.WriteAgentConfigBase;

import java.util.List;
import java.util.Map;

public interface IVRGService {

    VRGObject login(VRGObject vrgObj);

    NetInfo getAlarmServerInfo(VRGObject vrgObj);

    void setAlarmServer(VRGObject vrgObj, String ip, int port);

    Map<String, Integer> queryVRGStatus(VRGObject vrgObj);

    int queryRecoveryVmStatus(VRGObject vrgObj, String vmUuid);

    List<NetInfo> queryVrgNetInfo(VRGObject vrgObj);

    void addVRGPair(VRGObject vrgObj, String vrgSn, int pairType);

    void deleteVRGPair(VRGObject vrgObj);

    VRGPairInfo queryVRGPairStatus(VRGObject vrgObj);

    void configIoMirror(VRGObject vrgObj, IoMirrorConfig ioMirrorConfig);

    /**
     * Takes the base type, so either the r5c00 or the r5c10 WriteAgentConfig, each with its own
     * volList element type, can be passed.
     */
    void configWriteAgent(VRGObject vrgObj, WriteAgentConfigBase wac);

    /**
     * 配置网络
     */
    void configVrgIpAddress(VRGObject vrgObj, VrgModIpInfo vmii);

    /**
     * Paged form takes an index and a count and returns a ListVRGVmConfigInfo, while the overload
     * below looks up a single entry by vm_uuid.
     */
    ListVRGVmConfigInfo getVmConfigInfo(VRGObject vrgObj, int index, int count);

    VRGVmConfigInfo getVmConfigInfo(VRGObject vrgObj, String vm_uuid);

    int deleteVmConfig(VRGObject vrgObj, String vm_uuid, boolean is_back);

    List<VRGVmConfigInfo> getAllFaultVmConfigInfo(VRGObject vrgObj);

    List<VRGVmConfigInfo> getAllVmConfigInfo(VRGObject vrgObj);

    void deleteVRGCacheClinet(VRGObject vrgObj);
}
