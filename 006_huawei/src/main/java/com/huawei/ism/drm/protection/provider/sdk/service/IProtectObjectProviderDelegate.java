/*
 * Declares protect object operations chosen by an int application type, which most methods take as
 * their first argument; getProviderByAppType returns the IProtectObjectProvider for a type.
 * Several methods mirror IProtectObjectProvider with that type added, such as testProtectObject,
 * getAvailableProtectObject and pretreatmentParams.
 */
package com.huawei.ism.drm.protection.provider.sdk.service;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;
import com.huawei.ism.drm.protection.template.sdk.model.ProtectLocationPath;

import java.util.List;
import java.util.Map;

public interface IProtectObjectProviderDelegate
{
    public List<ProtectObject> getSupportProtectObjectTypes();
    
    public List<ProtectObject> getAvailableProtectObject(int appType, String rootId, Map<String,Object> querys);
    
    public void discoveryProtectObjectStorageInfo(int appType, ProtectObject object, Map<String, String> props);
    
    /**
     * Matches the provider's getSupportPolicyTemplate overload that takes a typeFilter, with
     * appType added in front.
     */
    public List<PolicyTemplate> getAvailablePolicyTemplate(int appType, List<ProtectObject> objects,int typeFilter);
    
    public boolean testProtectObject(int appType, ProtectObject object);
    
    /**
     * Takes both a data store ID and an object ID, whereas the provider's
     * getAddAvailableProtectObject takes one object ID and a keyword.
     */
    public List<ProtectObject> getAddAvailableProtectObject(int appType, String dataStoreId, String objectId,
    		Map<String,Object> querys);

	boolean validateDbAuthInfo(int oracle, ProtectObject prot);
	
	Map<String, Object> pretreatmentParams(int appType,Map<String,Object> querys);

    /**
     * 获取旧归档存储资源
     *
     * @param appType appType
     * @param protectGroupId protectGroupId
     * @param objects objects
     * @return List<ProtectLocationPath>
     */
    public List<ProtectLocationPath> getScheduleSiteInfo(int appType, String protectGroupId, List<ProtectObject> objects);

    /**
     * 根据类型获取provider
     *
     * @param appType
     * @return
     */
    public IProtectObjectProvider getProviderByAppType(int appType);

	
}
