/*
 * Implements IUserMgr on top of an injected IUserService. Changing a user's password,
 * administrator authentication and rewriting the sync user's password in the account properties
 * file do real work. Every other override in this class throws a LegoCheckedException built by
 * notServed. A password update always replaces the salt, stores KmcCompatible.hashData of the new
 * password and that salt, and stamps the set time. Verification passes the stored salt and hash to
 * KmcCompatible.isDataSame. setUserService must run before the working methods, because each of
 * them reads through userService.
 */
package com.huawei.lego.cbb.user.service;

import com.huawei.lego.cbb.user.sdk.hibernate.model.UserCustomSetting;
import com.huawei.lego.cbb.user.sdk.hibernate.model.UserInfo;
import com.huawei.lego.cbb.user.sdk.model.Role;
import com.huawei.lego.cbb.user.sdk.model.SystemSecPolicy;
import com.huawei.lego.cbb.user.sdk.model.User;
import com.huawei.lego.cbb.user.sdk.model.UserLoginPolicy;
import com.huawei.lego.cbb.user.sdk.model.UserSecPolicy;
import com.huawei.lego.cbb.user.sdk.service.IUserMgr;
import com.huawei.lego.core.sdk.base.BaseService;
import com.huawei.lego.core.sdk.comm.BatchOperation;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;
import com.huawei.lego.core.sdk.comm.Paging;
import com.huawei.lego.core.sdk.comm.SortUnit;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.file.util.FileUtil;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.KmcCompatible;
import com.huawei.lego.core.sdk.util.NumberUtil;
import com.huawei.lego.core.sdk.util.UUIDGenerator;
import com.huawei.lego.core.sdk.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.tree.RootDataElement;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 用户管理服务基类：口令修改与超级管理员认证在此实现，用户数据经管理服务器注入的IUserService读写；
 * 角色、会话、权限等由管理服务器的用户模块提供，此处调用时抛出LegoCheckedException
 */
public abstract class UserMgrBaseServiceImpl extends BaseService implements IUserMgr {

    private static final Log LOGGER = LogFactory.getInstance(UserMgrBaseServiceImpl.class);

    /**
     * Error code thrown by modifyPassword when the old password does not match.
     */
    private static final long ERR_PARAM = 1073947393L;

    /**
     * Built with File.separator, so it is conf/account.properties or conf\account.properties
     * depending on the platform. The same path is passed as both the source file and the target
     * file.
     */
    private static final String ACCOUNT_FILE = "conf" + File.separator + "account.properties";

    /**
     * Marked transient, so it is left out if this object is serialized and must be set again
     * afterwards.
     */
    protected transient IUserService userService;

    public void setUserService(IUserService userService) {
        this.userService = userService;
    }

    /**
     * 以新盐值保存新口令及口令策略
     */
    protected void updateUserInfo(long userId, String newPwd, int pwdModel, boolean mustModifyPwd,
        UserInfo userInfo) {
        // Reuses a record the caller already loaded, which avoids a second lookup. With null it
        // loads by userId, and IUserService throws LegoCheckedException if that user does not
        // exist.
        UserInfo user = null == userInfo ? userService.getUserInfoById(userId, false) : userInfo;
        // A new UUID salt on every change means that setting the same password twice stores two
        // different hashes.
        String salt = UUIDGenerator.getUUID();
        user.setUserPwdSalt(salt);
        // The salt and the hash are written together, because modifyPassword and adminAuth both
        // read the pair back for verification.
        user.setUserPwd(KmcCompatible.hashData(newPwd, salt));
        user.setPasswordModel(pwdModel);
        user.setMustModiPassword(mustModifyPwd);
        // Wall-clock milliseconds of this change.
        user.setSetTime(System.currentTimeMillis());
        // Writes the record through userService once, after all of its fields are set.
        userService.updateUserInfo(user);
    }

    /**
     * 用户修改自己的口令，旧口令不符时抛出LegoCheckedException
     */
    @Override
    public void modifyPassword(String oldPwd, String newPwd, long userId) {
        UserInfo userInfo = userService.getUserInfoById(userId, false);
        // Checks oldPwd against the stored salt and hash through KmcCompatible.isDataSame; a
        // mismatch stops the method before anything is written.
        if (!KmcCompatible.isDataSame(oldPwd, userInfo.getUserPwdSalt(), userInfo.getUserPwd())) {
            LOGGER.error("The old password of user %s is wrong.", userInfo.getUserName());
            throw new LegoCheckedException(ERR_PARAM);
        }
        // Keeps the user's current password model, converted to int by NumberUtil.getIntValue, and
        // clears the must-modify flag. It passes the loaded userInfo so the record is not fetched
        // a second time.
        updateUserInfo(userId, newPwd, NumberUtil.getIntValue(userInfo.getPasswordModel()), false, userInfo);
    }

