/*
 * Declares one operation that sets a serial number on an OptLogMo record; the annotation names the
 * serialNumberContainer bean and its onBind method.
 */
package com.huawei.lego.core.system.syslog.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.core.system.syslog.sdk.model.OptLogMo;

@ServiceBoundInfo(targetBeanName = "serialNumberContainer", methodName = "onBind")
public interface SerialNumberService {

    /**
     * 实现各自的后缀生成策略
     *
     * @param optLogMo optLogMo
     */
    public void setSerialNumber(OptLogMo optLogMo);
}
