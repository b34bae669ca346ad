/*
 * Contract for policy-template filters: two forms of isMatch, location paths and a type code. Its
 * defaults accept any template, report a successful refresh, and match without replica conditions
 * by calling the one-argument isMatch.
 */
package com.huawei.ism.drm.protection.template.sdk.service;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;
import com.huawei.ism.drm.protection.template.sdk.model.ProtectLocationPath;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;

/**
 * 保护模板过滤器
 * <1>	checkPolicyTemplate,校验模板条件
 * <2>  isMatch, 判断保护对象组是否符合模板
 * <3>	getProtectLocationPaths 获得模板的保护路径
 * <4>	refreshPolicy 刷新保护组中的内容
 * <5>	isMatchWithoutReplica 不含容灾条件的匹配
 */
@ServiceBoundInfo( methodName = "onBind", targetBeanName = "templateFilterManager")
public interface IPolicyTemplateFilter {
    
    /**模板匹配 */
    boolean isMatch(List<ProtectObject> protectObjects, PolicyTemplate policyTemplate);

    /** 只判断是不是符合某个模板 */
    boolean isMatch(List<ProtectObject> protectObjects);
    
    /** 获取模板对应的保护路径 */
    List<ProtectLocationPath> getProtectLocationPaths(List<ProtectObject> protectObjects);

    /**获取模版类型*/
    int getType();
    

    /** 校验创建的模板的值，默认校验通过 */
    default boolean checkPolicyTemplate(PolicyTemplate policyTemplate)
    {
        // The default accepts every template; filters with value rules override it.
        return true;
    }
    
    /** 刷新保护组中的内容，默认返回true*/
    default boolean refreshPolicy(ProtectGroup protectGroup)
    {
        return true;
    }
    
    /**
     * 如果是容灾模板的话，有些匹配条件需要单独校验，不能与生产站点在同一个站点的校验
     * 默认调用的是isMatch方法
     */
    default boolean isMatchWithoutReplica(List<ProtectObject> protectObjects)
    {
        // Filters whose replica conditions must be checked separately override this; otherwise it
        // gives the same result as isMatch(protectObjects).
        return isMatch(protectObjects);
    }
}
