package com.huawei.lego.cbb.user.thirdauth.sdk;

import com.huawei.lego.cbb.user.thirdauth.sdk.model.RadiusServerModel;

/**
 * RADIUS 服务接口
 *
 */
public interface IRadiusAuthService 
{
    /**
     * 删除RADIUS 配置
     * 
     * @return boolean
     */
    boolean deleteRadiusServerInfo();
    
    /**
     * 获取RADIUS 配置
     * 
     * @return <tt>RadiusServerModel</tt>
     */
    RadiusServerModel getRadiusServerInfo();
    
    /**
     * 新增或更新配置
     * 
     * @param port int
     * @param primaryServerIp String
     * @param standbyServerIp String 
     * @param secret String
     * @param authenticationProtocol String
     */
    void createOrUpdate(int port,String primaryServerIp,String standbyServerIp,String secret,String authenticationProtocol);
    
    /**
     * 新增或更新配置
     * 
     * @param port int
     * @param primaryServerIp String
     * @param standbyServerIp String
     * @param secret String
     */
    void createOrUpdate(int port,String primaryServerIp,String standbyServerIp,String secret);
    
    /**
     * 认证用户
     * 
     * @param username String
     * @param password String
     * @return boolean
     */
    boolean auth(String username, String password);

    /**
     * 认证用户(连接指定IP)
     * 
     * @param username 用户名
     * @param password 密码
     * @param targetIp 目标IP
     * @return boolean
     */
    boolean auth(String username, String password, String targetIp);
}
