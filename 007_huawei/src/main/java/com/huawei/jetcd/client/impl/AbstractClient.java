/*
 * Base for the etcd HTTP client: it turns Form objects into requests on an async HTTP client,
 * sends them synchronously and retries on failure. The constructor builds the HTTP client with
 * optional BASIC auth and TLS, turns each configured server into a BaseUri with an http or https
 * prefix, and can run a startup health check. Each request goes to the pinned uri if one is set;
 * otherwise it goes to a server chosen round-robin among the healthy BaseUris, with the
 * all-node-down policy as the fallback. The retry budget lives on the Form itself, so the same
 * form is resent until its count runs out.
 */
package com.huawei.jetcd.client.impl;

import com.huawei.ism.drm.arbitration.constant.ArbConstant;
import com.huawei.ism.drm.arbitration.exception.ArbitrationException;
import com.huawei.ism.drm.arbitration.log.LogManager;
import com.huawei.ism.drm.arbitration.util.VerifyUtil;
import com.huawei.jetcd.client.AllNodeDownSelectPolicy;
import com.huawei.jetcd.client.EtcdConfig;
import com.huawei.jetcd.client.form.Form;
import com.huawei.jetcd.client.internal.BaseUri;
import com.huawei.jetcd.exception.EtcdAuthException;
import com.huawei.jetcd.exception.EtcdClientException;
import com.huawei.jetcd.exception.EtcdException;
import com.huawei.jetcd.exception.EtcdServerCheckException;
import com.huawei.jetcd.exception.EtcdServerException;

import io.netty.handler.ssl.SslContext;

import java.io.Closeable;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.asynchttpclient.AsyncHttpClient;
import org.asynchttpclient.AsyncHttpClientConfig;
import org.asynchttpclient.BoundRequestBuilder;
import org.asynchttpclient.DefaultAsyncHttpClient;
import org.asynchttpclient.DefaultAsyncHttpClientConfig;
import org.asynchttpclient.Param;
import org.asynchttpclient.Realm;
import org.asynchttpclient.Request;
import org.asynchttpclient.Response;

/**
 * <p>etcd客户端的HTTP请求基类</P>
 * <p/>
 *
 */
public abstract class AbstractClient implements Closeable
{
    protected EtcdConfig config;

    /**
     * When this is set, every request goes to this address and server selection is skipped.
     */
    private String uri;

    private final AsyncHttpClient client;

    /**
     * Built once by initServer in config order; both round-robin selection and the health check
     * read it.
     */
    private List<BaseUri> baseUris;

    /**
     * Starts at -1 so that the first incrementAndGet yields 0 and the first configured server is
     * tried first.
     */
    private AtomicInteger uriCount = new AtomicInteger(-1);

    /**
     * Used whenever the config returns a null policy.
     */
    private AllNodeDownSelectPolicy allNodeDownSelectPolicy = AllNodeDownSelectPolicy.RANDOM_SELECT_ONE;

    /**
     * <p>创建客户端，失败时关闭已创建的HTTP客户端</p>
     *
     * @param config client config
     * @param sslcontext ssl上下文，为null时使用http
     */
    protected AbstractClient(EtcdConfig config, SslContext sslcontext)
    {
        this.config = config;

        AllNodeDownSelectPolicy policy = config.getAllNodeDownSelectPolicy();
        if (policy != null)
        {
            this.allNodeDownSelectPolicy = policy;
        }

        // BASIC credentials are sent preemptively, and only when a username is configured.
        Realm realm = null;
        if(config.getUsername() != null)
        {
            realm = new Realm.Builder(config.getUsername(), config.getPassword()).setScheme(Realm.AuthScheme.BASIC)
                    .setUsePreemptiveAuth(true).build();
        }

        // Only the connect timeout is set here; the read timeout is applied to each request in
        // httpRequest. Passing false keeps HTTPS endpoint identification enabled.
        AsyncHttpClientConfig httpClientConfig = new DefaultAsyncHttpClientConfig.Builder()
                .setConnectTimeout(config.getConnectTimeOut())
                .setSslContext(sslcontext)
                .setKeepAlive(config.isKeepAlive())
                .setRealm(realm)
                .setDisableHttpsEndpointIdentificationAlgorithm(false)
                .build();

        client = new DefaultAsyncHttpClient(httpClientConfig);
        String httpPrefix;

        try
        {
            // A null SSL context selects plain http for every server.
            httpPrefix = sslcontext != null ? "https://" : "http://";

            // Must run before startHealthCheck, which reads the baseUris built here.
            initServer(httpPrefix);

            if (config.isHealthCheck())
            {
                startHealthCheck();
            }
        }
        catch (Exception e)
        {
            // Any setup failure, including a failed health check, closes the HTTP client that was
            // already built and then rethrows. If closing also fails, an ArbitrationException
            // replaces the original error.
            LogManager.warn("startHealthCheck execute failed. the client need to close");
            if (client != null && !client.isClosed())
            {
                try
                {
                    close();
                }
                catch (IOException e1)
                {
                    LogManager.error("close client failed, msg: " + LogManager.getErrorMessage(e1));
                    throw new ArbitrationException("close client failed", e1);
                }
            }
            throw e;
        }
    }

