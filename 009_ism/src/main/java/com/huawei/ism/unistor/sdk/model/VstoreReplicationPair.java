/*
 * Carries the state of a replication pair between a local vstore and a vstore on a remote device,
 * as a managed object. It holds ids and names for both ends, the remote device's id, name and
 * serial, a source device serial, and status, role and access strings. Every field is a String
 * stored and returned as set, with no validation, defaults or derived values. Equality and hashing
 * come from ManagedObject or its ancestors, since neither is overridden here.
 */
package com.huawei.ism.unistor.sdk.model;

import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

public class VstoreReplicationPair extends ManagedObject implements HSObject {

    /** serialVersionUID
     */
    private static final long serialVersionUID = -3739750947877475628L;
    private String vstorePairId;
    /**
     * The status fields hold raw strings; no allowed values or order of changes is enforced in
     * this class.
     */
    private String healthStatus;
    private String runningStatus;
    /**
     * Kept apart from remoteDeviceSn; nothing here ties the source serial to either end of the
     * pair.
     */
    private String srcDevSN;
    /**
     * The field, getter and setter share this spelling, so any mapping by property name must use
     * identityPerserve as written.
     */
    private String identityPerserve;
    private String localVstoreId;
    private String localVstoreName;
    private String remoteVstoreId;
    private String remoteVstoreName;
    private String remoteDeviceId;
    private String remoteDeviceName;
    private String remoteDeviceSn;
    private String linkStatus;
    private String role;
    /**
     * Stored as given; no access decision is made from it in this class.
     */
    private String secVstoreAccess;
    private String localPortStatus;
    private String configStatus;


    public String getVstorePairId() {
        return vstorePairId;
    }


    public void setVstorePairId(String vstorePairId) {
        this.vstorePairId = vstorePairId;
    }


    public String getHealthStatus() {
        return healthStatus;
    }


    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }


    public String getRunningStatus() {
        return runningStatus;
    }


    public void setRunningStatus(String runningStatus) {
        this.runningStatus = runningStatus;
    }


    public String getIdentityPerserve() {
        return identityPerserve;
    }


    public void setIdentityPerserve(String identityPerserve) {
        this.identityPerserve = identityPerserve;
    }


    public String getLocalVstoreId() {
        return localVstoreId;
    }


    public void setLocalVstoreId(String localVstoreId) {
        this.localVstoreId = localVstoreId;
    }


    public String getLocalVstoreName() {
        return localVstoreName;
    }


    public void setLocalVstoreName(String localVstoreName) {
        this.localVstoreName = localVstoreName;
    }


    public String getRemoteVstoreId() {
        return remoteVstoreId;
    }


    public void setRemoteVstoreId(String remoteVstoreId) {
        this.remoteVstoreId = remoteVstoreId;
    }


    public String getRemoteVstoreName() {
        return remoteVstoreName;
    }


    public void setRemoteVstoreName(String remoteVstoreName) {
        this.remoteVstoreName = remoteVstoreName;
    }


    public String getRemoteDeviceId() {
        return remoteDeviceId;
    }


    public void setRemoteDeviceId(String remoteDeviceId) {
        this.remoteDeviceId = remoteDeviceId;
    }


    public String getRemoteDeviceName() {
        return remoteDeviceName;
    }


    public void setRemoteDeviceName(String remoteDeviceName) {
        this.remoteDeviceName = remoteDeviceName;
    }


    public String getRemoteDeviceSn() {
        return remoteDeviceSn;
    }


    public void setRemoteDeviceSn(String remoteDeviceSn) {
        this.remoteDeviceSn = remoteDeviceSn;
    }


    public String getLinkStatus() {
        return linkStatus;
    }


    public void setLinkStatus(String linkStatus) {
        this.linkStatus = linkStatus;
    }


    public String getRole() {
        return role;
    }


    public void setRole(String role) {
        this.role = role;
    }


    public String getSecVstoreAccess() {
        return secVstoreAccess;
    }


    public void setSecVstoreAccess(String secVstoreAccess) {
        this.secVstoreAccess = secVstoreAccess;
    }


    public String getLocalPortStatus() {
        return localPortStatus;
    }


    public void setLocalPortStatus(String localPortStatus) {
        this.localPortStatus = localPortStatus;
    }


    public String getConfigStatus() {
        return configStatus;
    }


    public void setConfigStatus(String configStatus) {
        this.configStatus = configStatus;
    }


    /**
     * The getter and setter keep the upper-case SN of the field, so the property name is srcDevSN,
     * unlike remoteDeviceSn.
     */
    public String getSrcDevSN() {
        return srcDevSN;
    }


    public void setSrcDevSN(String srcDevSN) {
        this.srcDevSN = srcDevSN;
    }
}
