/*
 * Serializable tree node for a resource relation inside a protection group: a source resource
 * described by its site, type, name, id and provider, plus a pair id and a list of target
 * resources. Targets reuse the same class, so each target can hold its own targets and the
 * structure can nest to any depth.
 */
package com.huawei.ism.drm.protection.template.sdk.model;

import java.io.Serializable;
import java.util.List;

/**
 * 用来存放保护组内资源关系内容
 * 
 */
public class ProtectionRelation implements Serializable {

    private static final long serialVersionUID = -7373752275018924776L;
    
    private String srcSiteId;
    
    private String srcSiteName;
    
    private String srcResourceType;
    
    private String srcResourceName;
    
    private String srcResourceId;
    
    private String srcResourceProviderSn;
    
    private String srcResourceProviderName;
    
    /**
     * Stored as given; nothing in this class links the pair id to a particular target entry.
     */
    private String pairId;
    
    /**
     * Null until set; the setter keeps the caller's list reference, so later changes to that list
     * show through getTargetResources.
     */
    private List<ProtectionRelation> targetResources;

    public String getSrcSiteId() {
        return srcSiteId;
    }

    public void setSrcSiteId(String srcSiteId) {
        this.srcSiteId = srcSiteId;
    }

    public String getSrcSiteName() {
        return srcSiteName;
    }

    public void setSrcSiteName(String srcSiteName) {
        this.srcSiteName = srcSiteName;
    }

    public String getSrcResourceType() {
        return srcResourceType;
    }

    public void setSrcResourceType(String srcResourceType) {
        this.srcResourceType = srcResourceType;
    }

    public String getSrcResourceName() {
        return srcResourceName;
    }

    public void setSrcResourceName(String srcResourceName) {
        this.srcResourceName = srcResourceName;
    }

    public String getSrcResourceId() {
        return srcResourceId;
    }

    public void setSrcResourceId(String srcResourceId) {
        this.srcResourceId = srcResourceId;
    }

    public String getSrcResourceProviderSn() {
        return srcResourceProviderSn;
    }

    public void setSrcResourceProviderSn(String srcResourceProviderSn) {
        this.srcResourceProviderSn = srcResourceProviderSn;
    }

    public String getSrcResourceProviderName() {
        return srcResourceProviderName;
    }

    public void setSrcResourceProviderName(String srcResourceProviderName) {
        this.srcResourceProviderName = srcResourceProviderName;
    }
    
    public String getPairId() {
        return pairId;
    }
    
    public void setPairId(String pairId) {
        this.pairId = pairId;
    }

    public List<ProtectionRelation> getTargetResources() {
        return targetResources;
    }

    /**
     * Accepts null or an empty list alike, and no cycle check is made, so a node must not reach
     * itself through its targets if the tree is walked recursively.
     */
    public void setTargetResources(List<ProtectionRelation> targetResources) {
        this.targetResources = targetResources;
    }
}
