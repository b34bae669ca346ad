/*
 * Extends the certificate operation interface with queries for several lists of certificate
 * summaries and lookup of the handler for a summary, with an optional strict flag. It also looks
 * up the component service for a certificate name and exposes a registration step, an availability
 * flag and the node-agent client. An update-status notification is keyed by certificate name,
 * type, status and task id.
 */
package com.huawei.ism.drm.cert.sdk.service;

import com.huawei.ism.drm.cert.sdk.model.CertificateSummary;
import com.huawei.nodeagent.thrift.NodeAgentLocalService;

import java.util.List;

/**
 * System certificate management service
 */
public interface ISystemCertificateService  extends ISysCertRmiService
{
    List<CertificateSummary> getAllCertificateSummaries();

    List<CertificateSummary> getAllRegisterableCertificates();

    List<CertificateSummary> getAllServerCertificateSummaries();

    List<CertificateSummary> getAllDependCertificateSummaries();

    ICertificateHandler getCertificateHandler(CertificateSummary summary);

    ICertificateHandler getCertificateHandler(CertificateSummary summary, boolean strict);

    void registerCertificate();

    boolean available();

    ICertificateService getCertificateServiceByCertName(String certName);

    NodeAgentLocalService.Iface getNodeAgentLocalService();

    void notifyCertificateUpdateStatus(String certName, String certType, String status, String taskId, boolean isConfig);
}
