/*
 * Recovery-process provider for the GALAX_VM app type, built on BaseRecoveryProcessProvider. It
 * prunes unused processors from a process definition for some template types and widens
 * protect-group suitability for remote plans. It also resolves a plan's recovery site from its
 * first protect group and replica, preferring a DISASTER_SITE_ID entry in the caller's context.
 * Context and settings checks load the plan through IRecoveryPlanService from ServiceLocator. They
 * then hand off to the IGalaxProtectObjectCloudProvider that
 * GalaxProtectObjectCloudProviderAdapter returns for the plan's protect group.
 */
package com.huawei.ism.drm.galax.recovery.provider;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessDefinition;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.ism.drm.drp.sdk.model.RecoverySetting;
import com.huawei.ism.drm.drp.sdk.service.IRecoveryPlanService;
import com.huawei.ism.drm.galax.protection.adapter.GalaxProtectObjectCloudProviderAdapter;
import com.huawei.ism.drm.galax.recovery.process.GalaxExecuteScriptProcessor;
import com.huawei.ism.drm.galax.recovery.service.IRecoveryProcessorService;
import com.huawei.ism.drm.galax.sdk.pg.service.IGalaxProtectObjectCloudProvider;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.ism.drm.recovery.framework.provider.BaseRecoveryProcessProvider;
import com.huawei.ism.drm.virtualization.util.VirtualizationCommonUtil;
import com.huawei.lego.cbb.user.sdk.model.User;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Title: VmRecoveryProcessProvider <BR>
 * Description: a default implement of RecoveryProcessProvider <BR>
 */
public class VmRecoveryProcessProvider extends BaseRecoveryProcessProvider {
    private Log logger = LogFactory.getInstance(VmRecoveryProcessProvider.class);

    /**
     * Prefix used in the trace log lines written at the start of most methods.
     */
    private String trace = "trace";

    /**
     * 恢复处理器服务
     */
    private IRecoveryProcessorService recoveryProcessorService;

    /**
     * Must be called before resetRecoveryProcessDefinition handles a matching protect group;
     * otherwise that method dereferences a null service.
     */
    public void setRecoveryProcessorService(IRecoveryProcessorService recoveryProcessorService) {
        logger.trace("setRecoveryProcessorService");
        this.recoveryProcessorService = recoveryProcessorService;
    }

    /**
     * {@inheritDoc}
     */
    public List<String> getAppType() {
        logger.trace(this.trace + " trace message");

        List<String> appTypes = new ArrayList<>();
        appTypes.add(DrmEnumDefine.APP_TYPE.GALAX_VM.name());
        return appTypes;
    }

    public void resetRecoveryProcessDefinition(RecoveryPlan recoveryPlan, RecoveryProcessDefinition rpDefinition,
                                               boolean isNeedSaveToDb) {
        logger.trace(this.trace + " trace message");
        if ((null == recoveryPlan) || (null == rpDefinition)) {
            logger.error("recovery plan or rpDefinition is null.");
            throw new LegoCheckedException(1073947393L);
        }

        ProtectGroup pg = recoveryPlan.getProtectGroup();
        List<Integer> openStackArrayReplica = Arrays.asList(21, 22, 34, 37);
        // Pruning runs only when both conditions hold. For example, poType 12 with template 34
        // prunes, while poType 12 with template 25 leaves the definition unchanged because 25 is
        // not in this list.
        if (12 == pg.getPoType()
                && openStackArrayReplica.contains(pg.getTemplate().getType())) {
            // Asks the service which processor classes are unused for this plan and the
            // definition's process type.
            List<Class<? extends RecoveryProcessor>> procClsList = this.recoveryProcessorService.getUnusedRecoveryProcessor(recoveryPlan,
                    rpDefinition.getProcType());
            if (!VerifyUtil.isEmpty(procClsList)) {
                logger.debug(
                        "Reset Recovery process definition, type: " + rpDefinition.getProcType() + ", size: " + procClsList.size());
                // isNeedSaveToDb is passed through, so the deletion is persisted only when the
                // caller asks for it.
                deleteRecoveryProcessors(rpDefinition, procClsList, isNeedSaveToDb);
            }
        }

    }

    @Override
    public boolean isSuitableProtectGroup(DrmEnumDefine.RECOVERY_PLAN_TYPE_E planType, ProtectGroup protectGroup) {
        logger.trace(this.trace + " trace message");

        // A group accepted by the base rule is accepted outright; the extra rule below can only
        // add acceptance.
        boolean isSuitable = super.isSuitableProtectGroup(planType, protectGroup);
        if (isSuitable) {
            return isSuitable;
        }

        Integer policyTemplateType = protectGroup.getTemplate().getType();
        // Otherwise accepts only a REMOTE plan on template 11. For example, a REMOTE plan with
        // template 11 yields true, and any other plan type with template 11 yields false.
        return ((DrmEnumDefine.RECOVERY_PLAN_TYPE_E.REMOTE == planType) && (policyTemplateType.intValue() == 11));
    }

