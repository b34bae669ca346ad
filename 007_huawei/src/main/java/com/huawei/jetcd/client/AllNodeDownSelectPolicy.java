/*
 * Supplies the fallback choice of server when no base URI reports healthy: an implementation
 * receives the full list and either returns one entry or throws. Two ready-made constants cover
 * both cases, one that always throws and one that picks an entry uniformly at random.
 */
package com.huawei.jetcd.client;

import com.huawei.jetcd.client.internal.BaseUri;
import com.huawei.jetcd.exception.AllNodeDownException;
import com.huawei.jetcd.exception.EtcdException;

import java.security.SecureRandom;
import java.util.List;

/**
 * <p>所有节点都不可用时的节点选择策略</p>
 * <p/>
 *
 */
public interface AllNodeDownSelectPolicy
{
    /**
     * 抛出ALLNODE DOWN异常
     */
    AllNodeDownSelectPolicy THROW_ALLNODE_DOWN_EXCEPTION = new AllNodeDownSelectPolicy()
    {
        public BaseUri select(List<BaseUri> baseUris) throws EtcdException
        {
            throw new AllNodeDownException();
        }
    };

    /**
     * 随机返回一个Node
     */
    AllNodeDownSelectPolicy RANDOM_SELECT_ONE = new AllNodeDownSelectPolicy()
    {
        public BaseUri select(List<BaseUri> baseUris) throws EtcdException
        {
            // SecureRandom.nextInt needs a positive bound, so an empty list makes this throw
            // IllegalArgumentException instead of returning a node.
            return baseUris.get(new SecureRandom().nextInt(baseUris.size()));
        }
    };

    /**
     * <p>选择Node</p>
     * <p/>
     *
     * @param baseUris 所有的连接地址
     * @return 选中的连接
     * @throws EtcdException
     */
    BaseUri select(List<BaseUri> baseUris) throws EtcdException;
}
