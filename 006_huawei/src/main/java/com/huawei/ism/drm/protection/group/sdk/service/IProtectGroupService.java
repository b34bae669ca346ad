package com.huawei.ism.drm.protection.group.sdk.service;

import com.huawei.ism.cbb.base.sdk.bo.Page;
import com.huawei.ism.cbb.base.sdk.bo.QueryCondition;
import com.huawei.ism.drm.constant.DrmEnumDefine;
import com.huawei.ism.drm.drp.sdk.mo.StorageObjectBo;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroupLogDetail;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.schedule.sdk.model.Schedule;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;
import com.huawei.ism.drm.protection.template.sdk.model.ProtectLocationPath;
import com.huawei.lego.cbb.user.sdk.model.User;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Contract for protect group life cycle, membership, status, locks, schedules and history;
 * implementations hold the rules, and this file only fixes the signatures.
 */
public interface IProtectGroupService
{
    public boolean checkGroupName(String contextId, String name);
    
    /**
     * When checkName is false the name check is skipped by the caller's choice, so any uniqueness
     * rule must then be kept by the caller.
     */
    public long createProtectGroup(ProtectGroup protectGroup,boolean checkName);
    
    public long updateProtectGroupBasicInfo(ProtectGroup protectGroup,Boolean needCheckArchiveStatus);
    
    public ProtectObject getProtectObjectByMoUUID(String contextId, String moUUID);
    
    /**
     * The returned long is an identifier or result code; the force flag is passed straight through
     * to the implementation.
     */
    public long deleteProtectGroup(String id, Boolean force);
    
    public void deleteProtectGroupHistory(String id);
    
    public void deleteProtectGroupFromSecondSite(String id, Boolean force);
    
    /**
     * The overload without fetchProps is a separate method, so callers should not assume which
     * fetch mode it uses.
     */
    public ProtectGroup getProtectGroupByID(String id,boolean fetchProps);
    
    public ProtectGroup getProtectGroupByID(String id);
    
    public List<ProtectGroup> getAllProtectGroup(Long userId);

    public long exportProtectGroupByType(User user, int type, Locale locale, boolean needHeader);

    public List<ProtectGroup> getProtectGroupByType(int type,Long userId);

    /**
     * The two getProtectGroupByType overloads differ only by isShowReplica, and the shorter one
     * leaves that choice to the implementation.
     */
    public List<ProtectGroup> getProtectGroupByType(int type,Long userId,boolean isShowReplica);
    
    public List<ProtectObject> getProtectObjectListByMoUUID(List<String> uuids);
    
    public Page pagedQueryProtectGroup(int pageNo, int pageSize, String orderField, boolean isAsc, List<QueryCondition> querys ,Long userId);
    
    public List<ProtectObject> getAllProtectObjectByType(int type);
    
    /**
     * 分页根据 类型获取保护对象列表
     * 
     * @param pageNo
     * @param pageSize
     * @return
     */
    public Page pagedQueryProtectObjectByPg(int pageNo, int pageSize, String orderField, boolean isAsc, String moList,
            Integer type);
    
    /**
     * 增加保护对象
     * 
     * @param protectGroupId
     * @param protectObjects
     * @return
     */
    public long addProtectObjects(String protectGroupId,Set<ProtectObject> protectObjects);
    
    /**
     * 删除保护对象
     * 
     * @param protectGroupId
     * @param protectObjects
     * @return
     */
    public long removeProtectObjects(String protectGroupId, Set<ProtectObject> protectObjects);
    
    /**
     * syncProtectGroup, syncProtectGroupToRemoteSite and createSyncProtectGroup are separate entry
     * points; optType is a free string whose accepted values are set by implementations.
     */
    public void syncProtectGroup(ProtectGroup protectGroup);
    
    public void syncProtectGroupToRemoteSite(ProtectGroup syncPG, String optType);

	public void createSyncProtectGroup(ProtectGroup pg);
	
	public void updateProtectObjects(String pgId,List<ProtectObject> objsAdded);
	
	public void refreshProtectGroup(String id);
	
	/**
	 * 判断该主机组是否被保护组使用
	 * @param groupId
	 * @return
	 */
	public boolean isHostGroupUsedByProtectGroup(String groupId);

	/**
	 * Unlike its neighbours this method is package-visible in form, but interface members are
	 * public regardless.
	 */
	void invalidProtectGroupReplica(String protectGroupId, List<String> replicaIds);
	/**
     * 根据保护组ID查询进行中的保护历史
     * 
     * @return
     */
	public List<ProtectGroupLogDetail> queryRunningHistoryLog(String protectGroupId);

	/**
	 * 更新保护组状态
	 * 
	 * @param status
	 * @param protectGroupId
	 */
	public boolean updateProtectGroupStatus(DrmEnumDefine.PROTECT_GROUP_STATUS status, String ... protectGroupId);
	
	/**
	 * 控制保护组操作不可用
	 * @param protectGroupId
	 * @return
	 */
	
	public boolean lockProtectGroup(String... protectGroupId);
	
	
	/**
	 * 解除对保护组的操作不可用
	 * @param protectGroupId
	 * @return
	 */
	public boolean unlockProtectGroup(String... protectGroupId);
	
