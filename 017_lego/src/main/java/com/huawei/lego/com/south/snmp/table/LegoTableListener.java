/*
 * Adapts snmp4j table retrieval events to a SnmpTableListener by converting each row's columns
 * with SnmpUtil and forwarding them. The event's user object is both a row counter and the monitor
 * on which waiters are woken at completion.
 */
package com.huawei.lego.com.south.snmp.table;

import com.huawei.lego.com.south.sdk.model.LegoSnmpVarBind;
import com.huawei.lego.com.south.snmp.listener.SnmpTableListener;
import com.huawei.lego.com.south.snmp.util.SnmpUtil;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.util.TableEvent;
import org.snmp4j.util.TableListener;

public class LegoTableListener implements TableListener {

    private Log logger = LogFactory.getInstance(this);

    private boolean finishStatus = false;

    private SnmpTableListener listener;

    public LegoTableListener(SnmpTableListener legotListener) {
        this.listener = legotListener;
    }

    @Override
    public void finished(TableEvent event) {
        logger.debug("Table operation completed with status " + event.getStatus(), 653110169501696L);
        finishStatus = true;
        listener.finished();
        // The user object doubles as a lock, and threads waiting on it are woken only after the
        // delegate's finished call has returned.
        synchronized (event.getUserObject()) {
            event.getUserObject().notifyAll();
        }
    }

    public boolean isFinished() {
        return finishStatus;
    }

    @Override
    public boolean next(TableEvent event) {
        ((Counter32) event.getUserObject()).increment();
        VariableBinding[] variables = event.getColumns();
        LegoSnmpVarBind[] values = SnmpUtil.convert(variables);
        // The delegate's answer is handed back to snmp4j, where false stops further rows being
        // fetched.
        return listener.next(values);
    }

}
