/*
 * Rebuilds the startup recovery settings of the recovery plan that holds a GALAX_VM protect group
 * whenever an event of message type 1 reports that group, then saves them locally and pushes them
 * to one remote site. after() passes each protect group in the event to refreshRecoverySetting.
 * That method finds the plan by scanning all plans and has updateStartupSettings add or adjust
 * settings in the plan's own settings set. saveOrUpdateRecoverySettings then writes that set in
 * its own Hibernate session and transaction, and sends a copy to the remote site. Failures during
 * a refresh are logged and not rethrown.
 */
package com.huawei.ism.drm.galax.protection;

import com.huawei.ism.cbb.base.util.CommonDAOLocator;
import com.huawei.ism.drm.base.util.DBOperationUtil;
import com.huawei.ism.drm.common.sdk.model.DRMObject;
import com.huawei.ism.drm.common.sdk.model.MessageEvent;
import com.huawei.ism.drm.common.sdk.service.IObjectObserver;
import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoverySetting;
import com.huawei.ism.drm.drp.sdk.service.IRecoveryPlanService;
import com.huawei.ism.drm.drp.util.RecoveryServiceUtil;
import com.huawei.ism.drm.galax.sdk.service.IGalaxObjectObserver;
import com.huawei.ism.drm.galax.util.RecoveryUtil;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.ism.drm.util.RecoveryOperationController;
import com.huawei.ism.drm.virtualization.util.VirtualizationCommonUtil;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.orm.hibernate5.HibernateTemplate;

public class GalaxProtectGroupMonitor implements IObjectObserver,IGalaxObjectObserver {
    private static final Log logger = LogFactory.getInstance(GalaxProtectGroupMonitor.class);

    @Override
    public void before(MessageEvent event) {

    }

    @Override
    public void after(MessageEvent event) {
    	logger.info("after enter.event.getMessageType() = " + event.getMessageType(), 90160758786816L);
        // 仅处理消息类型为1的事件
        if (event.getMessageType() == 1) {
            // Objects in the event that are not protect groups are skipped, and each protect group
            // is refreshed on its own, with a separate plan lookup.
            for (DRMObject drmObj : event.getObjectList()) {
                if (drmObj instanceof ProtectGroup) {
                    refreshRecoverySetting((ProtectGroup)drmObj);
                }
            }
        }
    }
    /**
     * 更新恢复计划配置信息
     * @param pg 保护组
     */
    private void refreshRecoverySetting(ProtectGroup pg) {
        // Only groups whose poType equals the GALAX_VM value are handled; any other group returns
        // without touching a plan.
        if (pg.getPoType() != DrmEnumDefine.APP_TYPE.GALAX_VM.getValue()) {
            return;
        }
    	logger.info("refreshRecoverySetting enter. pg is " + pg.getName(), 90160758786816L);
    	// Null when no plan contains this group, and then nothing is changed.
    	RecoveryPlan recoveryPlan = getRecoveryPlanByPgId(pg.getUuid());
    	if(recoveryPlan != null){
    		logger.info("refreshRecoverySetting enter. recoveryPlan is " + recoveryPlan.getName(), 90160758786816L);
    		try{
    	        // The in-memory update must come first so that the local save writes the updated
    	        // set; the list copy for the remote sync is also taken after the update.
    	        updateStartupSettings(recoveryPlan);
    	        saveOrUpdateRecoverySettings( recoveryPlan, new ArrayList<RecoverySetting>(recoveryPlan.getRecoverySettings()));
    		}catch(Exception e){
    			String planId = recoveryPlan.getPlanId();
    			logger.error("Failed to updateRecoveryPlan by getRecoveryPlan in GalaXRecoveryPlanService! "
    					    + "PlanID is " + planId + ExceptionUtil.getErrorMessage(e), 90160758784001L);
    		}
    	}
    }
    
