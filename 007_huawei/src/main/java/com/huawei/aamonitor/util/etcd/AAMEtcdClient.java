/*
 * Manages one etcd IClient built from an EtcdConfig, optionally over TLS. connect builds the
 * client and then checks the server version. Both reconnect methods close the current client and
 * connect again; one of them first installs new config. close shuts the client and clears the
 * config. The caller's certAuthResult object carries CERT_AUTH_FLAG across calls: the
 * trust-manager step writes it, and later failures read it. httpsMode must be set before connect
 * or dirExist, since creatEtcdClient reads it at that moment. get and keyExist need a client that
 * one of those two calls has already built.
 */
package com.huawei.aamonitor.util.etcd;

import com.huawei.ism.drm.arbitration.constant.ArbConstant;
import com.huawei.ism.drm.arbitration.log.LogManager;
import com.huawei.ism.drm.arbitration.security.ArbX509TrustManager;
import com.huawei.ism.drm.arbitration.util.JSONObject;
import com.huawei.ism.drm.arbitration.util.VerifyUtil;
import com.huawei.jetcd.client.EtcdConfig;
import com.huawei.jetcd.client.IClient;
import com.huawei.jetcd.client.impl.ClientImpl;
import com.huawei.jetcd.exception.EtcdException;
import com.huawei.jetcd.exception.EtcdServerException;
import com.huawei.jetcd.model.EtcdResult;

