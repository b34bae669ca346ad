package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.cbb.resource.sdk.model.TopoObject;
import com.huawei.lego.com.south.sdk.model.SnmpPara;
import com.huawei.lego.com.south.sdk.model.SnmpV3Param;
import com.huawei.lego.core.sdk.comm.BatchOperation;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;
import com.huawei.lego.core.sdk.comm.Paging;
import com.huawei.lego.nem.fault.sdk.model.Alarm;
import com.huawei.lego.nem.fault.sdk.model.FaultEnum;
import com.huawei.lego.nem.fault.sdk.model.LegoAlarm;

import java.util.List;
import java.util.Map;

/**
 * 告警服务接口。
 * 
 */
public interface IAlarmService {

    /**
     * 获取当前未清除告警列表<br/>
     * 根据MOID和告警级别，获取其未清除的告警<br/>
     * 输入参数如果NE_ID为AlarmFault.DEF_MOID表示获取所有的未清除告警<br/>
     * 输入参数如果AAID为AlarmFault.DEF_AAID表示获取所有该网元下的告警<br/>
     * AAID为有效值，表示获取指定的告警<br/>
     * 输入参数如果ALM_LEVEL为0，表示获取所有级别的告警<br/>
     * 此接口首先读取数据库中全部的故障，然后根据网元和级别进行过滤<br/>
     * 但对于性能管理和PM管理，此方法需要目的端自己提供<br/>
     * 
     * @param moId 网元ID The ID of MO
     * @return List<LegoAlarm> 满足要求的告警列表。 Satisfy the alarm list of requirements
     */
    List<LegoAlarm> getAlarmList(long moId);

    /**
     * 获取最严重告警级别及数量 <br/>
     * 
     * @param moId 网元ID The ID of MO
     * @return 返回告警级别和数量 Return alarm level and number
     */
    String getMostSeriousAlarmAndCount(long moId);

    /**
     * 获取当前未清除告警列表 <br/>
     * 根据MOID和告警级别，获取其未清除的告警 <br/>
     * 输入参数如果moId为可用的值 将根据moId筛选，否则不根据moId筛选 <br/>
     * 如果subMoId为可用的值则根据subMoId过滤 <br/>
     * 
     * @param moId The Id of MO
     * @param firstRow 分页起始行号 Paging start line number
     * @param rowCount 分页每页显示数目 Number of paging pages per page
     * @return List<LegoAlarm> 满足要求的告警列表 Satisfy the list of alarms
     */
    List<LegoAlarm> getAlarmList(long moId, int firstRow, int rowCount);

    /**
     * 获取当前未清除的告警列表。
     * 
     * @param firstRow 分页起始行号 Paging start line number
     * @param rowCount 分页每页显示数目 Number of paging pages per page
     * @return List<Alarm> 满足要求的告警列表 Satisfy the list of alarms
     */
    List<Alarm> getAlarmList(int firstRow, int rowCount);

    /**
     * 获取当前未清除告警列表<br/>
     * 根据MOID和告警级别，获取其未清除的告警 <br/>
     * 输入参数如果NE_ID为AlarmFault.DEF_MOID表示不进行网元过滤<br/>
     * 输入参数如果AAID为AlarmFault.DEF_AAID表示不进行告警ID过滤<br/>
     * 
     * @param clearStatus 清除状态 Clear status
     * @param alarmId 告警Id Alarm id
     * @param queryInfo 查询条件 Query condition
     * @param moId The Id of MO
     * @return 根据条件获取告警数据 Get alarm data according to conditions
     */
    List<LegoAlarm> getAlarmList(FaultEnum.ClearState clearStatus, String alarmId, FaultQueryInfo queryInfo,
            long moId);

    /**
     * 获取符合条件的告警列表和数量<br/>
     * 根据MOID和告警级别，获取其未清除的告警<br/>
     * 输入参数如果NE_ID为AlarmFault.DEF_MOID表示不进行网元过滤<br/>
     * 输入参数如果AAID为AlarmFault.DEF_AAID表示不进行告警ID过滤<br/>
     * 
     * @param clearStatus 清除状态 Clear status
     * @param firstRow 分页起始行号 Page start line number
     * @param rowCount 分页每页显示数目 Number of paging pages per page
     * @param orderByField 排序列名称 Sort column name
     * @param isOrderByAscend 排序，是否是升序 Sort, whether to ascend
     * @param moId The Id of MO
     * @return Paging 满足要求的告警列表和当前MO或者网元未清除的告警数量 Satisfy the list and number of
     *         alarms for the current MO or uncleared alarms
     */
    Paging getAlarmsAndCount(FaultEnum.ClearState clearStatus, int firstRow, int rowCount, String orderByField,
            boolean isOrderByAscend, long moId);

