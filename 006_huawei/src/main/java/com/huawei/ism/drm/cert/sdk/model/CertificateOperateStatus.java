/*
 * Models the result of a certificate operation as a result code and message, where success and
 * still-running codes count as not failed and every other code, or none, counts as failed. Static
 * factories build each outcome and log the message as they do, at error level for failures and
 * info level for running. A JSON-ignored certificate name can be attached by chaining name().
 * CertificateUpdateTaskStatus extends it with task data.
 */
package com.huawei.ism.drm.cert.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 证书操作返回码。
 */
public class CertificateOperateStatus implements Serializable {
    /**
     * 证书操作成功。
     */
    public static final String SUCCESS_STATUS = "00000000";
    /**
     * 证书操作失败。
     */
    public static final String FAILED_STATUS = "11111111";
    /**
     * 证书仍在处理中。
     */
    public static final String RUNNING_STATUS = "22222222";
    /**
     * 参数错误
     */
    public static final String ERROR_PARAM = "00000005";
    /**
     * token错误
     */
    public static final String ERROR_TOKEN = "00000009";
    /**
     * Fixed value for Java serialization, which CertificateUpdateTaskStatus inherits along with
     * the fields below.
     */
    private static final long serialVersionUID = 4222606984463645100L;
    private static final Log logger = LogFactory.getInstance(CertificateOperateStatus.class);
    private String resultCode;
    private String errorMsg;
    /**
     * Jackson neither writes nor reads this field, so the name stays local to the Java object.
     */
    @JsonIgnore
    private String certName;

    /**
     * Leaves resultCode null, so failure() reports true until a code is set.
     */
    public CertificateOperateStatus() {

    }

    public CertificateOperateStatus(String resultCode, String errorMsg) {
        this.resultCode = resultCode;
        this.errorMsg = errorMsg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    /**
     * Fluent setter returning this, so a caller can write
     * CertificateOperateStatus.success().name(certName) in one expression.
     */
    public CertificateOperateStatus name(String certName) {
        this.certName = certName;
        return this;
    }

    /**
     * 判断返回码是成功还是失败。<br/>
     *     成功: 00000000表示证书操作成功, 22222222 表示后台正在处理 <br/>
     *     失败: 00000005 表示参数错误, 00000009 表示token错误, 11111111 表示后台处理失败, 或者返回码为空
     * @return true 失败 false 成功
     */
    public boolean failure() {
        // List.contains compares with equals, so "00000000" or "22222222" gives false, while
        // "00000005", "11111111", any other code, or null gives true.
        return !Arrays.asList(SUCCESS_STATUS, RUNNING_STATUS).contains(this.resultCode);
    }

    /**
     * 仅仅构造异常实例返回, 没有抛出
     * @return 异常实例
     */
    public LegoCheckedException exception() {
        // The message may be null, for instance on a status built by success().
        return new LegoCheckedException(-1L, this.errorMsg);
    }

    /**
     * 表示成功的结果。 <br/>
     * @return 结果
     */
    public static CertificateOperateStatus success() {
        return new CertificateOperateStatus(SUCCESS_STATUS, null);
    }

    /**
     * 表示失败的结果。 <br/>
     * @param errorMsg 错误码或错误信息
     * @return 结果
     */
    public static CertificateOperateStatus failed(String errorMsg) {
        // Logs before building, so each failed result leaves an error log entry when it has a
        // message.
        error(errorMsg);
        return new CertificateOperateStatus(FAILED_STATUS, errorMsg);
    }

    /**
     * 表示仍在处理中。 <br/>
     * @param errorMsg 错误码或错误信息
     * @return 结果
     */
    public static CertificateOperateStatus running(String errorMsg) {
        // Logged at info rather than error, because a running status does not count as failure.
        log(errorMsg);
        return new CertificateOperateStatus(RUNNING_STATUS, errorMsg);
    }

    /**
     * 表示参数错误
     * @param errorMsg 提示信息
     * @return 结果 00000005
     */
    public static CertificateOperateStatus errorParam(String errorMsg) {
        error(errorMsg);
        return new CertificateOperateStatus(ERROR_PARAM, errorMsg);
    }

    /**
     * 表示token错误
     * @param errorMsg 提示信息
     * @return 结果 00000009
     */
    public static CertificateOperateStatus errorToken(String errorMsg) {
        error(errorMsg);
        return new CertificateOperateStatus(ERROR_TOKEN, errorMsg);
    }

    /**
     * A null message is skipped, so factories given null log nothing.
     */
    private static void log(String msg) {
        if (msg != null) {
            logger.info(msg);
        }
    }

    private static void error(String msg) {
        if (msg != null) {
            logger.error(msg);
        }
    }
}