    /**
     * 把同步用户的新口令加密写入conf/account.properties
     */
    protected void updateSyncAdminConfig(String newPwd) {
        Map<String, String> data = new HashMap<>();
        // Only the WccEncryptor output of newPwd is put in the map, not newPwd itself.
        data.put("sys.default.syncUserPwd", WccEncryptor.encrypt(newPwd));
        // The companion flag is set to the string "false" each time the password is written.
        data.put("sys.default.syncUserPwd.ischanged", "false");
        try {
            FileUtil.modifyPropFileUsingStr(ACCOUNT_FILE, data, ACCOUNT_FILE);
        } catch (IOException e) {
            // LegoCheckedException is thrown here without a throws clause, so the wrapped
            // IOException reaches callers as an unchecked exception.
            throw new LegoCheckedException("Update sync admin config failed.", e);
        }
    }

    @Override
    public boolean adminAuth(String user, String password) {
        UserInfo userInfo;
        try {
            // A missing user makes getUserInfoByName throw; that exception is caught, logged and
            // turned into false instead of being passed on.
            userInfo = userService.getUserInfoByName(user, false);
        } catch (LegoCheckedException e) {
            LOGGER.error("User %s does not exist.", user);
            return false;
        }
        // Both conditions must hold. A correct password for a non-admin still returns false, and
        // for a non-admin the short-circuit && skips the password check entirely.
        return userInfo.isAdmin() && KmcCompatible.isDataSame(password, userInfo.getUserPwdSalt(),
            userInfo.getUserPwd());
    }

    /**
     * Builds, logs and returns the exception instead of throwing it. Each stub then writes throw
     * notServed(...), which the compiler accepts even in methods that declare a return value.
     */
    private static LegoCheckedException notServed(String method) {
        LOGGER.error("User operation %s is provided by the management server.", method);
        // The message carries the method name. Overloads pass the same name, so both getRoleInf
        // variants, for example, report getRoleInf.
        return new LegoCheckedException("User operation is provided by the management server: " + method);
    }

    @Override
    public int addRoleInfo(Role role, List<Long> operationPermissionIds) {
        // Role creation is not handled here; every role method from here through getOptTree throws
        // the same way.
        throw notServed("addRoleInfo");
    }

    @Override
    public void deleteRole(long roleId) {
        throw notServed("deleteRole");
    }

    @Override
    public BatchOperationResult batchDelRoles(List<BatchOperation> roleIds) {
        throw notServed("batchDelRoles");
    }

    @Override
    public Role getRoleInf(long roleId) {
        throw notServed("getRoleInf");
    }

    @Override
    public Role getRoleInf(String roleName) {
        throw notServed("getRoleInf");
    }

    @Override
    public Role getRoleInfRelUser(long roleId, boolean isRelUser) {
        throw notServed("getRoleInfRelUser");
    }

    @Override
    public int updataRole(Role role, List<Long> operationPermissionIds) {
        throw notServed("updataRole");
    }

    @Override
    public List<Role> getAllRole() {
        throw notServed("getAllRole");
    }

    @Override
    public Paging getAllRole(int size, int curr, SortUnit sortUnit) {
        throw notServed("getAllRole");
    }

    @Override
    public RootDataElement getOptTree(Long userId) {
        throw notServed("getOptTree");
    }

    @Override
    public int addUserInfo(User user) {
        throw notServed("addUserInfo");
    }

    @Override
    public void deleteUser(long userId, long currentUserId) {
        throw notServed("deleteUser");
    }

    /**
     * Deprecated array variant; it throws just as the single-id deleteUser does.
     */
    @Deprecated
    @Override
    public void deleteUser(Long[] userIdList, long currentUserId) {
        throw notServed("deleteUser");
    }

    @Override
    public BatchOperationResult batchDeleteUser(List<BatchOperation> ids, long currentUserId) {
        throw notServed("batchDeleteUser");
    }

    @Override
    public List<User> getAllUser() {
        throw notServed("getAllUser");
    }

