package com.huawei.lego.cli.install.autodeploy;

/**
 * 静默安装多态扩展点
 *
 */
public interface IAutoDeployExtend {
    /**
     * 初始化执行环境
     * @param password password
     * @param managerDbaPwd managerDbaPwd
     */
    void initEnv(String password, String managerDbaPwd);

    /**
     * 静默安装单板
     */
    void run();

}
