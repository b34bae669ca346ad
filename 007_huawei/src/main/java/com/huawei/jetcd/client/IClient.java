package com.huawei.jetcd.client;

import com.huawei.jetcd.exception.EtcdException;
import com.huawei.jetcd.model.EtcdNode;
import com.huawei.jetcd.model.EtcdResult;

import java.io.Closeable;
import java.util.List;

/**
 * <p>etcd客户端接口</p>
 * <p/>
 *
 */
public interface IClient extends Closeable
{

    /**
     * 获取服务端版本号
     * @return 版本号
     * @throws EtcdException 异常
     */
    String version() throws EtcdException;

    /**
     * <p>查询某节点</p>
     * @param key etcd key
     * @return 查询结果
     * @throws EtcdException 异常
     */
    EtcdResult get(String key) throws EtcdException;

    /**
     * List some node
     * @param keyDir etcd key directory
     * @return nodeList
     * @throws EtcdException e
     */
    List<EtcdNode> listDir(String keyDir) throws EtcdException;
}
