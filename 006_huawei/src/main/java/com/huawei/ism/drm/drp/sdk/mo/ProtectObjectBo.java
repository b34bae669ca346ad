/*
 * Serializable data holder for one protected object: every field is reached through a getter and
 * setter that store or return it with no checks. Nine of the eleven fields carry an OppoField
 * annotation giving a field name, while pgName and standbyHostIp carry none.
 */
package com.huawei.ism.drm.drp.sdk.mo;

import com.huawei.ism.cbb.util.OppoField;

import java.io.Serializable;
import java.util.Map;

public class ProtectObjectBo implements Serializable {

    private static final long serialVersionUID = 7736348296580231196L;

    /**
     * The only annotated field whose given name ("uuid") differs from its Java name; the others
     * repeat their own names.
     */
    @OppoField(fieldName = "uuid")
    private String poId;

    @OppoField(fieldName = "moUuid")
    private String moUuid;

    @OppoField(fieldName = "name")
    private String name;

    /**
     * The three int fields read as 0 until their setters are called, since nothing else assigns
     * them.
     */
    @OppoField(fieldName = "poType")
    private int poType;

    @OppoField(fieldName = "poStatus")
    private int poStatus;

    @OppoField(fieldName = "poRecoveryStatus")
    private int poRecoveryStatus;

    @OppoField(fieldName = "providerSN")
    private String providerSN;

    @OppoField(fieldName = "providerName")
    private String providerName;

    /**
     * The map is stored and returned by reference, so a caller that changes the map it passed in
     * or got back also changes this object's properties.
     */
    @OppoField(fieldName = "props")
    private Map<String, String> props;

    /**
     * Unlike the fields above, pgName and standbyHostIp have no OppoField annotation.
     */
    private String pgName;

    private String standbyHostIp;

    public String getPoId() {
        return poId;
    }

    public void setPoId(String poId) {
        this.poId = poId;
    }

    public String getMoUuid() {
        return moUuid;
    }

    public void setMoUuid(String moUuid) {
        this.moUuid = moUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPoType() {
        return poType;
    }

    public void setPoType(int poType) {
        this.poType = poType;
    }

    public int getPoStatus() {
        return poStatus;
    }

    public void setPoStatus(int poStatus) {
        this.poStatus = poStatus;
    }

    public int getPoRecoveryStatus() {
        return poRecoveryStatus;
    }

    public void setPoRecoveryStatus(int poRecoveryStatus) {
        this.poRecoveryStatus = poRecoveryStatus;
    }

    public String getProviderSN() {
        return providerSN;
    }

    public void setProviderSN(String providerSN) {
        this.providerSN = providerSN;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public Map<String, String> getProps() {
        return props;
    }

    public void setProps(Map<String, String> props) {
        this.props = props;
    }

    public String getPgName() {
        return pgName;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public String getStandbyHostIp() {
        return standbyHostIp;
    }

    public void setStandbyHostIp(String standbyHostIp) {
        this.standbyHostIp = standbyHostIp;
    }
}
