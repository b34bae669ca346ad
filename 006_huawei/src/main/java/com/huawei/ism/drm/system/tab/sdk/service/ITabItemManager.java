/*
 * Declares locale-based TabItem retrieval. Its annotation names the bean tabItemService and the
 * method onBind as binding metadata.
 */
package com.huawei.ism.drm.system.tab.sdk.service;

import com.huawei.ism.drm.system.tab.sdk.model.TabItem;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;

@ServiceBoundInfo(targetBeanName = "tabItemService", methodName = "onBind")
public interface ITabItemManager {

    List<TabItem> getTabItemList(String localeParam);

}
