/*
 * Holds the process-wide install mode: an empty string until setcliInstall or setguiInstall is
 * called, and after that whichever was called last.
 */
package com.huawei.lego.common;

public class InstallType
{
    private static String stype = "";

    private static final String CLI = "cliInstall";

    private static final String GUI = "guiInstall";

    public static void setcliInstall()
    {
        stype = CLI;
    }

    public static void setguiInstall()
    {
        stype = GUI;

    }

    public static String getInstallType()
    {
        return stype;
    }

}
