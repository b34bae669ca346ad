/*
 * Carries the state of a pair between a local and a remote vstore within a domain, as a managed
 * object. It holds ids and names for both ends and for the domain, plus status, role and mode
 * strings. Every field is a String that is set and read without checks, conversion or defaults, so
 * values keep whatever form the caller supplied. equals and hashCode come from ManagedObject or
 * its ancestors, since neither is overridden here.
 */
package com.huawei.ism.unistor.sdk.model;

import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

public class VstoreHyperMetroPair extends ManagedObject implements HSObject {

    /** serialVersionUID
     */
    private static final long serialVersionUID = -6168054383394632587L;
    /**
     * The domain id and name are separate strings; nothing here keeps the name in step with the
     * id.
     */
    private String domainId;
    private String domainName;
    /**
     * The local and remote ids and names are four independent strings with no cross-checks.
     */
    private String localVstoreId;
    private String localVstoreName;
    private String remoteVstoreId;
    private String remoteVstoreName;
    /**
     * The status fields hold raw strings; no set of allowed values or order of changes is enforced
     * here.
     */
    private String configStatus;
    private String healthStatus;
    private String vstorePairId;
    private String linkStatus;
    private String role;
    private String runningStatus;
    private String preferredMode;
    private String activeOrPassive;
    /**
     * The field, getter and setter share this spelling, so any mapping by property name must use
     * expendField as written.
     */
    private String expendField;


    public String getDomainId() {
        return domainId;
    }


    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }


    public String getDomainName() {
        return domainName;
    }


    public void setDomainName(String domainName) {
        this.domainName = domainName;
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


    public String getConfigStatus() {
        return configStatus;
    }


    public void setConfigStatus(String configStatus) {
        this.configStatus = configStatus;
    }


    public String getHealthStatus() {
        return healthStatus;
    }


    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }


    public String getVstorePairId() {
        return vstorePairId;
    }


    public void setVstorePairId(String vstorePairId) {
        this.vstorePairId = vstorePairId;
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


    public String getRunningStatus() {
        return runningStatus;
    }


    public void setRunningStatus(String runningStatus) {
        this.runningStatus = runningStatus;
    }


    public String getPreferredMode() {
        return preferredMode;
    }


    public void setPreferredMode(String preferredMode) {
        this.preferredMode = preferredMode;
    }


    public String getActiveOrPassive() {
        return activeOrPassive;
    }


    public void setActiveOrPassive(String activeOrPassive) {
        this.activeOrPassive = activeOrPassive;
    }


    public String getExpendField() {
        return expendField;
    }


    public void setExpendField(String expendField) {
        this.expendField = expendField;
    }
}
