package com.huawei.ism.drm.configbackup;

import java.io.PrintStream;

/**
 * Console output for the user. Log messages go separately through the logger.
 */
public class Printer {
    public static void println(String str) {
        PrintStream outPrint = System.out;
        outPrint.println(str);
    }
}
