package com.huawei.jetcd.client;

import com.huawei.ism.drm.arbitration.log.LogManager;

/**
 * <p>配置类</p>
 * <p/>
 *
 */
public class EtcdConfig
{
    private String[] server;

    /**
     * Zero disables retries in AbstractClient. A positive value is raised to at least the number
     * of servers on the first failure.
     */
    private int retryCount = 3;

    /**
     * Applied as the per-request timeout, in milliseconds, by AbstractClient.
     */
    private int readTimeout = 3000;

    private int connectTimeOut = 3000;

    private int loopWatchTimeOut = 10000;

    private int loopWatchFailedWaitTime = 2000;

    private boolean healthCheck = false;

    /**
     * Only used when the config is made without the Builder. The Builder always passes its own
     * value, 3000 ms by default.
     */
    private int checkIntervalTime = 3;

    private int checkTimesBeforeMarkedUp = 1;

    private boolean keepAlive = false;

    /**
     * Stays null unless set. AbstractClient then falls back to RANDOM_SELECT_ONE.
     */
    private AllNodeDownSelectPolicy allNodeDownSelectPolicy;

    /**
     * A non-null username turns on preemptive BASIC auth in AbstractClient. The password may then
     * be null.
     */
    private String username;

    private String password;

    private String keyStorePwd;

    /**
     * 获取地址列表
     * @return 地址列表
     */
    public String[] getServer()
    {
        return server;
    }

    /**
     * 设置地址列表
     * @param server 地址列表
     */
    public void setServer(String[] server)
    {
        // Stores the array reference. The plain setters here do no validation, unlike the Builder
        // ones.
        this.server = server;
    }


    /**
     * 重试次数
     * @return 重试次数
     */
    public int getRetryCount()
    {
        return retryCount;
    }

    /**
     * 设置重试次数
     * @param retryCount 重试次数
     */
    public void setRetryCount(int retryCount)
    {
        this.retryCount = retryCount;
    }

    /**
     * 读取超时时间
     * @return 毫秒
     */
    public int getReadTimeout()
    {
        return readTimeout;
    }

    /**
     * 设置读取超时时间
     * @param readTimeout 毫秒
     */
    public void setReadTimeout(int readTimeout)
    {
        this.readTimeout = readTimeout;
    }

    /**
     * 获取连接超时时间
     * @return 毫秒
     */
    public int getConnectTimeOut()
    {
        return connectTimeOut;
    }

    /**
     * 设置连接超时时间
     * @param connectTimeOut 毫秒
     */
    public void setConnectTimeOut(int connectTimeOut)
    {
        this.connectTimeOut = connectTimeOut;
    }

    /**
     * 是否开启健康检查
     *
     * @return if true 开启
     * if false 不开启
     */
    public boolean isHealthCheck()
    {
        return healthCheck;
    }

    /**
     * 设置健康检查
     *
     * @param healthCheck if true 开启
     *                    if false 不开启
     */
    public void setHealthCheck(boolean healthCheck)
    {
        this.healthCheck = healthCheck;
    }

    /**
     * 健康检查间隔时间
     *
     * @return 毫秒
     */
    public int getCheckIntervalTime()
    {
        return checkIntervalTime;
    }

    /**
     * 设置健康检查间隔时间
     *
     * @param checkIntervalTime 毫秒
     */
    public void setCheckIntervalTime(int checkIntervalTime)
    {
        this.checkIntervalTime = checkIntervalTime;
    }

    /**
     * 标记为健康的次数阈值，即：检测为健康多少次后标记为健康
     *
     * @return 次数
     */
    public int getCheckTimesBeforeMarkedUp()
    {
        return checkTimesBeforeMarkedUp;
    }

    /**
     * 设置标记为健康的次数阈值
     *
     * @param checkTimesBeforeMarkedUp 标记为健康的次数阈值
     */
    public void setCheckTimesBeforeMarkedUp(int checkTimesBeforeMarkedUp)
    {
        this.checkTimesBeforeMarkedUp = checkTimesBeforeMarkedUp;
    }

    /**
     * 全节点异常处理策略
     *
     * @return 全节点异常处理策略
     */
    public AllNodeDownSelectPolicy getAllNodeDownSelectPolicy()
    {
        return allNodeDownSelectPolicy;
    }

    /**
     * 设置全节点异常处理策略
     *
     * @param allNodeDownSelectPolicy 全节点异常处理策略
     */
    public void setAllNodeDownSelectPolicy(AllNodeDownSelectPolicy allNodeDownSelectPolicy)
    {
        this.allNodeDownSelectPolicy = allNodeDownSelectPolicy;
    }

    /**
     * 是否长连接
     * @return if true 开启长连接
     * if false 短连接
     */
    public boolean isKeepAlive()
    {
        return keepAlive;
    }

