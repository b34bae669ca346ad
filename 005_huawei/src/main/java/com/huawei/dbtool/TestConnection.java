/*
 * Checks that the arguments form two IP/port pairs, then opens a TCP connection to each pair in
 * order, with a 5-second timeout. The process exits with 0 only when both connections succeed. Any
 * validation or connection failure exits with 1, and the second pair is not tried when the first
 * one fails. Each socket is closed right after its check.
 */
package com.huawei.dbtool;

import com.huawei.lego.core.sdk.util.AddressUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * test database connection
 * 依次检查两个ip:port能否建立TCP连接
 */
public class TestConnection {
    private static final int NUMBER_1 = 1;

    private static final int NUMBER_2 = 2;

    private static final int NUMBER_3 = 3;

    private static final int NUMBER_4 = 4;

    private static final int NUMBER_65535 = 65535;

    /**
     * 执行成功。
     */
    private static final int STATUS_OK = 0;

    /**
     * 执行失败
     */
    private static final int STATUS_FAIL = 1;
    
    /**
     * Connect timeout in milliseconds, passed to Socket.connect.
     */
    private static final int TIMEOUT = 5000;

    private static Log logger = LogFactory.getInstance(TestConnection.class);

    /**
     * main
     * @param args args 参数参数：ip1 port1 ip2 port2
     */
    public static void main(String[] args) {
        // Validation runs first, so the parseInt calls below only see ports that checkPort already
        // parsed.
        if (!checkParams(args)) {
            System.exit(STATUS_FAIL);
        }
        try {
            checkConnection(args[0], Integer.parseInt(args[1]));
            checkConnection(args[2], Integer.parseInt(args[NUMBER_3]));
            System.exit(STATUS_OK);
        } catch (Exception e) {
            logger.error("check connection failed. errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            System.exit(STATUS_FAIL);
        }
    }

    private static void checkConnection(String ip, int port) {
        Socket testSocket = null;
        try {
            testSocket = new Socket();
            testSocket.connect(new InetSocketAddress(ip, port), TIMEOUT);
            if (!testSocket.isConnected()) {
                throw new RuntimeException("connect to " + ip + ":" + port + " failed.");
            }
        } catch (Exception e) {
            logger.error("check connection failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            // Any failure, including a timeout or unreachable host, is rethrown with the ip:port
            // in the message; the finally block closes the socket whether or not it connected.
            throw new RuntimeException("connect to " + ip + ":" + port + " failed.");
        } finally {
            try {
                if (null != testSocket) {
                    testSocket.close();
                }
            } catch (Exception e) {
                logger.error("close socket failed. errmsg=" + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }

    private static boolean checkPort(String port) {
        try {
            if (VerifyUtil.isEmpty(port)) {
                logger.error("the port is error.", "");
                return false;
            }

            int portNumber = Integer.parseInt(port);
            // Valid ports are 1 to 65535: "8080" passes, while "0" and "65536" are rejected; text
            // such as " 80" makes parseInt throw and returns false.
            if (portNumber < NUMBER_1 || portNumber > NUMBER_65535) {
                logger.error("port is not illeage. port=" + port, "");
                return false;
            }
        } catch (NumberFormatException numberException) {
            logger.error("the port is not a number. port=" + port, "");
            return false;
        }
        return true;
    }

    private static boolean checkParams(String[] args) {
        // Fewer than four arguments fail; arguments after the fourth are ignored.
        if (args.length < NUMBER_4) {
            logger.error("params is error.", "");
            return false;
        }

        // The IP format is checked by AddressUtil.isIpAddress, and the checks stop at the first
        // bad value.
        if (!AddressUtil.isIpAddress(args[0])) {
            logger.error("ip address format error. ip=" + args[0], "");
            return false;
        }

        if (!checkPort(args[1])) {
            return false;
        }

        if (!AddressUtil.isIpAddress(args[NUMBER_2])) {
            logger.error("ip address format error. ip=" + args[NUMBER_2], "");
            return false;
        }

        if (!checkPort(args[NUMBER_3])) {
            return false;
        }

        return true;
    }
}
