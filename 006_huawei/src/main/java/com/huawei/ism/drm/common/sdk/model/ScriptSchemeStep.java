/*
 * Serializable model of one script scheme step: where it runs and its parameter rules as loosely
 * typed maps.
 */
package com.huawei.ism.drm.common.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 脚本方案的一个步骤：执行位置和参数规则（name、sensitive等）
 */
public class ScriptSchemeStep implements Serializable {
    private static final long serialVersionUID = -2270958839153541807L;

    private String position;

    /**
     * Each map describes one parameter; the list starts empty, and getParams returns this same
     * list, so a caller's changes reach the step.
     */
    private List<Map<String, Object>> params = new ArrayList<>();

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public List<Map<String, Object>> getParams() {
        return params;
    }

    public void setParams(List<Map<String, Object>> params) {
        this.params = params;
    }
}
