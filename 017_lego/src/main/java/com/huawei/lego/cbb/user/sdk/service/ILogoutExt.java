package com.huawei.lego.cbb.user.sdk.service;

/**
 * 用户注销扩展接口，应用可自行扩展，用于返回注销后前端的跳转路径。
 *
 */
public interface ILogoutExt
{

    /**
     * 注销重定向路径
     *
     * @return String
     */
    String logout();
}
