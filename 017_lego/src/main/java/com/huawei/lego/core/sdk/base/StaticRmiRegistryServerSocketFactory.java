/*
 * RMI server socket factory that listens only on the loopback address and hands out a single
 * shared ServerSocket.
 */
package com.huawei.lego.core.sdk.base;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;

/**
 * 创建本地RMI服务的监听地址
 */
public class StaticRmiRegistryServerSocketFactory implements RMIServerSocketFactory {

    /**
     * ServerSocket的最大连接等待队列长度
     */
    private static final int MAX_BACK_QUEUE_SIZE = 50;
    
    /**
     * 本地网卡地址
     */
    private static final String LOCALHOST = "127.0.0.1";

    /**
     * ServerSocket
     */
    private ServerSocket ss = null;

    /**
     * 创建绑定本地网卡127.0.0.1指定端口的ServerSocket，只在首次调用时创建
     * @param port 端口
     * @return java.net.ServerSocket
     */
    @Override
    public synchronized ServerSocket createServerSocket(int port) throws IOException {
        // The socket is created on the first call only; later calls return it whatever port they
        // pass, e.g. a first call with 1099 and a second with 2000 both get the socket on 1099.
        if (ss == null) {
            ss = new ServerSocket(port, MAX_BACK_QUEUE_SIZE, InetAddress.getByName(LOCALHOST));
        }
        return ss; //多次调用复用同一个ServerSocket对象
    }

}
