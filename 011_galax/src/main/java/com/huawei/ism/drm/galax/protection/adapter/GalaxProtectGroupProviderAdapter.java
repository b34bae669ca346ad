/*
 * Holds one eager singleton registry that maps each protection type string to the provider that
 * declares it. onBind and onUnbind fill and clear the map, and getGalaxPoProvider reads it. If two
 * providers declare the same type, the one bound last wins, and unbinding either provider removes
 * that type.
 */
package com.huawei.ism.drm.galax.protection.adapter;

import com.huawei.ism.drm.galax.sdk.pg.service.IGalaxProtectObjectProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GalaxProtectGroupProviderAdapter {
    private static GalaxProtectGroupProviderAdapter instance = new GalaxProtectGroupProviderAdapter();
	
	private Map<String, IGalaxProtectObjectProvider> poProviders = 
	        new HashMap<String, IGalaxProtectObjectProvider>();
	
	private GalaxProtectGroupProviderAdapter() {
		
	}
	
	public static GalaxProtectGroupProviderAdapter getInstance() {
		return instance;
	}
	
	@SuppressWarnings("rawtypes")
	public void onBind (IGalaxProtectObjectProvider poProvider, Map properties) {
		if(poProvider != null) {
			List<String> protectionType = poProvider.getProtectType();
			// A provider that declares several types is stored once under each of them.
			for (String type : protectionType) {
				poProviders.put(type,  poProvider);
			}
		}
	}
	
	@SuppressWarnings("rawtypes")
	public void onUnbind(IGalaxProtectObjectProvider poProvider, Map properties) {
		if (poProvider != null) {
			List<String> protectionType = poProvider.getProtectType();
			for (String type : protectionType) {
				poProviders.remove(type);
			}
		}
	}

	public IGalaxProtectObjectProvider getGalaxPoProvider(String type) {
		// Returns null for a type with no bound provider.
		return poProviders.get(type);
	}
}
