/*
 * A mutable, serializable description of one SNMP agent and the credentials used to reach it. With
 * the defaults, the target is v2c on port 161 with read community "public" and write community
 * "private", so a plain v2c target needs only its host. SnmpSynchronizeUtil fills the v3 fields
 * for VERSION3 and the two communities otherwise.
 */
package com.huawei.lego.com.south.snmp;

import com.huawei.lego.com.south.sdk.model.SnmpEnum.AuthProtocol;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.PrivProtocol;
import com.huawei.lego.com.south.sdk.model.SnmpEnum.SnmpVersion;

import java.io.Serializable;

/**
 * SNMP目标：地址、版本、团体字（v1/v2c）及USM用户参数（v3）
 */
public class SnmpTarget implements Serializable {

    private static final long serialVersionUID = -1630281657312845071L;

    private String targetHost;

    private int targetPort = 161;

    /**
     * Holds the SNMP4J version code, not the enum. AbstractSnmpAPI.setSnmpVersion keeps it in step
     * with that class's own enum field.
     */
    private int snmpVersion = SnmpVersion.VERSION2C.getValue();

    private String community = "public";

    private String writeCommunity = "private";

    /**
     * USM security name for v3; SnmpSynchronizeUtil fills it from the parameter's security name.
     */
    private String principal;

    private String contextName;

    /**
     * Holds an AuthProtocol code; AuthProtocol.getAuthProtocol turns it back into the enum,
     * mapping unknown codes to NO_AUTH.
     */
    private int authProtocol = AuthProtocol.NO_AUTH.getValue();

    private String authPassword;

    /**
     * Holds a PrivProtocol code; PrivProtocol.getPrivProtocol maps unknown codes to NO_PRIV.
     */
    private int privProtocol = PrivProtocol.NO_PRIV.getValue();

    private String privPassword;

    /**
     * The setter and getter pass the same array object, so later changes the caller makes to it
     * show in this target.
     */
    private byte[] engineID;

    public String getTargetHost() {
        return targetHost;
    }

    public void setTargetHost(String targetHost) {
        this.targetHost = targetHost;
    }

    public int getTargetPort() {
        return targetPort;
    }

    public void setTargetPort(int targetPort) {
        this.targetPort = targetPort;
    }

    public int getSnmpVersion() {
        return snmpVersion;
    }

    public void setSnmpVersion(int snmpVersion) {
        this.snmpVersion = snmpVersion;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getWriteCommunity() {
        return writeCommunity;
    }

    public void setWriteCommunity(String writeCommunity) {
        this.writeCommunity = writeCommunity;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getContextName() {
        return contextName;
    }

    public void setContextName(String contextName) {
        this.contextName = contextName;
    }

    public int getAuthProtocol() {
        return authProtocol;
    }

    public void setAuthProtocol(int authProtocol) {
        this.authProtocol = authProtocol;
    }

    public String getAuthPassword() {
        return authPassword;
    }

    public void setAuthPassword(String authPassword) {
        this.authPassword = authPassword;
    }

    public int getPrivProtocol() {
        return privProtocol;
    }

    public void setPrivProtocol(int privProtocol) {
        this.privProtocol = privProtocol;
    }

    public String getPrivPassword() {
        return privPassword;
    }

    public void setPrivPassword(String privPassword) {
        this.privPassword = privPassword;
    }

    public byte[] getEngineID() {
        return engineID;
    }

    public void setEngineID(byte[] engineID) {
        this.engineID = engineID;
    }
}
