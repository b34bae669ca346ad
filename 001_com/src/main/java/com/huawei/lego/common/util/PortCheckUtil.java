/*
 * Adds installer checks to the inherited port checks. checkSystemUsing reads the installed
 * system's management ports and hands the valid ones to the inherited overload. checkPort narrows
 * the allowed range depending on the OS.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.common.install.NetWorkPanel;

import java.util.stream.Stream;

/**
 * 端口检查：端口格式、是否被占用，以及已安装系统是否在运行；端口探测与PORT_OK沿用configbackup的PortCheckUtil
 */
public class PortCheckUtil extends com.huawei.ism.drm.configbackup.PortCheckUtil {
    private static final int LINUX_MIN_PORT = 1024;

    private PortCheckUtil() {
    }

    /**
     * @return 安装记录中系统的https或http端口被占用时返回该端口（系统在运行），否则返回-1
     */
    public static int checkSystemUsing() {
        NetWorkPanel panel = InitInstalledXmlTool.getInstalledSystem().getNetWorkPanel();
        // Ports that are absent or malformed are dropped before parseInt, so the array may hold
        // zero, one or two ports.
        return checkSystemUsing(Stream.of(panel.getWorkMangHttpsPort(), panel.getWorkMangHttpPort())
            .filter(ParamCheck::checkPort).mapToInt(Integer::parseInt).toArray());
    }

    /**
     * @return true，合法端口：Linux下1024~65535，Windows下1~65535
     */
    public static boolean checkPort(String port) {
        // Any system other than Windows refuses ports below 1024, so "80" fails there but passes
        // on Windows.
        return ParamCheck.checkPort(port) && (OSInformation.isWindows() || Integer.parseInt(port) >= LINUX_MIN_PORT);
    }

    /**
     * @return true，端口已被占用（无法绑定）
     */
    public static boolean checkPortUsed(String port) {
        // No format check is made here, so non-numeric text throws NumberFormatException from
        // parseInt.
        return checkPortUsed(Integer.parseInt(port));
    }
}
