/*
 * Concrete etcd client that sends version and key-read requests through the base class's
 * send-and-retry path and converts the responses with EtcdResultTranslator. version() also pins
 * the client to whichever server answered, so later get and listDir calls go straight to that
 * server without round-robin selection.
 */
package com.huawei.jetcd.client.impl;

import com.huawei.ism.drm.arbitration.log.LogManager;
import com.huawei.jetcd.client.EtcdConfig;
import com.huawei.jetcd.client.IClient;
import com.huawei.jetcd.client.form.Form;
import com.huawei.jetcd.client.form.KeyGetForm;
import com.huawei.jetcd.client.form.VersionForm;
import com.huawei.jetcd.client.parser.EtcdResultTranslator;
import com.huawei.jetcd.exception.EtcdException;
import com.huawei.jetcd.model.EtcdNode;
import com.huawei.jetcd.model.EtcdResult;

import io.netty.handler.ssl.SslContext;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.asynchttpclient.Response;

/**
 * <p>客户端实现</p>
 * <p/>
 *
 */
public final class ClientImpl extends AbstractClient implements IClient
{
    /**
     * <p>使用http创建客户端</p>
     *
     * @param config 配置类
     */
    public ClientImpl(EtcdConfig config)
    {
        super(config, null);
    }

    /**
     * <p>使用指定的ssl上下文创建客户端</p>
     *
     * @param config 配置类
     * @param sslcontext sslcontext
     */
    public ClientImpl(EtcdConfig config,SslContext sslcontext)
    {
        super(config, sslcontext);
    }

    @Override
    public void close() throws IOException
    {
        super.close();
    }

    @Override
    public String version() throws EtcdException
    {
        Form form = new VersionForm();
        try
        {
            Response response = syncExecuteHttp(form);
            setUri(response.getUri().toUrl().substring(0, response.getUri().toUrl().indexOf("/version")));
            return EtcdResultTranslator.translateVersion(response);
        }
        catch (EtcdException e)
        {
            // Every EtcdException, including auth and retry-exhausted errors, is replaced by a
            // generic one, so callers lose the specific subtype and code.
            LogManager.error("connected etcd server failed, cause by: " + LogManager.getErrorMessage(e));
            throw new EtcdException("connected etcd server failed.");
        }
    }

    @Override
    public EtcdResult get(String key) throws EtcdException
    {
        Form form = new KeyGetForm(key);
        return syncExecute(form);
    }

    @Override
    public List<EtcdNode> listDir(String dir) throws EtcdException
    {
        KeyGetForm form = new KeyGetForm(dir);
        EtcdResult result = syncExecute(form);

        // A directory with no child list, or a result with no node, yields an empty immutable list
        // instead of null.
        if (result.getNode() != null && result.getNode().getNodes() != null)
        {
            return result.getNode().getNodes();
        }
        else
        {
            List<EtcdNode> nodeList = Collections.emptyList();
            return nodeList;
        }
    }

    private EtcdResult syncExecute(Form form) throws EtcdException
    {
        // Shared by get and listDir; it sends with the default read timeout and the normal retry
        // budget.
        Response response = syncExecuteHttp(form);
        return EtcdResultTranslator.translateKeyResult(response);
    }
}
