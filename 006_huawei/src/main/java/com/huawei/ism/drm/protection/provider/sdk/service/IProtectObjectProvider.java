package com.huawei.ism.drm.protection.provider.sdk.service;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObjectStorageInfo;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectObjectReplica;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;
import java.util.Map;

/**
 * 该接口必须保证返回结果中的ProtectObject 中的ID(UUID 或者 其他业务系统的ID)都不能为空，都必须能够准确标识这个VM 
 */

@ServiceBoundInfo(methodName = "onBind,onBind", targetBeanName = "protectGroupService,protectObjectProviderDelegate")
public interface IProtectObjectProvider
{
    /**
     * 底层业务系统的应用类型 如：FusionSphere ,FusionCompute 等
     * 
     * @return
     */
    public int getProviderByType();
    
    /**
     * Provider 支持的对象类型
     * 
     * @return
     */
    public List<ProtectObject> getSupportProtectObjectTypes();
    
    /**
     * 构建保护对象和对象存储信息， 其他没有初始化的属性请不要轻易初始化
     * 
     * @param protectGroup
     */
    public void buildProtectObjects(ProtectGroup protectGroup);
    
    /**
     * 更新保护对象属性
     * 
     * @param protectGroup
     */
    public void updateProtectObjectsProps(ProtectGroup protectGroup);
    
    /**
     * 传入父节点ID ，获取对应的保护对象，如果parentId 为空则默认获取顶级节点 , 注意，返回的结果必须保证其中的 ProtectObject 中的ID 不为空
     * 
     * @param parentId
     *            父节点ID
     * @param querys
     *            查询参数
     * @return
     */
    public List<ProtectObject> getAvailableProtectObject(String parentId, Map<String,Object> querys);
    
    /**
     * 根据保护对象获取对应的存储信息
     * 
     * @param protectObject
     * @return
     */
    public List<ProtectObjectStorageInfo> getProtectObjectStorageInfo(ProtectObject protectObject);
    
    /**
     * 获取能保护这些对象的对应的策略模板
     * 
     * @param protectObjects
     * @return
     */
    public List<PolicyTemplate> getSupportPolicyTemplate(List<ProtectObject> protectObjects);
    
    /**
     * 获取能保护这些对象的对应的策略模板
     * 
     * @param protectObjects
     * @return
     */
    public List<PolicyTemplate> getSupportPolicyTemplate(List<ProtectObject> protectObjects,int typeFilter);
    
    /**
     * Returns whether the given object passes this provider's test.
     */
    public boolean testProtectObject(ProtectObject object);
    
    /**
     * 传入父节点ID ，获取对应的可以添加的保护对象，如果父节点ID 为空则默认获取顶级节点 , 注意，返回的结果必须保证其中的 ProtectObject 中的ID 不为空
     * 
     * @param protectObjectId
     *            父节点ID
     * @param keyWord
     *            关键字查询(目前主要是名称关键词查询或URL关键词查询)
     * @param querys
     *            查询参数
     * @return
     */
    public List<ProtectObject> getAddAvailableProtectObject(String protectObjectId, String keyWord, Map<String,Object> querys);    
    
    /**
     * 刷新业务系统对象，获取对应的属性
     * 
     * @param protectObjects
     */
    public void refreshProtectObjectProperties(List<ProtectObject> protectObjects);
    
    /**
     * 根据对象信息到Provider获取对象对应的存储信息 方法结束后 protectObjects 为表格缓存的数据
     * 
     * @param protectObjects
     */
    public void loadProtectObjectStorageInfo(List<ProtectObject> protectObjects);
    
    /**
     * 检测对象是否在保护组本地设备上层保护
     * 
     * @param protectGroup
     */
    public void checkProtectObjectsInProtectGroup(ProtectGroup protectGroup);

    /**
     * 更新保护对象属性
     *
     * @param object
     * @param props
     */
    public void updateProtectObjectProps(ProtectObject object, Map<String,String> props);
    
    /**
     * 检查策略属性
     * 
     * @param policyTemplate
     */
    public void checkPolicyProps(PolicyTemplate policyTemplate);
    
    /**
     * 参数预处理
     * 
     * @param querys
     * @return
     */
    public Map<String, Object> pretreatmentParams(Map<String,Object> querys);
    
    /**
     * 加密protectroup属性
     * 
     * @param protectGroup
     */
    public void encryptProperties(ProtectGroup protectGroup);
    
    /**
     * 解密protectroup属性
     * 
     * @param protectGroup
     */
    public void decryptPropreties(ProtectGroup protectGroup);
    
    /**
     * Refreshes the given group's data from the provider's side.
     */
    public void refreshProtectGroup(ProtectGroup protectGroup);

    /**
     * 对保护对象是否需要重新关联副本
     * 
     * @param protectGroup
     * @return
     */
    default public boolean isNeedReActiveReplica(ProtectGroup protectGroup) {
        // By default every provider asks for replicas to be re-associated; override to return
        // false to skip it.
        return true;
    }

    /**
     * 判断对象是否是归档日志对象
     * 
     * @param storgeInfo
     * @return
     */
    default boolean isProtectArchieveLog(ProtectObjectStorageInfo storgeInfo) {
        // By default no storage info is treated as an archive log object.
        return false;
    }
    
    /**
     * 刷新对象 对象属性
     * @param template
     */
    default void updatePolicyTempalate(PolicyTemplate template){
    }

    /**
     * 判断存储信息是否需要在创建副本前刷新 主要判断使用存储是否是双活存储
     * @param protectGroup
     * @return true 调用loadProtectObjectStorageInfo方法刷新存储信息 false 不刷新
     */
    default boolean needRefreshPgStorageInfoPreBuildReplica(ProtectGroup protectGroup){
        // By default storage info is not reloaded before a replica is built, so
        // loadProtectObjectStorageInfo is not triggered.
        return false;
    }
    /**
     *备份vm配置文件
     * @param poReplica
     */
    default void backUpPoMetadata(ProtectObjectReplica poReplica){

	}
}
