package com.huawei.lego.comm.unitepassword;

import com.huawei.lego.core.sdk.base.structure.IService;

/**
 * 统一密码服务组件
 */
public interface IUnitePasswordSyncAdminMgr extends IService
{
    /**
     * 修改 admin 密码
     *
     * @param newPassword 新密码
     */
    void modifySyncAdminPwd(String newPassword);
}
