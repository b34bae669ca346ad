package com.huawei.lego.nem.discover.service;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.lego.core.sdk.base.IAppManager;
import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.base.annotation.Service;
import com.huawei.lego.core.sdk.base.model.AppInfo;
import com.huawei.lego.core.sdk.base.model.ServiceInfo;
import com.huawei.lego.core.sdk.common.ServiceProvider;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.nem.discover.sdk.service.IDiscoveryService;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

class DiscoveryServiceImplTest {

    /**
     * The management server's app manager: answers "discover/<Name>" from the @Service of the registered class.
     */
    private static IAppManager appManager(Class<?> registered) {
        return (IAppManager) Proxy.newProxyInstance(IAppManager.class.getClassLoader(),
            new Class<?>[] {IAppManager.class}, (proxy, method, args) -> {
                Service srv = registered.getAnnotation(Service.class);
                if (!"queryService".equals(method.getName()) || !args[0].equals("discover/" + srv.Name())) {
                    return null;
                }
                AppInfo app = new AppInfo();
                app.setIp("127.0.0.1");
                ServiceInfo<Object> info = new ServiceInfo<>();
                info.setName(srv.Name());
                info.setInterfaceName(srv.Interface().getName());
                info.setApp(app);
                return info;
            });
    }

    @Test
    void registeredServiceIsFoundAndLocksDevices() {
        try (GenericApplicationContext ctx = new GenericApplicationContext()) {
            ctx.registerBean("appManager", IAppManager.class, () -> appManager(DiscoveryServiceImpl.class));
            ctx.registerBean(DiscoveryServiceImpl.class);
            ctx.refresh();
            ServiceContext.getInstance().setbContext(ctx);

            IDiscoveryService service = ServiceProvider.getDiscoveryService();
            assertSame(ctx.getBean(DiscoveryServiceImpl.class), service);

            service.lockDeviceBeforeDelete(7L);
            service.lockDeviceBeforeRefresh(8L);
            assertFalse(service.isDeviceCanRefresh(7L));
            assertFalse(service.isDeviceCanRefresh(8L));
            assertTrue(service.isDeviceCanRefresh(9L));
            service.unlockDeviceAfterDelete(7L);
            service.unlockDeviceAfterRefresh(8L);
            assertTrue(service.isDeviceCanRefresh(7L));
            assertTrue(service.isDeviceCanRefresh(8L));

            assertDoesNotThrow(() -> service.checkOverLimitResourceQuantity(1000));
            assertThrows(LegoCheckedException.class, () -> service.checkOverLimitResourceQuantity(1001));
        }
    }
}
