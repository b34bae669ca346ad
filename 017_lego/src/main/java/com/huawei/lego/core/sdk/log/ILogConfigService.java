package com.huawei.lego.core.sdk.log;

/**
 * Description: LOG配置类<br> 
 * 
 */
public interface ILogConfigService {

    /**
     * 动态修改日志级别
     */
    boolean changeLevel(String logger);

    /**
     * 检查服务是否 可用
     */
    String checkService() ;
}
