/*
 * Application contract the system mounts: it takes its container and AppInfo and returns itself;
 * the annotation names mountApp on the bean kernelSysEntry.
 */
package com.huawei.lego.core.sdk.base.structure;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.core.sdk.base.model.AppInfo;

@ServiceBoundInfo(methodName="mountApp",targetBeanName="kernelSysEntry")
public interface IApplication {
	
	
	void registerService(IService service);
	
	void setContainer(ISystem container);
	
	
	void setAppInfor(AppInfo appInfor);
	
	AppInfo getInfor();
	
	IApplication getSelf();

}