    private void saveOrUpdateRecoverySettings(RecoveryPlan recoveryPlan, List<RecoverySetting> recoverySettings) {
    	// Runs before any write, so if it throws, neither the local save nor the remote sync
    	// happens.
    	RecoveryServiceUtil.checkRecoveryOperationPrivilegeBySite(recoveryPlan, null);
		// 保存本地恢复设置的配置信息
        saveOrUpdateRecoverySettingsToLocal(recoveryPlan);
        // 同步设置恢复相关的配置信息到对端站点
        final List<Site> remoteSites = RecoveryServiceUtil.getRemoteSites(recoveryPlan);

        if (!VerifyUtil.isEmpty(remoteSites)) {
        	try {
        		final IRecoveryPlanService recoveryPlanService = (IRecoveryPlanService) ServiceLocator.getInstance().getService(
        				IRecoveryPlanService.class);
        		// Only one element of the remote site collection is used. A sync failure is only
        		// logged and does not undo the local save, which has already committed.
        		recoveryPlanService.syncRecoverySettingsToRemote((Site)VirtualizationCommonUtil.getInstance()
        				.getElementFromCollection(remoteSites), recoveryPlan.getPlanId(), recoverySettings);
            } catch (Exception e) {
                logger.error("Sync recovery settings to remote failed. PlanId:" + recoveryPlan.getPlanId()
                        + ExceptionUtil.getErrorMessage(e), 90160758784001L);
            }
        }
	}
    
    private void saveOrUpdateRecoverySettingsToLocal(RecoveryPlan recoveryPlan) {
        // An unknown plan status maps to null and ends in a LegoCheckedException(-1). A known
        // status is checked for whether modifying recovery settings is allowed.
        DrmEnumDefine.RECOVERY_PLAN_STATUS_E planStatusE = DrmEnumDefine.RECOVERY_PLAN_STATUS_E.getType(recoveryPlan.getPlanStatus());
        if (null != planStatusE) {
            RecoveryOperationController.checkOperation(planStatusE,
            		DrmEnumDefine.RECOVERY_PLAN_OPERATION_TYPE.MOIFY_RECOVERY_SETTING);
        } else {
            logger.error("Save or update recovery settings to local failed. PlanId:" + recoveryPlan.getPlanId(),
                    90160758784001L);
            throw new LegoCheckedException(-1L);
        }

        // Collects the protect objects of every group in the plan. Example: the groups hold
        // objects A and B, and the settings are owned by A, B and C; C's setting is deleted, while
        // A's and B's are saved or updated.
        Set<ProtectObject> poSet = new HashSet<ProtectObject>();
        for (ProtectGroup pg : recoveryPlan.getProtectGroups()) {
            poSet.addAll(pg.getPolist());
        }

        Session session = null;
        try {
            HibernateTemplate template = CommonDAOLocator.getBaseDao().getHibernateTemplate();
            // A new session is opened rather than reusing one, so it is rolled back on failure and
            // closed in finally.
            session = template.getSessionFactory().openSession();
        	session.beginTransaction();
            for (RecoverySetting recoverySetting : recoveryPlan.getRecoverySettings()) {
                if (!isPoExistInPoSet(poSet, recoverySetting.getOwnerId())) {
                    session.delete(recoverySetting);
                } else {
                    session.saveOrUpdate(recoverySetting);
                }
            }
	        session.getTransaction().commit();
	    } catch (Exception e) {
	        DBOperationUtil.rollbackSession(session);
	        // Rethrows after the rollback; refreshRecoverySetting catches and logs it.
	        ExceptionUtil.rethrowException(e, "Save or update recovery settings to local failed.", 
	        		-1L, null, logger);
	    } finally {
	        DBOperationUtil.closeSession(session);
	    }
    }
    
