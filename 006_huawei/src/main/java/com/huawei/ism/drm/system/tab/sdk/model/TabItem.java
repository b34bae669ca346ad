/*
 * Serializable model of a UI tab item: its numeric id, its name, the URL it opens and the id of
 * its parent menu.
 */
package com.huawei.ism.drm.system.tab.sdk.model;

import java.io.Serializable;

/**
 * 界面页签项
 */
public class TabItem implements Serializable {
    private static final long serialVersionUID = 1585630046432361021L;

    private int id;

    private String name;

    private String tabItemUrl;

    /**
     * Kept as a String while the item's own id is an int, so comparing the two needs a conversion.
     */
    private String parentMenuId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTabItemUrl() {
        return tabItemUrl;
    }

    public void setTabItemUrl(String tabItemUrl) {
        this.tabItemUrl = tabItemUrl;
    }

    public String getParentMenuId() {
        return parentMenuId;
    }

    public void setParentMenuId(String parentMenuId) {
        this.parentMenuId = parentMenuId;
    }
}
