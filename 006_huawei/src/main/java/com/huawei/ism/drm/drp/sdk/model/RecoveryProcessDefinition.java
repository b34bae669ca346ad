package com.huawei.ism.drm.drp.sdk.model;

import com.huawei.ism.drm.common.sdk.model.DRMObject;
import com.huawei.lego.core.sdk.util.UUIDGenerator;

import java.util.Set;

/**
 * 恢复计划的过程定义
 * @see com.huawei.ism.drm.drp.sdk.model.RecoveryPlan
 */
public class RecoveryProcessDefinition extends DRMObject {

	private static final long serialVersionUID = -1388449924356687793L;
	/**
	 * 计划过程ID
	 */
	private String processId;
	
	/**
	 * 计划ID
	 */
	private String	planId;
	
	/**
	 * 计划过程类型
	 */
	private int procType;
	
	/**
	 * 计划应用类型
	 */
	private int appType;
	
	/**
	 * 容灾复制类型
	 */
	private int protectionType;
	
	/**
	 * 灾备端ID
	 */
	private String disasterSiteId;
	
	/**
	 * 恢复计划的执行定义
	 */
	private	Set<RecoveryProcessor> recoveryProcessors;

  /**
   * 版本号
   */
	private String version;

    /**
     * 构造函数
     */
    public RecoveryProcessDefinition() {
      // Each new definition gets a fresh UUID as its process id; deserialized or copied objects
      // should overwrite it with setProcessId.
      setProcessId(UUIDGenerator.getUUID());
    }

    /**
     * 获取恢复计划执行ID
     * @return 过程ID
     */
    public String getProcessId() {
        return processId;
    }

    /**
     * 设置恢复定义过程ID
     * @param processId 过程ID
     */
    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /**
     * 获取计划ID
     * @return 计划ID
     */
    public String getPlanId() {
        return planId;
    }

    /**
     * 设置计划ID
     * @param planId 计划ID
     */
    public void setPlanId(String planId) {
        this.planId = planId;
    }

    /**
     * @return 过程类型
     */
    public int getProcType() {
        return procType;
    }

    /**
     * 设置执行过程类型
     * @param procType  过程类型
     */
    public void setProcType(int procType) {
        this.procType = procType;
    }

    /**
     * 获取应用类型
     * @return 应用类型，参看枚举{@link com.huawei.ism.drm.constant.DrmEnumDefine.APP_TYPE}
     */
    public int getAppType() {
        return appType;
    }

    /**
     * 设置应用类型
     * @param appType  应用类型，参看枚举{@link com.huawei.ism.drm.constant.DrmEnumDefine.APP_TYPE}
     */
    public void setAppType(int appType) {
        this.appType = appType;
    }

    /**
     * 获取容灾复制类型
     * @return 容灾复制类型，参看枚举{@link com.huawei.ism.drm.constant.DrmEnumDefine.PROTECTION_TYPE}
     */
    public int getProtectionType() {
        return protectionType;
    }

    /**
     * 设置容灾复制类型
     * @param protectionType 容灾复制类型，参看枚举{@link com.huawei.ism.drm.constant.DrmEnumDefine.PROTECTION_TYPE}
     */
    public void setProtectionType(int protectionType) {
        this.protectionType = protectionType;
    }

    /**
     * 获取灾备端的设备ID
     * @return 站点的ID
     */
    public String getDisasterSiteId() {
        return disasterSiteId;
    }

    /**
     * 设置灾备端的设备ID
     * @param disasterSiteId 站点的ID
     */
    public void setDisasterSiteId(String disasterSiteId) {
        this.disasterSiteId = disasterSiteId;
    }

    /**
     * 获取恢复计划的执行器定义
     * @return 恢复计划的执行器定义
     */
    public Set<RecoveryProcessor> getRecoveryProcessors() {
        return recoveryProcessors;
    }

    /**
     * 返回版本号
     */
    public String getVersion() {
      return version;
    }

    /**
     * 设置版本号
     */
    public void setVersion(String version) {
      this.version = version;
    }

    /**
     * 返回该过程的哈希值
     */
    @Override
    public int hashCode() {
        // Uses no field, because equals can match definitions with different uuids by processId
        // or with different processIds by uuid.
        return 31;
    }

    /**
     * 设置恢复计划的执行器定义
     * @param recoveryProcessors 恢复计划的执行器定义
     */
    public void setRecoveryProcessors(Set<RecoveryProcessor> recoveryProcessors) {
        this.recoveryProcessors = recoveryProcessors;
    }

    /**
     * 判断恢复计划是否相等
     */
    @Override
    public boolean equals(Object obj) {
        // A superclass match returns true at once; otherwise two definitions are equal exactly
        // when their process ids match.
        if (super.equals(obj)) {
            return true;
        }
		if (null == obj) {
			return false;
		}
		if (!(obj instanceof RecoveryProcessDefinition)) {
			return false;
		}
		RecoveryProcessDefinition other = (RecoveryProcessDefinition) obj;
		// Throws NullPointerException if this object's processId has been set to null.
		if (!processId.equals(other.processId)) {
			return false;
		}
        return true;
    }
}
