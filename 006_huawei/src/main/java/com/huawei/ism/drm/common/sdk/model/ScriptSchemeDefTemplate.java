package com.huawei.ism.drm.common.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 脚本方案定义：方案标识和各执行步骤
 */
public class ScriptSchemeDefTemplate implements Serializable {
    private static final long serialVersionUID = 3348016727005934316L;

    private String id;

    private List<ScriptSchemeStep> steps = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ScriptSchemeStep> getSteps() {
        return steps;
    }

    public void setSteps(List<ScriptSchemeStep> steps) {
        this.steps = steps;
    }
}
