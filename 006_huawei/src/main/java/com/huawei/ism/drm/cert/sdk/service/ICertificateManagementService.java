/*
 * Declares a service that reports its availability, its summary category names and its widgets,
 * and accepts status notifications keyed by certificate name and task id; the annotation binds it
 * to a named bean method.
 */
package com.huawei.ism.drm.cert.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.util.List;

@ServiceBoundInfo(methodName = "addCertificateManagementService", targetBeanName =
        "systemCertificateService")
public interface ICertificateManagementService
{
    boolean available();

    List<String> getCertificateSummaryCategories();

    List<ICertificateManagementWidget> getCertificateManagementWidgets();

    void notifyCertificateStatus(String certName, String status, String message, String taskId);
}
