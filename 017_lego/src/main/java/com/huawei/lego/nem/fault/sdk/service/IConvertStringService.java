package com.huawei.lego.nem.fault.sdk.service;

/**
 * 字符串转换接口<br/>
 * 
 */
public interface IConvertStringService {

    /**
     * 数据格式化接口<br/>
     * Data format interface
     * 
     * @param from 待格式化的字符串 String to format
     * @return 返回格式化后的字符串 The formatted string
     */
    String format(String from);

}
