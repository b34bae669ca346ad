/*
 * Declares the node-editing hook used on the discovery path. The annotation binds it to
 * discoveryServiceImpl through onBind.
 */
package com.huawei.lego.nem.discover.sdk.service;

import com.huawei.lego.cbb.resource.sdk.model.Node;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.nem.discover.sdk.model.DiscoveryPolicy;

/**
 * for add management protocol to node
 * 注意：实现本类级联保护的时候要注意以下情况：<br>
 * 1. 如果discoveryPolicy为null或者policy.getProtocol()为null，表示不需要编辑管理协议
 * 2. 通过发现(手动导入非)关联资源时，返回的Node为null，标识无需关联资源
 */

@ServiceBoundInfo(methodName="onBind", targetBeanName="discoveryServiceImpl")
public interface INodeEditor {
	/**
	 * A null policy, or a policy with a null protocol, means no protocol edit is needed.
	 */
	public Node editNode(Node resource,DiscoveryPolicy discoveryPolicy);
}
