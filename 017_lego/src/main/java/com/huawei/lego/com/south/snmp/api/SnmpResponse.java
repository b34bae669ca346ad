package com.huawei.lego.com.south.snmp.api;

import com.huawei.lego.com.south.snmp.abs.ISnmpResponse;
import com.huawei.lego.com.south.snmp.abs.Response;
import com.huawei.lego.com.south.snmp.abs.VBPro;

/**
 * response of snmp request.
 */
public class SnmpResponse extends Response implements ISnmpResponse {
    /**
     * Variable bindings collected in the order they are added through addVB.
     */
    private VBPro vbs = new VBPro();
    
    /**
     * @param oid snmp node.
     * @param value value.
     * @param type type.
     */
    public void addVB(String oid, String value, int type)
    {
        vbs.add(oid, value, type);
    }

    @Override
    public VBPro getVB() {
        return vbs;
    }

}
