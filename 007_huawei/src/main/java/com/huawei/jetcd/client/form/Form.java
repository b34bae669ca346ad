/*
 * Describes one HTTP request as a relative path, a method, query parameters, an optional body and
 * a retry counter. The client that sends the request reads and rewrites that counter between
 * attempts.
 */
package com.huawei.jetcd.client.form;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * <p>request form description</p>
 * <p/>
 *
 */
public class Form
{
    protected String uri;

    protected HttpMethod method;

    /**
     * -1 marks a form that has not been retried yet; on its first failure the client replaces it
     * with a computed budget and decrements it on each retry.
     */
    protected int retryCount = -1;

    protected final Map<String, String> paramsMap = new HashMap<String, String>();

    protected String body = null;

    protected String id;

    /**
     * <p>method type definition</p>
     * <p/>
     *
     */
    public enum HttpMethod
    {
        GET, PUT, POST, DELETE
    }

    public Form()
    {
        this(null);
    }

    public Form(String uri)
    {
        this.uri = uri;
        // A random UUID with its dashes removed gives each request an id that ties together the
        // log lines of all its retries.
        this.id = UUID.randomUUID().toString().replace("-", "");
    }

    public String getURI()
    {
        return uri;
    }

    public Map<String, String> getParamsMap()
    {
        return this.paramsMap;
    }

    public HttpMethod getHttpMethod()
    {
        return this.method;
    }

    public void setHttpMethod(HttpMethod httpMethod)
    {
        this.method = httpMethod;
    }

    public int getRetryCount()
    {
        return retryCount;
    }

    public void setRetryCount(int retryCount)
    {
        this.retryCount = retryCount;
    }

    public String getBody()
    {
        return body;
    }

    public String getId()
    {
        return id;
    }
}
