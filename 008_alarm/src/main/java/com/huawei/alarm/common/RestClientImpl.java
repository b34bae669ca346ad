/*
 * Sends alarm JSON as an HTTPS POST to /ws/alarms on a configured host and port. The constructor
 * builds one pooled HTTP client whose TLS context uses a KeyStoreManager for server trust, allows
 * TLSv1.2 only and uses one-minute timeouts. post then reuses that client for each alarm, adding
 * the user name and password as headers, and treats any status other than 200 as failure.
 * closeHttpClient releases the client and belongs after the last post.
 */
package com.huawei.alarm.common;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.Ipv4AddressUtil;
import com.huawei.lego.core.sdk.util.Ipv6AddressUtil;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.function.Function;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.classic.methods.HttpUriRequestBase;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.client5.http.socket.ConnectionSocketFactory;
import org.apache.hc.client5.http.ssl.NoopHostnameVerifier;
import org.apache.hc.client5.http.ssl.SSLConnectionSocketFactory;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpHost;
import org.apache.hc.core5.http.config.Registry;
import org.apache.hc.core5.http.config.RegistryBuilder;
import org.apache.hc.core5.http.io.entity.StringEntity;
import org.apache.hc.core5.util.Timeout;

public class RestClientImpl {
    private String ip;

    private String port;

    private String userName;

    private String userPwd;

    /**
     * Created once by the constructor and shared by every post call until closeHttpClient.
     */
    private CloseableHttpClient httpClient;

    private static final int STATUS_OK = 200;

    private static final Log logger = LogFactory.getInstance(RestClientImpl.class);

    /**
     * Passed to KeyStoreManager to decrypt the keystore password; userPwd itself is sent as given.
     */
    private Function<String, String> decrypt;

    /**
     * 客户端构造函数
     *
     * @param ip 目的服务器ip
     * @param port 目的服务器port
     * @param userName 目的服务器用户名
     * @param userPwd 目的服务器密码
     * @param decrypt 解密函数
     * @throws IOException RestClientImpl构造异常
     */
    public RestClientImpl(String ip, String port, String userName, String userPwd, Function<String, String> decrypt)
            throws IOException {
        this.ip = ip;
        this.port = port;
        this.userName = userName;
        this.userPwd = userPwd;
        this.decrypt = decrypt;

        // Integer.valueOf throws NumberFormatException for a non-numeric port, so a bad port fails
        // here. Building the client also loads the keystore, so keystore or password problems
        // surface from this constructor.
        this.httpClient = buildRESTHttpClient(ip, Integer.valueOf(port), ConstantUtil.TIME_OUT);
    }

    /**
     * 设置http消息头
     *
     * @param httpRequest request分类
     */
    private void setHeader(HttpUriRequestBase httpRequest) {
        httpRequest.addHeader(ConstantUtil.X_AUTH_USER_KEY, userName);
        // Credentials are sent on every request as headers, not in the JSON body.
        httpRequest.addHeader(ConstantUtil.X_AUTH_PWD_KEY, userPwd);
        httpRequest.addHeader(ConstantUtil.ACCEPT, "application/json;version=1.0; charset=UTF-8");
        httpRequest.addHeader(ConstantUtil.CONTEXT_TYPE, "application/json; charset=UTF-8");
    }

    /**
     * IPv4 literals pass through and IPv6 literals are bracketed for use in a URL, e.g. ::1
     * becomes [::1]; anything else, such as a host name, throws LegoCheckedException.
     */
    private String getFormatIp(String ipaddress) {
        if (Ipv4AddressUtil.isIPv4Address(ipaddress)) {
            return ipaddress;
        } else if (Ipv6AddressUtil.isIPv6Address(ipaddress)) {
            return "[" + ipaddress + "]";
        }
        throw new LegoCheckedException("get format ip failed, ip is " + ipaddress);
    }

    /**
     * 发送post消息
     *
     * @param requestParm 请求内容，json格式
     */
    public void post(String requestParm) {
        // getFormatIp makes a non-IP address fail here, before any connection; the target host
        // name is then taken from URLContext, built from the full URL and port.
        URLContext urlContext = new URLContext("https://" + getFormatIp(ip) + ConstantUtil.URIPATH,
                Integer.valueOf(port));

        HttpHost targetHost = new HttpHost("https", urlContext.getTargetDomain(), Integer.valueOf(port));

        // The request carries only the path; scheme, host and port come from targetHost passed to
        // execute.
        HttpPost httpPost = new HttpPost(ConstantUtil.URIPATH);
        HttpEntity entity = new StringEntity(requestParm, ContentType.APPLICATION_JSON);
        httpPost.setEntity(entity);
        setHeader(httpPost);

        CloseableHttpResponse response = null;
        try {
            response = httpClient.execute(targetHost, httpPost);
            int status = response.getCode();
            // Only exactly 200 counts as success; even other 2xx codes are thrown as IOException
            // and handled by the catch below.
            if (status != STATUS_OK) {
                throw new IOException(response.toString());
            }
        } catch (Exception e) {
            logger.error("send post request failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new LegoCheckedException("send post failed.");
        } finally {
            // The response is closed in every case so its connection goes back to the pool; a
            // close failure is only logged.
            if (null != response) {
                try {
                    response.close();
                } catch (Exception e) {
                    logger.error("close response failed. errMsg=" + ExceptionUtil.getErrorMessage(e), "");
                }
            }
        }
    }

    /**
     * 关闭httpclient
     */
    public void closeHttpClient() {
        if (null != this.httpClient) {
            try {
                httpClient.close();
            } catch (Exception e) {
                logger.error("close httpClient failed. errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }

    /**
     * 创建httpClient
     *
     * @param ipAddress ip
     * @param port 端口号
     * @param timeout connect超时时间
     * @return httpClient
     * @throws IOException buildRESTHttpClient方法异常
     */
    private CloseableHttpClient buildRESTHttpClient(String ipAddress, int port, int timeout) throws IOException {
        SSLContext context;
        try {
            context = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered; an IOException or
            // LegoCheckedException from KeyStoreManager passes this catch and propagates.
            context.init(null, new TrustManager[] {new KeyStoreManager(decrypt)}, new SecureRandom());
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            logger.error("buildRESTHttpClient failed: " + e, "");
            throw new IOException("buildRESTHttpClient failed.");
        }
        // Only TLSv1.2 is enabled; a server that lacks it fails the handshake.
        String[] supportedProtocols = {"TLSv1.2"};
        SSLConnectionSocketFactory sslFactory = new SSLConnectionSocketFactory(context, supportedProtocols, null,
                new NoopHostnameVerifier());
        Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("https", sslFactory).build();
        PoolingHttpClientConnectionManager connMgr = new PoolingHttpClientConnectionManager(registry);

        RequestConfig.Builder builder = RequestConfig.custom();
        // The connect timeout always uses the constant, while the connection-request timeout
        // below, the wait for a pooled connection, takes the timeout parameter; both are 60000 ms
        // in the constructor's call.
        builder.setConnectTimeout(Timeout.ofMilliseconds(ConstantUtil.TIME_OUT));
        // 设置timeout
        builder.setConnectionRequestTimeout(Timeout.ofMilliseconds(timeout));
        RequestConfig requestConfig = builder.build();
        return HttpClientBuilder.create().setDefaultRequestConfig(requestConfig).setConnectionManager(connMgr)
                .disableContentCompression().build();
    }

}
