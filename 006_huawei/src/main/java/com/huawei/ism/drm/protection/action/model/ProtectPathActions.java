/*
 * Pairs one protection location path with the list of actions configured for it. Both fields start
 * as empty objects, and the setters store the given references as they are.
 */
package com.huawei.ism.drm.protection.action.model;

import com.huawei.ism.drm.protection.template.sdk.model.ProtectLocationPath;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 每条记录的PathActions
 */
public class ProtectPathActions implements Serializable {

    /**
     * 序列化标识
     */
    private static final long serialVersionUID = -4748823286910132885L;

    /**
     * 路径
     */
    private ProtectLocationPath path = new ProtectLocationPath();
    
    /**
     * 动作列表
     */
    private List<ProtectActionVo> actions = new ArrayList<ProtectActionVo>();

    public ProtectLocationPath getPath() {
        return path;
    }

    public void setPath(ProtectLocationPath path) {
        this.path = path;
    }

    public List<ProtectActionVo> getActions() {
        // Returns the live list, so callers that add or reorder actions change this object
        // directly.
        return actions;
    }

    public void setActions(List<ProtectActionVo> actions) {
        this.actions = actions;
    }
}
