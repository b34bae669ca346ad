package com.huawei.lego.core.sdk.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.lego.cbb.license.sdk.service.ILicenseService;
import com.huawei.lego.core.sdk.base.ManagementServer;
import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import org.junit.jupiter.api.Test;

class ServiceLocatorTest {
    @Test
    void servicesAreFoundThroughTheAppManager() {
        // Every call on the proxy answers null. Only its identity is checked.
        ILicenseService license = ManagementServer.proxy(ILicenseService.class, (method, args) -> null);
        ManagementServer.publish("license/licenseService", ILicenseService.class, license);

        assertSame(license, ServiceContext.getInstance().lookup("license/licenseService"));
        // The same instance is returned by name, by bundle and service name, and by type.
        assertSame(license, ServiceLocator.getBundleService("license", "licenseService", ILicenseService.class));
        assertSame(license, ServiceLocator.getInstance().getService(ILicenseService.class));
        // A name that was never published fails with checked error code 51.
        assertEquals(51L, assertThrows(LegoCheckedException.class,
            () -> ServiceLocator.getBundleService("license", "missing")).getErrorCode());
    }
}
