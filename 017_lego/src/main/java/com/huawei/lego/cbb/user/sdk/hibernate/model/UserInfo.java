package com.huawei.lego.cbb.user.sdk.hibernate.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/*******************************************************************************
 * sigle Description: entity class <br>
 *              set all information about single user <br>

 ******************************************************************************/
/**
 * userTable
 * 
 */
public class UserInfo implements Serializable {
    
    /**
     * User entity; identity rests only on the id.
     */
    private static final long serialVersionUID = 8200395367611956063L;
    
    /**
     * user table document identification
     */
    private Long id;
    
    /**
     * user name
     */
    private String userName;
    
    /**
     * user password
     */
    private String userPwd;
    
    /**
     * user description
     */
    private String userDes;
    
    /**
     * operation right
     */
    private boolean admin;
    
    /**
     * password model
     */
    private Integer passwordModel;
    
    /**
     * is must modify password
     */
    private boolean mustModiPassword;
    
    /**
     * is lock
     */
    private boolean lock;
    
    /**
     * select resource view
     */
    private Integer selectResView = 0;
    
    /**
     * set time
     */
    private long setTime;
    
    /**
     * role id
     */
    private long roleId;
    
    /**
     * userPwdSalt
     */
    private String userPwdSalt;
    
    /**
     * default user
     */
    private String defaultUser;
    
    /**
     * user session control enabled
     */
    private Boolean sessionControl;
    
    /**
     * user session amount limit
     */
    private Integer sessionLimit = 0;
    
    /**
     * create time
     */
    private Long createTime;
    
    // user role table (n-1)
    /**
     * user role set, each user may have many roles
     */
    private Set<RoleInfo> rolesSet;
    
    /**
     * acl set
     */
    private Set<UserAclInfo> userAcls = new HashSet<UserAclInfo>();
    
    private Set<UserCustomSetting> userCustomSettings;
    
    /**
     * getSessionControl
     * 
     * @return boolean sessionControl
     */
    public Boolean isSessionControl() {
        // Returns a Boolean that may be null, not a primitive.
        return sessionControl;
    }
    
    /**
     * set session control enabled
     * 
     * @param sessionControl
     *            session control flag
     */
    public void setSessionControl(Boolean sessionControl) {
        this.sessionControl = sessionControl;
    }
    
    /**
     * get sessionLimit
     * 
     * @return sessionLimit
     */
    public Integer getSessionLimit() {
        return sessionLimit;
    }
    
    /**
     * set sessionLimit
     * 
     * @param sessionLimit
     *            sessionLimit to set
     */
    public void setSessionLimit(Integer sessionLimit) {
        this.sessionLimit = sessionLimit;
    }
    
    /**
     * get defaultUser
     * 
     * @return defaultUser
     */
    public String getDefaultUser() {
        return defaultUser;
    }
    
    /**
     * set defaultUser,not null, unique
     * 
     * @param defaultUser
     *            defaultUser to set
     */
    public void setDefaultUser(String defaultUser) {
        this.defaultUser = defaultUser;
    }
    
    /**
     * get roleId
     * 
     * @return roleId
     */
    public long getRoleId() {
        return roleId;
    }
    