    /**
     * 获取符合条件的告警列表和数量<br/>
     * 根据MOID和告警级别，获取其未清除的告警<br/>
     * 输入参数如果NE_ID为AlarmFault.DEF_MOID表示不进行网元过滤<br/>
     * 输入参数如果AAID为AlarmFault.DEF_AAID表示不进行告警ID过滤<br/>
     * 
     * @param clearStatus 清除状态 Clear state
     * @param alarmId 告警Id Alarm id
     * @param queryInfo 查询条件 Query condition
     * @param moId The Id of MO
     * @return Paging 满足要求的告警列表和当前MO或者网元未清除的告警数量
     */
    Paging getAlarmsAndCount(FaultEnum.ClearState clearStatus, String alarmId, FaultQueryInfo queryInfo, long moId);

    /**
     * 获取符合条件的告警列表和数量 <br/>
     * 根据MOID和告警级别，获取其未清除的告警 <br/>
     * 输入参数如果NE_ID为AlarmFault.DEF_MOID表示不进行网元过滤 <br/>
     * 输入参数如果AAID为AlarmFault.DEF_AAID表示不进行告警ID过滤 <br/>
     * 
     * @param clearStatus 清除状态 Clear state
     * @param alarmId 告警Id Alarm id
     * @param moId The Id of MO
     * @return Integer 满足要求的告警列表和当前MO或者网元未清除的告警数量
     */
    Integer getAlarmCount(FaultEnum.ClearState clearStatus, String alarmId, long moId);

    /**
     * 获取符合条件的告警列表和数量<br/>
     * 根据MOID和告警级别，获取其未清除的告警<br/>
     * 输入参数如果NE_ID为AlarmFault.DEF_MOID表示不进行网元过滤<br/>
     * 输入参数如果AAID为AlarmFault.DEF_AAID表示不进行告警ID过滤<br/>
     * 
     * @param clearStatus 清除状态 Clear state
     * @param condition 告警条件 Alarm condition
     * @param queryInfo 查询条件 Query condition
     * @param moId The Id of MO管理ID
     * @return List<LegoAlarm> 满足要求的告警列表
     */
    List<LegoAlarm> getAlarmList(FaultEnum.ClearState clearStatus, Map<String, String> condition,
            FaultQueryInfo queryInfo, long moId);

    /**
     * 获取符合条件的告警列表和数量<br/>
     * 根据MOID和告警级别，获取其未清除的告警<br/>
     * 输入参数如果NE_ID为AlarmFault.DEF_MOID表示不进行网元过滤<br/>
     * 输入参数如果AAID为AlarmFault.DEF_AAID表示不进行告警ID过滤<br/>
     * 
     * @param clearStatus 清除状态
     * @param condition 告警条件
     * @param queryInfo 查询条件
     * @param moId The Id of MO
     * @return Paging 满足要求的告警列表和当前MO或者网元未清除的告警数量
     */
    Paging getAlarmsAndCount(FaultEnum.ClearState clearStatus, Map<String, String> condition,
            FaultQueryInfo queryInfo, long moId);

    /**
     * 获取符合条件的告警列表和数量 <br/>
     * 根据MOID和告警级别，获取其未清除的告警 <br/>
     * 输入参数如果NE_ID为AlarmFault.DEF_MOID表示不进行网元过滤 <br/>
     * 输入参数如果AAID为AlarmFault.DEF_AAID表示不进行告警ID过滤 <br/>
     * 
     * @param clearStatus 清除状态
     * @param condition 告警条件
     * @param moId The Id of MO
     * @return Integer 满足要求的告警列表和当前MO或者网元未清除的告警数量
     */
    Integer getAlarmCount(FaultEnum.ClearState clearStatus, Map<String, String> condition, long moId);

    /**
     * 根据告警列表获取告警。<br/>
     * 输入参数如果AAID为AlarmFault.DEF_AAID表示获取所有该网元下的告警<br/>
     * AAID为有效值，表示获取指定的告警<br/>
     * 
     * @param alarmIds 告警id集合 The set of alarms IDs
     * @param orderByField 排序字段 Order by fields
     * @param isOrderByAscend 排序升序 Order by ascending order
     * @return List<LegoAlarm> 满足要求的告警列表 Satisfy the list of alarms
     */
    List<LegoAlarm> getAlarmsByIds(List<String> alarmIds, String orderByField, boolean isOrderByAscend);

