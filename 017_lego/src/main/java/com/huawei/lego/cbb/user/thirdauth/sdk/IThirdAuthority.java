package com.huawei.lego.cbb.user.thirdauth.sdk;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * 验证接口
 *
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "thirdAuthorityFactory")
public interface IThirdAuthority
{
    /**
     * 认证用户
     * 
     * @param username
     *            String
     * @param password
     *            String
     * @return Boolean
     */
    Boolean userAuthority(String username, String password);
    
    /**
     * 获取第三方用户认证类型
     * 
     * @return UserAuthorityType
     */
    UserAuthorityType getAuthorityType();
    
}
