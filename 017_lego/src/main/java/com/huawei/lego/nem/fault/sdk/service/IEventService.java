package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.nem.fault.sdk.model.LegoEvent;

import java.util.List;
import java.util.Map;

/**
 * 事件服务接口。
 * 
 */
public interface IEventService {

    /**
     * 通过事件id查询事件。 <br/>
     * 输入参数如果EVENT_ID为大于AlarmFault.DEF_MOID的值时才有效
     * 
     * @param eventId 事件ID The ID of even
     * @return LegoEvent 根据事件id查询事件
     */
    LegoEvent getEvent(int eventId);

    /**
     * 获取当前事件列表。 <br/>
     * 输入参数如果MO_ID为大于0的值时才有效
     * 
     * @param firstRow 分页起始行号
     * @param rowCount 分页每页记录数
     * @param orderByField 排序列名称
     * @param isAscendOrder 是否是升序
     * @param moId The Id of MO
     * @return List<LegoEvent> 获取当前事件列表
     */
    List<LegoEvent> getEvents(int firstRow, int rowCount, String orderByField, boolean isAscendOrder, long moId);

    /**
     * 获取符合条件的事件列表和数量 <br/>
     * 输入参数如果MO_ID为大于0的值时才有效 <br/>
     * 
     * @param firstRow 分页起始行号 Paging start line number
     * @param rowCount 分页每页显示数目 Number of paging pages per page
     * @param orderByField 排序列名称 Sort column name
     * @param isAscendOrder 排序，是否是升序 Sort, whether to ascend
     * @param moId The Id of MO
     * @return Map<String, Object> 满足要求的事件列表和当前MO或者网元未清除的事件数量 Satisfy the list and number of event for current MO
     *         or uncleared events
     */
    Map<String, Object> getEventsAndAllCount(int firstRow, int rowCount, String orderByField, boolean isAscendOrder,
            long moId);

    /**
     * 获取符合条件的事件数量 <br/>
     * 输入参数如果MO_ID为大于0的值时才有效 <br/>
     * 
     * @param moId The Id of MO
     * @return Integer 满足要求的事件数量
     */
    Integer getEventCount(long moId);

    /**
     * 获取所有事件列表。 <br/>
     * 输入参数如果MO_ID为大于0的值时才有效
     * 
     * @param orderByField 排序列名称
     * @param isAscendOrder 是否是升序 Is ascending
     * @param moId The Id of MO
     * @return List<LegoEvent> 所有的事件
     */
    List<LegoEvent> getAllEvents(String orderByField, boolean isAscendOrder, long moId);

    /**
     * 根据事件名称获取所有事件列表
     * 
     * @param eventName 事件名称 Event name
     * @param firstRow 分页起始行号 Paging start line number
     * @param rowCount 分页每页显示数目 Number of paging pages per page
     * @param orderByField 排序列名称 Sort column name
     * @param isAscendOrder 是否是升序 Is ascending
     * @param moId The Id of MO
     * @return List<LegoEvent> 获取指定名称事件列表 Get a specified name event list
     */
    List<LegoEvent> getEventsByName(String eventName, int firstRow, int rowCount, String orderByField,
            boolean isAscendOrder, long moId);

    /**
     * 根据事件名称获取所有相关事件数量
     * 
     * @param eventName 事件名称 Event name
     * @param firstRow 分页起始行号
     * @param rowCount 分页每页显示数目 Number of paging pages per page
     * @param orderByField 排序列名称 Sort column name
     * @param isAscendOrder 是否是升序 Is ascending
     * @param moId The Id of MO
     * @return Map<String, Object> 满足要求的指定名称事件列表和数目 Events with the specified name and their number
     */
    Map<String, Object> getEventsAndAllCountByName(String eventName, int firstRow, int rowCount, String orderByField,
            boolean isAscendOrder, long moId);

    /**
     * 根据故障名称获取所有事件列表 <br/>
     * 输入参数如果MO_ID为大于0的值时才有效 <br/>
     * 
     * @param eventName 事件名称
     * @param orderByField 排序列名称 Sort column name
     * @param isAscendOrder 是否是升序 Is ascending
     * @param moId The Id of MO
     * @return List<LegoEvent> 获取指定名称事件列表
     */
    List<LegoEvent> getAllEventsByName(String eventName, String orderByField, boolean isAscendOrder, long moId);

