/*
 * Callback contract taking arrays of converted bindings per step, then completion.
 */
package com.huawei.lego.com.south.snmp.listener;

import com.huawei.lego.com.south.sdk.model.LegoSnmpVarBind;

public interface SnmpWalkListener {

    boolean next(LegoSnmpVarBind[] values);

    void finished();

}
