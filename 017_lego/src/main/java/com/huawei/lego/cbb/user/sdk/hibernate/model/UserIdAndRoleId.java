package com.huawei.lego.cbb.user.sdk.hibernate.model;

import java.io.Serializable;

/*******************************************************************************
 * Description: <br>
 * 
 ******************************************************************************/
/**
 * UserRelRole This is the Id of the table <br>
 * UserRelRole <br>
 * 
 */
public class UserIdAndRoleId implements Serializable {
    
    /**
     * Wrapper holding a UserRelRole as its id; equality and hashing go through that object's own
     * equals and hashCode.
     */
    private static final long serialVersionUID = -4942338427675113816L;
    
    /**
     * UserRelRole This is the Id of the table
     */
    private UserRelRole id;
    
    /**
     * construction function
     */
    public UserIdAndRoleId() {
    }
    
    /**
     * get UserRelRole
     * 
     * @return UserRelRole
     */
    public UserRelRole getId() {
        return id;
    }
    
    /**
     * set UserRelRole
     * 
     * @param id
     *            UserRelRole
     */
    public void setId(UserRelRole id) {
        this.id = id;
    }
    
    /**
     * judge whether equals
     * 
     * @param obj
     *            object1
     * @return boolean isUserIdAndRoleId
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null == obj)
            return false;
        else if (!(obj instanceof UserIdAndRoleId)) {
            return false;
        }
        else {
            UserIdAndRoleId userIdAndRoleId = (UserIdAndRoleId) obj;
            // A null id on either side makes the objects unequal.
            if (null == getId() || null == userIdAndRoleId.getId()) {
                return false;
            }
            else {
                return getId().equals(userIdAndRoleId.getId());
            }
        }
    }
    
    private int hashCodeValue = Integer.MIN_VALUE;
    
    /**
     * get hashcode
     * 
     * @return int returned hashcode
     */
    @Override
    public int hashCode() {
        // The cached hash is not refreshed if setId later replaces the id.
        if (Integer.MIN_VALUE != this.hashCodeValue) {
            return this.hashCodeValue;
        }
        else if (null == getId()) {
            return super.hashCode();
        }
        else {
            
            // Depends on UserRelRole.hashCode staying stable while this hash is cached.
            String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
            this.hashCodeValue = hashStr.hashCode();
            return this.hashCodeValue;
            
        }
    }
    
    @Override
    public String toString() {
        return super.toString();
    }
    
}
