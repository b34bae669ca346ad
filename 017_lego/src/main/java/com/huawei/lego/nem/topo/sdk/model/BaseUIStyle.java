/*
 * Serializable bean holding a UI style's ID, name and value, each freely settable and possibly
 * null.
 */
package com.huawei.lego.nem.topo.sdk.model;

import java.io.Serializable;

/**
 * 界面样式：样式ID、样式名及样式值
 */
public class BaseUIStyle implements Serializable {

    private static final long serialVersionUID = 2648105930427561382L;

    /**
     * A boxed Long, so an unset ID reads as null rather than zero.
     */
    private Long styleId;

    private String styleName;

    private String styleValue;

    public BaseUIStyle() {
    }

    /**
     * Sets only the ID; name and value stay null until their setters are called.
     */
    public BaseUIStyle(Long styleId) {
        this.styleId = styleId;
    }

    public Long getStyleId() {
        return styleId;
    }

    public void setStyleId(Long styleId) {
        this.styleId = styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getStyleValue() {
        return styleValue;
    }

    public void setStyleValue(String styleValue) {
        this.styleValue = styleValue;
    }
}
