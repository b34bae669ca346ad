package com.huawei.lego.cbb.user.thirdauth.sdk;

/**
 * SSO服务接口
 *
 */
public interface ISSOAuthService 
{
}
