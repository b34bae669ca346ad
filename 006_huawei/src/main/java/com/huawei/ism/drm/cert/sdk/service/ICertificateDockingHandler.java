/*
 * Declares a callback that takes a list of certificate summaries and returns a boolean.
 */
package com.huawei.ism.drm.cert.sdk.service;

import com.huawei.ism.drm.cert.sdk.model.CertificateSummary;

import java.util.List;

public interface ICertificateDockingHandler
{
    boolean handle(List<CertificateSummary> summaries);
}
