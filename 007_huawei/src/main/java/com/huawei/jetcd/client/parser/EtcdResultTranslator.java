/*
 * Turns HTTP responses from an etcd server into Java results or exceptions, through static helpers
 * that keep no state. translateKeyResult first rejects a null response and status 500, 401 and
 * 403, then reads the etcd and raft headers, parses the UTF-8 body as JSON into an internal
 * result, attaches the headers, and throws a server exception for any nonzero error code.
 * translateNormalResult accepts only status 200 and parses the body into a class the caller gives,
 * while translateVersion returns the raw body text. checkAuthStatus throws for a few chosen error
 * statuses and otherwise returns quietly.
 */
package com.huawei.jetcd.client.parser;

import com.huawei.ism.drm.arbitration.log.LogManager;
import com.huawei.ism.drm.arbitration.util.JSONObject;
import com.huawei.jetcd.client.internal.EtcdErrorCode;
import com.huawei.jetcd.exception.EtcdAuthException;
import com.huawei.jetcd.exception.EtcdClientException;
import com.huawei.jetcd.exception.EtcdException;
import com.huawei.jetcd.exception.EtcdServerException;
import com.huawei.jetcd.model.EtcdHeaders;
import com.huawei.jetcd.model.EtcdInternalResult;
import com.huawei.jetcd.model.EtcdResult;

import java.nio.charset.Charset;

import org.asynchttpclient.Response;

/**
 * translate Etcd server return http string into java-object.
 */
public final class EtcdResultTranslator {
    private static final String X_ETCD_CLUSTER_ID = "X-Etcd-Cluster-Id";

    private static final String X_ETCD_INDEX = "X-Etcd-Index";

    private static final String X_RAFT_INDEX = "X-Raft-Index";

    private static final String X_RAFT_TERM = "X-Raft-Term";

    private static final String UTF_8 = "utf-8";

    /**
     * Read as a failed leader election; both translate methods test for it before any other
     * status.
     */
    private static final int SERVER_SELECT_ERROR = 500;

    private static final int SERVER_NORMAL = 200;

    // private constructor
    private EtcdResultTranslator() {
    }

    /**
     * translateVersion
     *
     * @param response Response
     * @return String
     * @throws EtcdException EtcdException
     */
    public static String translateVersion(Response response) throws EtcdException {
        String result;
        try {
            // The body is always decoded as UTF-8; any failure, including the NullPointerException
            // from a null response, becomes a client exception.
            result = response.getResponseBody(Charset.forName(UTF_8));
        } catch (Exception e) {
            LogManager.error("Error extracting response entity" + LogManager.getErrorMessage(e));
            throw new EtcdClientException("Error extracting response entity", e);
        }

        return result;
    }

    /**
     * translate Http Key Result
     *
     * @param response Response
     * @return EtcdResult
     * @throws EtcdException EtcdException
     */
    public static EtcdResult translateKeyResult(Response response) throws EtcdException {
        if (null == response) {
            LogManager.error("can not translate normal result beacuse parameter error: response null");
            throw new EtcdClientException("HttpResponse return no content!");
        }

        // The status is checked before the body is parsed, so a 500, 401 or 403 reply never
        // reaches the JSON step; other codes such as 404 fall through and are parsed, and the
        // body's error code then decides the outcome.
        int httpCode = response.getStatusCode();

        if (httpCode == SERVER_SELECT_ERROR) {
            LogManager.error("translate Key Result exception,Etcd servers maybe cann't select leader,httpCode:"
                    + httpCode);
            throw new EtcdClientException("http code = 500,Internal Server Error. Etcd servers maybe cann't select leader!");
        } else if (httpCode == 401) {
            LogManager.error("translate Key Result exception beacuse response status is Unauthorized.httpCode:"
                    + httpCode);
            throw new EtcdAuthException(401, "Unauthorized");
        } else if (httpCode == 403) {
            LogManager.error("translate Key Result exception beacuse response status is Forbidden.httpCode:" + httpCode);
            throw new EtcdAuthException(403, "Forbidden");
        }

        // Headers are read before the body; a missing header leaves its field unset, while a
        // non-numeric index or term header makes parseHead throw NumberFormatException.
        EtcdHeaders headers = parseHead(response);
        EtcdInternalResult result = jsonToBean(response, EtcdInternalResult.class);

        if (result == null) {
            LogManager.error("translate Key Result exception beacuse is null.");
            throw new EtcdClientException("response is null");
        }

        result.setHeaders(headers);

        // For example, a body with errorCode 100 throws a server exception that carries 100
        // together with the result's cause, message and index.
        if (result.getErrorCode() != EtcdErrorCode.SUCCESS) {
            LogManager.error("translate Key Result exception beacuse result isn't sucess: errorcode:"
                    + result.getErrorCode());
            throw new EtcdServerException(result.getErrorCode(), result.getCause(), result.getMessage(), result.getIndex());
        }

        return result;
    }

