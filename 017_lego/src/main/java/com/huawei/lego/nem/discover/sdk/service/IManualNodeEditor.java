/*
 * Lets a plugin set the management protocol on a manually imported Node before it is managed. The
 * annotation binds it to discoveryServiceImpl through onStart, and the null cases in the class
 * comment apply.
 */
package com.huawei.lego.nem.discover.sdk.service;

import com.huawei.lego.cbb.resource.sdk.model.Node;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.nem.discover.sdk.model.DiscoveryPolicy;

/**
 * 自动发现编辑管理接口，用于在增加导入设备的时候设置资源关联的管理协议，自动发现接口为<code>INodeEditor</code><br>
 * 由于前端创建时的Node是前端传递过来的，无法关联到实体Protocol的UUID，所以需要在加入纳管前编辑管理协议
 * 注意：实现本类级联保护的时候要注意以下情况：
 * 1. 如果discoveryPolicy为null或者policy.getProtocol()为null，表示不需要编辑管理协议
 * 2. 通过手动导入关联资源时，返回的Node为null，标识无需关联资源
 * 3. 加入纳管前Node不可能为null，只有可能在设置protocolUuid的时候为null
 * @see INodeEditor
 */
@ServiceBoundInfo(methodName = "onStart", targetBeanName = "discoveryServiceImpl")
public interface IManualNodeEditor {
    /**
     * A null return means no resource is linked, per the class comment.
     */
    public Node editManualNode(Node resource,
            DiscoveryPolicy discoveryPolicy);
}