    @Override
    public List<User> getAllUserExt() {
        throw notServed("getAllUserExt");
    }

    @Override
    public Paging getAllUser(Map<String, String> filters, int start, int limit) {
        throw notServed("getAllUser");
    }

    @Override
    public User getUserInfo(long userId) {
        // Throws even though userService can load users; only modifyPassword(String, String, long)
        // and adminAuth read through it.
        throw notServed("getUserInfo");
    }

    @Override
    public void updateUserPwdPModel(long userId, String newPassword, int startPos) {
        // Password updates by model happen only through the protected updateUserInfo; this
        // interface entry point and the Super variant below throw.
        throw notServed("updateUserPwdPModel");
    }

    @Override
    public void updateUserPwdPModelSuper(long userId, String newPassword, long grantUserId, String grantValue, int startPos, boolean builtIn) {
        throw notServed("updateUserPwdPModelSuper");
    }

    @Override
    public User getUserByName(String userName) {
        throw notServed("getUserByName");
    }

    @Override
    public void updateUser(User user) {
        throw notServed("updateUser");
    }

    @Override
    public Boolean userLockState(String ownUserName) {
        throw notServed("userLockState");
    }

    @Override
    public Boolean userLockState(long mo_id) {
        throw notServed("userLockState");
    }

    @Override
    public User login(String userName, String password, String clientIp) {
        // All five login overloads, loginForWos and loginForUpNms throw, so this class
        // authenticates users only through adminAuth.
        throw notServed("login");
    }

    @Override
    public User loginForWos(String userName, String password) {
        throw notServed("loginForWos");
    }

    @Override
    public User login(String userName, String password, String clientIp, boolean isAutoLogin) {
        throw notServed("login");
    }

    @Override
    public User login(User user) {
        throw notServed("login");
    }

    @Override
    public User login(User user, boolean isCheckLoginPolicy) {
        throw notServed("login");
    }

    @Override
    public User loginForUpNms(User user, boolean needLockTime) {
        throw notServed("loginForUpNms");
    }

    @Override
    public Boolean checkUserPsw(String userName, String password) {
        // Both checkUserPsw overloads throw; adminAuth is the one name-and-password check that
        // works here, and it accepts admins only.
        throw notServed("checkUserPsw");
    }

    @Override
    public Boolean checkUserPsw(String userName, String password, boolean isNeedCheckLockTime) {
        throw notServed("checkUserPsw");
    }

    @Override
    public Boolean checkTimeOut(String sessionId, boolean isRefreshLastUse) {
        // Session timeout checks, logout and the online-user listings below all throw; this class
        // keeps no session state.
        throw notServed("checkTimeOut");
    }

    @Override
    public Boolean checkTimeOut(String sessionId) {
        throw notServed("checkTimeOut");
    }

    @Override
    public void logout(String userSessionId) {
        throw notServed("logout");
    }

    @Override
    public List<User> getAllOnlineUser(User user) {
        throw notServed("getAllOnlineUser");
    }

    @Override
    public List<User> getAllOnlineUser(User user, String sortField, String sortType) {
        throw notServed("getAllOnlineUser");
    }

    @Override
    public Paging getAllOnlineUser(User user, String sortField, String sortType, int currentPage, int pageSize) {
        throw notServed("getAllOnlineUser");
    }

    @Override
    public List<Long> getUserGrandObjects(User user) {
        // Object grants and rights checks from here through checkUserRight throw, whatever ids are
        // passed.
        throw notServed("getUserGrandObjects");
    }

    @Override
    public List<Long> getUserGrandObjects(long userId) {
        throw notServed("getUserGrandObjects");
    }

    @Override
    public Boolean checkUserGrandObject(long userIdx, long userInfo) {
        throw notServed("checkUserGrandObject");
    }

    @Override
    public void grandObjectToUser(long userId, Set<Long> objectIds) {
        throw notServed("grandObjectToUser");
    }

    @Override
    public void unchainObjectToUser(long userId, Set<Long> objectIds) {
        throw notServed("unchainObjectToUser");
    }

    @Override
    public Boolean checkUserRight(long userIdx, String auopId) {
        throw notServed("checkUserRight");
    }

    @Override
    public Map<?, ?> checkUserRight(long userIdx, List<String> optIdList) {
        throw notServed("checkUserRight");
    }

    @Override
    public Boolean checkUserIsAdmin(long userId) {
        // Throws, even though adminAuth reads the same isAdmin flag from the stored record.
        throw notServed("checkUserIsAdmin");
    }