    public Map<String, Object> getCustomRecoveryProcessorInfos(RecoveryProcessDefinition rpDef,
                                                               DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E procType, String procId) {
        logger.trace(this.trace + " trace message");
        // Arguments are validated and the call fails on bad input, even though a valid call only
        // logs and returns null.
        if ((null == rpDef) || (VerifyUtil.isEmpty(procId)) || (null == procType)) {
            // 入参错误
            logger.error("params error, reDef\u3001procId or procType is null");
            throw new LegoCheckedException(1073947393L);
        }
        logger.debug("Does not support by openstackvm.");
        return null;
    }

    public String addCustomRecoveryProcessor(RecoveryProcessDefinition rpDefinition,
                                             Class<? extends RecoveryProcessor> afterProcCls, Map<String, Object> params, boolean isEnable, boolean isNeedUpdateDb) {
        logger.trace(this.trace + " trace message");
        logger.debug("Does not support by openstackvm.");
        return null;
    }

    public String addCustomRecoveryProcessor(RecoveryProcessDefinition rpDefinition,
                                             RecoveryProcessor afterProcessor, Map<String, Object> params, boolean isEnable, boolean isNeedUpdateDb) {
        logger.trace(this.trace + " trace message");
        logger.debug("Does not support by openstackvm.");
        return null;
    }

    public void modifyCustomRecoveryProcessor(RecoveryProcessDefinition recoveryProcessDefinition, String procId,
                                              Map<String, Object> params) {
        logger.trace(this.trace + " trace message");
        // Empty params count as invalid here, alongside a null definition or empty procId.
        if ((null == recoveryProcessDefinition) || (VerifyUtil.isEmpty(procId)) || (VerifyUtil.isEmpty(params))) {
            logger.error("params error, recoveryProcessDefinition\u3001procId or params is null");
            throw new LegoCheckedException(1073947393L);
        }
        logger.debug("dont support by openstackvm.");

    }

    public Class<? extends RecoveryProcessor> getCustomRecoveryProcessorClass() {
        logger.trace(this.trace + " trace message");
        // Custom processors for this app type are always of the GalaxExecuteScriptProcessor class.
        return GalaxExecuteScriptProcessor.class;
    }

    public Map<String, Object> checkRecoveryContext(String planId, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E procType,
                                                    Map<String, String> recoveryContext, User operator) {
        logger.trace(this.trace + " trace message");
        // All three arguments are required; the operator is not checked and is not used below.
        if ((null == recoveryContext) || (null == procType) || (null == planId)) {
            logger.error("param is null", 90160758784001L);
            throw new LegoCheckedException(1073947393L);
        }

        IRecoveryPlanService rePlanService = ServiceLocator.getInstance()
                .getService(IRecoveryPlanService.class);
        RecoveryPlan recoveryPlan = rePlanService.getRecoveryPlan(planId);

        if (null == recoveryPlan) {
            logger.error("failed to get recoveryPlan.", 90160758784001L);
            // A missing plan raises code 201 rather than the parameter-error code used elsewhere
            // in this class.
            throw new LegoCheckedException(201L);
        }
        // Only the first protect group and its first replica are read; iterator().next() throws
        // NoSuchElementException if either collection is empty.
        ProtectGroup pg = recoveryPlan.getProtectGroups().iterator().next();
        Set<ProtectGroupReplica> pgrSet = pg.getReplicaList();
        ProtectGroupReplica pgr = pgrSet.iterator().next();
        String recoverySite = pgr.getRecoverySite();
        // A non-empty DISASTER_SITE_ID in the context overrides the replica's recovery site.
        // Unlike getRecoverySiteId, this method does not write the default back into the context.
        if (!VerifyUtil.isEmpty(recoveryContext.get("DISASTER_SITE_ID"))) {
            recoverySite = recoveryContext.get("DISASTER_SITE_ID");
        }

        IGalaxProtectObjectCloudProvider provider = GalaxProtectObjectCloudProviderAdapter.getInstance().getGalaxPoProviderByProtectGroup(pg);
        if (provider == null) {
            logger.error("not found provider for pg " + pg.getUuid());
            throw new LegoCheckedException(1073947393L);
        }
        // The provider's map is returned unchanged as this method's result.
        return provider.checkRecoveryContext(procType, recoveryContext, recoveryPlan, recoverySite);
    }

    public String getRecoverySiteId(String planId, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E procType,
                                    Map<String, String> recoveryContext) {
        IRecoveryPlanService rePlanService = ServiceLocator.getInstance()
                .getService(IRecoveryPlanService.class);

        // The plan is passed on as loaded; this overload does not check it for null.
        RecoveryPlan plan = rePlanService.getRecoveryPlan(planId);
        return getRecoverySiteId(plan, procType, recoveryContext);

    }

