/*
 * Serializable holder for two string sets, site ids and device serial numbers, built empty or from
 * both sets at once.
 */
package com.huawei.ism.drm.protection.template.sdk.model;

import java.io.Serializable;
import java.util.Set;

public class SiteInfo implements Serializable {

    private static final long serialVersionUID = 3323819473020807284L;

    private Set<String> siteIdSet;
    
    private Set<String> devSnSet;
    
    public SiteInfo() {
        
    }

    public SiteInfo(Set<String> siteIdSet, Set<String> devSnSet) {
        super();
        // Both sets are kept by reference, not copied, and may be null; the no-argument
        // constructor leaves them null.
        this.siteIdSet = siteIdSet;
        this.devSnSet = devSnSet;
    }

    public Set<String> getSiteIdSet() {
        return siteIdSet;
    }

    public void setSiteIdSet(Set<String> siteIdSet) {
        this.siteIdSet = siteIdSet;
    }

    public Set<String> getDevSnSet() {
        return devSnSet;
    }

    public void setDevSnSet(Set<String> devSnSet) {
        this.devSnSet = devSnSet;
    }
    
    
}
