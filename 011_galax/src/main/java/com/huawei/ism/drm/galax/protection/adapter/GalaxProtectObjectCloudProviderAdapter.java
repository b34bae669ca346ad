/*
 * Holds one eager singleton registry of cloud providers keyed by cloud type. onBind and onUnbind
 * maintain it. Providers can be looked up directly by cloud type, by provider type through a scan
 * of all registered providers, or by a protect group, whose PROVIDER_TYPE property picks the
 * provider type to scan for.
 */
package com.huawei.ism.drm.galax.protection.adapter;

import com.huawei.ism.drm.galax.sdk.pg.service.IGalaxProtectObjectCloudProvider;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;

import java.util.HashMap;
import java.util.Map;

public class GalaxProtectObjectCloudProviderAdapter {
    
    private static GalaxProtectObjectCloudProviderAdapter instance = new GalaxProtectObjectCloudProviderAdapter();
    private Map<String, IGalaxProtectObjectCloudProvider> poCloudProviders = 
            new HashMap<String, IGalaxProtectObjectCloudProvider>();
    
    private GalaxProtectObjectCloudProviderAdapter(){
        
    }
    public static GalaxProtectObjectCloudProviderAdapter getInstance(){
        return instance;
    }
    /**
     * Binding a second provider under the same cloud type replaces the first one.
     */
    public void onBind(IGalaxProtectObjectCloudProvider poCloudProvider, Map properties){
        if(poCloudProvider != null){
            poCloudProviders.put(poCloudProvider.getCloudType(),poCloudProvider);
        }
    }
    public void onUnbind(IGalaxProtectObjectCloudProvider poCloudProvider, Map properties){
        if(poCloudProvider != null){
            // Removes whatever provider is registered under this cloud type, even if it is not the
            // one being unbound.
            poCloudProviders.remove(poCloudProvider.getCloudType());
        }
    }
    public IGalaxProtectObjectCloudProvider getGalaxPoProviderByCloud(String cloudType){
        return poCloudProviders.get(cloudType);
    }
    /**
     * 与Provider 注册同一类型的服务，如果多个cloud使用同一个provider是无法进行区分的，
     * 部分业务执行时需要传入PROVIDER_TYPE以便选择对应的provider执行业务。
     * 该方法适用于需要区分provider的场景
     */
    public IGalaxProtectObjectCloudProvider getGalaxPoProviderByProviderType(String providerType){
        if(providerType == null ){ 
            return null;
        }
        // Returns the first provider whose provider type matches, in hash-map iteration order. If
        // two clouds share a provider type, which one comes back is not fixed.
        for(IGalaxProtectObjectCloudProvider p : poCloudProviders.values()){
            if(providerType.equals(p.getProviderType())){
                return p;
            }
        }
        return null;
    }
    /**
     * 获取ProtectGroup 对应的provider
     */
    public IGalaxProtectObjectCloudProvider getGalaxPoProviderByProtectGroup(ProtectGroup protectGroup){
        if(protectGroup == null ){ 
            return null;
        }
       // A null group, null props or a missing PROVIDER_TYPE entry all lead to a null provider,
       // because a null provider type returns null at once.
       return getGalaxPoProviderByProviderType(getProviderType(protectGroup));
    }
    /**
     * Key in a protect group's props that names its provider type.
     */
    private static final String PROVIDER_TYPE = "PROVIDER_TYPE";
    /**
    获取ProtectGroup 的PROVIDER_TYPE
    @param pg 保护组
    */ 
    public String getProviderType(ProtectGroup pg) {
        if (pg == null) {
            return null;
        }
        Map<String, String> props = pg.getProps();
        if (props == null) {
            return null;
        }
        return props.get(PROVIDER_TYPE);
    }
}
