package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * 判断是否显示关联网元<br/>
 * 
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "linkResServiceContainer")
public interface IProductLinkResService {

    /**
     * @return boolean 是否显示关联网元
     */
    boolean showLinkRes();
}
