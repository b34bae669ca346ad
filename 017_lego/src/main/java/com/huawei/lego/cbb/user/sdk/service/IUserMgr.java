package com.huawei.lego.cbb.user.sdk.service;

import com.huawei.lego.cbb.user.sdk.hibernate.model.UserCustomSetting;
import com.huawei.lego.cbb.user.sdk.model.Role;
import com.huawei.lego.cbb.user.sdk.model.SystemSecPolicy;
import com.huawei.lego.cbb.user.sdk.model.User;
import com.huawei.lego.cbb.user.sdk.model.UserLoginPolicy;
import com.huawei.lego.cbb.user.sdk.model.UserSecPolicy;
import com.huawei.lego.core.sdk.comm.BatchOperation;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;
import com.huawei.lego.core.sdk.comm.Paging;
import com.huawei.lego.core.sdk.comm.SortUnit;
import com.huawei.lego.core.sdk.util.tree.RootDataElement;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Users window interface between data, SDK users and roles, and the user
 * authorization, authentication and other functions.
 *
 */
public interface IUserMgr {
    /*****************************************************************
     ****************************          ****************************
     ************           Role                    ****************
     ****************************          ****************************
     *****************************************************************/

    /**
     * Add role
     *
     * <p>
     * The user can create a new role.
     * </p>
     *
     * @param role {@link Role}
     * @param operationPermissionIds List operation permission IDs
     * @return int non-0 means the role was successfully added,
     * and 0 means the role was failed to add.
     */
    int addRoleInfo(Role role,
                    List<Long> operationPermissionIds);

    /**
     * Delete role
     *
     * <p>
     * The user can delete a role by role's ID, such as clicking the button
     * "delete" on foreground js page.
     * </p>
     *
     * @param roleId long role ID
     */
    void deleteRole(long roleId);

    /**
     * Delete multi role
     *
     * <p>
     * The user can delete several roles by their IDs, such as selecting several
     * roles and clicking the button "delete" on foreground js page.
     * </p>
     *
     * @param roleIds roles to delete
     * @return BatchOperationResult
     */
    BatchOperationResult batchDelRoles(List<BatchOperation> roleIds);

    /**
     * Get role by ID.
     *
     * <p>
     * The user can get the <tt>Role</tt> infomation by ID, as an object.
     * </p>
     *
     * @param roleId long role ID
     * @return <tt>Role</tt> if it does't not exist, it will be null.
     */
    Role getRoleInf(long roleId);

    /**
     * Get role by name.
     *
     * <p>
     * The user can get the <tt>Role</tt> infomation by name, as an object.
     * </p>
     *
     * @param roleName String
     * @return <tt>Role</tt> if it does't not exist, it will be null.
     */
    Role getRoleInf(String roleName);

    /**
     * 获取角色信息，可选择同时获取角色关联的用户.
     * @param roleId 角色ID
     * @param isRelUser 是否同时获取关联的用户，TRUE返回，FALSE不返回
     * @return 角色对象
     */
    Role getRoleInfRelUser(long roleId, boolean isRelUser);

    /**
     * Modify role.
     *
     * <p>
     * The user can update role's name, description, status as well as
     * privilege.
     * </p>
     *
     * @param role <tt>Role</tt> role object with updated
     * value.
     * @param operationPermissionIds List<Long> role privileges
     * @return int non-0 means the role was successfully updated,
     * and 0 means the role was failed to update.
     */
    int updataRole(Role role,
                   List<Long> operationPermissionIds);

    /**
     * Get all roles.
     * 
     * @return All roles as a List.
     */
    List<Role> getAllRole();

    /**
     * 获取所有角色信息，用于查询分页场景
     * @param size 每页展示条数
     * @param curr 第 curr页
     * @param sortUnit 排序方式
     * @return Paging
     */
    Paging getAllRole(int size, int curr, SortUnit sortUnit);

    /*****************************************************************
     **************************          ****************************
     ***************          获取特权操作树                 *******
     **************************          ****************************
     *****************************************************************/
    RootDataElement getOptTree(Long userId);

    /*****************************************************************
     **************************          ****************************
     ************           User                 ****************
     **************************          ****************************
     *****************************************************************/
    /**
     * Create a new user.
     *
     * @param user user to add
     * @return int
     */
    int addUserInfo(User user);

    /**
     * Delete user.
     *
     * @param userId long user ID.
     * @param currentUserId 当前操作用户ID
     */
    void deleteUser(long userId, long currentUserId);

    /**
     * @deprecated use {@link #batchDeleteUser(List, long)}
     * Delete multi users.
     *
     * @param userIdList user IDs
     * @param currentUserId 当前操作用户ID
     */
    @Deprecated
    void deleteUser(Long[] userIdList, long currentUserId);

