/*
 * Delivers received SNMP traps to registered listeners on one background thread. Producers call
 * notifyListener, which puts the trap on a static queue. The thread started by the first
 * getInstance call takes traps off that queue in arrival order and hands each one to the
 * LegoTrapListener wrappers in LISTENERS. Because only getInstance creates an instance, the thread
 * is already running whenever notifyListener or addTrapListener can be called.
 */
package com.huawei.lego.com.south.snmp;

import com.huawei.lego.com.south.snmp.listener.SnmpTrapListener;
import com.huawei.lego.com.south.snmp.trap.LegoTrapListener;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.nem.fault.sdk.model.SnmpTrapPDU;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public class SnmpTrapRecvAPI implements Runnable{
	private static final long serialVersionUID = 2833299099608394253L;
	private static final List<LegoTrapListener> LISTENERS = new CopyOnWriteArrayList<LegoTrapListener>();
	
	private static SnmpTrapRecvAPI strAPIs = null;
	private static LinkedBlockingQueue<SnmpTrapPDU> queue = new LinkedBlockingQueue<SnmpTrapPDU>();
	private Log logger;
	
	private SnmpTrapRecvAPI(){
		logger=LogFactory.getInstance(this);
	}
	
	/**
	 * 首次执行该方法时创建实例并启动分发线程
	 * @return SnmpTrapRecvAPI类型的实例引用
	 */
	public static synchronized SnmpTrapRecvAPI getInstance(){
		if(null==strAPIs){
			strAPIs=new SnmpTrapRecvAPI();
			Thread thread = new Thread(strAPIs, "SnmpTrapRecvAPI");
			thread.start();
		}
		return strAPIs;
	}
	
	/**
	 * add the trap listener to handle the snmpTrap informtion
	 * @param listener
	 */
	public synchronized void addTrapListener(SnmpTrapListener listener) {
		// Each call adds a new wrapper, so registering the same listener twice leaves two entries
		// in LISTENERS.
		LISTENERS.add(new LegoTrapListener(listener));
	}
	
	/**
	 * 将trap放入队列，由分发线程通知监听器
	 * @param snmpTrappdu
	 */
	public synchronized void notifyListener(SnmpTrapPDU snmpTrappdu) {
		try {
			// The queue has default capacity, so offer returns at once and a caller never waits on
			// slow listeners; a null trap makes offer throw, and that is logged here.
			queue.offer(snmpTrappdu);
		} catch (Exception e) {
			logger.error("the queue is error",200L);
		}
	}

	/**
	 *  循环从队列取出trap并分发给所有监听器
	 */
	@Override
	public void run() {
		while (true) {
			// The try covers the whole for loop: if one listener throws, the remaining listeners
			// skip that trap and the thread waits for the next one. An InterruptedException from
			// take is caught the same way, so the loop keeps running.
			try {
				SnmpTrapPDU snmpTrappdu=queue.take();
				// LISTENERS is a copy-on-write list, so adding a listener while a trap is being
				// dispatched does not disturb this loop.
				for (LegoTrapListener listener : LISTENERS) {
					listener.receivedTrap(snmpTrappdu);
				}
			} catch (Exception t) {
				logger.error("SnmpTrapRecvAPI Catch a Exception"+ ExceptionUtil.getErrorMessage(t), 200L);
			}
		}
	}
	
}
