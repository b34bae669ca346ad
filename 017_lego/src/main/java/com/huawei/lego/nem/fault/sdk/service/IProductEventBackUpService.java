package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * 事件备份检查接口<br/>
 * Event backup check interface <br/>
 * 
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "eventBackUpServiceContainer")
public interface IProductEventBackUpService {

    /**
     * IsActiveEventBackup
     * 
     * @return 是否启用事件备份
     */
    boolean checkEventBackUp();

}