    /**
     * Batch delete user.
     *
     * @param ids users to delete
     * @param currentUserId 当前操作用户ID
     * @return BatchOperationResult
     */
    BatchOperationResult batchDeleteUser(List<BatchOperation> ids, long currentUserId);

    /**
     * Get all users.
     *
     * 
     * @return List<User> List of user information
     */
    List<User> getAllUser();

    /**
     * Get ALL USER Exclude password field.
     *
     * @return List
     */
    List<User> getAllUserExt();

    /**
     * Get users by filters and page.
     *
     * @param filters Query the filter
     * @param start original index
     * @param limit select result limit
     * @return <tt>Paging</tt> list user paging information
     */
    Paging getAllUser(Map<String, String> filters, int start, int limit);

    /**
     * Get user by ID.
     *
     * <p>
     * The user can get the <tt>User</tt> infomation by ID, as an object.If the
     * ID doesn't not exist, it will be null.
     * </p>
     *
     * @param userId long user ID.
     * @return the <tt>User</tt> object.
     */
    User getUserInfo(long userId);

    /**
     * Modify password for login.
     *
     * @param userId long ID of the user who updates password.
     * @param newPassword new password
     * @param startPos Beginning position of the first substitution of the new password
     * to the oldPassword
     */
    void updateUserPwdPModel(long userId, String newPassword, int startPos);
    
    /**
     * Password update that also takes a grant user ID, a grant value and a builtIn flag alongside
     * the new password and startPos.
     */
    void updateUserPwdPModelSuper(long userId, String newPassword, long grantUserId, String grantValue, int startPos, boolean builtIn);

    /**
     * Modify password for login.
     *
     * @param userId long ID of the user who updates password.
     * @param newPassword new password
     * @param startPos Beginning position of the first substitution of the new password
     * to the oldPassword
     * @param isForceAuthority 是否强制修改密码
     */
    void updateUserPwdPModel(long userId, String newPassword, int startPos, boolean isForceAuthority);

    /**
     * Looks up a user by user name.
     */
    User getUserByName(String userName);

    /**
     * UPDATE user information.
     *
     * <p>
     * The user can edit all the information except password.
     * </p>
     *
     * @param user UserDTO
     */
    void updateUser(User user);

    /**
     * Obtain user's lock status by his user name.
     *
     * @param ownUserName String the user name of the own
     * @return lock status of the user
     */
    Boolean userLockState(String ownUserName);

    /**
     * Lock status looked up by numeric ID, as an overload of userLockState(String).
     */
    Boolean userLockState(long mo_id);

    /**
     * 用户登录
     *
     * <p>
     * The user can log in, server will check the validation of the parameters
     * that the user inputs.If not valid, the server will throw exception.
     * </p>
     *
     * @param userName user name
     * @param password no MD5 password
     * @param clientIp client ip
     * @return the <tt>User</tt> object.
     */
    User login(String userName, String password, String clientIp);

    /**
     * Login overload that takes only a user name and a password, with no client IP.
     */
    User loginForWos(String userName, String password);
    
    /**
     * 用户登录
     *
     * <p>
     * The user can log in, server will check the validation of the parameters
     * that the user inputs.If not valid, the server will throw exception.
     * </p>
     *
     * @param userName user name
     * @param password no MD5 password
     * @param clientIp client ip
     * @param isAutoLogin boolean
     * @return the <tt>User</tt> object.
     */
    User login(String userName, String password, String clientIp, boolean isAutoLogin);

    /**
     * Login overload that takes a User object instead of separate name, password and IP arguments.
     */
    User login(User user);

    /**
     * 用户登录
     * 
     * <p>
     * The user can log in, server will check the validation of the parameters
     * that the user inputs.If not valid, the server will throw exception.
     * </p>
     * 
     * @param user
     *            当前登录用户对象
     * @param isCheckLoginPolicy
     *            是否校验登录策略，即false时、不校验用户名校验，不校验登录策略，不校验密码
     * @return 当前登录用户对象
     */
    User login(User user, boolean isCheckLoginPolicy);

    /**
     * 上层网管对接使用,如果验证成功，不返回任何角色
     * @param user 登录用户对象
     * @param needLockTime 是否校验用户锁定时间
     * @return 登录用户对象
     */
    User loginForUpNms(User user, boolean needLockTime);
    
    /**
     * Check whether the password correct.
     *
     * @param userName String
     * @param password String
     * @return Boolean the result of checking user password.
     */
    Boolean checkUserPsw(String userName, String password);

    /**
     * 验证用户密码
     * 
     * @param userName 用户名
     * @param password 密码
     * @param isNeedCheckLockTime 声明是否校验用户锁定时间, TRUE需要校验, FALSE不需要校验
     * @return 用户名密码是否正确
     */
    Boolean checkUserPsw(String userName, String password, boolean isNeedCheckLockTime);

