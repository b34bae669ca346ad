/*
 * Describes one certificate: its name, use, format, subject, key settings, validity, a dependency
 * on another service's certificate, SM-related fields and a list of SM certificates. It also has
 * fields kept out of JSON for grouping and ordering: type, category, certType, priority and a
 * child list. The setters for use and dependType normalize their text through CertUse. Submitting
 * an update is delegated to an injected ICertificateService that receives this summary as the
 * certificate. A display name for the owning component comes from the certificate name and
 * LegoConfig.
 */
package com.huawei.ism.drm.cert.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.huawei.ism.cbb.base.task.AbstractBackTask;
import com.huawei.ism.drm.cert.sdk.service.ICertificateService;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.LegoConfig;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;

public class CertificateSummary implements Serializable, Cloneable {
    private static final long serialVersionUID = 6533807025038625496L;
    private String certName;
    private String use;
    private String certFormat;
    private String subjectName;
    private String strExtentions;
    /**
     * Key settings default to "rsa" and 2048 bits, the same value DEFAULT_KEY_SIZE holds.
     */
    private String keyAlgorithm = "rsa";
    public static final int DEFAULT_KEY_SIZE = 2048;
    private int keySize = 2048;
    private String notBefore;
    private String notAfter;
    private String description;
    private String dependServiceName;
    private String dependCertName;
    private String dependCertFormat;
    private String dependType;
    private Map<String, Object> extendMap;
    /**
     * Defaults: supportSM false, caType 0 and certUsage "COMMON", so these are never null unless a
     * setter passes null.
     */
    private Boolean supportSM = false;
    private Integer caType = 0;
    private String certUsage = "COMMON";
    private List<CertificateSummary> smCertList;

    /**
     * Fields marked JsonIgnore are left out of Jackson output and input, so they exist only on the
     * Java side.
     */
    @JsonIgnore
    private String type;
    @JsonIgnore
    private String category;
    @JsonIgnore
    private String certType;

    @JsonIgnore
    private Integer priority = 1;
    /**
     * Starts as an empty list so children can be added without a null check, unless setChildren
     * replaces it with null.
     */
    @JsonIgnore
    private List<CertificateSummary> children = new ArrayList<CertificateSummary>();
    /**
     * transient and JsonIgnore, so after Java deserialization or JSON binding this is null and
     * must be set again before submitCertificateUpdateTask.
     */
    @JsonIgnore
    private transient ICertificateService certificateService;

    public CertificateSummary() {
    }

    public CertificateSummary(String certName, String certFormat) {
        this.certName = certName;
        this.certFormat = certFormat;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        // Stores the canonical CertUse text, so "ssl-server" becomes "SSL-Server", and any unknown
        // or null value is stored as null.
        this.use = cast(use);
    }

    public String getCertFormat() {
        return certFormat;
    }

    public void setCertFormat(String certFormat) {
        this.certFormat = certFormat;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getStrExtentions() {
        return strExtentions;
    }

    public void setStrExtentions(String strExtentions) {
        this.strExtentions = strExtentions;
    }

    public String getKeyAlgorithm() {
        return keyAlgorithm;
    }

    public void setKeyAlgorithm(String keyAlgorithm) {
        this.keyAlgorithm = keyAlgorithm;
    }

    public int getKeySize() {
        return keySize;
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public String getNotBefore() {
        return notBefore;
    }

    public void setNotBefore(String notBefore) {
        this.notBefore = notBefore;
    }

    public String getNotAfter() {
        return notAfter;
    }

    public void setNotAfter(String notAfter) {
        this.notAfter = notAfter;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDependServiceName() {
        return dependServiceName;
    }

    public void setDependServiceName(String dependServiceName) {
        this.dependServiceName = dependServiceName;
    }

    public String getDependCertName() {
        return dependCertName;
    }

    public void setDependCertName(String dependCertName) {
        this.dependCertName = dependCertName;
    }

    public String getDependCertFormat() {
        return dependCertFormat;
    }

    public void setDependCertFormat(String dependCertFormat) {
        this.dependCertFormat = dependCertFormat;
    }

    public String getDependType() {
        return dependType;
    }

    public void setDependType(String dependType) {
        // Normalized with the same CertUse mapping as use, so unknown dependency types are stored
        // as null.
        this.dependType = cast(dependType);
    }

    public Map<String, Object> getExtendMap() {
        return extendMap;
    }

    public void setExtendMap(Map<String, Object> extendMap) {
        this.extendMap = extendMap;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<CertificateSummary> getChildren() {
        return children;
    }

    public void setChildren(List<CertificateSummary> children) {
        this.children = children;
    }

    public ICertificateService getCertificateService() {
        return certificateService;
    }

    public void setCertificateService(ICertificateService certificateService) {
        this.certificateService = certificateService;
    }

    /**
     * Maps text to the matching CertUse's canonical text, or to null when CertUse.get finds no
     * match.
     */
    private String cast(String use) {
        return Optional.ofNullable(CertUse.get(use)).map(CertUse::toString).orElse(null);
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    @Override
    public String toString() {
        // The simple class name followed by the JSON form of this object, as JSONObject renders
        // it.
        return this.getClass().getSimpleName() + JSONObject.fromObject(this);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so children, smCertList, extendMap and
        // certificateService are shared between the original and the copy.
        return super.clone();
    }

    public Boolean getSupportSM() {
        return supportSM;
    }

    public void setSupportSM(Boolean supportSM) {
        this.supportSM = supportSM;
    }

    public Integer getCaType() {
        return caType;
    }

    public void setCaType(Integer caType) {
        this.caType = caType;
    }

    public String getCertUsage() {
        return certUsage;
    }

    public void setCertUsage(String certUsage) {
        this.certUsage = certUsage;
    }

    public List<CertificateSummary> getSmCertList() {
        return smCertList;
    }

    public void setSmCertList(List<CertificateSummary> smCertList) {
        this.smCertList = smCertList;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * 提交任务更新证书 <br/>
     * @param queue 任务队列
     * @param param 请求参数
     * @param independent 是否独占
     * @param onlyRegisterable true表示只查找该证书所属的注册位置
     * @return 结果
     */
    public CertificateOperateStatus submitCertificateUpdateTask(BlockingQueue<? extends AbstractBackTask> queue,
                                                                CertificateUpdateParam param,
                                                                boolean independent, boolean onlyRegisterable) {
        // Throws NullPointerException if certificateService was never set, and passes this summary
        // as the certificate being updated.
        return certificateService.submitCertificateUpdateTask(queue, this, param, independent, onlyRegisterable);
    }

    @JsonIgnore
    public String getComponentName() {
        // When VerifyUtil reports certName empty, returns an empty string without consulting the
        // configuration.
        if (VerifyUtil.isEmpty(certName)) {
            return "";
        }

        // The second dash-separated part is the prefix: "cert-abc-x" gives "abc", while a name
        // with no dash gives "".
        String[] items = certName.split("-");
        String prefix = items.length > 1 ? items[1] : "";

        // Looks up "cert." + prefix + ".name", so prefix "abc" reads key "cert.abc.name" and falls
        // back to "abc" itself when that key is missing.
        return LegoConfig.getInstance().getKeyValue("cert." + prefix + ".name", prefix);
    }
}