    /**
     * @param response http code
     * @param cls      parameter class
     * @return T Object instance
     * @throws EtcdException exception
     */
    public static <T> T translateNormalResult(Response response, Class<T> cls) throws EtcdException {
        if (null == response) {
            LogManager.error("can not translate normal result beacuse parameter error: response null.");
            throw new EtcdClientException("HttpResponse return no content!");
        }

        // Unlike translateKeyResult, any status other than 200 throws here, and 401 or 403 become
        // client exceptions rather than auth exceptions.
        int httpCode = response.getStatusCode();
        if (httpCode == SERVER_SELECT_ERROR) {
            LogManager.error("can not translate normal result beacuse server select error.httpCode:" + httpCode);
            throw new EtcdClientException("http code = 500,Internal Server Error. Etcd servers maybe cann't select leader!");
        } else if (httpCode != SERVER_NORMAL) {
            LogManager.error("can not translate normal result beacuse server excption.httpCode:" + httpCode);
            throw new EtcdClientException("http code != 200, code=" + httpCode);
        } else {
            // The value from JSONObject.toBean is returned without a null check, unlike
            // translateKeyResult, which rejects a null result.
            return jsonToBean(response, cls);
        }

    }

    /**
     * Shared by both translate methods: it reads the body as UTF-8 and maps it with
     * JSONObject.toBean, wrapping only failures to read the body in a client exception; errors
     * raised by toBean itself are not caught here.
     */
    private static <T> T jsonToBean(Response response, Class<T> clazz) throws EtcdClientException {
        String json = null;
        try {
            json = response.getResponseBody(Charset.forName(UTF_8));
        } catch (Exception e) {
            LogManager.error("convert json to bean exception," + LogManager.getErrorMessage(e));
            throw new EtcdClientException("Error extracting response entity", e);
        }

        return JSONObject.toBean(json, clazz);
    }

    /**
     * Copies the cluster id as text and converts the index and term headers to Long when they are
     * present; for example, X-Etcd-Index: 42 sets etcdIndex to 42.
     */
    private static EtcdHeaders parseHead(Response response) {
        String etcdClusterId = response.getHeader(X_ETCD_CLUSTER_ID);
        String etcdIndex = response.getHeader(X_ETCD_INDEX);
        String raftIndex = response.getHeader(X_RAFT_INDEX);
        String raftTerm = response.getHeader(X_RAFT_TERM);

        EtcdHeaders headers = new EtcdHeaders();
        headers.setEtcdClusterId(etcdClusterId);

        if (etcdIndex != null) {
            headers.setEtcdIndex(Long.valueOf(etcdIndex));
        }

        if (raftIndex != null) {
            headers.setRaftIndex(Long.valueOf(raftIndex));
        }

        if (raftTerm != null) {
            headers.setRaftTerm(Long.valueOf(raftTerm));
        }

        return headers;
    }

    /**
     * @param response parameter
     * @throws EtcdAuthException exception
     */
    public static void checkAuthStatus(Response response) throws EtcdAuthException {
        // Only 400, 401, 403, 404 and 409 throw, each as an auth exception carrying that code; any
        // other status, including 500, returns normally, so this method does not confirm success.
        int httpCode = response.getStatusCode();
        if (httpCode == 401) {
            LogManager.error("AuthStatus Unauthorized exception,httpCode is : " + httpCode);
            throw new EtcdAuthException(401, "Unauthorized");
        } else if (httpCode == 403) {
            LogManager.error("AuthStatus Forbidden exception,httpCode is : " + httpCode);
            throw new EtcdAuthException(403, "Forbidden");
        } else if (httpCode == 400) {
            LogManager.error("AuthStatus Bad Request exception,httpCode is : " + httpCode);
            throw new EtcdAuthException(400, "Bad Request");
        } else if (httpCode == 409) {
            LogManager.error("AuthStatus Conflict exception,httpCode is : " + httpCode);
            throw new EtcdAuthException(409, "Conflict");
        } else if (httpCode == 404) {
            LogManager.error("AuthStatus Not Found exception,httpCode is : " + httpCode);
            throw new EtcdAuthException(404, "Not Found");
        }
    }
}
