/*
 * Lazily created singleton that initializes the KMC component once, from a wcc configuration
 * directory beside the working directory, then decrypts text with it.
 */
package com.huawei.alarm.common;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.io.File;

public class WccTool
{
    private static WccTool instance = null;
    
    private static Log logger = LogFactory.getInstance(WccTool.class);
    
    private WccTool()
    {
        setWccConfig();
    }
    
    public static WccTool getInstance()
    {
        if (null != instance)
        {
            return instance;
        }
        
        instance = new WccTool();
        return instance;
    }
    
    private void setWccConfig()
    {
        try
        {
            String currPath = new File("").getCanonicalPath();
            // From a working directory of /opt/app/bin this yields
            // /opt/app/bin/../LegoRuntime/conf/wcc/; an initialization failure only prints a stack
            // trace, so decrypt calls still run later.
            String wccConfig = currPath + "/../LegoRuntime/conf/wcc/";
            KmcInstance.initComponent(wccConfig, true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns an empty string for null or empty input and also when KmcInstance.decrypt throws, so
     * callers cannot tell a failure from empty plaintext.
     */
    public String decrypt(String text)
    {
        String decryptCtxt = "";
        if (null == text || "".equals(text))
        {
            return decryptCtxt;
        }
        
        try
        {
            decryptCtxt = KmcInstance.decrypt(text);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return decryptCtxt;
    }
    
}