    /**
     * <p>获取当前使用的服务端地址</p>
     *
     * @return URI
     */
    public String getUri()
    {
        return uri;
    }

    /**
     * <p>设置当前使用的服务端地址</p>
     *
     * @param uri 服务端地址
     */
    public void setUri(String uri)
    {
        this.uri = uri;
    }

    @Override
    public void close() throws IOException
    {
        if (client != null && !client.isClosed())
        {
            client.close();
        }
    }

    Response syncExecuteHttp(Form form) throws EtcdException
    {
        // The configured read timeout becomes the per-request timeout.
        return syncExecuteHttp(form, config.getReadTimeout());
    }

    Response syncExecuteHttp(Form form, int timeout) throws EtcdException
    {
        try
        {
            // The request is rebuilt on every attempt, so when no uri is pinned, each retry can
            // land on the next server in the round-robin.
            Request request = httpRequest(form, timeout);
            // Blocks until the response arrives. HTTP error statuses still come back as a
            // Response, so only transport failures and timeouts reach the catch.
            return client.executeRequest(request).get();
        }
        catch (Exception e)
        {
        	// A TLS failure is recognised by its message: a CertificateException or
        	// ExecutionException whose message contains SSLEngine becomes an auth error and is not
        	// retried.
        	if((e instanceof CertificateException || e instanceof ExecutionException) && compareException(e))
        	{
        		LogManager.error("certificate auth failed." + LogManager.getErrorMessage(e));
        		throw new EtcdAuthException(400, "certificate auth failed.");
        	}
        	// An interrupted wait is not retried.
        	if (e instanceof InterruptedException)
        	{
        		LogManager.error("ip or port error." + LogManager.getErrorMessage(e));
                throw new EtcdClientException("Request Interrupted", 404L);
        	}
            // Every other failure goes to the retry logic, which calls back into this method with
            // the same form.
            return syncExecuteRetry(form, e, timeout);
        }
    }
    
    /**
     * Testing each colon-separated piece gives the same result as testing the whole message. For
     * example, the message "x: SSLEngine closed" matches on its second piece.
     */
    private boolean compareException(Exception e) {
        // A null exception or a null or empty message counts as not being a TLS failure.
        if (VerifyUtil.isEmpty(e) || VerifyUtil.isEmpty(e.getMessage())) {
            return false;
        } 
        boolean isTrue = false;
        String [] t = e.getMessage().split(":");
        for (int i = 0; i < t.length; i++) {
            if (t[i].contains("SSLEngine")) {
                isTrue = true;
                break;
            }
        }
        return isTrue;
    }

    /**
     * The first failure of a form (count -1) sets a budget of max(server count, configured
     * retries) and retries at once with one already used up. Example: 3 servers and retryCount 2
     * give a budget of 3; the form goes to 2, then 1, then 0, and a failure at 0 throws, so there
     * are four attempts in total.
     */
    private Response syncExecuteRetry(Form form, Throwable cause, int timeOut) throws EtcdException
    {
        int retryCount = form.getRetryCount();
        // Server-side errors are rethrown without any retry.
        if(cause instanceof EtcdServerException)
        {
            throw (EtcdException) cause;
        }

        // When the configured retry count is 0, a fresh form skips this branch and its -1 falls
        // into the check below, so the request fails after a single attempt.
        if (retryCount == -1 && config.getRetryCount() > 0)
        {
            retryCount = Math.max(baseUris.size(), config.getRetryCount());
            LogManager.error("Rreqest error.ID: " + form.getId() + " Method: " + form.getHttpMethod() + ", URI: " + form.getURI()
                + ", retryCount=" + retryCount);

            retryCount -= 1;
            form.setRetryCount(retryCount);
            return syncExecuteHttp(form, timeOut);
        }

        if (retryCount <= 0)
        {
            LogManager.error(
                    "Rreqest error.ID: " + form.getId() + ",Method: " + form.getHttpMethod() + ", URI: " + form.getURI()
                            + " reqest error, retryCount=0, abort retry!"
            );
            // The underlying cause is not attached; the caller sees only this message and code
            // 404.
            throw new EtcdClientException("Request error retryCount=0, abort retry!", 404L);
        }

        LogManager.error("Rreqest error.ID: " + form.getId() + " Method: " + form.getHttpMethod() + ", URI: " + form.getURI()
            + ", retryCount=" + retryCount);

        retryCount -= 1;
        form.setRetryCount(retryCount);
        return syncExecuteHttp(form, timeOut);
    }

    /**
     * Copies the form's parameter map into AsyncHttpClient Params. Because the map is a HashMap,
     * the order of parameters in the query string is not fixed.
     */
    private List<Param> buildQueryParams(Form form)
    {
        List<Param> params = new ArrayList<Param>();
        Map<String, String> keyValuePairs = form.getParamsMap();
        if (keyValuePairs == null || keyValuePairs.isEmpty())
        {
            return params;
        }

        for (Map.Entry<String, String> entry : keyValuePairs.entrySet())
        {
            params.add(new Param(entry.getKey(), entry.getValue()));
        }

        return params;
    }

