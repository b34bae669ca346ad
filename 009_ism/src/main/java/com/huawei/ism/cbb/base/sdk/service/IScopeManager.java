/*
 * Declares per-user scope operations over managed objects. They return granted IDs or UUIDs, run
 * admin and per-object permission checks, count and list topology objects, and filter
 * caller-supplied lists. The checks return boxed Boolean, so a caller that unboxes the result must
 * handle null if an implementation returns it.
 */
package com.huawei.ism.cbb.base.sdk.service;

import com.huawei.ism.cbb.base.sdk.bo.Page;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.cbb.resource.sdk.model.TopoObject;
import com.huawei.lego.cbb.resource.sdk.model.TopoObjectQueryCondition;

import java.util.List;

public interface IScopeManager {


    /**
     * 查询指定用户的授权管理域列表
     *
     * @param userId     用户ID
     * @param objectType 查询对象的类型
     * @param filter     过滤规则
     * @return 用户管控域范围内的纳管对象列表
     */
    Long[] getUserGrandObjectMoId(long userId, String objectType, String filter);

    /**
     * 获取用户授权的uuid列表
     */
    String[] getUserGrandObjectMoUuid(long userId, String objectType, String filter) ;

    /**
     * 验证用户是否拥有全部域权限，既非管理域资源管理员
     */
    Boolean checkUserIsAdmin(long userId) ;

    /**
     * 验证用户是否拥有纳管对象权限
     */
    Boolean checkUserGrandObject(long userId, long objectId);

    /**
     * 对纳管管理权限访问验证
     */
    Boolean checkUserGrandObject(long userId, ManagedObject managedObject) ;



    /**
     * Takes the same condition type as getUserGrandObject, so one condition can drive both the
     * count and the listing.
     */
    long getUserGrandObjectCount(TopoObjectQueryCondition condition) ;


    /**
     * 按条件查询用户授权的拓扑对象
     */
    public List<TopoObject> getUserGrandObject(TopoObjectQueryCondition condition);


    public <T extends ManagedObject> List<T> filterScopedMo(long userId, List<T> ownList);

    /**
     * This overload of the list filter also takes a page number and page size, and returns a Page
     * instead of a List.
     */
    public <T extends ManagedObject> Page filterScopedMo(long userId, int pageNo, int pageSize, List<T> ownList);


}