import io.netty.handler.ssl.ClientAuth;
import io.netty.handler.ssl.JdkSslContext;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class AAMEtcdClient {

    // etcd客户端
    private IClient etcdClient;

    private boolean httpsMode = false;

    /**
     * Cleared by close; reconnect(EtcdConfig, JSONObject) sets it again before connecting.
     */
    private EtcdConfig etcdConfig = null;
    
    public AAMEtcdClient(EtcdConfig etcdConfig) {
        setEtcdConfig(etcdConfig);
    }

    public boolean connect(JSONObject certAuthResult) throws Exception {
        return connectEtcd(certAuthResult);
    }

    /**
     * An empty version string gives false without throwing. Any exception is logged at info level
     * and rethrown to the caller.
     */
    private boolean connectEtcd(JSONObject certAuthResult) throws Exception {
        try {
            // Assigns a new client to the etcdClient field on every call.
            creatEtcdClient(certAuthResult);

            if (VerifyUtil.isEmpty(etcdClient.version())) {
                return false;
            }
            LogManager.info("AAMonitorClient connect OK.");

            return true;
        } catch (Exception e) {
            LogManager.info("AAMonitorClient connect failed." + LogManager.getErrorMessage(e));
            throw e;
        }

    }

    private void creatEtcdClient(JSONObject certAuthResult)
            throws NoSuchAlgorithmException, KeyManagementException, EtcdServerException {
        // Uses a TLS SSLContext with no key managers, so no client certificate is offered. It is
        // wrapped as a client-side JdkSslContext with ClientAuth.NONE.
        if (isHttpsMode()) {
            // create SSLContext
            SSLContext sslContext = SSLContext.getInstance("TLS");

            X509TrustManager x509TrustManager = getX509TrustManager(certAuthResult);
            
            // initialize SSLContext
            sslContext.init(null, new TrustManager[] {x509TrustManager}, new SecureRandom());

            // Instantiating etcdClient
            etcdClient = new ClientImpl(etcdConfig, new JdkSslContext(sslContext, true, ClientAuth.NONE));
        } else {
            etcdClient = new ClientImpl(etcdConfig);
        }
    }

    /**
     * First tries ArbX509TrustManager built from the config and records success in CERT_AUTH_FLAG.
     * On any Throwable it branches on whether the flag already holds a value, as judged by
     * VerifyUtil.isEmpty. If it does, a manager that rejects every server certificate is used, so
     * the TLS handshake fails later. If not, for example on the first attempt, an
     * EtcdServerException with SSL_INIT_OR_CONNECT_FAIL is thrown at once.
     */
    private X509TrustManager getX509TrustManager(JSONObject certAuthResult) throws EtcdServerException {
        // 证书认证TrustManager
        X509TrustManager x509TrustManager = null;
        try {
            LogManager.info("cert auth start");
            x509TrustManager = new ArbX509TrustManager(etcdConfig);
            // The flag is written only after the trust manager has been built.
            certAuthResult.put(ArbConstant.CERT_AUTH_FLAG, true);
        } catch (Throwable e) {
            LogManager.error("cert auth failed, " + LogManager.getErrorMessage(e));

            if (!VerifyUtil.isEmpty(certAuthResult.get(ArbConstant.CERT_AUTH_FLAG))) {
                // 已有认证结果时记录认证失败并拒绝服务端证书，否则抛出异常
                x509TrustManager = new X509TrustManager() {
                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }

                    @Override
                    public void checkClientTrusted(X509Certificate[] certs, String authType) {
                        return;
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] certs, String authType)
                            throws CertificateException {
                        throw new CertificateException("server certificate not verified");
                    }
                };
                // Recording false keeps the key present, so later failures also take this branch
                // instead of throwing.
                certAuthResult.put(ArbConstant.CERT_AUTH_FLAG, false);
            } else {
                throw new EtcdServerException(ArbConstant.SSL_INIT_OR_CONNECT_FAIL);
            }
        }
        return x509TrustManager;
    }

    /**
     * An IOException from close is logged and the field is nulled anyway, so the new connection
     * still goes ahead; other exception types propagate. The new config is installed before
     * connect reads it.
     */
    public boolean reconnect(EtcdConfig newEtcdConfig, JSONObject certAuthResult) throws Exception {
        try {
            if (null != etcdClient) {
                etcdClient.close();
                etcdClient = null;
            }
        } catch (IOException e) {
            LogManager.warn("IOExcetion when close etcdClient.");
            etcdClient = null;
        }
        setEtcdConfig(newEtcdConfig);

        return connect(certAuthResult);
    }

    /**
     * Same sequence as the other reconnect, but it keeps the current etcdConfig.
     */
    public boolean reconnect(JSONObject certAuthResult) throws Exception {
        try {
            if (null != etcdClient) {
                etcdClient.close();
                etcdClient = null;
            }
        } catch (IOException e) {
            LogManager.warn("IOExcetion when close etcdClient.");
            etcdClient = null;
        }

        return connect(certAuthResult);
    }

    /**
     * 
     * Description: 断开etcd连接.<br/>
     * 
     */
    public void close() {
        // The success line is logged even when there was no client to close. The config is cleared
        // afterwards in every case.
        try {
            if (null != etcdClient) {
                etcdClient.close();
                etcdClient = null;
            }
            LogManager.info("success close etcClient");
        } catch (IOException e) {
            LogManager.warn("IOExcetion when close etcdClient.");
            etcdClient = null;
        }

        setEtcdConfig(null);
    }

    /**
     * 
     * Description: get key.<br/>
     * 
     * 通过key获取 etcd 节点 <br/>
     * 
     * @param key
     * @return
     * @throws EtcdException 
     */
    public EtcdResult get(String key) throws EtcdException {
        // Errors from the client, such as server error code 100 for a missing key, propagate
        // unchanged.
        return etcdClient.get(key);
    }

    /**
     * 
     * Description: 判断状态目录是否存在.<br/>
     * 
     * 创建etcd客户端并列出状态目录，成功返回 true，失败抛出异常.<br/>
     * 
     * @param certAuthResult
     * @return
     */
    public boolean dirExist(JSONObject certAuthResult) throws Exception {
        // Builds a fresh client from certAuthResult and lists "/monitor/status/". It returns true
        // or rethrows after logging, never false.
        try {
            /* 创建etcd客户端 */
            creatEtcdClient(certAuthResult);

            /* 依据key列出指定目录下所有的值 */
            etcdClient.listDir("/monitor/status/");
            return true;
        } catch (Exception e) {
            LogManager.error("list Dir failed, cause by " + LogManager.getErrorMessage(e));
            throw e;
        }
    }

    /**
     * 
     * Description: 判断key是否存在.<br/>
     * 
     * 检查指定节点是否存在，不存在返回 false .<br/>
     * 
     * @param key
     * @return
     * @throws EtcdException 
     */
    public boolean keyExist(String key) throws EtcdException {
        // Only server error code 100 maps to false; other server errors and other EtcdException
        // types reach the caller.
        try {
            etcdClient.get(key);
        } catch (EtcdServerException e) {
            // 当key不存在的时候，会抛出异常
            if (e.getErrorCode() == 100) {
                return false;
            } else {
                // 其他异常，抛出异常
                throw e;
            }
        }
        return true;
    }

    public boolean isHttpsMode() {
        return httpsMode;
    }

    public void setHttpsMode(boolean httpsMode) {
        this.httpsMode = httpsMode;
    }

    public EtcdConfig getEtcdConfig() {
        return etcdConfig;
    }

    public void setEtcdConfig(EtcdConfig etcdConfig) {
        this.etcdConfig = etcdConfig;
    }
}
