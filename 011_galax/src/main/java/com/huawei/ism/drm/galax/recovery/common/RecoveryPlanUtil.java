/*
 * Static helpers for Galax recovery plans. getPowerOnHost resolves power-on hosts from the plan's
 * global settings. The NIC helpers read, edit and save a per-protect-object JSON setting named
 * "NicInfo". Other helpers query a remote site's REST endpoints for networks and create a recovery
 * plan for a protect group. The NIC helpers can be chained: parse the JSON into a list, compute
 * add and delete sequence numbers, then add, delete or update entries. saveRePlanNicInfo writes
 * the new JSON back and persists the whole plan. The generic helpers pick behaviour by the class
 * token: NicSpecification is handled as such, and any other class is treated as
 * FmNicSpecification.
 */
package com.huawei.ism.drm.galax.recovery.common;

import com.huawei.ism.cbb.base.util.CommonDAOLocator;
import com.huawei.ism.drm.base.util.SiteUtil;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoverySetting;
import com.huawei.ism.drm.drp.sdk.service.IRecoveryPlanService;
import com.huawei.ism.drm.galax.recovery.proxy.RecoveryPlanProxy;
import com.huawei.ism.drm.galax.sdk.model.ComputeNode;
import com.huawei.ism.drm.galax.sdk.model.HostToPowerOn;
import com.huawei.ism.drm.galax.sdk.model.TestNetwork;
import com.huawei.ism.drm.galax.sdk.vrm.model.FmNicSpecification;
import com.huawei.ism.drm.galax.sdk.vrm.model.NicSpecification;
import com.huawei.ism.drm.galax.util.rest.CommonUtil;
import com.huawei.ism.drm.license.sdk.ILicenseControl;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.rest.client.RestClient;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RecoveryPlanUtil {

    private static Log logger = LogFactory.getInstance(RecoveryPlanUtil.class);

    /**
     * 获取计算节点。<br>
     * 
     * @param plan
     * @return List<ComputeNode>
     */
    public static List<ComputeNode> getPowerOnHost(RecoveryPlan plan) {
        // A null plan or a missing "PoweronHost" setting returns null. Resolving no hosts returns
        // an empty list instead.
        if (null == plan) {
            return null;
        }
        Map<String, String> globalSetting = plan.getGlobalSettings();
        if (VerifyUtil.isEmpty(globalSetting) || VerifyUtil.isEmpty(globalSetting.get("PoweronHost"))) {
            logger.info("@@globalSetting or the poweronHost is null ", 90160758786816L);
            return null;
        }
        String json = globalSetting.get("PoweronHost");
        // The setting holds a JSON array of HostToPowerOn. Each host's urn is looked up as a
        // ComputeNode uuid through the MO DAO. Hosts not found are logged and skipped.
        List<HostToPowerOn> hostList = CommonUtil.json2Bean(json, HostToPowerOn[].class);
        List<ComputeNode> computeNodeList = new ArrayList<>();
        if (!VerifyUtil.isEmpty(hostList)) {
            for (HostToPowerOn host : hostList) {
                ComputeNode cn = CommonDAOLocator.getMoDao().getMo(ComputeNode.class, "uuid", host.getUrn());
                if (VerifyUtil.isEmpty(cn)) {
                    logger.info("Host is not exist, hostUrn is " + host.getUrn(), 90160758786816L);
                    continue;
                }
                computeNodeList.add(cn);
            }
        }
        // Sorts by name in ascending order. If either name is null, the comparator reports the
        // first node as smaller.
        computeNodeList.sort((first, second) -> {
            if (first.getName() != null && second.getName() != null) {
                return first.getName().compareTo(second.getName());
            }
            return -1;
        });
        return computeNodeList;
    }

    /**
     * 获取网卡信息json格式。<br>
     * 
     * @param recoveryPlan
     * @param poId
     * @return String
     */
    private static String getRecoveryPlanNicInfoJson(RecoveryPlan recoveryPlan, String poId) {

        // get recoverSetting
        RecoveryPlanProxy rpProxy = new RecoveryPlanProxy(recoveryPlan);
        // Looks up the setting owned by poId and named "NicInfo" through the plan proxy. When it
        // is absent, this returns an empty string, not null.
        RecoverySetting recoverySetting = rpProxy.getRecoverySetting(poId, "NicInfo");
        if (null == recoverySetting) {
            logger.info("recoverySetting is null.", 90160758786816L);
            return "";
        } else {
            // get nic info json
            String nicValue = recoverySetting.getValue();
            return nicValue;
        }
    }

    /**
     * 获取网卡信息。<br>
     * 
     * @param recoveryPlan
     * @param poId
     * @return List<NicSpecification>
     */
    public static List<NicSpecification> getFcNicInfoList(RecoveryPlan recoveryPlan, String poId) {
        // A null plan or an empty poId returns an empty list. This method never returns null.
        List<NicSpecification> fcNicSpecList = new ArrayList<>();
        if ((null == recoveryPlan) || (VerifyUtil.isEmpty(poId))) {
            return fcNicSpecList;
        }
        // get nic info json
        String nicInfoJson = getRecoveryPlanNicInfoJson(recoveryPlan, poId);
        if (null == nicInfoJson) {
            return fcNicSpecList;
        }

        // json to nicSpecification
        fcNicSpecList = com.huawei.ism.drm.galax.util.rest.CommonUtil.json2Bean(nicInfoJson, NicSpecification[].class);
        if (null == fcNicSpecList) {
            return new ArrayList<>();
        } else {
            return fcNicSpecList;
        }

    }

    /**
     * 获取网卡信息。<br>
     * 
     * @param recoveryPlan
     * @param poId
     * @return List<FmNicSpecification>
     */
    public static List<FmNicSpecification> getFmNicInfoList(RecoveryPlan recoveryPlan, String poId) {
        // Same as getFcNicInfoList, but parses the same "NicInfo" JSON into FmNicSpecification
        // entries.
        List<FmNicSpecification> fmNicSpecList = new ArrayList<>();
        if ((null == recoveryPlan) || (VerifyUtil.isEmpty(poId))) {
            return fmNicSpecList;
        }
        // get nic info json
        String nicInfoJson = getRecoveryPlanNicInfoJson(recoveryPlan, poId);
        if (null == nicInfoJson) {
            return fmNicSpecList;
        }
        // json to nicSpecification
        fmNicSpecList = com.huawei.ism.drm.galax.util.rest.CommonUtil.json2Bean(nicInfoJson,
                FmNicSpecification[].class);
        if (null == fmNicSpecList) {
            return new ArrayList<>();
        } else {
            return fmNicSpecList;
        }

    }

    /**
     * 更新nicInfoList。<br>
     * 
     * @param proList
     * @param reList
     * @param addList
     * @param deleteList
     */
    public static void setUpdateFcNicList(List<Integer> proList, List<Integer> reList, List<Integer> addList,
            List<Integer> deleteList) {
        // Appends to addList and deleteList without clearing them. addList receives proList
        // numbers absent from reList. deleteList ends up with the appended reList numbers that are
        // absent from proList. For example, pro [1,2,3] and re [2,4]: deleteList first gets 2 and
        // 4, then 1 and 3 go to addList and 2 is removed, leaving deleteList [4].
        if ((null == proList) || (null == reList) || (null == addList) || (null == deleteList)) {
            logger.error("paramter is invalid.", 90160758787071L);
            return;
        }
        for (Integer reSequenceNum : reList) {
            deleteList.add(reSequenceNum);
        }
        for (Integer proSequenceNum : proList) {
            boolean flag = false;
            for (Integer reSequenceNum : reList) {
                if (proSequenceNum.equals(reSequenceNum)) {
                    flag = true;
                    break;
                }
            }
            // 增加的网卡序号
            if (flag) {
                // Because proSequenceNum is an Integer, List.remove(Object) is chosen. It removes
                // the first equal value, not the element at that index.
                deleteList.remove(proSequenceNum);
            } else {
                addList.add(proSequenceNum);
            }
        }

    }

    /**
     * 增加nicInfo。<br>
     * 
     * @param nicList
     * @param addList
     * @param clazz
     */
    public static <T> void addEmptyNicToList(List<T> nicList, List<Integer> addList, Class<T> clazz) {
        // The clazz token must be NicSpecification or FmNicSpecification. Any other class reaches
        // the FmNicSpecification branch and clazz.cast throws ClassCastException. Each added entry
        // carries only the requested sequence number. Fm entries also get their four DNS fields
        // set to empty strings.
        if ((null == nicList) || (null == addList) || (null == clazz)) {
            logger.error("paramter is invalid.", 90160758787071L);
            return;
        }
        // 增加空网卡到网卡清单中。
        if (NicSpecification.class == clazz) {
            for (Integer sequenceNum : addList) {
                NicSpecification nicFc = new NicSpecification();
                nicFc.setSequenceNum(sequenceNum);
                nicList.add(clazz.cast(nicFc));
            }
        } else {
            for (Integer sequenceNum : addList) {
                FmNicSpecification nicFm = new FmNicSpecification();
                nicFm.setSequenceNum(sequenceNum);
                nicFm.setAdddns("");
                nicFm.setAdddns6("");
                nicFm.setSetdns("");
                nicFm.setSetdns6("");
                nicList.add(clazz.cast(nicFm));
            }
        }

    }

    /**
     * 删除网卡信息。<br>
     * 
     * @param nicList
     * @param deleteList
     * @param clazz
     */
    public static <T> void deleteNic(List<T> nicList, List<Integer> deleteList, Class<T> clazz) {
        if ((null == nicList) || (null == deleteList) || (null == clazz)) {
            logger.error("paramter is invalid.", 90160758787071L);
            return;
        }
        // 删除网卡
        if (NicSpecification.class == clazz) {
            // Delegates to the type-specific removal, so every element of nicList must be of the
            // class the token names.
            deleteSpecifNic(nicList, deleteList);
        } else {
            deleteFmNicNic(nicList, deleteList);
        }

    }

    /**
     * 删除网卡信息。<br>
     * 
     * @param nicList
     * @param deleteList
     */
    private static <T> void deleteSpecifNic(List<T> nicList, List<Integer> deleteList) {
        // For each sequence number, finds the first NIC with that number and removes it after the
        // inner loop ends. Removing outside the iteration avoids a
        // ConcurrentModificationException. Numbers with no matching NIC are ignored.
        for (Integer sequenceNum : deleteList) {
            NicSpecification fcNic = null;

            for (T t : nicList) {
                // 匹配序号
                NicSpecification nic = NicSpecification.class.cast(t);
                if (sequenceNum.equals(nic.getSequenceNum())) {
                    fcNic = nic;
                    break;
                }
            }
            if (null != fcNic) {
                nicList.remove(fcNic);
            }
        }

    }

    /**
     * 删除网卡信息。<br>
     * 
     * @param nicList
     * @param deleteList
     */
    private static <T> void deleteFmNicNic(List<T> nicList, List<Integer> deleteList) {
        // Same removal as deleteSpecifNic, but casts elements to FmNicSpecification. A list
        // holding other types throws ClassCastException.
        for (Integer sequenceNum : deleteList) {
            FmNicSpecification fmNic = null;

            for (T t : nicList) {
                // 匹配序号
                FmNicSpecification nic = FmNicSpecification.class.cast(t);
                if (sequenceNum.equals(nic.getSequenceNum())) {
                    fmNic = nic;
                    break;
                }
            }
            if (null != fmNic) {
                nicList.remove(fmNic);
            }
        }

    }

    /**
     * 更新网卡信息。<br>
     * 
     * @param nicList
     * @param nic
     * @param clazz
     */
    public static <T> void updateNicList(List<T> nicList, T nic, Class<T> clazz) {
        if ((null == nicList) || (null == nic) || (null == clazz)) {
            logger.error("paramter is invalid.", 90160758787071L);
            return;
        }
        // 判断是否存在 不存在则新增，存在则更新
        int oldNicInfoLocation = -1;
        if (NicSpecification.class == clazz) {
            for (int i = 0; i < nicList.size(); i++) {
                T t = nicList.get(i);
                NicSpecification fcNicInfoTemp = NicSpecification.class.cast(t);
                NicSpecification updateFcNicInfo = NicSpecification.class.cast(nic);
                if (fcNicInfoTemp.getSequenceNum().equals(updateFcNicInfo.getSequenceNum())) {
                    oldNicInfoLocation = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < nicList.size(); i++) {
                T t = nicList.get(i);
                FmNicSpecification fmNicInfoTemp = FmNicSpecification.class.cast(t);
                FmNicSpecification updateFmNicInfo = FmNicSpecification.class.cast(nic);
                if (fmNicInfoTemp.getSequenceNum().equals(updateFmNicInfo.getSequenceNum())) {
                    oldNicInfoLocation = i;
                    break;
                }
            }
        }

        if (oldNicInfoLocation >= 0) {
            nicList.set(oldNicInfoLocation, nic);
        } else {
            // 不存在则新增
            nicList.add(nic);
        }
    }

    /**
     * 保存恢复计划网卡信息。<br>
     * 
     * @param recoveryPlan
     * @param poId
     * @param jsonRePlanNicInfo
     */
    public static void saveRePlanNicInfo(RecoveryPlan recoveryPlan, String poId, String jsonRePlanNicInfo) {
        // An existing "NicInfo" setting only has its value overwritten. Otherwise a new setting is
        // bound to the plan and owned by poId, with the proxy's recovery site as its disaster
        // site. It is then added to the plan's settings set, which must be non-null. Either way,
        // the whole plan is passed to Hibernate saveOrUpdate.
        if ((null == recoveryPlan) || (null == poId)) {
            logger.error("paramter is invalid.", 90160758787071L);
            return;
        }
        RecoveryPlanProxy rpProxy = new RecoveryPlanProxy(recoveryPlan);

        RecoverySetting recoverySetting = rpProxy.getRecoverySetting(poId, "NicInfo");
        // 如果空新增
        if (null == recoverySetting) {
            logger.info("can not get RecoverySetting from RecoveryPlan,create a new RecoverSetting.",
                    90160758786816L);
            recoverySetting = new RecoverySetting();
            recoverySetting.setName("NicInfo");
            recoverySetting.setOwnerId(poId);
            recoverySetting.setRecoveryPlan(recoveryPlan);
            String disasterSiteId = rpProxy.getRecoverySite();
            recoverySetting.setDisasterSiteId(disasterSiteId);
            recoverySetting.setValue(jsonRePlanNicInfo);
            recoveryPlan.getRecoverySettings().add(recoverySetting);
        } else {
            recoverySetting.setValue(jsonRePlanNicInfo);
        }
        logger.info("Nic info is : " + jsonRePlanNicInfo, 90160758786816L);
        CommonDAOLocator.getBaseDao().getHibernateTemplate().saveOrUpdate(recoveryPlan);

    }

    /**
     * 获取远端网络列表。<br>
     * 
     * @param site
     * @param planId
     * @return List<TestNetwork>
     */
    public static List<TestNetwork> getRemoteTestNetworks(Site site, String planId) {
        List<TestNetwork> testNetworkList = new ArrayList<>();
        if ((null == site) || (null == planId)) {
            logger.error("paramter is invalid.", 90160758787071L);
            return testNetworkList;
        }

        // The REST client comes from the remote site, and the plan id and the site's own id go
        // into the query string.
        RestClient client = SiteUtil.initClient(site);

        StringBuilder request = new StringBuilder();
        request.append("/ws/resourcemapping/action/getTestnetworks?planId=").append(planId).append("&recoverySiteId=")
                .append(site.getSiteId());
        String jsonStr = client.getReourceCollect(request.toString());
        try {
            // Reads the "testNetworkList" array from the response object and maps six urn and name
            // fields into each TestNetwork. A missing array returns an empty list. A
            // LegoCheckedException is only logged, and whatever was parsed before it is returned.
            JSONObject obj = JSONObject.fromObject(jsonStr);
            JSONArray array = obj.getJSONArray("testNetworkList");
            if (null == array) {
                return testNetworkList;
            }
            for (int i = 0; i < array.size(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                TestNetwork network = new TestNetwork();
                network.setProUrn(jsonObject.getString("proUrn"));
                network.setProName(jsonObject.getString("proName"));
                network.setDrUrn(jsonObject.getString("drUrn"));
                network.setDrName(jsonObject.getString("drName"));
                network.setTestUrn(jsonObject.getString("testUrn"));
                network.setTestName(jsonObject.getString("testName"));
                testNetworkList.add(network);
            }

        } catch (LegoCheckedException e) {
            // 捕获到异常，记录日志
            logger.error("create json object error. " + ExceptionUtil.getErrorMessage(e),
                    90160758787071L);
        }

        return testNetworkList;
    }

    /**
     * 获取远端网络列表。<br>
     * 
     * @param site
     * @param planId
     * @param urn
     * @return List<TestNetwork>
     */
    public static List<TestNetwork> getRemoteAllNetworks(Site site, String planId, String urn) {
        List<TestNetwork> testNetworkList = new ArrayList<>();
        if ((null == site) || (null == planId) || (null == urn)) {
            logger.error("paramter is invalid.", 90160758787071L);
            return testNetworkList;
        }
        RestClient client = SiteUtil.initClient(site);

        StringBuilder request = new StringBuilder();
        // Calls a different endpoint, filtered by the recovery network urn. Its response is a
        // top-level JSON array, from which only the test urn and name are kept.
        request.append("/ws/fusionsphere/networks?planId=").append(planId).append("&").append("recNetworkUrn=")
                .append(urn);
        String jsonStr = client.getReourceCollect(request.toString());
        try {
            // A parse failure is logged, and the entries already added are still returned.
            JSONArray array = JSONArray.fromObject(jsonStr);
            for (int i = 0; i < array.size(); i++) {
                Object json = array.get(i);
                JSONObject jsonObject = JSONObject.fromObject(json);
                TestNetwork network = new TestNetwork();
                network.setTestUrn(jsonObject.getString("testUrn"));
                network.setTestName(jsonObject.getString("testName"));
                testNetworkList.add(network);
            }

        } catch (LegoCheckedException e) {
            // 捕获到异常，记录日志
            logger.error("create json object error. " + ExceptionUtil.getErrorMessage(e),
                    90160758787071L);
        }

        return testNetworkList;
    }

    /**
     * 创建恢复计划。<br>
     * 
     * @param pg
     * @return String
     */
    public static String createRecoveryPlan(ProtectGroup pg) {
        // Builds a new plan named and described after the group, with an empty settings set. Its
        // only global setting is "isReserved" = "true", and the given group is its only protect
        // group.
        RecoveryPlan recoveryPlan = new RecoveryPlan();
        recoveryPlan.setName(pg.getName());
        recoveryPlan.setDescription(pg.getDescription());
        Set<RecoverySetting> recoverySettings = new HashSet<>();
        recoveryPlan.setRecoverySettings(recoverySettings);

        Map<String, String> globalSettings = new HashMap<>();
        globalSettings.put("isReserved", "true");
        recoveryPlan.setGlobalSettings(globalSettings);

        Set<ProtectGroup> pgSet = new HashSet<>();
        pgSet.add(pg);
        recoveryPlan.setProtectGroups(pgSet);

        IRecoveryPlanService planService = (IRecoveryPlanService) ServiceLocator.getInstance()
                .getService(IRecoveryPlanService.class);

        ILicenseControl licenseControl = (ILicenseControl) ServiceLocator.getInstance()
                .getService(ILicenseControl.class);
        // The license count check for the group runs before the plan type is chosen and the plan
        // is created.
        licenseControl.checkEnablePgCount(pg);

        recoveryPlan.setPlanType(planService.getSuitablePlanType(pg).getValue());

        // The plan type comes from the service's choice for this group. The plan is created under
        // the group's owner id, and the service's returned string is passed back.
        return planService.createRecoveryPlan(pg.getOwnerId(), recoveryPlan);
    }
}
