package com.huawei.lego.cbb.user.sdk.hibernate.model;

import java.io.Serializable;

/*******************************************************************************
 * Description： <br>
 * 
 ******************************************************************************/
/**
 * RoleInfo for two table <br>
 * 
 */
public class SingleRoleInfo implements Serializable {
    
    /**
     * Single-table role row; identity rests only on roleIdy.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * role id
     */
    private Long roleIdy;
    
    /**
     * creator id
     */
    private long creatorId;
    
    /**
     * creation time
     */
    private String creatTime;
    
    /**
     * role name
     */
    private String roleName;
    
    /**
     * description
     */
    private String roleDescription;
    
    /**
     * default
     */
    private boolean iDefault;
    
    /**
     * construction function
     */
    public SingleRoleInfo() {
        // Only calls the Object constructor; all fields keep their defaults.
        super();
    }
    
    /**
     * get roleId
     * 
     * @return roleId
     */
    public Long getRoleIdy() {
        // The id field is named roleIdy, and its accessors keep that name.
        return roleIdy;
    }
    
    /**
     * set roleId,not null
     * 
     * @param roleId
     *            roleId to set
     */
    public void setRoleIdy(Long roleId) {
        this.roleIdy = roleId;
    }
    
    /**
     * get creatorId
     * 
     * @return creatorId
     */
    public long getCreatorId() {
        return creatorId;
    }
    
    /**
     * set creatorId,not null
     * 
     * @param creatorId
     *            creatorId to set
     */
    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }
    
    /**
     * get creatTime
     * 
     * @return creatTime
     */
    public String getCreatTime() {
        return creatTime;
    }
    
    /**
     * set creatTime
     * 
     * @param creatTime
     *            creatTime to set
     */
    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }
    
    /**
     * get roleName
     * 
     * @return roleName
     */
    public String getRoleName() {
        return roleName;
    }
    
    /**
     * set roleName,not null
     * 
     * @param roleName
     *            roleName to set
     */
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
    
    /**
     * get roleDescription
     * 
     * @return roleDescription
     */
    public String getRoleDescription() {
        return roleDescription;
    }
    
    /**
     * set roleDescription
     * 
     * @param roleDescription
     *            roleDescription to set
     */
    public void setRoleDescription(String roleDescription) {
        this.roleDescription = roleDescription;
    }
    
    /**
     * judge whether default
     * 
     * @return boolean defaultRole
     */
    public boolean isDefault() {
        // The field is iDefault, read by isDefault and written by setIsDefault.
        return iDefault;
    }
    
    /**
     * set default
     * 
     * @param defaultRole
     *            defaultRole to set
     */
    public void setIsDefault(boolean defaultRole) {
        this.iDefault = defaultRole;
    }
    
    /**
     * get the value of serialVersionUID
     * 
     * @return long serialVersionUID
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
    
    /**
     * judge whether equals two objects
     * 
     * @param obj
     *            object1
     * @return boolean isRole
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj)
            return false;
        else if (!(obj instanceof SingleRoleInfo)) {
            return false;
        }
        else {
            SingleRoleInfo singleRoleInfo = (SingleRoleInfo) obj;
            // For two distinct objects, a null roleIdy on either side makes them unequal.
            if (null == getRoleIdy() || null == singleRoleInfo.getRoleIdy()) {
                return false;
            }
            else {
                return getRoleIdy().equals(singleRoleInfo.getRoleIdy());
            }
        }
    }
    
    /**
     * Integer.MIN_VALUE marks the hash as not yet computed.
     */
    private int hashCodeValue = Integer.MIN_VALUE;
    
    /**
     * get hashcode
     * 
     * @return int returned hashcode
     */
    @Override
    public int hashCode() {
        // The cached value is reused even if roleIdy is later changed.
        if (Integer.MIN_VALUE != this.hashCodeValue) {
            return this.hashCodeValue;
        }
        else if (null == getRoleIdy()) {
            // With no id the identity hash is returned and nothing is cached.
            return super.hashCode();
        }
        else {
            
            // Example: class name plus ":" plus the id's hash, then the String hash of the whole
            // text.
            String hashStr = this.getClass().getName() + ":" + this.getRoleIdy().hashCode();
            this.hashCodeValue = hashStr.hashCode();
            return this.hashCodeValue;
            
        }
    }
    
}
