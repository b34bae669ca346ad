/*
 * Extends the certificate service with an initialize overload that takes a list of certificate
 * summaries.
 */
package com.huawei.ism.drm.cert.sdk.service;

import com.huawei.ism.drm.cert.sdk.model.CertificateSummary;

import java.util.List;

public interface IComplexCertificateService extends ICertificateService
{
    void initialize(List<CertificateSummary> summaries);
}