    /**
     * The full URL is the chosen base address followed by the form's relative path. A pinned uri
     * wins; otherwise selectServer chooses the base address.
     */
    private Request httpRequest(Form form, int timeOut) throws EtcdException
    {
        String currentServer;
        currentServer = this.getUri();

        if(VerifyUtil.isEmpty(currentServer))
        {
            currentServer = selectServer().getEtcdUri();
        }

        BoundRequestBuilder builder = null;
        // The form's method must be set before sending, because a switch on null throws
        // NullPointerException.
        switch (form.getHttpMethod())
        {
            case GET:
                builder = this.client.prepareGet(currentServer + form.getURI());
                break;
            case PUT:
                builder = this.client.preparePut(currentServer + form.getURI());
                break;
            case POST:
                builder = this.client.preparePost(currentServer + form.getURI());
                break;
            case DELETE:
                builder = this.client.prepareDelete(currentServer + form.getURI());
                break;
            default:
                LogManager.error(String.format("No suche HttpMethod: %s", form.getHttpMethod().toString()));
                throw new IllegalArgumentException(
                        String.format("No suche HttpMethod: %s", form.getHttpMethod().toString()));
        }

        builder.setQueryParams(buildQueryParams(form));
        if(form.getBody() != null)
        {
            builder.setBody(form.getBody());
        }
        // The timeout is in milliseconds and is the read timeout unless the caller passed another
        // value.
        Request request = builder.setRequestTimeout(timeOut).build();

        LogManager.debug("Send request to Server. Method: " + request.getMethod() + ", URI: " + request.getUrl() +
            ", Retry: " + form.getRetryCount());

        return request;
    }

    /**
     * Builds one BaseUri per configured server string with the scheme prepended. Config order is
     * also the round-robin order.
     */
    private void initServer(String httpPrefix)
    {
        String[] servers = this.config.getServer();
        baseUris = new ArrayList<BaseUri>(servers.length);
        for (String server : servers)
        {
            baseUris.add(new BaseUri(httpPrefix + server));
        }
    }

    /**
     * Starts one HealthCheckHandler per server, then checks them in order and stops as soon as the
     * count of healthy ones reaches ceil(size / 2). Example: 5 servers give a threshold of 3 and 4
     * servers give 2. If too few are healthy, it throws EtcdServerCheckException, and the
     * constructor then closes the client.
     */
    private void startHealthCheck()
    {
        int size = baseUris.size();
        if (size <= 0)
        {
            LogManager.debug("no arbitration server.");
            return;
        }

        int threshold = (int) Math.ceil(size / 2.0);
        List<HealthCheckHandler> checkers = new ArrayList<HealthCheckHandler>(size);
        for (BaseUri baseUri : baseUris)
        {
            checkers.add(new HealthCheckHandler(baseUri, this.client, this.config.getCheckTimesBeforeMarkedUp()));
        }

        // All monitors are started before any result is read.
        for (int i = 0; i < size; i++)
        {
            HealthCheckHandler check = checkers.get(i);
            check.startFutureMoniter();
        }

        int healthNum = 0;
        HealthCheckHandler check = null;
        for (int i = 0; i < size; i++)
        {
            try
            {
                check = checkers.get(i);
                // An error while checking one server is logged and counted as unhealthy instead of
                // aborting the whole check.
                if (check.isFutureCheckHealth())
                {
                    if (++healthNum >= threshold)
                    {
                        break;
                    }
                }
            }
            catch (Throwable e)
            {
                LogManager.error("the request url is: " + check.toString() + " occur error, cause by "
                        + LogManager.getErrorMessage(e));
            }
        }

        LogManager.debug("the number of checked is : " + healthNum + " and threshold number is : " + threshold);
        if (healthNum < threshold)
        {
            LogManager.error("arbitration server health check failed.");
            throw new EtcdServerCheckException(ArbConstant.ERR_SERVER_HEALTH_CHECK);
        }
    }

    /**
     * Walks baseUris round-robin from the next counter value and skips unhealthy entries; after
     * one full lap with none healthy, the all-node-down policy decides. Example: with 3 servers
     * and the counter at 4, it tries index 1, then 2, then 0.
     */
    private BaseUri selectServer() throws EtcdException
    {
        // Math.abs is applied because the shared counter can wrap to negative values after int
        // overflow.
        int count = Math.abs(uriCount.incrementAndGet());
        for (int i = 0; i < baseUris.size(); i++)
        {
            BaseUri baseUri = baseUris.get(count % baseUris.size());
            if (baseUri.isHealth())
            {
                return baseUri;
            }

            // count is a local copy, so skipping unhealthy nodes does not advance the shared
            // counter; the next call starts from the counter's next value.
            count++ ;
        }

        return allNodeDownSelectPolicy.select(baseUris);
    }
}
