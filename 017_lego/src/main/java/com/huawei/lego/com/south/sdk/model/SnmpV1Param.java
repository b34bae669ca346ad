/*
 * Serializable holder for the enterprise OID string of an SNMP v1 trap; the setter stores it
 * without any format check.
 */
package com.huawei.lego.com.south.sdk.model;

import java.io.Serializable;

/**
 * SNMP v1 trap参数
 */
public class SnmpV1Param implements Serializable {

    private static final long serialVersionUID = 6150437923849102754L;

    /**
     * 企业OID
     */
    private String enterprise;

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }
}
