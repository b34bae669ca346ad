/*
 * Contract that decodes a token string into a TokenBo. checkAuth takes such a TokenBo, and a
 * service group and method pair also keys an operation name and an Integer log level.
 */
package com.huawei.ism.drm.openstack.sdk.service;

import com.huawei.ism.drm.openstack.sdk.bo.TokenBo;

/**
 * 统一认证服务接口
 *
 */
public interface IAuthenticationService {
    /**
     * 解析token
     * 
     * @param token token
     * @return TokenBo
     */
    TokenBo decodeToken(String token);

    boolean checkAuth(TokenBo token, String serviceGroup, String serviceMethod) ;
    
    String getOperationName(String serviceGroup, String serviceMethod);
    
    Integer getLogLevel(String serviceGroup, String serviceMethod);
}
