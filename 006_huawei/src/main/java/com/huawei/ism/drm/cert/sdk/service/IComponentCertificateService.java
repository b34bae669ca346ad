/*
 * Adds operate and rollback operations to the certificate service; each takes target nodes and
 * Parameter varargs and returns a CommandReaction mapping nodes to node-agent responses.
 */
package com.huawei.ism.drm.cert.sdk.service;

import com.huawei.ism.drm.cert.sdk.service.command.CommandReaction;
import com.huawei.ism.drm.cert.sdk.service.command.Parameter;
import com.huawei.nodeagent.thrift.Node;
import com.huawei.nodeagent.thrift.Response;

import java.util.List;
import java.util.Map;

public interface IComponentCertificateService extends ICertificateService
{
    CommandReaction<Map<Node, Response>> operateCertificate(List<Node> nodes, Parameter ...params);

    CommandReaction<Map<Node, Response>> rollbackCertificate(List<Node> nodes, Parameter ...params);
}
