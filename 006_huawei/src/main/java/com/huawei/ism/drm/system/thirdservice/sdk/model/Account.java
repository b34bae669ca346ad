/*
 * Data carrier for an account record exchanged as JSON through Jackson. It holds identity,
 * location, several password values, a password policy, operation URLs and the owning component.
 * Jackson maps each field by the name given in its @JsonProperty, and here those names match the
 * field names. An account can nest related accounts of its own type, and its password rules arrive
 * as a nested Complexity object. No method checks or links fields; all behaviour is plain getters
 * and setters.
 */
package com.huawei.ism.drm.system.thirdservice.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so extra properties from
 * a sender do not break reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Account implements Serializable {
    /**
     * A fixed serial version keeps Java-serialized accounts readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -4994939941552821559L;
    @JsonProperty("taskId")
    private String            taskId;
    @JsonProperty("accountName")
    private String            accountName;
    @JsonProperty("region")
    private String            region;
    @JsonProperty("nativeId")
    private String            nativeId;
    @JsonProperty("ip")
    private String            ip;
    @JsonProperty("usedScene")
    private String            usedScene;
    @JsonProperty("accountDescription")
    private String            accountDescription;
    /**
     * There are three independent password strings: passwd, oldPasswd and passwdNew. The class
     * neither compares them nor derives one from another.
     */
    @JsonProperty("passwd")
    private String            passwd;
    @JsonProperty("oldPasswd")
    private String            oldPasswd;
    @JsonProperty("passwdNew")
    private String            passwdNew;
    /**
     * Holds a list of the same type, so JSON may nest related accounts to any depth. It stays null
     * when the property is absent.
     */
    @JsonProperty("relativeAccountList")
    private List<Account>     relativeAccountList;
    /**
     * A boxed Long, so a missing value stays null instead of becoming 0, unlike the int fields
     * below.
     */
    @JsonProperty("passwdExpires")
    private Long              passwdExpires;
    @JsonProperty("riskMessage")
    private String            riskMessage;
    /**
     * Deserialized from a nested JSON object. Complexity also implements Serializable, so Java
     * serialization of an Account includes it.
     */
    @JsonProperty("passwdComplexity")
    private Complexity        passwdComplexity;
    /**
     * The URL fields are kept as plain strings; nothing here parses or checks them.
     */
    @JsonProperty("urlModify")
    private String            urlModify;
    @JsonProperty("urlReset")
    private String            urlReset;
    @JsonProperty("urlValid")
    private String            urlValid;
    @JsonProperty("urlSyncStatus")
    private String            urlSyncStatus;
    @JsonProperty("urlPreOperation")
    private String            urlPreOperation;
    @JsonProperty("urlPostOperation")
    private String            urlPostOperation;
    @JsonProperty("componentName")
    private String            componentName;
    @JsonProperty("subComponentName")
    private String            subComponentName;
    /**
     * The four int fields default to 0 when the JSON omits them, so an explicit 0 cannot be told
     * apart from a missing value.
     */
    @JsonProperty("accountType")
    private int               accountType;
    @JsonProperty("operationType")
    private int               operationType;
    @JsonProperty("modifyType")
    private int               modifyType;
    @JsonProperty("timeUpdateSwitch")
    private int               timeUpdateSwitch;

    public int getTimeUpdateSwitch() {
        return timeUpdateSwitch;
    }

    public void setTimeUpdateSwitch(int timeUpdateSwitch) {
        this.timeUpdateSwitch = timeUpdateSwitch;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getNativeId() {
        return nativeId;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getUsedScene() {
        return usedScene;
    }

    public void setUsedScene(String usedScene) {
        this.usedScene = usedScene;
    }

    public String getAccountDescription() {
        return accountDescription;
    }

    public void setAccountDescription(String accountDescription) {
        this.accountDescription = accountDescription;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getOldPasswd() {
        return oldPasswd;
    }

    public void setOldPasswd(String oldPasswd) {
        this.oldPasswd = oldPasswd;
    }

    public String getPasswdNew() {
        return passwdNew;
    }

    public void setPasswdNew(String passwdNew) {
        this.passwdNew = passwdNew;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this account.
     */
    public List<Account> getRelativeAccountList() {
        return relativeAccountList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through this object.
     */
    public void setRelativeAccountList(List<Account> relativeAccountList) {
        this.relativeAccountList = relativeAccountList;
    }

    public Long getPasswdExpires() {
        return passwdExpires;
    }

    public void setPasswdExpires(Long passwdExpires) {
        this.passwdExpires = passwdExpires;
    }

    public String getRiskMessage() {
        return riskMessage;
    }

    public void setRiskMessage(String riskMessage) {
        this.riskMessage = riskMessage;
    }

    public Complexity getPasswdComplexity() {
        return passwdComplexity;
    }

    /**
     * Keeps the given Complexity reference, so changes to that object later are seen here too.
     */
    public void setPasswdComplexity(Complexity passwdComplexity) {
        this.passwdComplexity = passwdComplexity;
    }

    public String getUrlModify() {
        return urlModify;
    }

    public void setUrlModify(String urlModify) {
        this.urlModify = urlModify;
    }

    public String getUrlReset() {
        return urlReset;
    }

    public void setUrlReset(String urlReset) {
        this.urlReset = urlReset;
    }

    public String getUrlValid() {
        return urlValid;
    }

    public void setUrlValid(String urlValid) {
        this.urlValid = urlValid;
    }

    public String getUrlSyncStatus() {
        return urlSyncStatus;
    }

    public void setUrlSyncStatus(String urlSyncStatus) {
        this.urlSyncStatus = urlSyncStatus;
    }

    public String getUrlPreOperation() {
        return urlPreOperation;
    }

    public void setUrlPreOperation(String urlPreOperation) {
        this.urlPreOperation = urlPreOperation;
    }

    public String getUrlPostOperation() {
        return urlPostOperation;
    }

    public void setUrlPostOperation(String urlPostOperation) {
        this.urlPostOperation = urlPostOperation;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getSubComponentName() {
        return subComponentName;
    }

    public void setSubComponentName(String subComponentName) {
        this.subComponentName = subComponentName;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public int getModifyType() {
        return modifyType;
    }

    public void setModifyType(int modifyType) {
        this.modifyType = modifyType;
    }

}
