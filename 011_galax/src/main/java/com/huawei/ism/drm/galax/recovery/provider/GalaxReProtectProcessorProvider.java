/*
 * Routes configuration refactor and save requests for recovery plans to a cloud-specific manager
 * chosen from a map keyed by cloud type. Managers enter and leave the map through onBind and
 * onUnbind. The lookup helper picks the "default" manager, or the "openstack" one when the plan's
 * first protect group has a listed template type. Both public operations go through that lookup,
 * so a plan with no protect group or no matching manager fails with LegoCheckedException before
 * any delegation.
 */
package com.huawei.ism.drm.galax.recovery.provider;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessDefinition;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessor;
import com.huawei.ism.drm.galax.sdk.service.IGalaxRecoveryProviderManager;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.recovery.process.IRecoveryProcessProvider;
import com.huawei.ism.drm.recovery.process.IRefactorConfigurationProvider;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GalaxReProtectProcessorProvider implements IRefactorConfigurationProvider {
    private static final Log logger = LogFactory.getInstance(GalaxReProtectProcessorProvider.class);

    /**
     * Eagerly created single instance; because the constructor is private, every caller shares
     * this object and its manager map.
     */
    private static GalaxReProtectProcessorProvider instance= new GalaxReProtectProcessorProvider();

    /**
     * Keyed by each manager's getCloudType value; the lookup reads only the "default" and
     * "openstack" keys.
     */
    private Map<String,IGalaxRecoveryProviderManager> managers = new HashMap<>();


    private GalaxReProtectProcessorProvider(){}

    public static GalaxReProtectProcessorProvider getInstance(){
        return instance;
    }

    /**
     * A manager whose cloud type is already present replaces the earlier entry.
     */
    public void onBind(IGalaxRecoveryProviderManager provider, Map properties) {
        managers.put(provider.getCloudType(),provider);
    }

    /**
     * Removes the entry by cloud type, so whatever manager is currently stored under that type is
     * dropped.
     */
    public void onUnbind(IGalaxRecoveryProviderManager provider, Map properties) {
        managers.remove(provider.getCloudType());
    }

    public List<String> getAppType() {
        List<String> appTypes = new ArrayList<>();
        appTypes.add(DrmEnumDefine.APP_TYPE.GALAX_VM.name());
        return appTypes;
    }

    @Override
    public void refactorConfiguration(RecoveryPlan recoveryPlan){
        getGalaxRecoveryProviderManager(recoveryPlan).getRefactorConfigurationProvider().refactorConfiguration(recoveryPlan);
    }

    @Override
    public void saveConfiguration(RecoveryPlan recoveryPlan){
        getGalaxRecoveryProviderManager(recoveryPlan).getRefactorConfigurationProvider().saveConfiguration(recoveryPlan);
    }

    public void deleteCustomRecoveryProcessors(RecoveryProcessDefinition definition, Class<? extends RecoveryProcessor> customProcessorCls, IRecoveryProcessProvider provider) {

    }

    private IGalaxRecoveryProviderManager getGalaxRecoveryProviderManager(RecoveryPlan recoveryPlan){
        // Starts from the default manager and is overwritten only for the listed template types.
        // For example, template type 25 selects "openstack", while type 11 keeps "default".
        IGalaxRecoveryProviderManager result = this.managers.get("default");

        ProtectGroup pg = (ProtectGroup) CommonUtil.getFirstElement(recoveryPlan.getProtectGroups());
        if(null == pg){
            logger.error("pg is null. plan is " + recoveryPlan.getName());
            throw new LegoCheckedException(1073947393L);
        }
        // template types handled by the openstack cloud manager
        List<Integer> openStackPolicyTemplate = Arrays.asList(22, 21, 25, 29, 34, 37);
        if(openStackPolicyTemplate.contains(pg.getTemplate().getType())){
            result = this.managers.get("openstack");
        }
        // If "openstack" was selected but is not bound, this fails even when a default manager
        // exists, because nothing falls back to it.
        if(null == result){
            logger.error("can not get manager.plan is " + recoveryPlan.getName());
            throw new LegoCheckedException(3145729L);
        }
        return result;
    }

}
