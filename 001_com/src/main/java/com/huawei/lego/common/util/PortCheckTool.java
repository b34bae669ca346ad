/*
 * Probes a local port by trying to bind a server socket to it.
 */
package com.huawei.lego.common.util;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * 端口探测
 */
public class PortCheckTool {
    private PortCheckTool() {
    }

    /**
     * @return true，端口可以绑定（未被占用）
     */
    public static boolean checkPortUsed(int port) {
        // try-with-resources closes the socket at once. An out-of-range port raises
        // IllegalArgumentException and, like a bind failure, gives false.
        try (ServerSocket socket = new ServerSocket(port)) {
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }
}
