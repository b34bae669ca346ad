/*
 * Carries a serialized value and a class name, and rebuilds the object by loading that class and
 * passing both to ReverseObjectSerializableUtils.
 */
package com.huawei.ism.drm.util;

public class RestJsonRequest {
    private String value;

    private String classsName;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getClasssName() {
        return classsName;
    }

    public void setClasssName(String classsName) {
        this.classsName = classsName;
    }

    /**
     * Both fields must be set first; an unknown class name surfaces as ClassNotFoundException.
     */
    public Object toObject() throws ClassNotFoundException {
        return ReverseObjectSerializableUtils.reverseeObj(value, Class.forName(classsName));
    }
}
