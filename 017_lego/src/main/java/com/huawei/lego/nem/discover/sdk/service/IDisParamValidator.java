/*
 * Declares a pluggable check on a DiscoveryPolicy. It returns a DiscParamVilidateResult and is
 * identified by a string key. The annotation binds implementations to AutoDiscParamValidateHelper
 * through onBind.
 */
package com.huawei.lego.nem.discover.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.nem.discover.sdk.model.DiscParamVilidateResult;
import com.huawei.lego.nem.discover.sdk.model.DiscoveryPolicy;

@ServiceBoundInfo(methodName="onBind", targetBeanName="AutoDiscParamValidateHelper")
public interface IDisParamValidator {
    /**
     * 如果用户对属性安全感知定制产品成功，则实现该接口
     * @param discoveryPolicy
     */
	public DiscParamVilidateResult validate(DiscoveryPolicy discoveryPolicy);
	
	/**
	 * Returns the key under which this validator is identified.
	 */
	public String getValidatorKey();

}
