/*
 * Carries one SNMP trap: the remote host and port, the SNMP version, the v1 and v3 parameters, a
 * trap OID and the variable bindings. getTrapoid picks its answer according to the version.
 * getSnmpVar and getSnmpValue look up a binding by OID in variableBinds.
 */
package com.huawei.lego.nem.fault.sdk.model;

import com.huawei.lego.com.south.sdk.model.LegoSnmpVar;
import com.huawei.lego.com.south.sdk.model.LegoSnmpVarBind;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.SnmpVersion;
import com.huawei.lego.com.south.sdk.model.SnmpV1Param;
import com.huawei.lego.com.south.sdk.model.SnmpV3Param;

import java.io.Serializable;

public class SnmpTrapPDU implements Serializable {

    private static final long serialVersionUID = -5283555780749357516L;

    private String remoteHost;

    private int remotePort;

    /**
     * The array reference is stored and returned as given, so later edits to the caller's array
     * are seen by the lookups.
     */
    private LegoSnmpVarBind[] variableBinds;

    private SnmpVersion version;

    private SnmpV1Param snmpv1param;

    private String trapoid;

    private SnmpV3Param snmpv3param;

    /**
     * @return remoteHost
     */
    public String getRemoteHost() {
        return remoteHost;
    }

    /**
     * @param remoteHost 待设置 remoteHost
     */
    public void setRemoteHost(String remoteHost) {
        this.remoteHost = remoteHost;
    }

    /**
     * @return remotePort
     */
    public int getRemotePort() {
        return remotePort;
    }

    /**
     * @param remotePort 待设置 remotePort
     */
    public void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }

    /**
     * @return variableBinds
     */
    public LegoSnmpVarBind[] getVariableBinds() {
        return variableBinds;
    }

    /**
     * @param variableBinds 待设置 variableBinds
     */
    public void setVariableBinds(LegoSnmpVarBind[] variableBinds) {
        this.variableBinds = variableBinds;
    }

    /**
     * @return snmpv1param
     */
    public SnmpV1Param getSnmpv1param() {
        return snmpv1param;
    }

    /**
     * @param snmpv1param 待设置 snmpv1param
     */
    public void setSnmpv1param(SnmpV1Param snmpv1param) {
        this.snmpv1param = snmpv1param;
    }

    /**
     * @return trapoid
     */
    public String getTrapoid() {
        // For VERSION1 this returns the enterprise from snmpv1param and ignores the trapoid field,
        // so a v1 PDU needs snmpv1param set or this call throws NullPointerException. Any other
        // version, including null, returns the stored trapoid.
        if (SnmpVersion.VERSION1 == version) {
            return snmpv1param.getEnterprise();
        }
        return trapoid;
    }

    /**
     * @param trapoid 待设置 trapoid
     */
    public void setTrapoid(String trapoid) {
        this.trapoid = trapoid;
    }

    /**
     * @return version
     */
    public SnmpVersion getVersion() {
        return version;
    }

    /**
     * @param version 待设置 version
     */
    public void setVersion(SnmpVersion version) {
        this.version = version;
    }

    /**
     * @return snmpv3param
     */
    public SnmpV3Param getSnmpv3param() {
        return snmpv3param;
    }

    /**
     * @param snmpv3param 待设置 snmpv3param
     */
    public void setSnmpv3param(SnmpV3Param snmpv3param) {
        this.snmpv3param = snmpv3param;
    }

    /**
     * A linear scan that compares each binding's OID with equals; if OIDs repeat, the first match
     * wins. It returns null when variableBinds is null or empty, or when no binding matches.
     */
    public LegoSnmpVar getSnmpVar(String oid) {
        if (null != variableBinds) {
            for (LegoSnmpVarBind lsnv : variableBinds) {
                if (lsnv.getSnmpoid().getSnmpoid().equals(oid)) {
                    return lsnv.getSnmpvar();
                }
            }
        }
        return null;
    }

    /**
     * Returns null when getSnmpVar finds no binding, which is the same value a matching binding
     * with a null getSnmpval would give.
     */
    public String getSnmpValue(String oid) {
        LegoSnmpVar snmpvar = getSnmpVar(oid);
        if (null != snmpvar) {
            return snmpvar.getSnmpval();
        }
        return null;
    }
}
