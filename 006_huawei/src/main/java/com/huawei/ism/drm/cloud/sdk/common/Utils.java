/*
 * String helper of the cloud backup SDK that fills path templates.
 */
package com.huawei.ism.drm.cloud.sdk.common;

import java.util.Map;

/**
 * 云备份SDK的工具方法
 */
public final class Utils {
    private Utils() {
    }

    /**
     * 用参数值替换模板中的{key}占位符
     *
     * @param template 模板，如"/vaults/{vault_id}"
     * @param params 参数名到参数值的映射
     * @return 替换后的文本
     */
    public static String dictFormat(String template, Map<String, Object> params) {
        String result = template;
        // Replaces every occurrence of each placeholder, so with vault_id mapped to "v1",
        // "/vaults/{vault_id}" becomes "/vaults/v1"; placeholders missing from params stay as
        // written, and a null value becomes the text "null".
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            result = result.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        return result;
    }
}
