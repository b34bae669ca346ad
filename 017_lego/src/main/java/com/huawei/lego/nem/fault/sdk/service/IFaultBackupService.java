package com.huawei.lego.nem.fault.sdk.service;

import java.io.File;

/**
 * 告警备份服务接口Alarm Backup Service Interface
 * 
 */
public interface IFaultBackupService {

    /**
     * 北向告警备份接口
     * 
     * @param user 用户名 User name
     * @param moID 网元ID The Id of MO
     * @param interfaceProNorm 接口协议规范 Interface Protocol Specification
     * @param interfacePro 接口协议 Interface Protocol
     * @return 返回备份生成功的文件名称 The file name that returns to the backup is successful
     */
    String transferAlarm(String user, long moID, String interfaceProNorm, String interfacePro);

    /**
     * 北向告警备份接口
     * 
     * @param user 用户名 User name
     * @param moID 网元ID The Id of MO
     * @param interfaceProNorm 接口协议规范 Interface Protocol Specification
     * @param interfacePro 接口协议 Interface Protocol
     * @param isServiceUse 是否为服务调用 Whether called by a service
     * @return 返回备份生成功的文件名称 The file name that returns to the backup is successful
     */
    String transferAlarm(String user, long moID, String interfaceProNorm, String interfacePro, boolean isServiceUse);

    /**
     * 事件备份接口Event Backup Interface
     * 
     * @param path 路径 Path
     * @param moID 网元ID The Id of MO
     * @param user 用户名 User name
     * @param fileName 文件名称 File name
     * @param eventFile 文件 File
     */
    void transferEvent(String path, long moID, String user, String fileName, File eventFile);

}
