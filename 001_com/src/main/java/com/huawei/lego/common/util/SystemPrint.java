/*
 * Writes a message to the info log and then to standard output.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.PrintStream;

public class SystemPrint
{
    private static final Log LOGGER = LogFactory.getInstance(SystemPrint.class);

    public static void systemPrintStr(String str)
    {
        PrintStream outPrint = System.out;
            LOGGER.info(str, "");
            outPrint.println(str);
    }
}