    /**
     * Judge whether login time out.
     *
     * @param sessionId String
     * @param isRefreshLastUse boolean
     * @return Boolean return false when user has not logged in.
     */
    Boolean checkTimeOut(String sessionId, boolean isRefreshLastUse);

    /**
     * 校验登录是否超时, 用户登出时调用改函数会更新user的lastUse时间，导致用户登出失败,
     * 建议用 {@link #checkTimeOut(String, boolean)} 替换使用
     * 
     * @param sessionId 当前用户
     * @return Boolean return false when user has not logged in.
     */
    Boolean checkTimeOut(String sessionId);

    /**
     * 用户注销
     *
     * <p>
     * User log out successfully.
     * </p>
     *
     * @param userSessionId sessionID
     */
    void logout(String userSessionId);

    /**
     * 获取所有在线用户
     *
     * <p>
     * Get all online users by user name or nick name.
     * </p>
     *
     * @param user <tt>User</tt>
     * @return <tt>List<User></tt>
     */
    List<User> getAllOnlineUser(User user);

    /**
     * Get all online users by user name or nick name.
     * 
     * @param user            <tt>User</tt>
     * @param sortField       sort field
     * @param sortType        sort type , DESC or ASC
     * @return <tt>List<User></tt>
     */
    List<User> getAllOnlineUser(User user, String sortField, String sortType);
    
    /**
     * Get online users by page.
     *
     * @param user <tt>User</tt>
     * @param sortField       sort field
     * @param sortType        sort type , DESC or ASC
     * @param currentPage     current page
     * @param pageSize        page size
     * @return <tt>Paging</tt>
     */
    Paging getAllOnlineUser(User user, String sortField, String sortType, int currentPage, int pageSize);

    /**
     * Get objects which the user has authorized authority.
     *
     * @param user UserDTO
     * @return List of object IDs which the user granted.
     */
    List<Long> getUserGrandObjects(User user);

    /**
     * Get objects which the user has authorized authority.
     *
     * @param userId long user ID
     * @return List 授权对象集合
     */
    List<Long> getUserGrandObjects(long userId);

    /**
     * Check whether the user has authorized authority of the object.
     *
     * @param userIdx long user ID
     * @param userInfo long object ID
     * @return Boolean
     */
    Boolean checkUserGrandObject(long userIdx, long userInfo);

    /**
     * Grant object to user.
     *
     * @param userId long user ID
     * @param objectIds the object IDs
     */
    void grandObjectToUser(long userId,
                           Set<Long> objectIds);

    /**
     * Delete object's authority to user.
     *
     * @param userId long ID of user whose authority to object is deleted.
     * @param objectIds the object IDs
     */
    void unchainObjectToUser(long userId,
                             Set<Long> objectIds);

    /**
     * Check whether the user has privilege of the path.
     *
     * @param userIdx long ID of the user who checks the privilege.
     * @param auopId String ID of the checked operation privilege, such as
     * "0x01000004"
     * @return Boolean (true=user has the privilege,false=doesn't have).
     */
    Boolean checkUserRight(long userIdx, String auopId);

    /**
     * 检查当前用户是否有列表中的权限.
     * 
     * @param userIdx long ID of the user who checks the privilege.
     * @param optIdList List IDs of the checked operation privileges, such as "0x01000004"
     * @return Map
     */
    Map<?, ?> checkUserRight(long userIdx, List<String> optIdList);
    
    /**
     * Check whether the user is admin.
     *
     * @param userId long   of user.
     * @return Boolean (  if user is admin return true)
     */
    Boolean checkUserIsAdmin(long userId);
    
    /**
     * Check whether the id of user has been authorized to view all operation logs
     *
     * @param userId long 
     * @return Boolean (  if user is admin or auditor return true)
     */
    Boolean checkUserIsViewAllOperLog(long userId);

    /**
     * Check whether the user is auditor.
     *
     * @param userId long   of user.
     * @return Boolean (  if user is auditor return true)
     */
    Boolean checkUserIsAuditor(long userId);

    /**
     * Get all checked operation privilege which the user has.
     *
     * @param user UserDTO
     * @return Set of auopIds the user holds.
     */
    Set<String> getUserAllOpids(User user);

    /**
     * Same as getUserAllOpids(User), but keyed by the numeric user ID.
     */
    Set<String> getUserAllOpids(long userid);

    /**
     * Get opName which the user has.
     *
     * @param userId long   ID of the user who checks the privilege.
     * @return Set of opNames the user holds.
     */
    Set<String> getUserAllOpNames(long userId);

    /**
     * Modify password when reset password or password is expired.
     *
     * @param userName String user name
     * @param newPassword new password
     * @param passwordModifyTime long the time when the password is modified
     */
    void modifyPassword(String userName, String newPassword, long passwordModifyTime);
    
