/*
 * Serializable holder for the ordered steps of a script scheme.
 */
package com.huawei.ism.drm.common.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 脚本方案定义：各执行步骤
 */
public class ScriptSchemeDefTemplate implements Serializable {
    private static final long serialVersionUID = 3348016727005934316L;

    /**
     * Starts as an empty list, so getSteps returns a list rather than null unless setSteps is
     * given null.
     */
    private List<ScriptSchemeStep> steps = new ArrayList<>();

    public List<ScriptSchemeStep> getSteps() {
        return steps;
    }

    public void setSteps(List<ScriptSchemeStep> steps) {
        this.steps = steps;
    }
}
