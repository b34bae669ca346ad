/*
 * Declares retrieval of a TabItem list for a given locale string.
 */
package com.huawei.ism.drm.system.tab.sdk.service;

import com.huawei.ism.drm.system.tab.sdk.model.TabItem;

import java.util.List;

public interface IProductTabItemManager {

    List<TabItem> getTabItemList(String locale);

}
