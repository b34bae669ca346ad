/*
 * Serializable model of a site with an id, a name and a numeric type, plus a readable toString.
 */
package com.huawei.ism.drm.site.sdk.model;

import java.io.Serializable;

/**
 * 站点
 */
public class Site implements Serializable {
    private static final long serialVersionUID = 2958305318795726410L;

    private String siteId;

    private String name;

    /**
     * A primitive int, so it reads 0 until set.
     */
    private int siteType;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSiteType() {
        return siteType;
    }

    public void setSiteType(int siteType) {
        this.siteType = siteType;
    }

    @Override
    public String toString() {
        // A null id or name prints as "null", for example Site[siteId=null, name=a, siteType=0].
        return "Site[siteId=" + siteId + ", name=" + name + ", siteType=" + siteType + "]";
    }
}
