/*
 * Stand-in for the node-agent client library's NetUtil: the IP addresses of this machine.
 */
package com.huawei.nodeagent.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NetUtil {
    private NetUtil() {
    }

    public static List<String> getLocalAddresses() {
        List<String> result = new ArrayList<>();
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    String text = address.getHostAddress();
                    int scope = text.indexOf('%');
                    result.add(scope < 0 ? text : text.substring(0, scope));
                }
            }
        } catch (SocketException e) {
            return result;
        }
        return result;
    }
}
