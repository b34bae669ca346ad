/*
 * Adapts SNMP4J walk callbacks to the module's SnmpWalkListener. Each event's bindings are
 * converted with SnmpUtil.convert and handed on while a request count is kept, and at the end the
 * wrapped listener is told and woken.
 */
package com.huawei.lego.com.south.snmp.walk;

import com.huawei.lego.com.south.sdk.model.LegoSnmpVarBind;
import com.huawei.lego.com.south.snmp.listener.SnmpWalkListener;
import com.huawei.lego.com.south.snmp.util.SnmpUtil;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import org.snmp4j.smi.VariableBinding;
import org.snmp4j.util.TreeEvent;
import org.snmp4j.util.TreeListener;

/**
 * 遍历中间类
 */
public class LegoWalkListener implements TreeListener
{
	private Log logger = LogFactory.getInstance(this);
	
	private SnmpWalkListener listener;
	
	private boolean finishStatus = false;
	
	private int requests;
	
	/**
	 * 构造方法
	 * @param listener 监听器
	 */
	public LegoWalkListener(SnmpWalkListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void finished(TreeEvent treeevent)
	{
		// The final event can still carry bindings, so they go through next first and are counted
		// as a request.
		if (null != treeevent.getVariableBindings() && treeevent.getVariableBindings().length > 0)
		{
			next(treeevent);
		}
		
		if (treeevent.isError())
        {
            // 最后一个参数为错误码
            logger.error("The following error occurred during walk:",treeevent.getException(), 
            		653110169501696L);
        }
		
		finishStatus = true;
		listener.finished();
		// Threads waiting on the listener's monitor are woken only after finishStatus is set and
		// finished() has run.
		synchronized (listener) {
            listener.notifyAll();
        }
	}

	@Override
	public boolean isFinished()
	{
		return finishStatus;
	}

	@Override
	public boolean next(TreeEvent treeevent)
	{
		 requests++;
         VariableBinding[] variables = treeevent.getVariableBindings();
         LegoSnmpVarBind[] snmpVariables = SnmpUtil.convert(variables);
         // The listener's boolean is returned to SNMP4J, where false stops the walk.
         return listener.next(snmpVariables);
	}
	
	/**
	 * 获取请求数量
	 * @return 请求数量 
	 */
	public int getRequests()
	{
		return requests;
	}
}
