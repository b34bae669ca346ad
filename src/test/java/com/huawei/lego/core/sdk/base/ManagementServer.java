package com.huawei.lego.core.sdk.base;

import com.huawei.lego.core.sdk.base.model.AppInfo;
import com.huawei.lego.core.sdk.base.model.ServiceInfo;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import org.springframework.context.support.GenericApplicationContext;

/**
 * Plays the management server for the tests: one Spring context with an IAppManager that answers for the services
 * published here, handed to ServiceContext as the server does.
 */
public final class ManagementServer {
    private static final Map<String, Class<?>> SERVICES = new ConcurrentHashMap<>();

    private static final GenericApplicationContext CONTEXT = new GenericApplicationContext();

    static {
        CONTEXT.getBeanFactory().registerSingleton("appManager", proxy(IAppManager.class, (method, args) -> {
            Class<?> type = "queryService".equals(method) ? SERVICES.get((String) args[0]) : null;
            if (null == type) {
                return null;
            }
            AppInfo app = new AppInfo();
            app.setIp("127.0.0.1");
            ServiceInfo<Object> info = new ServiceInfo<>();
            info.setName((String) args[0]);
            info.setInterfaceName(type.getName());
            info.setApp(app);
            return info;
        }));
        CONTEXT.refresh();
        ServiceContext.getInstance().setbContext(CONTEXT);
    }

    private ManagementServer() {
    }

    public static <T> void publish(String name, Class<T> type, T service) {
        SERVICES.put(name, type);
        CONTEXT.getBeanFactory().registerSingleton(name, service);
        // a test that hands ServiceContext a context of its own may have run in between
        ServiceContext.getInstance().setbContext(CONTEXT);
    }

    /**
     * @return an implementation of type whose calls answer(method name, arguments) handles
     */
    public static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            switch (method.getName()) {
                case "toString":
                    return type.getSimpleName();
                case "hashCode":
                    return System.identityHashCode(self);
                case "equals":
                    return self == args[0];
                default:
                    return answer.apply(method.getName(), args);
            }
        }));
    }
}
