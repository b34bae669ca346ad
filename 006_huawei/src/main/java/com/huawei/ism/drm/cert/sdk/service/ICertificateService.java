/*
 * Declares a component certificate service that is wired to a node-agent client and to the system
 * certificate service through setters, lists its certificate summaries and submits update tasks.
 * Two defaults build on the abstract summary list: lookup by certificate name, and a confirm step
 * that performs no node work.
 */
package com.huawei.ism.drm.cert.sdk.service;

import com.huawei.ism.drm.cert.sdk.model.CertificateOperateStatus;
import com.huawei.ism.drm.cert.sdk.model.CertificateSummary;
import com.huawei.ism.drm.cert.sdk.model.CertificateUpdateParam;
import com.huawei.ism.drm.cert.sdk.service.command.CommandReaction;
import com.huawei.ism.drm.cert.sdk.service.command.Parameter;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.nodeagent.thrift.Node;
import com.huawei.nodeagent.thrift.NodeAgentLocalService;
import com.huawei.nodeagent.thrift.Response;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;

@ServiceBoundInfo(methodName = "addComponentCertificateService", targetBeanName = "systemCertificateService")
public interface ICertificateService
{
    void initialize();

    NodeAgentLocalService.Iface getNodeAgentLocalService();

    void setNodeAgentLocalService(NodeAgentLocalService.Iface iface);

    ISystemCertificateService getSystemCertificateService();

    void setSystemCertificateService(ISystemCertificateService iSystemCertificateService);

    List<CertificateSummary> getCertificateSummaries();

    /**
     * A null list from getCertificateSummaries is treated as empty. The first summary whose name
     * matches by Objects.equals is returned, so a null certName matches a summary with a null
     * name; null is returned when nothing matches.
     */
    default CertificateSummary getCertificateSummaryByCertName(String certName)
    {
        return Optional.ofNullable(getCertificateSummaries())
                .orElse(Collections.emptyList())
                .stream()
                .filter(summary -> Objects.equals(summary.getCertName(), certName))
                .findFirst()
                .orElse(null);
    }

    /**
     * Every listed node gets a Response with code 0 and null detail, so success() on the result is
     * true and check() does not throw.
     */
    default CommandReaction<Map<Node, Response>> confirmCertificate(List<Node> nodes, Parameter ...params)
    {
        return CommandReaction.genSuccessNodeResponses(nodes);
    }

    CertificateOperateStatus submitCertificateUpdateTask(BlockingQueue blockingQueue,
        CertificateSummary certSummary, CertificateUpdateParam certParam, boolean isSync, boolean isAnalysisAndSync);
}
