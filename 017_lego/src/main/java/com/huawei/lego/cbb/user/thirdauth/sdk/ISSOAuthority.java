package com.huawei.lego.cbb.user.thirdauth.sdk;

import com.huawei.lego.cbb.user.sdk.hibernate.model.UserInfo;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * sso验证接口
 *
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "thirdAuthorityFactory")
public interface ISSOAuthority extends IThirdAuthority
{    
    /**
     * sso验证用户信息
     * 
     * @param userName String
     * @param ticket String
     * @param longTimeAuth Boolean
     * @return UserInfo
     */
    UserInfo userAuthority(String userName, String ticket, Boolean longTimeAuth);

}
