package com.huawei.ism.drm.openstack.sdk.service;

import com.huawei.ism.drm.system.thirdservice.sdk.model.Account;
import com.huawei.lego.core.sdk.util.JSONObject;

/**
 * 统一密码服务
 *
 */
public interface IUnitePasswordService {

    /**
     * 修改密码
     * 
     * @param account 帐号
     */
    void modifyPassword(Account account);

    /**
     * 查询状态
     * 
     * @param account 帐号
     */
    JSONObject queryStatus(String account);

    /**
     * 设置密码
     * 
     * @param account 帐号
     */
    void resetPassword(Account account);

    /**
     * 校验密码
     * 
     * @param account Account
     */
    String validPasswd(Account account);
}