    private void updateStartupSettings(RecoveryPlan plan) {
        Set<RecoverySetting> vmRecoverySettings = plan.getRecoverySettings();
        // A missing settings set is replaced by an empty one stored on the plan, so
        // updatePoRecoverySetting can add to it.
        if (null == vmRecoverySettings) {
            vmRecoverySettings = new HashSet<RecoverySetting>();
            plan.setRecoverySettings(vmRecoverySettings);
        }
        
        // Every protect object of every group in the plan gets all three keys. For the enable key,
        // non-template objects get "false" and templates get "true".
        for (ProtectGroup pg : plan.getProtectGroups()) {
            for (ProtectObject po : pg.getPolist()) {
                // 更新应用恢复顺序, App:10, template:0
            	updatePoRecoverySetting(plan,po,"startOrder",
            			String.valueOf(10),
            			String.valueOf(0));
                // 更新虚机恢复设置自动开关机，App:true, template:false
        		updatePoRecoverySetting(plan,po,"isStart",
        				String.valueOf(Boolean.TRUE),String.valueOf(Boolean.FALSE));
        		// 更新执行恢复中是否启用
        		updatePoRecoverySetting(plan,po,"APP_IS_ENABLE_SETTING_KEY",
        				String.valueOf(Boolean.FALSE),String.valueOf(Boolean.TRUE));
            }
        }
    }
    private void updatePoRecoverySetting(RecoveryPlan plan,ProtectObject po,String settingKey,String settingValue,String templateValue) {
        Set<RecoverySetting> vmRecoverySettings = plan.getRecoverySettings();
        // Looks the setting up by the object's uuid and the key; a missing one is created with the
        // value chosen by template status.
        RecoverySetting setting = RecoveryUtil.getVmStartupSetting(vmRecoverySettings, po.getUuid(), settingKey);
        if (null == setting) {
            setting = generatePoRecoverySetting(po, plan, settingKey, settingValue,templateValue);
            vmRecoverySettings.add(setting);
        } else if (RecoveryUtil.isTemplate(po)) {
        	setting.setValue(templateValue);
        } else if("APP_IS_ENABLE_SETTING_KEY".equals(settingKey)){
        	setting.setValue(settingValue);
        } 
    }
    private RecoverySetting generatePoRecoverySetting(ProtectObject po, RecoveryPlan recoveryPlan, 
            String settingKey, String defaultValue, String templateValue) {

        RecoverySetting appStartPriSetting = new RecoverySetting();
        // Links the new setting to the plan and to its owner object, and stores the key as its
        // name; the object's template status picks which value is used.
        appStartPriSetting.setRecoveryPlan(recoveryPlan);
        appStartPriSetting.setOwnerId(po.getUuid());
        appStartPriSetting.setName(settingKey);
        if (RecoveryUtil.isTemplate(po)) {
            appStartPriSetting.setValue(templateValue);
        } else {
            appStartPriSetting.setValue(defaultValue);
        }

        return appStartPriSetting;
    }
    
    /**
     * Matches by uuid string equality; an empty set gives false, which makes the local save delete
     * the setting.
     */
    private boolean isPoExistInPoSet(Set<ProtectObject> pos, String poId) {
        for (ProtectObject po: pos) {
            if (po.getUuid().equals(poId)) {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Reads every plan and, for the first one that holds a group with this uuid, fetches the plan
     * again by its id; later matches are ignored.
     */
    private RecoveryPlan getRecoveryPlanByPgId(String pgId){

        List<RecoveryPlan> allRp = ((IRecoveryPlanService) ServiceLocator.getInstance().getService(
                IRecoveryPlanService.class)).getAllRecoveryPlan();
        for(RecoveryPlan recoveryPlan : allRp){
        	Set<ProtectGroup> pgs = recoveryPlan.getProtectGroups();
        	for(ProtectGroup protectGroup : pgs){
        		if (protectGroup.getUuid().equals(pgId)){

        			return ((IRecoveryPlanService) ServiceLocator.getInstance().getService(
                            IRecoveryPlanService.class)).getRecoveryPlan(recoveryPlan.getPlanId());
        		}
        	}
        }
        return null;
    } 
    
    /**
     * Ties this observer to protect-group events by the class's full name.
     */
    @Override
    public String getObserverType() {
        return ProtectGroup.class.getName();
    }

}