    /**
     * 设置长连接
     * @param keepAlive if true 开启长连接
     * if false 短连接
     */
    public void setKeepAlive(boolean keepAlive)
    {
        this.keepAlive = keepAlive;
    }

    /**
     * 轮询服务端事件监听的超时时间
     * @return 轮询服务端事件监听的超时时间
     */
    public int getLoopWatchTimeOut()
    {
        return loopWatchTimeOut;
    }

    /**
     * 设置轮询服务端事件监听超时时间
     * @param loopWatchTimeOut 轮询服务端事件监听超时时间
     */
    public void setLoopWatchTimeOut(int loopWatchTimeOut)
    {
        this.loopWatchTimeOut = loopWatchTimeOut;
    }

    /**
     * 获取服务端事件监听失败后的等待时间
     *@return 服务端事件监听失败后的等待时间
     */
    public int getLoopWatchFailedWaitTime()
    {
        return loopWatchFailedWaitTime;
    }

    /**
     * 设置服务端事件监听失败后的等待时间
     * @param loopWatchFailedWaitTime 服务端事件监听失败后的等待时间
     */
    public void setLoopWatchFailedWaitTime(int loopWatchFailedWaitTime)
    {
        this.loopWatchFailedWaitTime = loopWatchFailedWaitTime;
    }

    /**
     * 获取用户名
     * @return 用户名
     */
    public String getUsername()
    {
        return username;
    }

    /**
     * 设置用户名
     * @param username 用户名
     */
    public void setUsername(String username)
    {
        this.username = username;
    }

    /**
     * 获取密码
     * @return 密码
     */
    public String getPassword()
    {
        return password;
    }

    /**
     * 设置密码
     * @param password 密码
     */
    public void setPassword(String password)
    {
        this.password = password;
    }

    /**
     * 获取密钥库密码
     * @return 密钥库密码
     */
    public String getKeyStorePwd()
    {
        return keyStorePwd;
    }

    /**
     * 设置密钥库密码
     * @param keyStorePwd 密钥库密码
     */
    public void setKeyStorePwd(String keyStorePwd)
    {
        this.keyStorePwd = keyStorePwd;
    }

    /**
     * <p>建造者模式实现的配置类</p>
     * <p/>
     *
     */
    public static class Builder
    {
        private String[] server;

        /**
         * Defaults mirror the outer class, except checkIntervalTime and the policy, which are
         * filled in here.
         */
        private int retryCount = 3;

        private int readTimeout = 3000;

        private int connectTimeOut = 3000;

        private int loopWatchTimeOut = 10000;

        private int loopWatchFailedWaitTime = 2000;

        private boolean healthCheck = false;

        private int checkIntervalTime = 3000;

        private int checkTimesBeforeMarkedUp = 1;

        private boolean keepAlive = false;

        private AllNodeDownSelectPolicy allNodeDownSelectPolicy = AllNodeDownSelectPolicy.RANDOM_SELECT_ONE;

        private String username;

        private String password;

        private String keyStorePwd;

        /**
         * 设置重试次数
         * @param retryCount 重试次数
         * @return Builder
         */
        public Builder setRetryCount(int retryCount)
        {
            // Negative counts throw, while the other numeric setters silently keep their previous
            // value on bad input.
            if (retryCount < 0)
            {
                LogManager.error("retryCount in invalid : " + retryCount);
                throw new IllegalArgumentException("retryCount in invalid : " + retryCount);
            }
            this.retryCount = retryCount;
            return this;
        }

        /**
         * 设置长连接
         * @param keepAlive 是否长连接
         * @return Builder
         */
        public Builder setKeepAlive(boolean keepAlive)
        {
            this.keepAlive = keepAlive;
            return this;
        }

        /**
         * 设置读取超时时间
         * @param readTimeout 毫秒
         * @return Builder
         */
        public Builder setReadTimeout(int readTimeout)
        {
            // Negative values are ignored and the default kept. Zero is accepted as given.
            if (readTimeout >= 0)
            {
                this.readTimeout = readTimeout;
            }

            return this;
        }

        /**
         * 设置连接超时时间
         * @param connectTimeOut 毫秒
         * @return Builder
         */
        public Builder setConnectTimeOut(int connectTimeOut)
        {
            // Negative values are ignored and the default kept. Zero is accepted as given.
            if (connectTimeOut >= 0)
            {
                this.connectTimeOut = connectTimeOut;
            }

            return this;
        }

        /**
         * 设置健康检查
         * @param healthCheck if true 健康检查开启
         * if false 健康检查不开启
         * @return Builder
         */
        public Builder setHealthCheck(boolean healthCheck)
        {
            this.healthCheck = healthCheck;
            return this;
        }

