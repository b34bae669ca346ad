package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.core.sdk.comm.BatchOperation;
import com.huawei.lego.core.sdk.comm.BatchOperationResult;
import com.huawei.lego.core.sdk.comm.Paging;
import com.huawei.lego.nem.fault.sdk.model.RemoteNotifyRule;

import java.util.List;
import java.util.Map;

/**
 * 配置远程告警通知规则服务接口。
 * <p>
 * 
 */
public interface IRemoteNotifyRuleService {

    /**
     * 启动批量，暂停告警通知规则
     * Start batch, pause alarm notification rules
     * @param isEnabled 是否可用 Available
     * @param operations 操作列表 List of operations
     * @return 批量操作结果 Bulk operation results
     */
    BatchOperationResult setSwitchStatus(boolean isEnabled, List<BatchOperation> operations);

    /**
     * 添加通知规则<br/>
     *
     * @param rule 通知规则
     * @param resId 资源 ID ID of Resource
     * @param users 用户
     * @param mails 邮箱
     * @param phones 手机
     * @param operator 操作者
     * @return 规则ID
     */
    String addRule(RemoteNotifyRule rule, String[] resId, String[] users, String[] mails, String[] phones,
            String[] operator);

    /**
     * Validates the end time of a rule before it is saved; false rejects the rule, so call it
     * ahead of addRule.
     */
    boolean checkRuleEndTime(RemoteNotifyRule rule);

    /**
     * Rule names are checked for uniqueness; call this before addRule so a duplicate name is
     * caught early.
     */
    boolean isExistRuleName(String ruleName);

    /**
     * 删除通知规则
     * Delete Notification Rules
     * @param pks 规则ID集合
     * @return 批量操作结果 Bulk operation results
     */
    BatchOperationResult deleteRules(List<BatchOperation> pks);

    /**
     * 分页获取远程告警通知规则列表
     * Paging to obtain Remote Alarm Notification Rule List
     * @param pageStartRow 分页此行号 Paging this line number
     * @param rowCountPerPage 分页记录数 Paging record number
     * @param orderByField 排序字段 Order by fields
     * @param isAscendOrder 排序顺序 Sort order
     * @return 包含该页的通知规则以及设置数总数的Map Map containing the notification rules for this page and the total number of settings
     */
    Paging getRulesAndAllCount(int pageStartRow, int rowCountPerPage, String orderByField, boolean isAscendOrder);

    /**
     * Returns every rule unpaged, unlike the paging queries that take a start row and a row count.
     */
    List<RemoteNotifyRule> getAllRules();

    /**
     * 根据规则名称查询相关规则
     * Query related rules by rule name
     * @param ruleName 规则名称 Rule Name
     * @param pageStartRow 分页起始行记录号 Paging starts line record number
     * @param rowCountPerPage 每页记录数 Number of records per page
     * @param orderByField 排序字段 Order by fields
     * @param isAscendOrder 排序顺序 Sort order
     * @return 包含该页的通知规则以及查询条件下总数的Map Map containing the total number of notification rules and query conditions for the page
     */
    Paging getRuleAndCountByName(String ruleName, int pageStartRow, int rowCountPerPage, String orderByField,
            boolean isAscendOrder);

    /**
     * 根据资源名称查询相关规则
     * Query related rules based on resource names
     * @param resName 资源名称 Resource name
     * @param pageStartRow 分页起始行记录号 Paging starts line record number
     * @param rowCountPerPage 每页记录数 Number of records per page
     * @param orderByField 排序字段 Order by fields
     * @param isAscendOrder 排序顺序 Sort order
     * @return 包含该页的通知规则以及查询条件下总数的Map Map containing the total number of notification rules and query conditions for the page
     */
    Paging getRuleAndCountByResName(String resName, int pageStartRow, int rowCountPerPage, String orderByField,
            boolean isAscendOrder);

