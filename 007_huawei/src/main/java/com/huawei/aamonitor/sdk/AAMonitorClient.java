/*
 * Reads a data center's detail status from etcd through a single AAMEtcdClient, which this class
 * owns. A caller connects with a certificate-auth result object, which the inner client fills
 * while it builds its TLS connection. getDetailStatus then reads the key
 * /monitor/status/<dcSerial>/detail_status. close shuts the inner client and nulls the field, so
 * only close may be called after it. HTTPS is used unless the two-argument constructor passes
 * false.
 */
package com.huawei.aamonitor.sdk;

import com.huawei.aamonitor.util.consts.AAMConst;
import com.huawei.aamonitor.util.consts.MonitorStatus;
import com.huawei.aamonitor.util.etcd.AAMEtcdClient;
import com.huawei.ism.drm.arbitration.log.LogManager;
import com.huawei.ism.drm.arbitration.util.JSONObject;
import com.huawei.jetcd.client.EtcdConfig;
import com.huawei.jetcd.exception.EtcdException;
import com.huawei.jetcd.exception.EtcdServerException;
import com.huawei.jetcd.model.EtcdResult;

/**
 * 
 * Description: AAMonitorClient是提供用户从Etcd获取状态信息的一个管理器。 APP启动调用{@link #connect}方法连接Etcd服务器<br/>
 * 然后通过{@link #getDetailStatus}获取状态信息，
 * 最后调用{@link #close} 方法关闭Etcd服务器连接。      <br/>
 */
public class AAMonitorClient {
    /**
     * Set to null by close; the null check there makes repeated close calls harmless.
     */
    private AAMEtcdClient etcdClient;

    public AAMonitorClient(EtcdConfig etcdConfig) {
        etcdClient = new AAMEtcdClient(etcdConfig);
        // 默认使用https
        etcdClient.setHttpsMode(true);
    }

    /**
     * With httpsMode false the inner client is built as a plain ClientImpl with no TLS context.
     */
    public AAMonitorClient(EtcdConfig etcdConfig, boolean httpsMode) {
        etcdClient = new AAMEtcdClient(etcdConfig);
        etcdClient.setHttpsMode(httpsMode);
    }

    /**
     * Goes through dirExist, which builds a fresh inner connection and lists /monitor/status/. It
     * returns true on success; any failure is logged and rethrown, so false is never returned.
     */
    public boolean listDir(JSONObject certAuthResult) throws Exception {
        try {
            /*设置证书相关信息*/
            if (etcdClient.dirExist(certAuthResult)) {
                return true;
            }

            return true;
        } catch (Exception e) {
            LogManager.error("list dir error, cause by " + LogManager.getErrorMessage(e));
            throw e;
        }
    }

    /**
     * 
     * Description: 连接etcd集群.<br/>
     * 
     * 连接指定 etcd 集群，成功返回true，否则false
     *     <br/>
     * 
     * @param certAuthResult: 证书认证结果
     * @return boolean: 连接成功true，连接失败false 
     * @throws Exception 
     */
    public boolean connect(JSONObject certAuthResult) throws Exception {

        // Gives false only when the server reports an empty version; TLS setup and connection
        // errors arrive as exceptions.
        if (etcdClient.connect(certAuthResult)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * For example, dcSerial "dc1" reads key "/monitor/status/dc1/detail_status". connect must have
     * succeeded first, because get uses the inner etcd client.
     */
    public String getDetailStatus(String dcSerial) throws EtcdException {
        String status = MonitorStatus.DC_STATUS_OK;
        EtcdResult result;
        try {
            result = etcdClient.get(AAMConst.PATH_STATUS_ROOT + "/" + dcSerial + AAMConst.KEY_DC_DETAIL_STATUS);
            // The stored value is returned as is, so the ok default is replaced here or the method
            // leaves by exception.
            status = result.getNode().getValue();
        } catch (EtcdServerException e) {
            LogManager.error("getDetailStatus failed. dcSerial:" + dcSerial + ", errorCode=" + e.getErrorCode() + ", "
                    + LogManager.getErrorMessage(e));

            // Code 100 is the key-not-found case, the same one keyExist treats as absent; both
            // branches rethrow.
            if (e.getErrorCode() == 100) {
                LogManager.error("the dcSerial:" + dcSerial + " not found in etcd, throw exception.");
                throw e;
            } else {
                throw e;
            }
        }
        return status;
    }

    /**
     * 
     * Description: 关闭连接.<br/>
     * 
     *     <br/>
     * 
     */
    public void close() {
        if (null != etcdClient) {
            etcdClient.close();
            etcdClient = null;
        }
    }

}
