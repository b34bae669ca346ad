/*
 * Service owned by an application, carrying its ServiceInfo; the system publishes it and can
 * withdraw it.
 */
package com.huawei.lego.core.sdk.base.structure;

import com.huawei.lego.core.sdk.base.model.ServiceInfo;

public interface IService {
	
	void setContainer(IApplication container);
	
	public IApplication getContainer(); 
	
	void setServiceInfor(ServiceInfo serviceInfor);

	ServiceInfo getInfor();
}
