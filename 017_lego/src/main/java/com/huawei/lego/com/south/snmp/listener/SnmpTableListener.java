/*
 * Callback contract receiving converted table rows, then one completion notice.
 */
package com.huawei.lego.com.south.snmp.listener;

import com.huawei.lego.com.south.sdk.model.LegoSnmpVarBind;

public interface SnmpTableListener {

    boolean next(LegoSnmpVarBind[] values);

    void finished();
}