    /**
     * 根据告警ID获取告警<br/>
     * 输入参数如果AAID为AlarmFault.DEF_AAID表示获取所有该网元下的告警<br/>
     * AAID为有效值，表示获取指定的告警<br/>
     * 
     * @param fid 告警ID The ID of alarm
     * @return LegoAlarm 满足要求的告警
     */
    LegoAlarm getAlarm(String fid);

    /**
     * 根据告警ID获取未清除的告警<br/>
     * 输入参数如果AAID为AlarmFault.DEF_AAID表示获取所有该网元下的告警<br/>
     * AAID为有效值，表示获取指定的告警<br/>
     * 
     * @param aaid 告警ID The ID of alarm
     * @param mid The ID of MO
     * @return LegoAlarm 满足要求的告警
     */
    LegoAlarm getUnclearedAlarm(String aaid, Long mid);

    /**
     * 根据ID批量确认告警。
     * 
     * @param faultIds 故障ID列表 The list of alarm IDs
     * @param executor 执行者 The executor
     * @param onlyAlarm 是否仅产生故障 Whether it only generates alarms
     * @return BatchOperationResult 确认的告警结果
     */
    BatchOperationResult affirmAlarms(List<BatchOperation> faultIds, String executor, boolean onlyAlarm);

    /**
     * 根据告警对象处理北向确认。
     * 
     * @param faultId 故障ID The ID of alarm
     * @param executor 执行者 The executors
     * @param aaid 标识 sign
     * @param fromFM 仅仅产生故障 only produces fault
     */
    void affirmNorthAlarm(String faultId, String executor, long aaid, boolean fromFM);

    /**
     * 根据id手工清除告警。
     * 
     * @param faultIds 告警id The IDs of alarms
     * @param executor 执行者 The executors
     * @return BatchOperationResult 清除的告警
     */
    BatchOperationResult manualClearAlarms(List<BatchOperation> faultIds, String executor);

    /**
     * 根据id和aaid手工清除告警 <br/>
     * 
     * @param id The ID of alarm
     * @param aaid 标识ID Sign the ID
     */
    void manualClearAlarms(String id, String aaid);

    /**
     * 根据id自动清除告警。
     * 
     * @param id 清除ID The ID to be cleared
     * @param aaid 接口编号 Interface Number
     * @param isManual 手动标志 Manual flag
     */
    void clearAlarms(String id, String aaid, boolean isManual);

    /**
     * 获取告警详情。
     * 
     * @param faultId 故障ID The ID of alarm
     * @param orderByField 排序字段 Order by fields
     * @param isOrderbyAscend 排序升序 Order by ascending order
     * @param firstRow 分页起始行号 Paging start line number
     * @param rowCount 分页每页显示数目 Number of paging pages per page
     * @param moId The Id of MO
     * @return Paging 分页数据 Paging data
     */
    Paging getAlarmDetails(String faultId, String orderByField, boolean isOrderbyAscend, int firstRow, int rowCount,
            long moId);

    /**
     * 根据设备Id删除设备的事件和告警。
     * 
     * @param moIds 设备ID集合 Device ID collection
     * @return boolean 是否删除
     */
    boolean deleteAlarmAndEventByMoID(List<Long> moIds);

    /**
     * 删除mo的关联信息。
     * 
     * @param moIds The IDs of MO
     * @return boolean 是否删除
     */
    boolean delMoRelationInfo(List<Long> moIds);

    /**
     * 删除资源对应的冗余信息。
     * 
     * @param moIds The IDs of MO
     * @return boolean 是否删除
     */
    boolean deleteRedundanceInfo(List<Long> moIds);

    /**
     * 通过id查询故障对象。
     * 
     * @param id 查询ID The ID of searching
     * @return TopoObject Topography object
     */
    TopoObject getTopoObjectById(long id);

    /**
     * 手工清除告警。
     * 
     * @param aaid 告警类型ID Alarm Type ID
     * @param user 用户名称 User Name
     * @param mid 网管ID Network management ID
     * @return int 手动清除的告警数量
     */
    int manuClearAlarm(long aaid, String user, long mid);

    /**
     * 同步告警
     * 
     * @param moId 设备id
     * @param eventNo 告警同步起始编号
     * @return 同步告警列表
     */
    List<LegoAlarm> syncAlarmByAaid(long moId, long eventNo);

