package com.huawei.lego.cbb.user.sdk.hibernate.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/*******************************************************************************
 * Description：entity class <br>
 * 
 ******************************************************************************/
/**
 * role
 * 
 */
public class RoleInfo implements Serializable {
    
    /**
     * Role entity whose identity rests only on roleIdx.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * role document identification
     */
    private Long roleIdx;
    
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
     * role description
     */
    private String roleDescription;
    
    /**
     * whether the default
     */
    private boolean defaultx;
    
    /**
     * operation set(1-n)
     */
    private Set<OperationInfo> operationSet;
    
    /**
     * user set(1-n)
     */
    private Set<UserInfo> userSet;
    
    /**
     * No-argument constructor; both sets stay null until set or first add.
     */
    public RoleInfo() {
        
    }
    
    /**
     * get roleId
     * 
     * @return roleId
     */
    public Long getRoleIdx() {
        return roleIdx;
    }
    
    /**
     * set role id,not null
     * 
     * @param roleId
     *            roleId
     */
    public void setRoleIdx(Long roleId) {
        this.roleIdx = roleId;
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
     *            creatorId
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
     *            creatTime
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
     *            roleName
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
     *            roleDescription
     */
    public void setRoleDescription(String roleDescription) {
        this.roleDescription = roleDescription;
    }
    
    /**
     * whether is default
     * 
     * @return boolean roleDefaultFlag
     */
    public boolean isDefault() {
        // The field is named defaultx; the accessors are isDefault and setDefault.
        return defaultx;
    }
    
    /**
     * set default
     * 
     * @param value
     *            value roleDefaultFlag (true or false)
     */
    public void setDefault(boolean value) {
        this.defaultx = value;
    }
    
    /**
     * get operationSet
     * 
     * @return Set<OperationInfo>
     */
    public Set<OperationInfo> getOperationSet() {
        // Returns the held set itself, which may be null.
        return operationSet;
    }
    
    /**
     * set operationSet
     * 
     * @param operationSet
     *            operationSet
     */
    public void setOperationSet(Set<OperationInfo> operationSet) {
        this.operationSet = operationSet;
    }
    
    /**
     * get userSet
     * 
     * @return Set<UserInfo>
     */
    public Set<UserInfo> getUserSet() {
        return userSet;
    }
    
    /**
     * set userSet
     * 
     * @param userSet
     *            userSet
     */
    public void setUserSet(Set<UserInfo> userSet) {
        this.userSet = userSet;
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
     * add OperationInfo object to operationSet
     * 
     * @param operationInfo
     *            operationInfo
     */
    public void addTooperationSet(OperationInfo operationInfo) {
        // The set is created lazily as a TreeSet, so members are ordered by
        // OperationInfo.compareTo on serial number. Each added element therefore needs a non-null
        // serial number.
        if (null == getOperationSet()) {
            setOperationSet(new TreeSet<OperationInfo>());
        }
        // In a TreeSet, duplicates are decided by compareTo returning 0, that is, by an equal
        // serial number rather than opId.
        getOperationSet().add(operationInfo);
    }
    
    /**
     * add UserInfo object to userSet
     * 
     * @param userInfo
     *            userInfo
     */
    public void addTouserSet(UserInfo userInfo) {
        // A set given through setUserSet is used as is; only a null set is replaced.
        if (null == getUserSet()) {
            // UserInfo is not Comparable, so a TreeSet would reject it
            setUserSet(new HashSet<UserInfo>());
        }
        // A null userInfo is added without a check.
        getUserSet().add(userInfo);
    }
    
    /**
     * judge two objects whether equals
     * 
     * @param obj
     *            object1
     * @return whether equals(true or false)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj)
            return false;
        else if (!(obj instanceof RoleInfo)) {
            return false;
        }
        else {
            RoleInfo roleInfo = (RoleInfo) obj;
            // For two distinct objects, a null roleIdx on either side makes them unequal.
            if (null == getRoleIdx() || null == roleInfo.getRoleIdx()) {
                return false;
            }
            else {
                return getRoleIdx().equals(roleInfo.getRoleIdx());
            }
        }
    }
    
    /**
     * cached hash code, Integer.MIN_VALUE while not computed
     */
    private int hashCodeValue = Integer.MIN_VALUE;
    
    /**
     * get hashcode
     * 
     * @return returned hashcode
     */
    @Override
    public int hashCode() {
        // Once computed, the cached hash stays fixed even if roleIdx changes later. An instance
        // should not be re-keyed while it is inside a hashed set.
        if (Integer.MIN_VALUE != this.hashCodeValue) {
            return this.hashCodeValue;
        }
        else if (null == getRoleIdx()) {
            // Before an id is assigned the identity hash is used, so the hash changes once an id
            // is set and hashCode is called again.
            return super.hashCode();
        }
        else {
            
            // The hash is derived from the class name plus the id's hash, so the same id in
            // another class gives a different value.
            String hashStr = this.getClass().getName() + ":" + this.getRoleIdx().hashCode();
            this.hashCodeValue = hashStr.hashCode();
            return this.hashCodeValue;
            
        }
    }
}
