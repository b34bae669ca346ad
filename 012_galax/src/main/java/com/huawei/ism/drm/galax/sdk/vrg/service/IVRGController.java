/*
 * Declares the controller-level VRG operations. Apart from getAllVmConfigInfo, which takes a
 * VRGObject, they pick devices by VRG serial number, site id or record id. They cover VRG maps
 * between a local and a peer site, listing and paged queries, registration and refresh,
 * write-agent and IO mirror configuration, and per-VM configuration lookup and deletion.
 */
package com.huawei.ism.drm.galax.sdk.vrg.service;

import com.huawei.ism.base.sdk.model.NetworkEntity;
import com.huawei.ism.cbb.base.sdk.bo.Page;
import com.huawei.ism.drm.galax.constant.cloudenum.VrgNetInfoEnum;
import com.huawei.ism.drm.galax.sdk.model.DrVRG;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.galax.sdk.model.VRG;
import com.huawei.ism.drm.galax.sdk.model.VRGCommInfo;
import com.huawei.ism.drm.galax.sdk.model.VrgIpInfo;
import com.huawei.ism.drm.galax.sdk.vrg.base.model.IoMirrorConfig;
import com.huawei.ism.drm.galax.sdk.vrg.base.model.VRGObject;
import com.huawei.ism.drm.galax.sdk.vrg.base.model.VRGVmConfigInfo;
import com.huawei.ism.drm.galax.sdk.vrg.base.model.VrgSnmpParam;
import com.huawei.ism.drm.galax.sdk.vrg.base.model.WriteAgentConfigBase;
import com.huawei.ism.drm.site.sdk.model.DrResource;
import com.huawei.ism.drm.site.sdk.model.Site;

import java.util.List;
import java.util.Map;

/**
 * VRG Controller
 */
public interface IVRGController {

    void addVRGMap(String siteId, String localVrgSn, String peerSiteId, int bandwidthLimit);

    /**
     * Overloaded by deleteVRGMap(vrgSn, isFromPeer) further down, which takes only a serial number
     * and a direction flag instead of both site ids.
     */
    void deleteVRGMap(String siteId,String localVrgSn,String peerSiteId,boolean forceDelete);

    void synAddVRGMap(String siteId, String peerSiteId, int bandwidthLimit);

    boolean synDeleteVRGMap(String asyncUuid, boolean isLocal);

    List<DrVRG> getVrgListBySiteId(String siteId, Long siteType);

    List<DrVRG> getUnregisteredVrgList(Long siteId);

    /**
     * Returns a Page rather than a List; startIndex and limit are passed through with the query
     * condition and the isRemote flag.
     */
    Page pageQueryVrgsBySiteId(String siteId, Long siteType, String queryCondition, int startIndex, int limit, boolean isRemote);

    VrgIpInfo getVrgIpInfo(long id, VrgNetInfoEnum vrgNetInfoEnum);

    void registVrgs(String siteId, List<String> vrgSnList);

    void refreshVrg(String siteId, String vrgSn);

    void updateVrg(String siteId, VRGCommInfo vrgCommInfo, VrgSnmpParam snmpParam, boolean isLocal, String operator);

    VRGCommInfo getVrgCommInfoByMoId(String vrgSn);

    VRG getVRGBySn(String vrgSn);

    VrgIpInfo getVRGIpInfoByVRGSn(String vrgSn);

    void recreateVRGMap(String siteId, String oldVrgSn, String newVrgSn);

    /**
     * Maps each GalaxVM found for the given UUIDs to a VRG, so callers get VM and device pairs in
     * one call.
     */
    Map<GalaxVM, VRG> calculateVRG(List<String> uuids);

    void configIoMirror(String vrgSn, IoMirrorConfig ioMirrorConfig);

    /**
     * Overload that also takes the VM and a type string; the two-argument form below takes only
     * the serial number and config.
     */
    void configWriteAgent(String vrgSn, WriteAgentConfigBase wac, GalaxVM vm, String type);

    void configWriteAgent(String vrgSn, WriteAgentConfigBase wac);

    VRGVmConfigInfo getVmConfigInfo(String vrgSn, String vmUuid);

    /**
     * Named parameter needCleanupVm, unlike the is_back flag on IVRGService.deleteVmConfig.
     */
    int deleteVmConfig(String vrgSn, String vmUUID, boolean needCleanupVm);

    void unregistVrg(String sourceSiteId,List<String> vrgSns);

    void updatePeerVRGMap(String newLocalVrgSn);

    void deleteVRGMap(String vrgSn, boolean isFromPeer);

    void refreshVRGMap(String vrgSn);

    List<DrResource> getAllRemoteRegistedVrgs(Site site);

    void synConfigWriteAgent(String vrgSn, WriteAgentConfigBase wac, GalaxVM vm, String type);

    List<VRGVmConfigInfo> getAllVmConfigInfo(VRGObject vrgObject);

    /**
     * Returns the VRG list as a single String rather than as DrVRG objects.
     */
    String getAllVrgList(Long siteId);

    VRG getVrgByVm(String siteId, String vmUuid);

    void updateDrVrg(NetworkEntity neEntity, int type);

}
