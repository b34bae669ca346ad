/*
 * Checks that DiscoveryServiceImpl, once published to the ManagementServer under the name its
 * @Service annotation gives, is the object ServiceProvider.getDiscoveryService returns. It also
 * checks that the per-device locks block refresh and that the resource quantity check has an upper
 * limit.
 */
package com.huawei.lego.nem.discover.service;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.lego.core.sdk.base.ManagementServer;
import com.huawei.lego.core.sdk.base.annotation.Service;
import com.huawei.lego.core.sdk.common.ServiceProvider;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.nem.discover.sdk.service.IDiscoveryService;

import org.junit.jupiter.api.Test;

class DiscoveryServiceImplTest {

    @Test
    void registeredServiceIsFoundAndLocksDevices() {
        // The management server publishes the bean under "discover/<Name>" of its @Service.
        Service srv = DiscoveryServiceImpl.class.getAnnotation(Service.class);
        DiscoveryServiceImpl impl = new DiscoveryServiceImpl();
        // Published by hand before the lookup below, and assertSame there shows that the provider
        // hands back this same instance.
        ManagementServer.publish("discover/" + srv.Name(), IDiscoveryService.class, impl);
        assertSame(IDiscoveryService.class, srv.Interface());

        IDiscoveryService service = ServiceProvider.getDiscoveryService();
        assertSame(impl, service);

        service.lockDeviceBeforeDelete(7L);
        service.lockDeviceBeforeRefresh(8L);
        // Either lock kind, delete or refresh, makes a device unrefreshable, while a device that
        // was never locked (9) stays refreshable.
        assertFalse(service.isDeviceCanRefresh(7L));
        assertFalse(service.isDeviceCanRefresh(8L));
        assertTrue(service.isDeviceCanRefresh(9L));
        // Unlocking each device with the call that matches its lock makes both refreshable again.
        service.unlockDeviceAfterDelete(7L);
        service.unlockDeviceAfterRefresh(8L);
        assertTrue(service.isDeviceCanRefresh(7L));
        assertTrue(service.isDeviceCanRefresh(8L));

        // 1000 passes and 1001 already throws LegoCheckedException, so 1000 is the largest
        // accepted quantity.
        assertDoesNotThrow(() -> service.checkOverLimitResourceQuantity(1000));
        assertThrows(LegoCheckedException.class, () -> service.checkOverLimitResourceQuantity(1001));
    }
}
