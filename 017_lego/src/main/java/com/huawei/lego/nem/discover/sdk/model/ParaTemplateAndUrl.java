/*
 * Carries two maps keyed by a template-type string: one maps to a list of Protocol objects and the
 * other to a single string. IDiscoveryService.getParaTemplateAndUrl returns this type. Callers
 * fill and read the maps through the getters and setters, and the object travels through Java
 * serialization.
 */
package com.huawei.lego.nem.discover.sdk.model;

import com.huawei.lego.com.south.sdk.model.Protocol;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParaTemplateAndUrl implements Serializable{
    
    private static final long serialVersionUID = 4724206259532340089L;
 // Protocol 实例中的paramtemplete
    private Map<String, List<Protocol>> templateTypeInstanceMap = new HashMap<String, List<Protocol>> ();
    // Protocol 实现中的provider
    private Map<String, String> templateTypeUrlMap = new HashMap<String, String> ();
    public Map<String, List<Protocol>> getTemplateTypeInstanceMap(){
        return templateTypeInstanceMap;
    }
    /**
     * Replaces the map reference rather than copying entries. A null argument is stored as is, and
     * toString then prints "null" for it.
     */
    public void setTemplateTypeInstanceMap(Map<String, List<Protocol>> templateTypeInstanceMap){
        this.templateTypeInstanceMap = templateTypeInstanceMap;
    }
    public Map<String, String> getTemplateTypeUrlMap(){
        return templateTypeUrlMap;
    }
    public void setTemplateTypeUrlMap(Map<String, String> templateTypeUrlMap){
        this.templateTypeUrlMap = templateTypeUrlMap;
    }
    
    /**
     * defaultWriteObject writes both maps whole. Every Protocol in the lists, and each list
     * implementation, must be Serializable at runtime, or writing fails with
     * NotSerializableException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException{
        out.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        in.defaultReadObject();
    }
    @Override
    public String toString(){
        return "ParaTemplateAndUrl [templateTypeInstanceMap=" + templateTypeInstanceMap + ", templateTypeUrlMap="
            + templateTypeUrlMap + "]";
    }
}
