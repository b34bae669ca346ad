package com.huawei.lego.common.util;

import com.huawei.lego.common.install.NetWorkPanel;


/**
 * 端口检查：端口格式、是否被占用，以及已安装系统是否在运行
 */
public class PortCheckUtil {
    /**
     * -1不是合法端口，表示没有端口被占用
     */
    public static final int PORT_OK = -1;

    private static final int LINUX_MIN_PORT = 1024;

    private PortCheckUtil() {
    }

    /**
     * @return 安装记录中系统的https或http端口被占用时返回该端口（系统在运行），否则返回-1
     */
    public static int checkSystemUsing() {
        NetWorkPanel panel = InitInstalledXmlTool.getInstalledSystem().getNetWorkPanel();
        for (String port : new String[] {panel.getWorkMangHttpsPort(), panel.getWorkMangHttpPort()}) {
            if (ParamCheck.checkPort(port) && checkPortUsed(port)) {
                return Integer.parseInt(port);
            }
        }
        return PORT_OK;
    }

    /**
     * @return true，合法端口：Linux下1024~65535，Windows下1~65535
     */
    public static boolean checkPort(String port) {
        return ParamCheck.checkPort(port) && (OSInformation.isWindows() || Integer.parseInt(port) >= LINUX_MIN_PORT);
    }

    /**
     * @return true，端口已被占用（无法绑定）
     */
    public static boolean checkPortUsed(String port) {
        return !PortCheckTool.checkPortUsed(Integer.parseInt(port));
    }
}
