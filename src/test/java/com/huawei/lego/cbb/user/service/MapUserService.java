package com.huawei.lego.cbb.user.service;

import com.huawei.lego.cbb.user.sdk.hibernate.model.UserInfo;
import com.huawei.lego.cbb.user.sdk.model.UserLoginPolicy;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.util.Map;
import java.util.TreeMap;

/**
 * The management server's user store, in memory, keyed by user name.
 */
public class MapUserService implements IUserService {

    public final Map<String, UserInfo> users = new TreeMap<>();

    public UserLoginPolicy loginPolicy;

    @Override
    public UserInfo getUserInfoById(long userId, boolean isLoadRelation) {
        return users.values().stream().filter(u -> u.getId() == userId).findFirst()
            .orElseThrow(() -> new LegoCheckedException("no user " + userId));
    }

    @Override
    public UserInfo getUserInfoByName(String userName, boolean isLoadRelation) {
        if (!users.containsKey(userName)) {
            throw new LegoCheckedException("no user " + userName);
        }
        return users.get(userName);
    }

    @Override
    public void addUserInfo(UserInfo userInfo) {
        userInfo.setId((long) users.size() + 1);
        users.put(userInfo.getUserName(), userInfo);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        users.put(userInfo.getUserName(), userInfo);
    }

    @Override
    public UserLoginPolicy getLoginPolicy() {
        return loginPolicy;
    }

    @Override
    public void updateLoginPolicy(UserLoginPolicy loginPolicy) {
        this.loginPolicy = loginPolicy;
    }
}