    /**
     * set roleId
     * 
     * @param roleId
     *            roleId to set
     */
    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }
    
    /**
     * get selectResView
     * 
     * @return selectResView
     */
    public Integer getSelectResView() {
        return selectResView;
    }
    
    /**
     * set selectResView
     * 
     * @param selectResView
     *            selectResView to set
     */
    public void setSelectResView(Integer selectResView) {
        this.selectResView = selectResView;
    }
    
    public Long getId() {
        return id;
    }
    
    /**
     * set id
     * 
     * @param id
     *            id to set
     */
    public void setId(Long id) {
        this.id = id;
    }
    
    /**
     * get userName
     * 
     * @return userName
     */
    public String getUserName() {
        return userName;
    }
    
    /**
     * set userName,not null, unique
     * 
     * @param userName
     *            userName to set
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    /**
     * get userPwd
     * 
     * @return userPwd
     */
    public String getUserPwd() {
        // Returns the stored value as held.
        return userPwd;
    }
    
    /**
     * set userPwd,not null
     * 
     * @param userPwd
     *            userPwd to set
     */
    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
    
    /**
     * get userDes
     * 
     * @return userDes
     */
    public String getUserDes() {
        return userDes;
    }
    
    /**
     * set userDes
     * 
     * @param userDes
     *            userDes to set
     */
    public void setUserDes(String userDes) {
        this.userDes = userDes;
    }
    
    /**
     * get isAdmin
     * 
     * @return isAdmin
     */
    public boolean isAdmin() {
        return admin;
    }
    
    /**
     * set isAdmin,not null
     * 
     * @param admin
     *            isAdmin to set
     */
    public void setAdmin(boolean admin) {
        this.admin = admin;
    }
    
    /**
     * get password model
     * 
     * @return password model
     */
    public Integer getPasswordModel() {
        return passwordModel;
    }
    
    /**
     * set password model
     * 
     * @param passwordModel
     *            password model to set
     */
    public void setPasswordModel(Integer passwordModel) {
        this.passwordModel = passwordModel;
    }
    
    /**
     * get modify password
     * 
     * @return modify password
     */
    public boolean isMustModiPassword() {
        return mustModiPassword;
    }
    
    /**
     * set mustModiPassword
     * 
     * @param mustModiPassword
     *            mustModiPassword to set
     */
    public void setMustModiPassword(boolean mustModiPassword) {
        this.mustModiPassword = mustModiPassword;
    }
    
    /**
     * get lock
     * 
     * @return lock
     */
    public boolean isLock() {
        return lock;
    }
    
    /**
     * set lock
     * 
     * @param lock
     *            lock to set
     */
    public void setLock(boolean lock) {
        this.lock = lock;
    }
    
    /**
     * get role set
     * 
     * @return rolesSet
     */
    public Set<RoleInfo> getRolesSet() {
        return rolesSet;
    }
    
    /**
     * set role set, each user may have many roles
     * 
     * @param rolesSet
     *            rolesSet to set
     */
    public void setRolesSet(Set<RoleInfo> rolesSet) {
        this.rolesSet = rolesSet;
    }
    
    /**
     * add RoleInfo objet to rolesSet
     * 
     * @param roleInfo
     *            object
     */
    public void addTorolesSet(RoleInfo roleInfo) {
        // rolesSet is created lazily as a HashSet, so RoleInfo hashing by roleIdx decides
        // duplicates.
        if (null == getRolesSet()) {
            setRolesSet(new HashSet<RoleInfo>());
        }
        // Null roles are skipped here, unlike the add methods in RoleInfo.
        if (null != roleInfo) {
            getRolesSet().add(roleInfo);
        }
    }
    
    /**
     * get userAcls
     * 
     * @return acl set
     */
    public Set<UserAclInfo> getUserAcls() {
        return userAcls;
    }
    
    /**
     * set acl set
     * 
     * @param userAcls
     *            userAcls to set
     */
    public void setUserAcls(Set<UserAclInfo> userAcls) {
        this.userAcls = userAcls;
    }
    
    /**
     * add UserAclInfo objet to userAcls
     * 
     * @param userAclInfo
     *            object
     */
    public void addTouserAcls(UserAclInfo userAclInfo) {
        // This branch is reached only after userAcls was explicitly set to null. The replacement
        // is then a TreeSet, so added elements must be mutually comparable.
        if (null == getUserAcls()) {
            setUserAcls(new TreeSet<UserAclInfo>());
            
        }
        // Duplicates are decided by equals and hashCode in the default HashSet, but by compareTo
        // after a TreeSet replacement.
        getUserAcls().add(userAclInfo);
    }
    
    /**
     * get setTime
     * 
     * @return setTime
     */
    public long getSetTime() {
        return setTime;
    }
    
    /**
     * set setTime
     * 
     * @param setTime
     *            setTime to set
     */
    public void setSetTime(long setTime) {
        this.setTime = setTime;
    }
    
    /**
     * get createTime
     * 
     * @return createTime
     */
    public Long getCreateTime() {
        return createTime;
    }
    
    /**
     * set createTime
     * 
     * @param createTime
     *            createTime to set
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
    
    /**
     * get userPwdSalt
     * 
     * @return String userPwdSalt
     */
    public String getUserPwdSalt() {
        return userPwdSalt;
    }
    
    /**
     * set userPwdSalt
     * 
     * @param userPwdSalt
     *            userPwdSalt to set
     */
    public void setUserPwdSalt(String userPwdSalt) {
        this.userPwdSalt = userPwdSalt;
    }
    
    /**
     * get userCustomSettings
     * 
     * @return userCustomSettings
     */
    public Set<UserCustomSetting> getUserCustomSettings() {
        // Returns null until set; no lazy creation exists for this set.
        return userCustomSettings;
    }
    
    /**
     * set userCustomSettings
     * 
     * @param userCustomSettings
     *            userCustomSettings to set
     */
    public void setUserCustomSettings(Set<UserCustomSetting> userCustomSettings) {
        this.userCustomSettings = userCustomSettings;
    }
    
    /**
     * judge whether equals
     * 
     * @param obj
     *            object to compare
     * @return equal or not
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        else if (!(obj instanceof UserInfo)) {
            return false;
        }
        else {
            UserInfo userInfo = (UserInfo) obj;
            // For two distinct objects, a null id on either side makes them unequal.
            if (null == getId() || null == userInfo.getId()) {
                return false;
            }
            else {
                return getId().equals(userInfo.getId());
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
     * @return int hashcode
     */
    @Override
    public int hashCode() {
        // The first hash computed with a non-null id is cached and kept even if setId changes it.
        if (Integer.MIN_VALUE != this.hashCodeValue) {
            return this.hashCodeValue;
        }
        else if (null == getId()) {
            // Unsaved users without an id use identity hashing and are not cached.
            return super.hashCode();
        }
        else {
            
            // Example of the derivation: class name, ":" and the Long id's hash, then hashed again
            // as a String.
            String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
            this.hashCodeValue = hashStr.hashCode();
            return this.hashCodeValue;
            
        }
    }
    
    @Override
    public String toString() {
        // Delegates to Object, so the output shows the class name and hash, not any user fields.
        return super.toString();
    }
    
}
