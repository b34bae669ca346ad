/*
 * Declares a widget that exposes a schedule string and a management service, and processes a list
 * of summaries into a String.
 */
package com.huawei.ism.drm.cert.sdk.service;

import com.huawei.ism.drm.cert.sdk.model.CertificateSummary;

import java.util.List;

public interface ICertificateManagementWidget
{
    String getSchedule();

    ICertificateManagementService getCertificateManagementService();

    String process(List<CertificateSummary> summaries);
}