    /**
     * 根据查询条件过滤远程告警通知
     * Filter Remote Alarm Notifications Based on Query Conditions
     * @param condition 查询条件 Query condition
     * @param startRow 分页此行号 Paging this line number
     * @param rowCountPerPage 分页记录数 Paging record number
     * @param orderByField 排序字段 Order by fields
     * @param isAscendOrder 排序顺序 Sort order
     * @return 包含该页的通知规则以及查询条件下总数的Map Map containing the total number of notification rules and query conditions for the page
     */
    Paging getRulesAndAllCountByCondition(Map<String, Object> condition, int startRow, int rowCountPerPage,
            String orderByField, boolean isAscendOrder);

    /**
     * 根据ruleID获得通知规则
     * Get Notification Rules by ruleID
     * @param ruleId 规则ID Rule ID
     * @return RemoteNotifyRule 规则对象 Rule Objects
     */
    RemoteNotifyRule getRuleByID(String ruleId);

    /**
     * 修改远程告警通知规则基本信息
     * Modify The Basic Information of Remote Alarm Notification Rules
     * @param ruleId 规则ID Rule ID
     * @param isEnabled 是否可用 Available
     * @param severity 严重级别 Severe level
     * @param startTime 起始时间 Start time
     * @param period 时间间隔 Time interval
     * @param endTime 结束时间 End Time
     * @return boolean 是否配置成功。 Is configuration successful。
     */
    boolean modifyNotifyBaseInfo(String ruleId, boolean isEnabled, String[] severity, String startTime, int period,
            String endTime);

    /**
     * 修改通知对象
     * Modify notified object
     * @param ruleId 规则ID Rule ID
     * @param notifyType 通知类型 Notification type
     * @param phoneNums 通知手机号 Notification phone numbers
     * @param mails 通知邮箱 Notification mails
     * @return boolean 是否成功
     */
    boolean modifyNotifyObj(String ruleId, int notifyType, String[] phoneNums, String[] mails);

    /**
     * 添加资源
     * add resources
     * @param ruleId 规则ID Rule ID
     * @param resourceId 资源ID Resource ID
     * @return boolean
     */
    boolean addResource(String ruleId, String[] resourceId);

    /**
     * 批量添加告警
     * Batch add alarms
     * @param ruleId 规则ID Rule ID
     * @param alarmIds 多个告警ID Multiple Alarm IDs
     * @return boolean
     */
    boolean addAlarm(String ruleId, String[] alarmIds);

    /**
     * 删除资源
     * delete resource
     * @param pks 流水ID集合 Serial ID collection
     * @return 批量操作结果 Bulk operation results
     */
    BatchOperationResult deleteResourceItem(List<BatchOperation> pks);

    /**
     * 删除资源（一条告警）
     * Delete resources (an alarm)
     * @param pk 流水ID Serial ID
     * @return boolean 是否成功 Is successful
     */
    boolean deleteResourceItem(String pk);

    /**
     * 修改远程告警通知资源项。
     * Modify remote alarm notification resource items.
     * @param pid 流水ID Serial ID
     * @param resourceId 网元ID NE ID
     * @param user 执行者 Executor
     * @param faultId 告警ID Alarm ID
     * @param remark 备注 Remark
     * @return boolean 是否成功 Is successful
     */
    boolean updateResourceItem(String pid, String resourceId, String user, String faultId, String remark);

    /**
     * 更新通知规则的系统IP
     * Update the system IP of notification rules
     * @param systemIp 系统IP System IP
     * @return boolean 是否成功 Is successful
     */
    boolean updateNotifyRuleSystemIp(String systemIp);

    /**
     * 批量删除告警
     * Batch delete alarms
     * @param pks 流水ID集合 Serial ID collection
     * @return 批量操作结果 Bulk operation results
     */
    BatchOperationResult deleteAlarmItem(List<BatchOperation> pks);

    /**
     * 查询
     * query
     * @param ruleId 规则ID Rule ID
     * @param alarmId 告警ID Alarm ID
     * @param startRow 页面起始记录号 Page Start Record Number
     * @param rowCountPerPage 每页记录数 Number of records per page
     * @param orderByField 排序字段 Order by fields
     * @param isAscendOrder 排序顺序 Sort order
     * @return Paging 分页
     */
    Paging queryAlarmItem(String ruleId, String alarmId, int startRow, int rowCountPerPage, String orderByField,
            boolean isAscendOrder);

}