    public String getRecoverySiteId(RecoveryPlan plan, DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E procType,
                                    Map<String, String> recoveryContext) {
        // Stays empty for template types that none of the four predicates match. For example,
        // template 29 returns "".
        String recoverySite = "";
        ProtectGroup pg = VirtualizationCommonUtil.getInstance().getElementFromCollection(plan.getProtectGroups());
        int templateType = pg.getTemplate().getType();
        // Example: template 1 with no DISASTER_SITE_ID in the context returns the replica's
        // recovery site and stores it in the context. Template 22 returns the replica's site and
        // ignores the context entirely. Because of the write-back, the context map must be
        // non-null and modifiable for these templates.
        if (is2DC(templateType) || is3DC(templateType)) {
            recoverySite = VirtualizationCommonUtil.getInstance().getElementFromCollection(pg.getReplicaList()).getRecoverySite();
            // 若前端传递了容灾站点信息，则优先使用
            if (!VerifyUtil.isEmpty(recoveryContext.get("DISASTER_SITE_ID"))) {
                recoverySite = recoveryContext.get("DISASTER_SITE_ID");
            }else {
                // 否则将默认的恢复站点写回上下文
                recoveryContext.put("DISASTER_SITE_ID",recoverySite);
            }
        } else if (isOpenStack2DC(templateType) || isOpenStack3DC(templateType)) {
            recoverySite = VirtualizationCommonUtil.getInstance().getElementFromCollection(pg.getReplicaList()).getRecoverySite();
        }
        return recoverySite;

    }

    private boolean is2DC(int templateType) {
        // The four booleans only group the values. The method is true for 0, 1, 11, 18, 20, 23,
        // 24, 26, 27 or 33.
        boolean is2DC1 = 0 == templateType
                || 1 == templateType;
        is2DC1 = is2DC1 || 33 == templateType;
        boolean is2DC2 = 11 == templateType;
        boolean is2DC3 = 18 == templateType
                || 20 == templateType
                || 23 == templateType
                || 24 == templateType;
        boolean is2DC4 = 26 == templateType
                || 27 == templateType;
        return is2DC1 || is2DC2 || is2DC3 || is2DC4;
    }

    private boolean isOpenStack2DC(int templateType) {
        return 21 == templateType
                || 22 == templateType
                || 25 == templateType;
    }

    private boolean isOpenStack3DC(int templateType) {
        return 34 == templateType
                || 37 == templateType;
    }

    private boolean is3DC(int templateType) {
        // True for template types 3 through 6 inclusive.
        return 3 == templateType
                || 4 == templateType
                || 5 == templateType
                || 6 == templateType;
    }


    /**
     * 判断是否使用openstack模板
     */
    private boolean isOpenStackVm(String planId){
        // Loads the plan fresh by id; a missing plan or protect group raises LegoCheckedException
        // with the parameter-error code.
        IRecoveryPlanService rePlanService = ServiceLocator.getInstance()
                .getService(IRecoveryPlanService.class);
        RecoveryPlan plan = rePlanService.getRecoveryPlan(planId);
        if(null == plan){
            logger.error("plan is null");
            throw new LegoCheckedException(1073947393L);
        }

        ProtectGroup pg = (ProtectGroup) CommonUtil.getFirstElement(plan.getProtectGroups());
        if(null == pg){
            logger.error("pg is null");
            throw new LegoCheckedException(1073947393L);
        }
        int templateType = pg.getTemplate().getType();
        // True only when the first protect group's template type is one of these five values.
        List<Integer> openStackPolicyTemplate = Arrays.asList(22, 21, 25, 34, 37);
        return openStackPolicyTemplate.contains(templateType);
    }

    public void checkRecoverySettings(List<RecoverySetting> recoverySettingList) {
        RecoverySetting tempSetting = (RecoverySetting)CommonUtil.getFirstElement(recoverySettingList);
        // When the list yields no first setting, the method returns without checking anything.
        if(null ==  tempSetting){
            logger.debug("tempSetting is null");
            return;
        }
        // Only the first setting's plan id is used, and the stored plan is reloaded by that id
        // instead of using the setting's embedded plan.
        String planId = tempSetting.getRecoveryPlan().getUuid();
        IRecoveryPlanService rePlanService = ServiceLocator.getInstance()
                .getService(IRecoveryPlanService.class);
        RecoveryPlan plan = rePlanService.getRecoveryPlan(planId);
        if(null == plan){
            logger.error("plan is null");
            throw new LegoCheckedException(1073947393L);
        }

        ProtectGroup pg = (ProtectGroup) CommonUtil.getFirstElement(plan.getProtectGroups());
        if(null == pg){
            logger.error("pg is null");
            throw new LegoCheckedException(1073947393L);
        }
        IGalaxProtectObjectCloudProvider provider = GalaxProtectObjectCloudProviderAdapter.getInstance().getGalaxPoProviderByProtectGroup(pg);
        if (provider == null) {
            logger.error("not found provider for pg " + pg.getUuid());
            throw new LegoCheckedException(1073947393L);
        }
        // The whole settings list is checked by the single provider chosen from the first
        // setting's plan.
        provider.checkRecoverySettings(recoverySettingList);
    }

}