    /**
     * Overload of modifyPassword that takes the whole User object instead of a name, password and
     * modify time.
     */
    void modifyPassword(User user);

    /**
     * Reset login password.
     *
     * @param userName String user name
     * @param passwordModifyTime long the time when the password is modified
     */
    void resetPassword(String userName, long passwordModifyTime);
    
    /**
     * Overload of resetPassword that takes the whole User object.
     */
    void resetPassword(User userInfo);

    /**
     * Lock user manually.
     *
     * @param user ID
     */
    void lockUser(long user);
    
    /**
     * Overload of lockUser that takes the whole User object instead of its ID.
     */
    void lockUser(User user);

    /**
     * BATCH LOCK USER MANUALLY .
     *
     * @param ids LIST OF USERIDS
     */
    void lockUser(Long[] ids);

    /**
     * Lock user manually.
     *
     * @param ids List 锁定用户集合
     * @return BatchOperationResult
     */
    BatchOperationResult lockUser(List<BatchOperation> ids);

    /**
     * Unlock user manually.
     *
     * @param ownUserId long own user id
     */
    void unLockUser(long ownUserId);
    
    /**
     * Overload of unLockUser that takes the whole User object instead of its ID.
     */
    void unLockUser(User user);

    /**
     * Batch unlock users.
     *
     * @param ownUserIds Long[] own user Ids
     */
    void unLockUser(Long[] ownUserIds);
    
    /**
     * Batch unlock that reports per-item outcomes in a BatchOperationResult, unlike the Long[]
     * overload, which returns nothing.
     */
    BatchOperationResult unLockUser(List<BatchOperation> ownUserIds);
    
    /**
     * Forces a logout. The user ID is passed as a String here, unlike the long IDs used elsewhere
     * in this interface.
     */
    void forceLogout(String userId);
    
    /**
     * Returns the set of third-party authentication types as integers. These are comparable with
     * UserAuthorityType.getValue.
     */
    Set<Integer> getThirdUserAuthType();

    // ====================================非DAMA模型服务接口==========================================

    /**
     * Get the policy of system security.
     *
     * @return The object of <tt>SystemSecPolicy</tt>.
     */
    SystemSecPolicy getSystemSecPolicy();

    /**
     * UPDATE  system security.
     *
     * @param systemSecurityPolicy THE OBJECT OF <tt>SystemSecPolicy</tt>.
     */
    void updateSystemSecPolicy(SystemSecPolicy systemSecurityPolicy);

    /**
     * Get the policy of login.
     *
     * @return The object of <tt>UserLoginPolicy</tt>.
     */
    UserLoginPolicy getLoginPolicy();

    /**
     * UPDATE login.
     *
     * @param loginPolicy The object of <tt>UserLoginPolicy</tt>.
     */
    void updateLoginPolicy(UserLoginPolicy loginPolicy);

    /**
     * Get the policy of users.
     *
     * @return The object of <tt>UserSecPolicy</tt>.
     */
    UserSecPolicy getUserSecPolicy();

    /**
     * UPDATE the policy of user.
     *
     * @param userSecurityPolicyBean The object of <tt>UserSecPolicy</tt>.
     */
    void updateUserSecPolicy(UserSecPolicy userSecurityPolicyBean);

    /**
     * Get all checked operation privilege which the user has.
     *
     * @param userId long ID of the user who checks the privilege
     * @return Set of all the privileges which the user has.
     */
    Set<String> getSSOUserAllOpNames(long userId);

    /**
     * Login check that returns only a boolean result instead of a User.
     */
    boolean lowerLogin(String userName,String password,String clientIp);

    // user stack sdk interface

    /**
     * 获取用户权限
     * 
     * @param userId long ID of the user
     * @return List<String> 被授权的对象ID集合
     */
    List<String> getUserAuthority(Long userId);

    /**
     * 获取所有用户权限
     * 
     * @return List<String>
     */
    List<String> getAllUserAuthority();

    /**
     * 判断是不是RD用户, 有直接抛异常
     * @param name 用户名
     */
    void checkRDUser(String name);

    /**
     * 用户配置校验,同步到用户配置表中
     * @param userId User ID
     * @param settings User settings
     */
    void updateUserCustomSettings(long userId, Set<UserCustomSetting> settings);

    /**
     * 获取用户配置
     * @param userId ID of user
     * @return Set<UserCustomSetting>
     */
    Set<UserCustomSetting> getUserCustomSettings(long userId);
    
    /**
     * 校验IP是否在可信列表
     * @param sourceip ip
     * @param organizationId 组织ID
     * @return boolean
     */
    boolean checkAclIpAddress(String sourceip, String organizationId);

    /**
     * 校验用户是否为超级管理员提供的公共服务
     * 
     * @param user 用户名
     * @param password 密码
     * @return 校验是否通过
     */
    boolean adminAuth(String user, String password);
}
