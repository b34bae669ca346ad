package com.huawei.lego.core.sdk.base;

import com.huawei.lego.core.sdk.base.annotation.Service;
import com.huawei.lego.core.sdk.base.model.AppInfo;
import com.huawei.lego.core.sdk.base.model.ServiceInfo;
import com.huawei.lego.core.sdk.base.structure.IService;

import java.util.List;
import java.util.Map;

/**
 * <p>应用管理接口类</p>
 *
 */
@Service(Desc = "", Name = "appManager")
public interface IAppManager extends IService {
    /**
     * <p> 新增应用，如果是第一次新增某个应用，则同时保存应用包含的服务 </p>
     * @param app 应用基本信息，应用所包含的众多服务信息也包含在内
     */
    void add(AppInfo app);
    
    /**
     * <p> 删除应用 </p>
     * @param appName 应用名字
     */
    void remove(String appName);
    
    /**
     * <p> 查询服务 </p>
     * @param srvName 需要查询的服务名字
     * @return 返回查询到的服务信息
     */
    ServiceInfo queryService(String srvName);
    
    /**
     * <p> 查询服务 </p>
     * @param srvName 需要查询的服务名字
     * @param context 应用访问上下文信息
     * @return 返回查询到的服务信息
     */
    ServiceInfo queryService(String srvName, Map context);
    
    /**
     * 查询应用列表
     * @return 应用列表
     */
    List<AppInfo> getAppList();
    
    /**
     * 查询应用
     * @param appName 应用名字
     * @return 应用的实例对象
     */
    AppInfo queryApp(String appName);
    
    /**
     * 收到初始化消息、启动应用。
     * @param appName 应用名字
     */
    void start(String appName);

    /**
     * 收到销毁消息，停止应用。
     * @param appName 应用名字
     */
    void stop(String appName);
}
