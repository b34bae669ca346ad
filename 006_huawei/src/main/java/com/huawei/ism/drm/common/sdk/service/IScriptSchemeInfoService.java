package com.huawei.ism.drm.common.sdk.service;

import com.huawei.ism.drm.common.sdk.model.ScriptSchemeDefTemplate;

/**
 * IScriptSchemeInfoService.java：脚本调用信息获取服务接口
 */
public interface IScriptSchemeInfoService {

    /**
     * 解析ScriptSchemeDefTemplate对象
     *
     * @param schema 脚本schema名称
     * @return 脚本调用信息
     */
    ScriptSchemeDefTemplate getScriptSchemeInfo(String schema);
}
