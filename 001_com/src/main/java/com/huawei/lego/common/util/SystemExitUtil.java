/*
 * Terminates the JVM with status 0, 1 or -1; failed prints and logs an optional message, then
 * exits with status 1.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

public class SystemExitUtil
{
    
    private static Log logger = LogFactory.getInstance(SystemExitUtil.class);
    
    public static void exitOK()
    {
        System.exit(0);
    }
    
    public static void exitFail()
    {
        System.exit(1);
    }
    
    public static void exitNothing()
    {
        // Unix-like systems report -1 to the shell as 255.
        System.exit(-1);
    }
    
    public static RuntimeException failed(String message)
    {
        return SystemExitUtil.failed(message, (Throwable)null);
    }
    
    /**
     * A null message exits without printing; System.exit does not return normally, and returning
     * an exception lets a caller write throw failed(msg).
     */
    public static RuntimeException failed(String message, Throwable e)
    {
        if (message != null)
        {
            SystemPrint.systemPrintStr(message);
            
            if (e != null)
            {
                logger.error(message, e);
            }
            else
            {
                logger.error(message);
            }
        }
        SystemExitUtil.exitFail();
        
        return new RuntimeException(e);
    }
}
