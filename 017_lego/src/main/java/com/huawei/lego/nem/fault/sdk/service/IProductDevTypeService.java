package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.core.sdk.util.tree.RootDataElement;

import java.util.Locale;

/**
 * 第三方通用设备类型获取接口<br/>
 * Third party generic device type access interface
 * 
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "devTypeServiceContainer")
public interface IProductDevTypeService {

    /**
     * 获取设备类型树接口{@link RootDataElement}<br/>
     * Device type tree interface
     * 
     * @param root 根节点 Root node
     * @param aaid 告警id Alarm id
     * @param local 国际化 Internationalization
     * @return 返回程度数据节点 Return to size data node
     */
    RootDataElement getDeviceTypeTree(RootDataElement root, Long aaid, Locale local);
}
