package com.huawei.ism.drm.license.sdk;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;

/**
 * 
 *  <p>描述:License控制</p> <br/>
 */
public interface ILicenseControl
{
    /**
     * These feature codes are opaque identifiers kept as strings; callers compare them as they
     * stand, so they must not be edited.
     */
    String FEATURE_C00_BASE = "80021997";
    
    String FEATURE_C10_BASE = "81700681";
    
    String FEATURE_C00_STANDARD = "80021998";
    
    String FEATURE_C10_STANDARD = "81700682";
    
    /**
     * 检查保护组License配额
     * @param num 当前已经存在的保护组数量
     */
    void isEnableCreateProtectGroup(int num);
    
    /**
     * 检查恢复计划License
     * @param protectGroup 保护组节点
     */
    void isEnableRecoveryPlan(ProtectGroup protectGroup);
    
    /**
     * License的合法性校验
     * @return true or false
     */
    boolean isLicenseLegal();
    
    /**
     * 是否允许显示拓扑关系
     * @return true 允许显示;false 不允许显示
     */
    boolean isEnableVisTopo();
    
    /**
     * feature是否存在
     * @param resItem 资源项的唯一键
     * @return true 存在，false 不存在
     */
    boolean isHaveLicenseResItem(String resItem);
    
    /**
     * 检查资源是否可用
     * @param resItem 资源项的唯一键
     * @param num 当前已经存在的关联资源数量(保护数量、包含数量等)
     */
    void checkLicenseEnable(String resItem, int num);
    
    /**
     * 检查初始周期失控告警
     */
    void checkLicenseOutOfControlAlarm();
    /**
     * 检查初始周期失控告警
     * @param isAsync 是否异步告警，异步在线程内执行
     */
    void checkLicenseOutOfControlAlarm(boolean isAsync);
    
    /**
     * 检查试用周期失控告警
     */
    void checkLicenseRestoreAlarm();
    
    /**
     * Pg节点是否上拓扑(License售卖项检查)
     * @param pgNode Pg对象
     */
    void checkEnablePgTopo(ProtectGroup pgNode);
    
    /**
     * 是否至少有一个License(License售卖项检查)
     * @param pgNode Pg对象
     */
    void checkHasOneLic(ProtectGroup pgNode);
    
    /**
     * Pg节点是否还可以新增(License售卖项检查)
     * @param pgNode Pg对象
     */
    void checkEnablePgCount(ProtectGroup pgNode);
    
    /**
     * 是否拥有CloudLicense相关的资源
     * @return true:有Cloud相关资源;false:否
     * */
    boolean isHaveCloudLicenseRes();
    
    /**
     * 是否是VMS License文件
     * @return true:是VmsLicense;false:不是VmsLicense
     * */
    boolean isVmsLicense();
}