    /**
     * 查询最大及最小同步编号
     * 
     * @return 最大最小编号，index 0 为最小编号，index 1 为最大编号
     */
    List<Long> queryMaxAndMinSyncNo();

    /**
     * 更新告警 。
     * 
     * @param topoObject 故障对象
     * @return boolean 是否更新
     */
    boolean updateFault(TopoObject topoObject);

    /**
     * 更新告警的子原因。
     * 
     * @param cn 接口编号
     * @param oldValue 旧值
     * @param newValue 新值
     * @return boolean 是否更新
     */
    boolean updateChildFault(String cn, String oldValue, String newValue);

    /**
     * 查询SNMPv3协议参数列表
     * 
     * @return SNMPv3协议参数列表
     */
    List<SnmpV3Param> getSnmpV3ParamList();

    /**
     * 获取Trap端口
     * 
     * @return Trap端口
     */
    int getTrapPort();

    /**
     * Whether alarms are shown with their linked resources; no arguments, so the answer is the
     * same for every MO.
     */
    boolean isLinkAlarmRes();

    /**
     * Total alarm count with no MO, clear-state or alarm ID filter, unlike the overloads taking
     * those arguments.
     */
    int getAlarmCount();

    /**
     * Keys of the returned map are MO IDs as strings, matching the string IDs passed in, with the
     * alarm count for each as the value.
     */
    Map<String, Integer> getAlarmCountGroupByMO(List<String> moIdList);

    /**
     * Reads from a cache rather than the store, so the result can lag behind a recent generate or
     * clear call.
     */
    LegoAlarm getAlarmFromCache(String mid);

    /**
     * 更新SNMPv2协议参数
     * 
     * @param snmp SNMPv2参数
     * @param oldTargetIP 旧targetIP
     */
    void updateSnmpV2Param(SnmpPara snmp, String oldTargetIP);

    /**
     * 删除v2协议,收取trap事件
     * 
     * @param targetIP 目标IP
     */
    void removeSnmpV2Param(String targetIP);

    /**
     * 更新SNMPv3协议参数
     * 
     * @param v3 SNMPv3参数
     */
    void updateSnmpV3Param(SnmpV3Param v3);

    /**
     * 删除v3协议,收取trap事件
     * 
     * @param v3 V3协议参数
     */
    void removeSnmpV3Param(SnmpV3Param v3);

    /**
     * 删除MO告警&事件
     * 
     * @param sourceIds MO id sn number
     * @return boolean 是否删除
     */
    boolean deleteAlarmAndEventBySorceId(List<String> sourceIds);

    /**
     * 获取符合条件的告警列表和数量<br/>
     * 根据MOID和告警级别，获取其未清除的告警<br/>
     * 输入参数如果NE_ID为AlarmFault.DEF_MOID表示不进行网元过滤<br/>
     * 输入参数如果AAID为AlarmFault.DEF_AAID表示不进行告警ID过滤<br/>
     * 
     * @param clearStatus 清除状态
     * @param firstRow 分页起始行号
     * @param rowCount 分页每页显示数目
     * @param orderByField 排序列名称
     * @param isOrderByAscend 排序，是否是升序
     * @param moId The Id of MO
     * @return Paging 满足要求的告警列表和当前MO或者网元未清除的告警数量
     */
    Paging getFilterAlarmsAndCount(FaultEnum.ClearState clearStatus, int firstRow, int rowCount, String orderByField,
            boolean isOrderByAscend, long moId);

    /**
     * 根据evenId、event & user 检查告警是否修改
     * 
     * @param evenId The ID of alarm
     * @param event The ID of alarm cause
     * @param user corresponds to the execution user
     * @return boolean 检查结果
     */
    boolean checkAlarmAndUser(String evenId, long event, String[] user);

    /**
     * 获取告警详情总数。
     * 
     * @param faultId 故障ID The ID of alarm
     * @return int 告警详情数
     */
    int getAlarmDetailsCount(String faultId);

    /**
     * 告警合并，仅供第三方北向trap使用
     * 
     * @param alarm 告警对象
     * @param type 类型
     */
    void dealWithThirdAlarm(LegoAlarm alarm, int type);

    /**
     * True when the alarm ID still has an uncleared instance; callers can use this before raising
     * or clearing to avoid duplicates.
     */
    boolean hasUnclearedAlarm(String alarmId);
}
