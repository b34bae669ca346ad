/*
 * Declares the plan-level recovery actions: disaster recovery, planned and hot migration, drills
 * and their cleanup, reprotection and swapping. Each takes a plan id and the acting user, and each
 * returns nothing.
 */
package com.huawei.ism.drm.drp.sdk.service;

import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.model.RecoveryPlan;
import com.huawei.ism.drm.drp.sdk.model.RecoveryProcessDefinition;
import com.huawei.lego.cbb.user.sdk.model.User;

import java.util.Map;

public abstract interface IRecoveryManager {
	public abstract void startDisasterRecovery(String planId,
			Map<String, String> params, User user);

	public abstract void startPlanedMotion(String planId,
			Map<String, String> params, User user);

	public abstract void continuePlannedMigration(String planId,
			Map<String, String> params, User user);

	public abstract void startHotMigration(String planId,
			Map<String, String> params, User user);

	public abstract void startRecoveryDrilling(String planId,
			Map<String, String> params, User user);

	public abstract void cleanRecoveryDrilling(String planId,
			User user);

	public abstract void reprotectRecoveryPlan(String planId,
			Map<String, String> params, User user);

	public abstract void startSwaping(String planId, User user);

	/**
	 * This is the only member that returns a value: a process definition for the given plan object
	 * and execute type, with no user or parameter map involved.
	 */
	public abstract RecoveryProcessDefinition createRecoveryProcessDefinition(
			RecoveryPlan recoveryPlan,
			DrmEnumDefine.RECOVERY_PLAN_EXECUTE_TYPE_E executeType);
}
