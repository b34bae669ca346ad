/*
 * Pairs one protection location path with the list of protection group log details recorded for
 * it, so action logs can be returned per path. Both fields start as non-null empty objects.
 */
package com.huawei.ism.drm.protection.action.model;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroupLogDetail;
import com.huawei.ism.drm.protection.template.sdk.model.ProtectLocationPath;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 每条记录的PathActionLogs
 */
public class ProtectPathActionLogs implements Serializable {
    
    /**
     * 标识
     */
    private static final long serialVersionUID = 899899878353334451L;
    
    /**
     * 路径
     */
    private ProtectLocationPath path = new ProtectLocationPath();
    
    /**
     * 每一次执行日志
     */
    private List<ProtectGroupLogDetail> protectionLogDetails = new ArrayList<ProtectGroupLogDetail>();

    public ProtectLocationPath getPath() {
        return path;
    }

    public void setPath(ProtectLocationPath path) {
        this.path = path;
    }

    /**
     * @return the protectionLogDetails
     */
    public List<ProtectGroupLogDetail> getProtectionLogDetails() {
        // Returns the live list, so adding to it changes this object. The setter keeps the given
        // list itself, including null.
        return protectionLogDetails;
    }

    /**
     * @param protectionLogDetails
     *            the protectionLogDetails to set
     */
    public void setProtectionLogDetails(List<ProtectGroupLogDetail> protectionLogDetails) {
        this.protectionLogDetails = protectionLogDetails;
    }
    
}
