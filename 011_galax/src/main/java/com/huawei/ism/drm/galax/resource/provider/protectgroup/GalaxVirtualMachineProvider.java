/*
 * Protect-object provider for protect-object type 12. It mostly forwards work to a cloud-specific
 * IGalaxProtectObjectCloudProvider. That delegate is resolved from a provider serial number: the
 * first DrResource with that deviceSn is looked up, and its runtime class simple name is handed to
 * GalaxProtectObjectCloudProviderAdapter. Query methods return the delegate's protect objects
 * after filtering by name, sorting and cutting to one page, all in place on the same list.
 * Encryption and decryption are routed by the group's protect type through
 * GalaxProtectGroupProviderAdapter instead. The class also decides whether a deployment counts as
 * VR by checking the database catalog for a T_VR table.
 */
package com.huawei.ism.drm.galax.resource.provider.protectgroup;

import com.huawei.ism.cbb.base.sdk.bo.Page;
import com.huawei.ism.cbb.base.util.CommonDAOLocator;
import com.huawei.ism.cbb.util.CommonComparator;
import com.huawei.ism.drm.constant.PolicyTemplateType;
import com.huawei.ism.drm.galax.constant.cloudenum.PgExParamsEnum;
import com.huawei.ism.drm.galax.protection.adapter.GalaxProtectGroupProviderAdapter;
import com.huawei.ism.drm.galax.protection.adapter.GalaxProtectObjectCloudProviderAdapter;
import com.huawei.ism.drm.galax.resource.checker.ProtectObjectCountChecker;
import com.huawei.ism.drm.galax.sdk.pg.service.IGalaxProtectObjectCloudProvider;
import com.huawei.ism.drm.galax.sdk.pg.service.IGalaxProtectObjectProvider;
import com.huawei.ism.drm.protection.framework.service.provider.AbstractProtectObjectProvider;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObjectStorageInfo;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;
import com.huawei.ism.drm.protection.template.sdk.service.IPolicyTemplateManager;
import com.huawei.ism.drm.util.Base64;
import com.huawei.ism.drm.util.ParamChecker;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.base.thread.MemeryContext;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GalaxVirtualMachineProvider extends AbstractProtectObjectProvider {

    /**
     * Charset used by pretreatmentParams to turn the Base64-decoded deviceSn bytes back into text.
     */
    private static final String CODE_UTF_8 = "UTF-8";

    private static final Log logger = LogFactory.getInstance(GalaxVirtualMachineProvider.class);

    /**
     * Policy template types that isUltraVRExclude drops when isUltraVR is true. The list is
     * unmodifiable, so this shared static cannot be altered at run time.
     */
    private static final List<Integer> ULTRAVR_EXCLUDE_POLICYTEMPLATETYPES = Collections
        .unmodifiableList(Arrays.asList(19, 23, 24, 3, 4, 5, 6));

    /**
     * Only appended to trace log messages.
     */
    private String trace = "trace";

    /**
     * Set through setPolicyTemplateManager and returned by the getter; no other method in this
     * class reads it.
     */
    private IPolicyTemplateManager policyTemplateManager;

    public IPolicyTemplateManager getPolicyTemplateManager() {
        logger.trace(" enter  getPolicyTemplateManager" + trace);
        return policyTemplateManager;
    }

    public void setPolicyTemplateManager(IPolicyTemplateManager policyTemplateManager) {
        logger.trace(" enter  setPolicyTemplateManager" + trace);
        this.policyTemplateManager = policyTemplateManager;
    }

    /**
     * @return List
     * @category IMS
     */
    @Override
    public List<ProtectObject> getSupportProtectObjectTypes() {
        logger.trace(trace + " trace message");
        // A new list is built on every call, so callers may modify it freely.
        List<ProtectObject> poList = new ArrayList<>();
        ProtectObject po = new ProtectObject();
        // Must stay equal to the value returned by getProviderByType.
        po.setPoType(12);
        po.setName("Huawei Virtual Machine");
        poList.add(po);
        return poList;
    }

    /**
     * @return int
     * @category IMS
     */
    @Override
    public int getProviderByType() {
        logger.trace(trace + " trace message");
        return 12;
    }

    /**
     * 构建受保护实例
     *
     * @param protectGroup protectGroup
     * @category IMS
     */
    @Override
    public void buildProtectObjects(ProtectGroup protectGroup) {
        logger.trace(trace + " trace message");
        String cloudSn = protectGroup.getPoProviderSN();
        String protectType = protectGroup.getProps().get(PgExParamsEnum.PG_PROTECT_TYPE.getValue());
        // No provider for the group's SN means the group is left exactly as it was.
        IGalaxProtectObjectCloudProvider poProvider = getProtectObjectProvider(cloudSn);
        if (null == poProvider) {
            return;
        }
        Map<String, String> pgProps = protectGroup.getProps();
        // PROVIDER_TYPE is recorded before the empty-list check. A group with no objects therefore
        // still gets it, but is never passed on to the provider.
        pgProps.put("PROVIDER_TYPE", poProvider.getProviderType());
        if (VerifyUtil.isEmpty(protectGroup.getPolist())) {
            return;
        }
        // Each object gets a back-reference to its group and the group's protect type before the
        // provider builds it. The protect type may be null.
        for (ProtectObject po : protectGroup.getPolist()) {
            po.setProtectGroup(protectGroup);
            Map<String, String> props = po.getProps();
            props.put(PgExParamsEnum.PG_PROTECT_TYPE.getValue(), protectType);

        }
        poProvider.buildProtectObjects(protectGroup);
    }

    /**
     * Enforces both the per-group and the system-wide object limits. The group's own UUID is
     * passed so the system-wide count can tell this group apart from others.
     */
    private void checkMaxPoCount(ProtectGroup protectGroup) {
        logger.trace(trace + " trace message");
        ProtectObjectCountChecker.checkPoCountInPg(protectGroup.getPoCount());
        ProtectObjectCountChecker.checkPoCountInSystem(protectGroup.getPoCount(), protectGroup.getUuid());
    }

    /**
     * 获取可选择的受保护对象
     *
     * @param poProviderSn poProviderSn
     * @param extendCondition extendCondition
     * @return List
     * @category IMS
     */
    @Override
    public List<ProtectObject> getAvailableProtectObject(String poProviderSn, Map<String, Object> extendCondition) {
        logger.trace(trace + " trace message");
        // Null is returned when no provider matches the SN. Otherwise the provider's list is
        // filtered and paged in place before it is returned.
        IGalaxProtectObjectCloudProvider poProvider = getProtectObjectProvider(poProviderSn);
        if (null == poProvider) {
            return null;
        }
        List<ProtectObject> result = poProvider.getAvailableProtectObject(poProviderSn, extendCondition);
        pageQueryPO(extendCondition, result);
        return result;
    }

    /**
     * Reads the name, osType, orderBy, orderType, pageIndex and pageSize keys from the condition
     * map. It then filters, sorts by "name" unless orderBy says otherwise, and trims poList to one
     * page in place. An empty or null list is left alone.
     */
    private void pageQueryPO(Map<String, Object> extendCondition, List<ProtectObject> poList) {
        logger.trace(trace + " trace message");
        if (!VerifyUtil.isEmpty(poList)) {
            String orderBy = (String)extendCondition.get("orderBy");
            Integer pageSize = (Integer)extendCondition.get("pageSize");
            Integer startPage = (Integer)extendCondition.get("pageIndex");
            String orderType = (String)extendCondition.get("orderType");
            String nameValue = (String)extendCondition.get("name");
            String osTypeValue = (String)extendCondition.get("osType");
            String filterName = null;
            String filterValue = null;
            if (!VerifyUtil.isEmpty(osTypeValue)) {
                filterName = "osTypeValue";
                filterValue = osTypeValue;
            }
            // When both filters are given, a name that passes checkNameQuery replaces the osType
            // filter.
            if (!VerifyUtil.isEmpty(nameValue) && ParamChecker.checkNameQuery(nameValue)) {
                filterName = "name";
                filterValue = nameValue;
            }
            filterPO(filterName, filterValue, poList);
            pageQuery("name", poList, orderBy, orderType, startPage, pageSize);
        }
    }

    /**
     * Removes every object whose name does not contain filterValue, ignoring case under the
     * default locale. For example, "web" keeps "MyWebVM" and drops "db01". Only the "name" filter
     * removes anything. Removal goes through the iterator, so the list can shrink while it is
     * being walked.
     */
    private void filterPO(String filterName, String filterValue, List<ProtectObject> poList) {
        logger.trace(trace + " trace message");
        if (VerifyUtil.isEmpty(filterName) || VerifyUtil.isEmpty(filterValue) || VerifyUtil.isEmpty(poList)) {
            return;
        }
        Iterator<ProtectObject> iterator = poList.iterator();
        while (iterator.hasNext()) {
            ProtectObject po = iterator.next();
            if ("name".equals(filterName) && !po.getName().toUpperCase(Locale.getDefault())
                .contains(filterValue.toUpperCase(Locale.getDefault()))) {
                iterator.remove();
            }
        }
    }

    /**
     * 查询下排序
     *
     * @param defaultSortField defaultSortField
     * @param viewList viewList
     * @param orderBy orderBy
     * @param orderType orderType
     * @param startPage startPage
     * @param pageSize pageSize
     * @category IMS
     */
    private <T> void pageQuery(String defaultSortField, List<T> viewList, String orderBy, String orderType,
        int startPage, int pageSize) {
        logger.trace(" enter  pageQuery" + trace);
        if (VerifyUtil.isEmpty(viewList)) {
            return;
        }

        // orderBy is used only if isValidDbColumn accepts it; otherwise the default field is used.
        String sortField =
            !VerifyUtil.isEmpty(orderBy) && CommonUtil.isValidDbColumn(orderBy) ? orderBy : defaultSortField;
        if (!VerifyUtil.isEmpty(sortField)) {
            // Sorting is ascending when orderType is missing or "asc" in any case, so "DESC" sorts
            // descending.
            boolean orderByAscend = VerifyUtil.isEmpty(orderType) || "asc".equalsIgnoreCase(orderType);
            viewList.sort(new CommonComparator<T>(sortField, orderByAscend, false));
        }

        // Out-of-range values are clamped: a startPage of -3 becomes 0, and a pageSize of 5 or 10
        // becomes 10 while 25 stays 25.
        startPage = 0 < startPage ? startPage : 0;
        pageSize = 10 < pageSize ? pageSize : 10;
        // The caller's list is replaced by the page contents. If createPage returns null, the full
        // sorted list is kept.
        com.huawei.ism.cbb.base.sdk.bo.Page<T> page = Page.createPage(startPage, pageSize, viewList);
        if (null != page) {
            viewList.clear();
            viewList.addAll(page.getResult());
        }
    }

    /**
     * 返回受保护对象的日志盘信息
     *
     * @param po po
     * @return List
     * @category IMS
     */
    @Override
    public List<ProtectObjectStorageInfo> getProtectObjectStorageInfo(ProtectObject po) {
        logger.trace(trace + " trace message");
        // Always null, so callers must handle a null result.
        return null;
    }

    /**
     * getSupportPolicyTemplate
     *
     * @category getSupportPolicyTemplate
     * @param protectObjectList protectObjectList
     * @return List
     */
    @Override
    public List<PolicyTemplate> getSupportPolicyTemplate(List<ProtectObject> protectObjectList) {
        logger.trace(trace + " trace message");
        if (VerifyUtil.isEmpty(protectObjectList)) {
            return Collections.emptyList();
        }
        // Only the first object chooses the provider, so the whole list is assumed to share one
        // cloud.
        IGalaxProtectObjectCloudProvider poProvider = getProtectObjectProvider(protectObjectList.get(0));
        if(poProvider == null){
            return Collections.emptyList();
        }
        return poProvider.getSupportPolicyTemplate(protectObjectList);
    }

    /**
     * @param poProviderSn poProviderSn
     * @param pgId pgId
     * @param extParamInQueryParam extParamInQueryParam
     * @return List
     * @category IMS
     */
    @Override
    public List<ProtectObject> getAddAvailableProtectObject(String poProviderSn, String pgId,
        Map<String, Object> extParamInQueryParam) {
        logger.trace(trace + " trace message");
        // Same flow as getAvailableProtectObject: pgId does not affect the result, and the same
        // paging keys apply.
        IGalaxProtectObjectCloudProvider poProvider = getProtectObjectProvider(poProviderSn);
        if (null == poProvider) {
            return null;
        }
        List<ProtectObject> result = poProvider.getAvailableProtectObject(poProviderSn, extParamInQueryParam);
        pageQueryPO(extParamInQueryParam, result);
        return result;
    }

    @Override
    public void refreshProtectObjectProperties(List<ProtectObject> protectObjectList) {
        logger.trace(trace + " trace message");
        if (VerifyUtil.isEmpty(protectObjectList)) {
            return;
        }
        // Only the first object's group and provider are used, and the provider then refreshes
        // that whole group.
        ProtectObject po = protectObjectList.get(0);
        ProtectGroup pg = po.getProtectGroup();
        if (VerifyUtil.isEmpty(pg)) {
            return;
        }
        IGalaxProtectObjectCloudProvider poProvider = getProtectObjectProvider(protectObjectList.get(0));
        if (VerifyUtil.isEmpty(poProvider)) {
            return;
        }
        poProvider.refreshProtectObjectProperties(pg);
    }

    public void checkProtectObjectsInProtectGroup(ProtectGroup protectGroup) {
        // 备份云主机时不需要对总共的容量做大小上的限制 openstackVM resourcePool is openstack
        if (!PolicyTemplateType.OPENSTACK_POLICYTEMPLATE.contains(protectGroup.getTemplate().getType())) {
            checkMaxPoCount(protectGroup);
        }
    }

    /**
     * @param protectObjectList protectObjectList
     * @category IMS
     */
    @Override
    public void loadProtectObjectStorageInfo(List<ProtectObject> protectObjectList) {
        logger.trace(trace + " trace message");
        if (null == protectObjectList || protectObjectList.isEmpty()) {
            // A null list and an empty list are treated alike, with a warning and no provider
            // call.
            logger.warn("protectObjectList is empty", 90160758786816L);
            return;
        }
        IGalaxProtectObjectCloudProvider poProvider = getProtectObjectProvider(protectObjectList.get(0));

        if (null == poProvider) {
            return;
        }

        // A fresh Object is passed as the second argument on every call.
        poProvider.loadProtectObjectStorageInfo(protectObjectList, new Object());
    }

    /**
     * getSupportPolicyTemplate
     *
     * @category getSupportPolicyTemplate
     * @param protectObjectList protectObjectList
     * @param replicationType replicationType
     * @return List
     */
    @Override
    public List<PolicyTemplate> getSupportPolicyTemplate(List<ProtectObject> protectObjectList, int replicationType) {
        logger.trace(trace + " trace message");
        if(null == protectObjectList || protectObjectList.isEmpty()){
            // Unlike the one-argument overload, this returns a mutable ArrayList on empty input or
            // when no provider is found.
            return new ArrayList<>();
        }
        IGalaxProtectObjectCloudProvider poProvider = getProtectObjectProvider(protectObjectList.get(0));
        if(poProvider == null){
            return new ArrayList<>();
        }

        return poProvider.getSupportPolicyTemplate(protectObjectList, replicationType);
    }

    /**
     * 判断是否为appVR统计去除，true为去除，false不去除。
     *
     * @param policy PolicyTemplate
     * @return boolean
     * @category IMS
     */
    public static boolean isUltraVRExclude(PolicyTemplate policy) {
        // Because of short-circuit evaluation, the policy is inspected only when isUltraVR is
        // true. Each call also runs the catalog query again.
        return isUltraVR() && ULTRAVR_EXCLUDE_POLICYTEMPLATETYPES.contains(policy.getType());
    }

    /**
     * 当前系统是否为超融合部署，超融合部署将会出现VR保护组，此时需要剔除Exchange/MSSQL/SharePoint/Oracle/报表下包含子策略的保
     * 护组这五种保护组类型。
     *
     * @return boolean
     * @category IMS
     */
    public static boolean isUltraVR() {

        // pg_class is the PostgreSQL system catalog, so a count above zero means a relation named
        // T_VR exists.
        String sql = "select count(*) from pg_class where relname = 'T_VR'";
        boolean flag = false;
        try {
            List<?> list = CommonDAOLocator.getBaseDao().executeNativeSql(sql, new Object[0]);
            if (list == null || list.isEmpty()) {
                return false;
            }
            Object item = list.get(0);
            // The native count is expected as a BigInteger; any other type is logged and gives
            // false.
            if (!(item instanceof BigInteger)) {
                logger.error("getSoftwareInfo list.get(0) not BigInteger.", 90160758786816L);
                return false;
            }
            int count = ((BigInteger)item).intValue();
            if (count > 0) {
                flag = true;
            }

        } catch (Exception e) {
            // Any failure of the query counts as not VR rather than propagating.
            logger.error("getSoftwareInfo productModel Failed.", 90160758786816L);
            return false;
        }
        return flag;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Object> pretreatmentParams(Map<String, Object> params) {
        logger.trace(trace + " trace message");
        if (VerifyUtil.isEmpty(params)) {
            return params;
        }

        // deviceSn is expected in Base64. It is decoded, read as UTF-8 and written back into the
        // same map, so the caller's map changes.
        String deviceSn = (String)params.get("deviceSn");
        if (VerifyUtil.isEmpty(deviceSn)) {
            return params;
        }

        try {
            String newDeviceSn = new String(Base64.base64ToByteArray(deviceSn), CODE_UTF_8);
            params.put("deviceSn", newDeviceSn);
        } catch (UnsupportedEncodingException e) {
            logger.info("uft-8 not support:" + ExceptionUtil.getErrorMessage(e), 90160758787071L);
            throw new LegoCheckedException(102410L, e);
        }
        return params;
    }

    /**
     * The provider SN comes from the object itself first. Failing that, it comes from its managed
     * object's top-level UUID. Failing that, it comes from the text before the first colon of its
     * MoUuid.
     */
    private IGalaxProtectObjectCloudProvider getProtectObjectProvider(ProtectObject po) {
        logger.trace(" enter  getProtectObjectProvider " + trace);
        String poProviderSn = po.getProviderSN();
        if (VerifyUtil.isEmpty(poProviderSn)) {
            ManagedObject mo = CommonDAOLocator.getMoDao().getMoByUuid(po.getMoUuid(), true);
            if (null == mo) {
                poProviderSn = getOpenstackUuidFromStr(po.getMoUuid()); // 云平台未跟新纳管到 资源中,但是组task中muuid 记录openstack的uuid ，临时方案，正式方案需要云平台列出资源后落库
            } else {
                poProviderSn = mo.getTopMoUuid();
            }
        }
        return getProtectObjectProvider(poProviderSn);
    }

    /**
     * Returns "" for a null or empty value or one with no colon. For example, "cloud1:vm-9" gives
     * "cloud1" and "vm-9" gives "".
     */
    private static String getOpenstackUuidFromStr(String uuid) {
        String ret = "";
        if (VerifyUtil.isEmpty(uuid)) {
            return "";
        }
        if (uuid.contains(":")) {
            ret = uuid.split(":")[0];
        }
        return ret;
    }

    private IGalaxProtectObjectCloudProvider getProtectObjectProvider(String poProviderSn) {
        logger.trace(" enter  getProtectObjectProvider " + trace);
        // The SN is bound to the single positional parameter. Only the first match is used, even
        // if several resources share the SN.
        List<Object> resources = CommonDAOLocator.getBaseDao().getHibernateTemplate()
            .find("from DrResource where deviceSn=?", new Object[] {poProviderSn});
        if (VerifyUtil.isEmpty(resources)) {
            logger.error("resources get from DrResource where deviceSn= " + poProviderSn + "is null",
                90160758787071L);
            return null;
        }
        Object firstResource = resources.get(0);

        // The entity's runtime simple class name is the key passed to the adapter. Renaming a
        // DrResource subclass therefore changes which cloud provider is chosen.
        String providerType = firstResource.getClass().getSimpleName();
        IGalaxProtectObjectCloudProvider poProvider =
            GalaxProtectObjectCloudProviderAdapter.getInstance().getGalaxPoProviderByCloud(providerType);
        return poProvider;
    }

    @Override
    public void encryptProperties(ProtectGroup protectGroup) {
        logger.trace(" enter  encryptProperties " + trace);
        // Routed by the group's protect type, not by cloud. This is a no-op when the type or its
        // provider is missing.
        String protectType = protectGroup.getProps().get(PgExParamsEnum.PG_PROTECT_TYPE.getValue());
        if (null != protectType) {
            IGalaxProtectObjectProvider iGalaxProtectObjectProvider =
                GalaxProtectGroupProviderAdapter.getInstance().getGalaxPoProvider(protectType);
            if (null != iGalaxProtectObjectProvider) {
                iGalaxProtectObjectProvider.encryptProperties(protectGroup);
            }
        }
    }

    @Override
    public void decryptPropreties(ProtectGroup protectGroup) {
        logger.trace(" enter  decryptPropreties " + trace);
        // Uses the same protect-type lookup as encryptProperties, so both directions reach the
        // same provider.
        String protectType = protectGroup.getProps().get(PgExParamsEnum.PG_PROTECT_TYPE.getValue());
        IGalaxProtectObjectProvider galaxProtectObjectProvider =
            GalaxProtectGroupProviderAdapter.getInstance().getGalaxPoProvider(protectType);
        if (null != galaxProtectObjectProvider) {
            galaxProtectObjectProvider.decryptPropreties(protectGroup);
        }
    }

    @Override
    public void refreshProtectGroup(ProtectGroup protectGroup) {
        // 获取poProviderSN
        String cloudSn = protectGroup.getPoProviderSN();
        // A group without an SN is logged and not refreshed.
        if (VerifyUtil.isEmpty(protectGroup.getPoProviderSN())) {
            logger.error("cloudSn is empty,pgName="+protectGroup.getName());
            return;
        }
        IGalaxProtectObjectCloudProvider poProvider = getProtectObjectProvider(cloudSn);
        if (null == poProvider) {
            logger.error("can't get poprovider,cloudsn="+cloudSn);
            return;
        }
        // The provider's refresh runs inside MemeryContext.with, which is given the group's UUID
        // and the group itself for the duration of the call.
        MemeryContext.with(protectGroup.getUuid(), protectGroup, () -> {
            poProvider.refreshProtectGroup(protectGroup);
        });
    }
}
