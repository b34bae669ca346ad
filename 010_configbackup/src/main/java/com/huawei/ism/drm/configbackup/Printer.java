/*
 * Writes one message line to standard output for the console user.
 */
package com.huawei.ism.drm.configbackup;

public class Printer {
    public static void println(String str) {
        System.out.println(str);
    }
}