    @Override
    public Boolean checkUserIsViewAllOperLog(long userId) {
        throw notServed("checkUserIsViewAllOperLog");
    }

    @Override
    public Boolean checkUserIsAuditor(long userId) {
        throw notServed("checkUserIsAuditor");
    }

    @Override
    public Set<String> getUserAllOpids(User user) {
        throw notServed("getUserAllOpids");
    }

    @Override
    public Set<String> getUserAllOpids(long userid) {
        throw notServed("getUserAllOpids");
    }

    @Override
    public Set<String> getUserAllOpNames(long userId) {
        throw notServed("getUserAllOpNames");
    }

    @Override
    public void modifyPassword(User user) {
        // The User overload throws; only the (oldPwd, newPwd, userId) form changes a password.
        throw notServed("modifyPassword");
    }

    @Override
    public void resetPassword(String userName, long passwordModifyTime) {
        // Both resetPassword overloads throw, so a reset cannot go around the old-password check
        // in this class.
        throw notServed("resetPassword");
    }

    @Override
    public void resetPassword(User userInfo) {
        throw notServed("resetPassword");
    }

    @Override
    public void lockUser(long user) {
        // All four lockUser overloads throw, and so do the four unLockUser overloads below.
        throw notServed("lockUser");
    }

    @Override
    public void lockUser(User user) {
        throw notServed("lockUser");
    }

    @Override
    public void lockUser(Long[] ids) {
        throw notServed("lockUser");
    }

    @Override
    public BatchOperationResult lockUser(List<BatchOperation> ids) {
        throw notServed("lockUser");
    }

    @Override
    public void unLockUser(long ownUserId) {
        throw notServed("unLockUser");
    }

    @Override
    public void unLockUser(User user) {
        throw notServed("unLockUser");
    }

    @Override
    public void unLockUser(Long[] ownUserIds) {
        throw notServed("unLockUser");
    }

    @Override
    public BatchOperationResult unLockUser(List<BatchOperation> ownUserIds) {
        throw notServed("unLockUser");
    }

    @Override
    public void forceLogout(String userId) {
        throw notServed("forceLogout");
    }

    @Override
    public Set<Integer> getThirdUserAuthType() {
        throw notServed("getThirdUserAuthType");
    }

    @Override
    public SystemSecPolicy getSystemSecPolicy() {
        throw notServed("getSystemSecPolicy");
    }

    @Override
    public void updateSystemSecPolicy(SystemSecPolicy systemSecurityPolicy) {
        throw notServed("updateSystemSecPolicy");
    }

    @Override
    public UserLoginPolicy getLoginPolicy() {
        // Throws even though IUserService declares getLoginPolicy; this class does not delegate
        // policy calls to it.
        throw notServed("getLoginPolicy");
    }

    @Override
    public void updateLoginPolicy(UserLoginPolicy loginPolicy) {
        // Likewise, this does not forward to IUserService.updateLoginPolicy.
        throw notServed("updateLoginPolicy");
    }

    @Override
    public UserSecPolicy getUserSecPolicy() {
        throw notServed("getUserSecPolicy");
    }

    @Override
    public void updateUserSecPolicy(UserSecPolicy userSecurityPolicyBean) {
        throw notServed("updateUserSecPolicy");
    }

    @Override
    public Set<String> getSSOUserAllOpNames(long userId) {
        throw notServed("getSSOUserAllOpNames");
    }

    @Override
    public boolean lowerLogin(String userName, String password, String clientIp) {
        throw notServed("lowerLogin");
    }

    @Override
    public List<String> getUserAuthority(Long userId) {
        throw notServed("getUserAuthority");
    }

    @Override
    public List<String> getAllUserAuthority() {
        throw notServed("getAllUserAuthority");
    }

    @Override
    public void checkRDUser(String name) {
        throw notServed("checkRDUser");
    }

    @Override
    public void updateUserCustomSettings(long userId, Set<UserCustomSetting> settings) {
        throw notServed("updateUserCustomSettings");
    }

    @Override
    public Set<UserCustomSetting> getUserCustomSettings(long userId) {
        throw notServed("getUserCustomSettings");
    }

    @Override
    public boolean checkAclIpAddress(String sourceip, String organizationId) {
        // Like every stub here, it never returns a value, so a caller only ever sees the
        // LegoCheckedException.
        throw notServed("checkAclIpAddress");
    }
}
