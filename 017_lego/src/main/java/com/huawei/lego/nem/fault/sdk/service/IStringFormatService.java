package com.huawei.lego.nem.fault.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * 格式化数据接口<br/>
 * 
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "stringFormatUtil")
public interface IStringFormatService {

    /**
     * 格式化装换数据到String类型 <br/>
     * Format conversion data to a String type
     * 
     * @param mask 格式化掩码 Format mask
     * @return 返回格式化后的数据 Return data after formatting
     */
    String format(String mask);

}
