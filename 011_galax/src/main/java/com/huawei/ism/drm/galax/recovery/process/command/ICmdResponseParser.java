package com.huawei.ism.drm.galax.recovery.process.command;

import com.huawei.ism.drm.galax.sdk.model.CloudPlatformResponse;

/**
 *接口响应解析
 *
 *
 */
public interface ICmdResponseParser {
    /**
     * 接口响应解析
     * @param response 接口返回参数
     * @return true 解析成功
     */
    boolean parser(CloudPlatformResponse response);

    /**
     * 异常处理
     * @param e
     */
    boolean paserException(Exception e);
}
