package com.huawei.lego.cbb.user.service;

import com.huawei.lego.cbb.user.sdk.hibernate.model.UserInfo;
import com.huawei.lego.cbb.user.sdk.model.UserLoginPolicy;

/**
 * 用户数据服务，由管理服务器提供（Spring注入）
 */
public interface IUserService {

    /**
     * @param userId 用户ID
     * @param isLoadRelation 是否同时加载角色等关联数据
     * @return 用户，不存在时抛出LegoCheckedException
     */
    UserInfo getUserInfoById(long userId, boolean isLoadRelation);

    /**
     * @param userName 用户名
     * @param isLoadRelation 是否同时加载角色等关联数据
     * @return 用户，不存在时抛出LegoCheckedException
     */
    UserInfo getUserInfoByName(String userName, boolean isLoadRelation);

    /**
     * Stores a new user record.
     */
    void addUserInfo(UserInfo userInfo);

    /**
     * Writes the given object back, so callers change fields on a loaded UserInfo first, as
     * updateUserInfo in UserMgrBaseServiceImpl does.
     */
    void updateUserInfo(UserInfo userInfo);

    UserLoginPolicy getLoginPolicy();

    void updateLoginPolicy(UserLoginPolicy loginPolicy);
}
