/*
 * Base state for SNMP API classes. It owns one SnmpTarget and reaches the host, port and version
 * through it, and it also keeps the timeout, the retry count and the last error code. The version
 * is held twice, as an enum here and as an int code in the target, and setSnmpVersion updates
 * both.
 */
package com.huawei.lego.com.south.snmp.abs;

import com.huawei.lego.com.south.sdk.model.SnmpEnum.SnmpVersion;
import com.huawei.lego.com.south.snmp.SnmpTarget;
import com.huawei.lego.com.south.snmp.util.LegoSnmpConstants;

import java.io.Serializable;

/**
 * SNMP接口基类：持有目标、版本、超时、重试次数及最近一次操作的错误码
 */
public abstract class AbstractSnmpAPI implements Serializable {

    private static final long serialVersionUID = 3815076216401859428L;

    /**
     * The field is final and created here, so getSnmpTarget returns the same instance every time
     * and callers can configure it in place.
     */
    private final SnmpTarget snmpTarget = new SnmpTarget();

    private SnmpVersion snmpVersion = SnmpVersion.VERSION2C;

    private int timeout = LegoSnmpConstants.DEFAULT_TIMEOUT;

    private int retries = 1;

    private int errorCode;

    public SnmpTarget getSnmpTarget() {
        return snmpTarget;
    }

    public SnmpVersion getSnmpVersion() {
        return snmpVersion;
    }

    /**
     * 同时设置目标的版本号
     */
    public void setSnmpVersion(SnmpVersion snmpVersion) {
        this.snmpVersion = snmpVersion;
        // Without this line the target keeps its old version code. A null argument throws
        // NullPointerException here, after the field has already been set.
        snmpTarget.setSnmpVersion(snmpVersion.getValue());
    }

    public String getTargetHost() {
        return snmpTarget.getTargetHost();
    }

    public void setTargetHost(String targetHost) {
        snmpTarget.setTargetHost(targetHost);
    }

    public void setTargetPort(int targetPort) {
        snmpTarget.setTargetPort(targetPort);
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
