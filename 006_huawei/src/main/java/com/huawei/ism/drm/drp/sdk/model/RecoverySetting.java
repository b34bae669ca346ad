package com.huawei.ism.drm.drp.sdk.model;

import com.huawei.lego.core.sdk.util.UUIDGenerator;

import java.io.Serializable;

/**
 * Recovery site setting info.
 */
public class RecoverySetting implements Serializable, Cloneable {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 4219556960338514190L;

    /**
     * Setting info ID.
     */
    private String settingId = UUIDGenerator.getUUID();

    /**
     * Reference to RecoveryPlan.
     */
    private RecoveryPlan recoveryPlan;

    /**
     * the disaster site info.
     */
    private String disasterSiteId;

    /**
     * the owner info.
     */
    private String ownerId;

    /**
     * the setting name.
     */
    private String name;

    /**
     * the setting value.
     */
    private String value;

    /**
     * the plan which the setting belonged to.
     */
    private String planId;

    /**
     * set value of settingId field.
     * 
     * @param settingId
     *            setting ID.
     */
    public void setSettingId(String settingId) {
        // A random ID is assigned when the object is created. Replacing it changes the hashCode,
        // so a setting must not be re-keyed while it is held in a hash set or map.
        this.settingId = settingId;
    }

    /**
     * get value of settingId field.
     * 
     * @return setting ID.
     */
    public String getSettingId() {
        return settingId;
    }

    /**
     * get the RecoveryPlan field.
     * 
     * @return the RecoveryPlan field.
     */
    public RecoveryPlan getRecoveryPlan() {
        return recoveryPlan;
    }

    /**
     * set the RecoveryPlan field.
     * 
     * @param recoveryPlan
     *            the RecoveryPlan field.
     */
    public void setRecoveryPlan(RecoveryPlan recoveryPlan) {
        this.recoveryPlan = recoveryPlan;
    }

    /**
     * set value of disasterSiteId field.
     * 
     * @param disSiteId
     *            Disaster site ID.
     */
    public void setDisasterSiteId(String disSiteId) {
        this.disasterSiteId = disSiteId;
    }

    /**
     * get value of disasterSiteId field.
     * 
     * @return Disaster site ID.
     */
    public String getDisasterSiteId() {
        return disasterSiteId;
    }

    /**
     * get the name field.
     * 
     * @return the name field.
     */
    public String getName() {
        return name;
    }

    /**
     * set the name field.
     * 
     * @param name
     *            the name field.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * get the value field.
     * 
     * @return the value field.
     */
    public String getValue() {
        return value;
    }

    /**
     * set the value field.
     * 
     * @param value
     *            the value field.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * set the ownerId field
     * 
     * @param ownerId
     *            the ownerId field
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * get the ownerId field.
     * 
     * @return the ownerId field.
     */
    public String getOwnerId() {
        return ownerId;
    }

    /**
     * set the planId field
     * 
     * @param planId
     *            planId field.
     */
    public void setPlanId(String planId) {
        this.planId = planId;
    }

    /**
     * get the planId field.
     * 
     * @return the planId field.
     */
    public String getPlanId() {
        return planId;
    }

    /**
     * ovewrite the function equals.
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object paramObject) {
        // paramObject is null
        if (null == paramObject) {
            return false;
        }

        // paramObject not instance of RecoverySetting
        if (!(paramObject instanceof RecoverySetting)) {
            return false;
        }

        // The ID is not null-checked. If either setting's ID has been set to null, this comparison
        // throws a NullPointerException.
        RecoverySetting planSetting = (RecoverySetting)paramObject;

        // Compare the ID - sufficient
        return planSetting.getSettingId().equals(this.settingId);
    }

    /**
     * Get the hashcode of the object.
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // This throws a NullPointerException if settingId was set to null.
        return settingId.hashCode();
    }

    /**
     * Clone current object.
     * 
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        RecoverySetting setting = (RecoverySetting)super.clone();
        // Unlike RecoveryProcessor.clone, the clone keeps the same ID, so it is equal to the
        // original and replaces it in a set. The field copies that follow repeat what the shallow
        // super.clone already did, and the clone shares the same recoveryPlan reference.
        setting.setSettingId(settingId);
        setting.setPlanId(planId);
        setting.setDisasterSiteId(this.disasterSiteId);
        setting.setName(this.name);
        setting.setOwnerId(this.ownerId);
        setting.setValue(this.value);

        return setting;
    }
}
