/*
 * Serializable holder that pairs a string form of an object with its class name. toObject loads
 * the class by name and passes both to ReverseObjectSerializableUtils.reverseeObj to rebuild the
 * object.
 */
package com.huawei.ism.drm.util;

import java.io.Serializable;

public class ObjectWrapper implements Serializable{

    private static final long serialVersionUID = -7479304844779452274L;
    
    private String  value;
    
    private String  classsName;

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
     * Throws ClassNotFoundException when classsName names no loadable class.
     */
    public Object toObject() throws ClassNotFoundException{
        return ReverseObjectSerializableUtils.reverseeObj(value, Class.forName(classsName));
    }

}