	/**
	 * 禁用保护
	 * @param groupId
	 * @return
	 */
	public boolean disableProtectGroup(String groupId);

	/**
	 * 恢复禁用保护
	 * @param groupId
	 * @return
	 */
	public boolean enableProtectGroup(String groupId);
	
	/**
	 * 更新保护组专业化策略模板
	 * @param template
	 */
	public long updateProtectGroupTemplate(String protectGroupId, PolicyTemplate template);
	/**
	 * 更新保护组专员化策略模板属性
	 * @param props
	 */
	public long updateProtectGroupTemplate(String protectGroupId, Map<String, String> props);
     
	/**
	 * 更新对象属性
	 * 
	 * @param protectGroupId
	 * @param objectId
	 * @param paramMap
	 */
	public void updateProtectObjectProps(String protectGroupId, String objectId, Map<String, String> paramMap);

	/**
	 * The orderBy value is passed as a string, so it must match a field the implementation can
	 * sort by.
	 */
	public Page pageQueryHistoryLogFromAll(int pageNo, int pageSize, String orderBy, boolean isAsc, String protectionGroupName);
	
	public List<ProtectGroupLogDetail> queryHistoryLogDetailFromAll(int appType, String historyIID);

    /**
     * Lookup is by name, not by ID, unlike most other methods here.
     */
    public boolean isExist(String protectGroupName);

    public Map<String, Object> getProtectGroupBriefInfo(String protectGroupId);
    /**
	 * 根据告警ID恢复告警
	 *
	 * @param alarmId
	 */
	public void restoreAlarmById(String alarmId);
	
	/**
	 * 检查策略属性
	 *
	 * @param policyTemplate
	 * @param appType
	 */
	public void checkPolicyProps(int appType,PolicyTemplate policyTemplate);
	
	/**
	 * One call covers both save and update, so callers need not check whether the props already
	 * exist.
	 */
	public void saveOrUpdateProtectGroupProps(String protectGroupId, Map<String,String> props);
	
	/**
	 * 按照权限查询保护组列表
	 * @param userId
	 * @return
	 */
	public List<ProtectGroup> queryProtectGroups(Long userId);
	
	/**
	 * 根据保护组ID获取保护组的基本信息 如果needDetail为 true, 表示需要获取保护对象的内容
	 * @param id id
	 * @param needDetail needDetail
	 * @return ProtectGroup
	 */
	public ProtectGroup getProtectGroupBasicInfo(String id, boolean needDetail);
	/**
	 * 获取所有的保护组基本信息
	 * @param needSite  needSite
	 * @param needStatus  needStatus
	 * @param needLock  needLock
	 * @param userId userId
	 * @return List<ProtectGroup>
	 */
	public List<ProtectGroup> getAllProtectGroupBasicInfo(Long userId, boolean needSite, boolean needStatus, boolean needLock);
	
	
	/**
	 * 获取保护组的定位信息
	 * @param protectGroupId
	 * @return
	 */
	
	public List<ProtectLocationPath> getProtectLocations(String protectGroupId);
	
	/**
	 * 根据模板获取保护组
	 * @param templateId
	 * @return
	 */
	public ProtectGroup getProtectGroupByPolicyTemplateId(String templateId);

	/**
	 * 获取存储信息变化的protectObject
	 *
	 * @param protectGroup
	 * @return <String:protectObjectId,ProtectObject>
	 */
	public Map<String,ProtectObject> getStorageInfoChangedProtectObjectList(ProtectGroup protectGroup);

	/**
	 * 根据保护组id获取保护组使用的双活存储
	 * @param groupId
	 * @return
	 */
	public List<StorageObjectBo> getUseHypermetroStorage(String groupId);

	/**
	 * 校验公共参数是否变更
	 *
	 * @param pgId
	 * @param props
	 * @return
	 */
	public boolean checkPublicParamsChanged(String pgId, Map<String, String> props);

	/**
	 * 根据保护组id获取所有定时任务
	 * @param groupId
	 * @return
	 */
	public List<Schedule> getAllSchedule(String groupId);

	/**
	 * 启用保护组中scheId对应的定时任务
	 * @param groupId
	 * @param scheId
	 */
	public void enableSchedule(String groupId, String scheId);

	/**
	 * 禁用保护组中scheId对应的定时任务
	 * @param groupId
	 * @param scheId
	 */
	public void disableSchedule(String groupId, String scheId);

	/**
	 * 添加定时任务
	 *
	 * @param protectGroupId
	 * @param scheduleInfo
	 */
	public void addSchedule(String protectGroupId, Schedule scheduleInfo);

	/**
	 * 更新定时任务
	 *
	 * @param protectGroupId
	 * @param scheduleInfo
	 */
	default public void updateSchedule(String protectGroupId, Schedule scheduleInfo){}

    /**
     * 运行定时任务
     *
     * @param protectGroupId 保护组Id
     * @param scheduleId 定时任务id
     * @param existRunningSchedule 参数 Detail
     */
    default public void runSchedule(String protectGroupId, String scheduleId, Map<String, Object> existRunningSchedule) {}

    /**
     * 脱机传输执行传输任务：
     *
     * @param spId
     * @param sessionId
     * @param startType
     */
    default public void offlineTransfer(String spId, String sessionId, int startType){}
    
}
