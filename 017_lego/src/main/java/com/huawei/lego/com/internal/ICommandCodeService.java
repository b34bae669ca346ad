/*
 * Contract for reporting a ProductName and a list of long codes; implementations bind to
 * MessageCollecter through onBind.
 */
package com.huawei.lego.com.internal;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;

@ServiceBoundInfo(methodName = "onBind", targetBeanName = "MessageCollecter")
public interface ICommandCodeService {
	
	public ProductName getProductName();
			
	public List<Long> getProductCommandCodes();
}
