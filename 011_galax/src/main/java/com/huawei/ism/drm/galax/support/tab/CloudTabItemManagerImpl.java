/*
 * Supplies a tab list that holds exactly one item under whatever parent menu id is passed in. The
 * item carries a message key as its name and a cloud-platform list URL. A new list is built on
 * each call.
 */
package com.huawei.ism.drm.galax.support.tab;

import com.huawei.ism.drm.system.tab.sdk.model.TabItem;
import com.huawei.ism.drm.system.tab.sdk.service.ITabItemManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 云平台tabitem提供类
 */
public class CloudTabItemManagerImpl implements ITabItemManager
{
    @Override
    public final List<TabItem> getTabItemList(String parentMenuId)
    {
        List<TabItem> tabItems = new ArrayList<TabItem>();
        TabItem item = new TabItem();
        item.setId(5);
        item.setName("ism.drm.deviceType.cloud.platform.upperCase");
        item.setTabItemUrl("/ism/drm/cloud/getCloudListBySite.do");
        item.setParentMenuId(parentMenuId);
        tabItems.add(item);
        return tabItems;
    }
}
