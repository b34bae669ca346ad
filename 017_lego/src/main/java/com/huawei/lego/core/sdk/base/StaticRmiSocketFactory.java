/*
 * RMI client socket factory that ignores the host RMI passes in and connects from a fixed local IP
 * and port to that same IP at the requested port. equals and hashCode both use only the IP and
 * port, so two factories built with the same pair are equal.
 */
package com.huawei.lego.core.sdk.base;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;

/**
 * 指定服务端本机网卡监听的端口号
 */
public class StaticRmiSocketFactory implements RMIClientSocketFactory, Serializable {
	private static final long serialVersionUID = 1L;
	
	private String staticIp;
	
	private int staticPort = 0;

	/**
	 * 构造函数
	 *
	 * @param ip 服务端IP地址
	 * @param port 通讯端口
	 */
	public StaticRmiSocketFactory(String ip, int port) {
		this.staticIp = ip;
		this.staticPort = port;
	}

	/**
	 * 构造Socket连接
	 *
	 * @param ip 服务端IP地址
	 * @param port 通讯端口
	 */
	@Override
	public Socket createSocket(String ip, int port) throws IOException {
	    //以staticIp作为目标地址和本地绑定地址，staticPort作为本地端口创建Socket连接；
	    //本地端口设为可重用：连往其他端口的连接仍占用它、或上一条连接刚关闭时也能再次绑定
	    InetAddress address = InetAddress.getByName(staticIp);
	    Socket socket = new Socket();
	    try {
	        socket.setReuseAddress(true);
	        // Binding to staticPort fixes the source port; with 0 the system chooses a free one.
	        socket.bind(new InetSocketAddress(address, staticPort));
	        socket.connect(new InetSocketAddress(address, port));
	    } catch (IOException e) {
	        // Closing on failure releases the bound local port before the exception propagates.
	        socket.close();
	        throw e;
	    }
	    return socket;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 1;
		// Worked example: a null IP gives 31*1+0 = 31, then 31*31+1099 = 2060 for port 1099.
		result = prime * result + ((staticIp == null) ? 0 : staticIp.hashCode());
		result = prime * result + staticPort;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj){
			return true;
		}
		if (obj == null){
			return false;
		}
		if (!(obj instanceof StaticRmiSocketFactory)){
			return false;
		}
		StaticRmiSocketFactory other = (StaticRmiSocketFactory) obj;
		// A null IP matches only another null IP, in line with hashCode using 0 for it.
		if (staticIp == null) {
			if (other.staticIp != null){
				return false;
			}
		} else if (!staticIp.equals(other.staticIp)){
			return false;
		}
		if (staticPort != other.staticPort){
			return false;
		}
		return true;
	}

}
