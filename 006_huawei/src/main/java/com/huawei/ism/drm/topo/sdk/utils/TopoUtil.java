/*
 * Registers topology properties with the calralia library: one style default, a rounded-rectangle
 * radius of 0.0, and a set of global client property names. Each name is paired with a type string
 * such as "string", "array.string", "number" or "boolean". imageWidth and imageHeight are
 * registered as numbers and are the keys NodeDemension.update sets from double values.
 */
package com.huawei.ism.drm.topo.sdk.utils;

import calralia.SerializationSettings;
import calralia.Styles;

/**
 * 
 * 注册序列化拓扑属性.
 * 
 */
public class TopoUtil {
    /**
     * registerGlobalClientCommonPropties:(register the global variables in topo).
     * 
     */
    public static void registerGlobalClientCommonPropties(){
        // This is the only entry registered through Styles; every other entry goes through
        // SerializationSettings.registerGlobalClient.
        Styles.register("vector.roundrect.radius", 0.0);
        SerializationSettings.registerGlobalClient("layout", "string");
        SerializationSettings.registerGlobalClient("isHostOrStorage", "string");
        SerializationSettings.registerGlobalClient("moID", "string");
        
        SerializationSettings.registerGlobalClient("linkType", "string");
        SerializationSettings.registerGlobalClient("devSN", "string");
        SerializationSettings.registerGlobalClient("trgSN", "string");
        
        SerializationSettings.registerGlobalClient("devName", "string");
        SerializationSettings.registerGlobalClient("trgName", "string");
        
        SerializationSettings.registerGlobalClient("ISSNAPPO", "string");
        SerializationSettings.registerGlobalClient("linkPolicys", "array.string");
        
        SerializationSettings.registerGlobalClient("TopoModel","string");
        SerializationSettings.registerGlobalClient("align","string");
        
        SerializationSettings.registerGlobalClient("imageWidth", "number");
        SerializationSettings.registerGlobalClient("imageHeight", "number");
        
        SerializationSettings.registerGlobalClient("iconHeight", "number");
        SerializationSettings.registerGlobalClient("iconWidth", "number");
        SerializationSettings.registerGlobalClient("iconFlag", "boolean");
        
        SerializationSettings.registerGlobalClient("leftGap", "number");
        SerializationSettings.registerGlobalClient("sonsGap", "number");
        SerializationSettings.registerGlobalClient("topGap", "number");
    }
    
    
}
