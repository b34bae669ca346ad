/*
 * Declares a pluggable handler for certificate summaries and update parameters. It can test
 * whether it applies to a summary, validate update parameters into a String, run a boolean fulfil
 * step, and save certificate data to the file system with a caller-supplied Parameter customizer.
 * The ServiceBoundInfo annotation names a method and a target bean for binding.
 */
package com.huawei.ism.drm.cert.sdk.service;

import com.huawei.ism.drm.cert.sdk.model.CertificateSummary;
import com.huawei.ism.drm.cert.sdk.model.CertificateUpdateParam;
import com.huawei.ism.drm.cert.sdk.service.command.Parameter;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.function.Consumer;

@ServiceBoundInfo(methodName = "addCertificateHandler", targetBeanName = "systemCertificateService")
public interface ICertificateHandler
{
    /**
     * Interface constants are implicitly public static final, so every implementation shares this
     * same relative path.
     */
    String TEMP_DIR = "LegoRuntime/tmp/cert";

    boolean suitable(CertificateSummary summary);

    String validate(CertificateUpdateParam updateParam);

    boolean fulfil(CertificateSummary summary);

    void saveCertificateToFileSystem(CertificateUpdateParam updateParam, Consumer<Parameter> customizer);
}
