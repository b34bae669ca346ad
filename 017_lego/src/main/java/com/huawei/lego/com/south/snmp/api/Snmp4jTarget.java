/*
 * Holds the connection and security parameters for one SNMP peer: address, protocol version,
 * timeout and retries, community strings, SNMPv3 user credentials and context, GETBULK settings,
 * and a prebuilt snmp4j Target. It is a plain mutable holder. Setters store values as given
 * without range or null checks, and getters return the stored objects themselves.
 */
package com.huawei.lego.com.south.snmp.api;

import org.snmp4j.Target;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;

/**
 * parameters of an snmp target.
 */
public class Snmp4jTarget {
    
    /**
     * GETBULK defaults: no non-repeating variables, and up to ten repetitions for each repeating
     * variable.
     */
    private static final int BULK_NON_REPEATERS = 0;
    private static final int BULK_MAX_REPETITIONS = 10;
    private static final int VALUE_161 = 161;
    
    /**
     * The host is empty until set; the port defaults to 161.
     */
    private String host = "";
    private int port = VALUE_161;
    /**
     * Null until a caller supplies a built Target.
     */
    private Target sendTarget = null;
    /**
     * The protocol version defaults to 0, the timeout to 5000 and the retry count to 0. Nothing
     * here limits their ranges.
     */
    private int version = 0;
    private boolean connected = false;
    private int timeout = 5000;
    private int retryTime = 0;
    /**
     * SNMPv3 user-based security settings; all are null until set.
     */
    private OID authProtocol;
    private OID privProtocol;
    private OctetString privPassphrase;
    private OctetString authPassphrase;
    private OctetString securityName;
    
    /**
     * Context and engine id for SNMPv3; both are null until set.
     */
    private OctetString context = null;
    private OctetString engineId = null;
    
    /**
     * Community strings for read and write requests; both are null until set.
     */
    private OctetString readCommunity = null;
    private OctetString writeCommunity = null;
    
    //for bulk.
    private int bulkNonRepeaters = 0;
    /**
     * Set from the constant, while the non-repeaters field above uses a literal 0 of the same
     * value.
     */
    private int bulkMaxRepetitions = BULK_MAX_REPETITIONS;
    
    
    public String getHost() {
        return host;
    }
    public void setHost(String host) {
        this.host = host;
    }
    public int getPort() {
        return port;
    }
    public void setPort(int port) {
        this.port = port;
    }
    public Target getSendTarget() {
        return sendTarget;
    }
    public void setSendTarget(Target sendTarget) {
        this.sendTarget = sendTarget;
    }
    public int getVersion() {
        return version;
    }
    public void setVersion(int version) {
        this.version = version;
    }
    public boolean isConnected() {
        return connected;
    }
    public void setConnected(boolean connected) {
        this.connected = connected;
    }
    public int getTimeout() {
        return timeout;
    }
    public void setTimeout(int timeouts) {
        this.timeout = timeouts;
    }
    public int getRetryTime() {
        return retryTime;
    }
    public void setRetryTime(int retryTime) {
        this.retryTime = retryTime;
    }
    public OID getAuthProtocol() {
        return authProtocol;
    }
    public void setAuthProtocol(OID authProtocol) {
        this.authProtocol = authProtocol;
    }
    public OID getPrivProtocol() {
        return privProtocol;
    }
    public void setPrivProtocol(OID privProtocol) {
        this.privProtocol = privProtocol;
    }
    public OctetString getPrivPassphrase() {
        return privPassphrase;
    }
    public void setPrivPassphrase(OctetString privPassphrase) {
        this.privPassphrase = privPassphrase;
    }
    public OctetString getAuthPassphrase() {
        return authPassphrase;
    }
    public void setAuthPassphrase(OctetString authPassphrase) {
        this.authPassphrase = authPassphrase;
    }
    public OctetString getSecurityName() {
        return securityName;
    }
    public void setSecurityName(OctetString securityName) {
        this.securityName = securityName;
    }
    public OctetString getContext() {
        return context;
    }
    public void setContext(OctetString context) {
        this.context = context;
    }
    public OctetString getEngineId() {
        return engineId;
    }
    public void setEngineId(OctetString engineId) {
        this.engineId = engineId;
    }
    public OctetString getReadCommunity() {
        return readCommunity;
    }
    public void setReadCommunity(OctetString readCommunity) {
        this.readCommunity = readCommunity;
    }
    public OctetString getWriteCommunity() {
        return writeCommunity;
    }
    public void setWriteCommunity(OctetString writeCommunity) {
        this.writeCommunity = writeCommunity;
    }
    public int getBulkNonRepeaters() {
        return bulkNonRepeaters;
    }
    public void setBulkNonRepeaters(int bulkNonRepeaters) {
        this.bulkNonRepeaters = bulkNonRepeaters;
    }
    public int getBulkMaxRepetitions() {
        return bulkMaxRepetitions;
    }
    public void setBulkMaxRepetitions(int bulkMaxRepetitions) {
        this.bulkMaxRepetitions = bulkMaxRepetitions;
    }

}
