package com.huawei.jetcd.client.impl;

import com.huawei.ism.drm.arbitration.log.LogManager;
import com.huawei.ism.drm.arbitration.util.JSONObject;
import com.huawei.ism.drm.arbitration.util.VerifyUtil;
import com.huawei.jetcd.client.internal.BaseUri;
import com.huawei.jetcd.client.internal.Constants;
import com.huawei.jetcd.model.EtcdHealth;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.asynchttpclient.AsyncCompletionHandler;
import org.asynchttpclient.AsyncHttpClient;
import org.asynchttpclient.ListenableFuture;
import org.asynchttpclient.Request;
import org.asynchttpclient.Response;

/**
 * Checks the health endpoint of an etcd server and updates the health state of its uri.
 */
public class HealthCheckHandler extends AsyncCompletionHandler<Void> {
    /**
     * Built once in the constructor and reused for every check; its url is also the source the
     * etcd uri is rebuilt from after a successful check.
     */
    private Request request;

    /**
     * Set only by startMoniter and cleared by both async callbacks, so callers can avoid starting
     * a second check while one is in flight.
     */
    private boolean checking = false;

    /**
     * Counts consecutive healthy replies while the uri is marked down; reset to zero on a failure
     * or an exception.
     */
    private int upCheckTime = 0;

    private int maxUpCheckTime = 1;

    private BaseUri baseUri;

    private AsyncHttpClient httpClient;

    /**
     * Request timeout for a single health check, in milliseconds (2000 = 2 s).
     */
    private static final int CHECK_READ_TIMEOUT = 2000;

    private ListenableFuture<Response> futureResponse;

    /**
     * Constructor of HealthCheckHandler.
     *
     * @param baseUri        EtcdUri
     * @param httpClient     AsyncHTTPClient
     * @param maxUpCheckTime int
     */
    public HealthCheckHandler(BaseUri baseUri, AsyncHttpClient httpClient, int maxUpCheckTime) {
        this.httpClient = httpClient;
        this.baseUri = baseUri;
        this.request = httpClient.prepareGet(baseUri.getEtcdUri() + "/health").setRequestTimeout(CHECK_READ_TIMEOUT)
                .build();

        this.maxUpCheckTime = maxUpCheckTime;
    }

    /**
     * Start moniter by async.
     */
    public void startMoniter() {
        this.checking = true;
        // Runs asynchronously with this object as the handler, so onCompleted or onThrowable
        // updates the uri's health.
        this.httpClient.executeRequest(this.request, this);
    }

    /**
     * Start future moniter.
     */
    public void startFutureMoniter() {
        // Runs without a handler, so the callbacks never fire and checking stays unchanged; the
        // result is read through isFutureCheckHealth.
        this.futureResponse = this.httpClient.executeRequest(this.request);
    }

    /**
     * Is future health or not.
     *
     * @return boolean
     * @throws InterruptedException InterruptedException
     * @throws ExecutionException   ExecutionException
     * @throws IOException          IOException
     */
    public boolean isFutureCheckHealth() throws InterruptedException, ExecutionException, IOException {
        boolean health = false;
        String seviceIpAdress = this.baseUri.getEtcdUri();

        // Without a prior startFutureMoniter there is nothing to wait for, so the result is false.
        if (null != this.futureResponse) {
            // Blocks until the request finishes; a failed request surfaces as ExecutionException
            // rather than a false result.
            Response getResponse = this.futureResponse.get();
            health = isHealth(getResponse);

            LogManager.debug(String.format("the health result is: %s and the server address is: %s", health, seviceIpAdress));
        } else {
            LogManager.debug(String.format("the health result is: false and the server address is: %s", seviceIpAdress));
        }

        return health;
    }

    public boolean isChecking() {
        return this.checking;
    }

    /**
     * onCompleted.
     *
     * @param response Response
     * @return Void
     * @throws Exception Exception
     */
    public Void onCompleted(Response response) throws Exception {
        this.checking = false;
        // isHealth writes the reported state into baseUri, so the state from before this reply is
        // kept for the checks below.
        boolean wasHealth = this.baseUri.isHealth();
        if (isHealth(response)) {
            if (!wasHealth) {
                this.upCheckTime++;

                // With maxUpCheckTime 3, the third consecutive healthy reply sets the uri up; a
                // value of 0 or 1 sets it up on the first.
                if (this.upCheckTime >= this.maxUpCheckTime) {
                    // check more times to make sure it is up
                    this.baseUri.setHealth(true);
                } else {
                    LogManager.debug((this.maxUpCheckTime - this.upCheckTime) + " more times to make sure it is Up.");
                    this.baseUri.setHealth(false);
                    // check it again
                }
            } else {
                // it is still normal,not change
                LogManager.debug("onCompleted is Normal.");
            }
        } else {
            // it maybe still down
            if (wasHealth) {
                // down,and reset the check,make sure add down
                this.upCheckTime = 0;
                // Also reached for non-200 replies, which isHealth does not record on the uri.
                this.baseUri.setHealth(false);
                LogManager.warn("status is: " + response.getStatusCode());
            } else {
                // it is still down,keep not change
            }
        }

        return null;
    }

    /**
     * onThrowable.
     *
     * @param t Throwable
     */
    public void onThrowable(Throwable t) {
        this.checking = false;
        // Any exception discards the healthy replies counted so far.
        this.upCheckTime = 0;
        // it maybe still down
        if (this.baseUri.isHealth()) {
            this.baseUri.setHealth(false);
        } else {
            // it is still in Down,keep not change
            LogManager.error("asyncExecuteHttp is still down.cause by " + LogManager.getErrorMessage(t));
        }
    }

    /**
     * isHealth.
     *
     * @param response Response
     * @return boolean
     * @throws IOException IOException
     */
    public boolean isHealth(Response response) throws IOException {
        boolean health = false;

        // Any status other than 200 counts as unhealthy without touching the uri's state or
        // address.
        if (response.getStatusCode() == 200) {
            String statusInfo = response.getResponseBody();
            if (statusInfo != null) {
                EtcdHealth etcdHealth = JSONObject.toBean(statusInfo, EtcdHealth.class);

                if (VerifyUtil.isEmpty(etcdHealth)) {
                    LogManager.error("etcdHealth object is null.");
                    // Returns before the uri's state is changed, so an unparsable body leaves it
                    // as it was.
                    return false;
                }

                health = etcdHealth.isHealth();

                // Records the parsed result on the uri directly, healthy or not, before the
                // caller's counting logic runs.
                this.baseUri.setHealth(health);
                String currentUrl = this.request.getUrl();
                // Strips "/health" and everything after it from the request url, restoring the
                // etcd uri it was built from.
                String currentEtcdUri = currentUrl.substring(0, currentUrl.indexOf(Constants.HEALTH_PREFIX));
                this.baseUri.setEtcdUri(currentEtcdUri);
            }
        }

        return health;
    }

    @Override
    public String toString() {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append(this.request.getUrl());
        strBuffer.append(" ");

        return strBuffer.toString();
    }

}