    /**
     * 根据故障名称查询事件数量 <br/>
     * 输入参数如果MO_ID为大于0的值时才有效 <br/>
     * 
     * @param eventName 事件名称 Event name
     * @param moId The Id of MO
     * @return Integer 满足要求指定名称事件数目
     */
    Integer getEventCountByName(String eventName, long moId);

    /**
     * 根据过滤条件获取所有事件列表 <br/>
     * 输入参数如果MO_ID为大于0的值时才有效 <br/>
     * 
     * @param condition 过滤条件
     * @param firstRow 分页起始行号
     * @param rowCount 分页每页显示数目
     * @param orderByField 排序列名称
     * @param isAscendOrder 是否是升序
     * @param moId The Id of MO
     * @return List<LegoEvent> 事件列表
     */
    List<LegoEvent> getEventsByCondition(Map<String, String> condition, int firstRow, int rowCount, String orderByField,
            boolean isAscendOrder, long moId);

    /**
     * 根据过滤条件获取所有事件列表 <br/>
     * 输入参数如果MO_ID为大于0的值时才有效 <br/>
     * 
     * @param condition 过滤条件 Filter condition
     * @param firstRow 分页起始行号 Paging start line number
     * @param rowCount 分页每页显示数目 Number of paging pages per page
     * @param orderByField 排序列名称 Sort column name
     * @param isAscendOrder 是否是升序 Sort, whether to ascend
     * @param moId The Id of MO
     * @return Map<String, Object> 事件列表和数目
     */
    Map<String, Object> getEventsAndAllCountByCondition(Map<String, String> condition, int firstRow, int rowCount,
            String orderByField, boolean isAscendOrder, long moId);

    /**
     * 根据过滤条件获取所有事件列表 <br/>
     * 输入参数如果MO_ID为大于0的值时才有效 <br/>
     * 
     * @param condition 过滤条件
     * @param orderByField 排序列名称
     * @param isAscendOrder 是否是升序
     * @param moId The Id of MO
     * @return List<LegoEvent> 满足过滤条件事件列表
     */
    List<LegoEvent> getAllEventsByCondition(Map<String, String> condition, String orderByField, boolean isAscendOrder,
            long moId);

    /**
     * 根据过滤条件查询事件数量 <br/>
     * 输入参数如果MO_ID为大于0的值时才有效 <br/>
     * 
     * @param condition 过滤条件
     * @param moId The Id of MO
     * @return Integer 满足过滤条件事件数量
     */
    Integer getEventCountByCondition(Map<String, String> condition, long moId);

    /**
     * 根据eventId获取事件列表
     * 
     * @param eventIdList 事件ID列表 Event ID list
     * @param orderByField 排序列名称 Sort column name
     * @param isAscendOrder 排序，是否是升序 Sort, whether to ascend
     * @return List<LegoEvent> 满足要求的事件列表 Satisfy the list of events
     */
    List<LegoEvent> getEventsByIds(List<Integer> eventIdList, String orderByField, boolean isAscendOrder);

    /**
     * 获取事件列表<br/>
     * 输入参数如果MO_ID为可用的值 将根据MO_ID筛选，否则不根据MO_ID筛选
     * 
     * @param moId The Id of MO
     * @return List<LegoEvent> 满足要求的事件列表 Satisfy the list of events
     */
    List<LegoEvent> getEventList(long moId);

    /**
     * 获取事件列表<br/>
     * 输入参数如果MO_ID为可用的值 <br/>
     * ，将根据MO_ID筛选，否则不根据MO_ID筛选
     * 
     * @param moId The Id of MO
     * @param pageStartRow 分页起始行号 Paging start line number
     * @param rowCountPerPage 分页每页显示数目 Number of paging pages per page
     * @return List<LegoEvent> 满足要求的事件列表 Satisfy the list of events
     */
    List<LegoEvent> getEventList(long moId, int pageStartRow, int rowCountPerPage);

    /**
     * 判断是否关联告警资源
     * 
     * @return boolean
     */
    boolean isLinkAlarmRes();
}