        /**
         * 设置健康检查间隔时间
         * @param checkIntervalTime 毫秒
         * @return Builder
         */
        public Builder setCheckIntervalTime(int checkIntervalTime)
        {
            // Zero and negative values are ignored, so the interval stays positive.
            if (checkIntervalTime > 0)
            {
                this.checkIntervalTime = checkIntervalTime;
            }
            return this;
        }

        /**
         * 设置标记为健康的次数阈值
         *
         * @param checkTimesBeforeMarkedUp 标记为健康的次数阈值
         * @return Builder
         */
        public Builder setCheckTimesBeforeMarkedUp(int checkTimesBeforeMarkedUp)
        {
            // Zero and negative values are ignored, so at least one healthy check is required
            // before a node is marked up.
            if (checkTimesBeforeMarkedUp > 0)
            {
                this.checkTimesBeforeMarkedUp = checkTimesBeforeMarkedUp;
            }
            return this;
        }

        /**
         * 设置全节点异常处理策略
         *
         * @param allNodeDownSelectPolicy 全节点异常处理策略
         * @return Builder
         */
        public Builder setAllNodeDownSelectPolicy(AllNodeDownSelectPolicy allNodeDownSelectPolicy)
        {
            // Null is accepted here. AbstractClient then uses RANDOM_SELECT_ONE.
            this.allNodeDownSelectPolicy = allNodeDownSelectPolicy;
            return this;
        }

        /**
         * 设置地址列表
         *
         * @param server 地址列表
         * @return Builder
         */
        public Builder setServer(String[] server)
        {
            // The array is kept by reference, so later changes by the caller are seen by the built
            // config.
            this.server = server;
            return this;
        }

        /**
         * 设置轮询服务端事件监听的超时时间
         * @param loopWatchTimeOut 轮询服务端事件监听超时时间
         * @return Builder
         */
        public Builder setLoopWatchTimeOut(int loopWatchTimeOut)
        {
            // Zero and negative values are ignored and the previous value kept.
            if(loopWatchTimeOut > 0)
            {
                this.loopWatchTimeOut = loopWatchTimeOut;
            }
            return this;
        }

        /**
         * 设置服务端事件监听失败后的等待时间
         * @param loopWatchFailedWaitTime 服务端事件监听失败后的等待时间
         * @return Builder
         */
        public Builder setLoopWatchFailedWaitTime(int loopWatchFailedWaitTime)
        {
            // Zero and negative values are ignored and the previous value kept.
            if(loopWatchFailedWaitTime > 0)
            {

                this.loopWatchFailedWaitTime = loopWatchFailedWaitTime;
            }
            return this;
        }

        /**
         * 设置用户名
         * @param username 用户名
         * @return Builder
         */
        public Builder setUsername(String username)
        {
            this.username = username;
            return this;
        }

        /**
         * 设置密码
         * @param password 密码
         * @return Builder
         */
        public Builder setPassword(String password)
        {
            this.password = password;
            return this;
        }

        /**
         * 设置密钥库密码
         * @param keyStorePwd 密钥库密码
         * @return Builder
         */
        public Builder setKeyStorePwd(String keyStorePwd)
        {
            this.keyStorePwd = keyStorePwd;
            return this;
        }

        /**
         * builder 对象
         * @return 配置类
         */
        public EtcdConfig build()
        {
            // Only the server list is checked at build time. An empty list would leave
            // AbstractClient no address to select.
            if (server == null || server.length == 0)
            {
                throw new IllegalArgumentException("server is empty.");
            }

            // Values go through the unchecked setters, so the Builder checks above are the only
            // validation a built config gets.
            EtcdConfig etcdConfig = new EtcdConfig();
            etcdConfig.setServer(server);
            etcdConfig.setAllNodeDownSelectPolicy(allNodeDownSelectPolicy);
            etcdConfig.setCheckIntervalTime(checkIntervalTime);
            etcdConfig.setCheckTimesBeforeMarkedUp(checkTimesBeforeMarkedUp);
            etcdConfig.setHealthCheck(healthCheck);
            etcdConfig.setKeepAlive(keepAlive);
            etcdConfig.setReadTimeout(readTimeout);
            etcdConfig.setConnectTimeOut(connectTimeOut);
            etcdConfig.setRetryCount(retryCount);
            etcdConfig.setLoopWatchFailedWaitTime(loopWatchFailedWaitTime);
            etcdConfig.setLoopWatchTimeOut(loopWatchTimeOut);
            etcdConfig.setUsername(username);
            etcdConfig.setPassword(password);
            etcdConfig.setKeyStorePwd(keyStorePwd);
            return etcdConfig;
        }
    }
}
