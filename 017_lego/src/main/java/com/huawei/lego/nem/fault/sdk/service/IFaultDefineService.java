package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.nem.fault.sdk.model.FaultDefine;
import com.huawei.lego.nem.fault.sdk.model.FaultEnum;

import java.util.List;

/**
 * 故障注册服务接口。
 * 
 */
public interface IFaultDefineService {

    /**
     * 注册故障定义。
     * 
     * @param faultDefineList 故障定义列表 A list of defined faults
     * @return boolean 是否成功
     */
    boolean registerFaultDefine(List<FaultDefine> faultDefineList);

    /**
     * 删除所有故障定义。
     * 
     * @return boolean 是否成功
     */
    boolean deleteAllFaultDefine();

    /**
     * 查询故障定义列表。
     * 
     * @param devType 网元主类型 Network Element Host Type
     * @param ver 厂商 Vendor
     * @param filterType 用来做过滤的报文类型 Packet type for filtering
     * @return List<FaultDefine> 故障定义列表 A list of defined faults
     */
    List<FaultDefine> getFaultDefineList(String devType, String ver, FaultEnum.AlarmType filterType);

    /**
     * 查询故障定义列表。
     * 
     * @param devType 网元主类型 Network Element Host Type
     * @param ver 厂商 Vendor
     * @param filterSeverity 级别过滤的类型数组 Level filtered type array
     * @return List<FaultDefine> 故障定义列表 A list of defined faults
     */
    List<FaultDefine> getFaultDefineList(String devType, String ver, FaultEnum.AlarmSeverity[] filterSeverity);

    /**
     * 查询故障定义列表
     * @param devType 网元主类型 Network Element Host Type
     * @param ver 厂商 Vendor
     * @param filterSeverity 级别过滤的类型数组 Level filtered type array
     * @param alarmType 告警故障定义范围 The Scope of Alarm Fault Definition
     * @return List<FaultDefine> 故障定义列表 A list of defined faults
     */
    List<FaultDefine> getFaultDefineList(String devType, String ver, FaultEnum.AlarmSeverity[] filterSeverity,
            FaultEnum.TrapType[] alarmType);

    /**
     * 查询故障定义列表。
     * 
     * @param devType 网元主类型 Network Element Host Type
     * @param ver 厂商 Vendor
     * @param oid 对象 命名ID ID of Object naming
     * @return List<FaultDefine> 故障定义列表 A list of defined faults
     */
    List<FaultDefine> getFaultDefineListByOid(String devType, String ver, String oid);

    /**
     * 查询故障定义列表。<br/>
     * 
     * @param devType 网元主类型 Network Element Host Type
     * @param ver 厂商 Vendor
     * @param oid 对象 命名ID ID of Object naming
     * @return FaultDefine 单条故障定义列表 Single Fault Definition List
     */
    FaultDefine getFaultDefine(String devType, String ver, String oid);

    /**
     * 根据故障ID判断故障包是否存在。
     * 
     * @param fids 功能ID数组Function ID Array
     * @return boolean 是否存在 Existence
     */
    boolean checkFaultIsExist(String[] fids);

}
