package com.huawei.lego.core.sdk.base;

import java.util.Set;

/**
 * 获取微应用的包帮助接口
 */
public interface IBundleHelper {
    
    /**
     * 获取包名的集合
     * @return 返回查询到的包名
     */
    public Set<String> getBundleNames();
}
