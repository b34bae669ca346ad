/*
 * Singleton helper that collects the background-task results from a message event's map.
 */
package com.huawei.ism.drm.virtualization.util;

import com.huawei.ism.drm.common.sdk.model.MessageEvent;
import com.huawei.lego.cbb.backtask.sdk.model.TaskResultItem;

import java.util.HashMap;
import java.util.Map;

/**
 * 保护任务工具
 */
public final class ProtectionToolsUtil {
    private static final ProtectionToolsUtil INSTANCE = new ProtectionToolsUtil();

    private ProtectionToolsUtil() {
    }

    public static ProtectionToolsUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 取消息中各对象的后台任务结果：消息的 messageMap 以对象UUID为键保存其任务结果
     *
     * @param event 消息
     * @return 对象UUID到任务结果的映射
     */
    public Map<String, TaskResultItem> getResultItemMap(MessageEvent event) {
        Map<String, TaskResultItem> items = new HashMap<String, TaskResultItem>();
        // A null map gives an empty result rather than null.
        if (null == event.getMessageMap()) {
            return items;
        }
        for (Map.Entry<String, Object> entry : event.getMessageMap().entrySet()) {
            // Values that are not a TaskResultItem, including null, are skipped. Example: {vm1:
            // item, vm2: "text"} yields only vm1.
            if (entry.getValue() instanceof TaskResultItem) {
                items.put(entry.getKey(), (TaskResultItem) entry.getValue());
            }
        }
        return items;
    }
}
