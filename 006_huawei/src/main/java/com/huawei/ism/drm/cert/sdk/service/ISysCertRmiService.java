/*
 * Declares certificate operations: update and revoke from an update parameter, rollback from an
 * update notice, a task status query by task id, and CRL analysis given a path string. Update,
 * rollback and revoke return a CertificateOperateStatus.
 */
package com.huawei.ism.drm.cert.sdk.service;

import com.huawei.ism.drm.cert.sdk.model.CertificateOperateStatus;
import com.huawei.ism.drm.cert.sdk.model.CertificateUpdateNotice;
import com.huawei.ism.drm.cert.sdk.model.CertificateUpdateParam;
import com.huawei.ism.drm.cert.sdk.model.CertificateUpdateTaskStatus;

public interface ISysCertRmiService
{
    CertificateOperateStatus updateCertificate(CertificateUpdateParam certificateUpdate);

    CertificateOperateStatus rollbackCertificate(CertificateUpdateNotice certificateUpdateNotice);

    CertificateUpdateTaskStatus queryCertificateUpdateTaskStatus(String taskId);

    CertificateOperateStatus revokeCertificate(CertificateUpdateParam certificateUpdate);

    void analysisCrl(String crlPath);
}
