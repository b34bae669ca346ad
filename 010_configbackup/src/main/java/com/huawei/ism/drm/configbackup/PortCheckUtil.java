package com.huawei.ism.drm.configbackup;

import java.io.IOException;
import java.net.ServerSocket;

public class PortCheckUtil {
    /**
     * -1 can never be a real port, so it marks "no port in use".
     */
    public static final int PORT_OK = -1;

    /**
     * judge whether the port is used
     * 
     * @param port port to check; negative ports count as not used
     * @return true if the port cannot be bound
     */
    public static boolean checkPortUsed(int port) {
        if (port < 0) {
            return false;
        }
        try {
            ServerSocket ss = new ServerSocket(port);
            ss.close();
            return false;
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * judge system is using
     * 
     * @param ports ports to check
     * @return the system is using return port; if all ports are not using return PORT_OK
     */
    public static int checkSystemUsing(int ports[]) {
        for (int port : ports) {
            boolean isUsed = PortCheckUtil.checkPortUsed(port);
            if (isUsed) {
                return port;
            }
        }
        return PORT_OK;
    }

}
