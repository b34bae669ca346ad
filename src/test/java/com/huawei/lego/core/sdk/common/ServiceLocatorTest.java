/*
 * Tests how services published through ManagementServer are found again, locally by name, by
 * bundle or by interface, and remotely through an app manager exported over RMI on loopback. Each
 * test publishes a proxy whose handler returns fixed answers, then checks that lookups return that
 * exact instance. The second test needs a free loopback port for a throwaway registry and destroys
 * the exporter in a finally block so the registry does not outlive the test. The third test checks
 * the fixed-port client socket factory that the remote lookup dials through.
 */
package com.huawei.lego.core.sdk.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.lego.cbb.license.sdk.service.ILicenseService;
import com.huawei.lego.core.sdk.base.IAppManager;
import com.huawei.lego.core.sdk.base.ManagementServer;
import com.huawei.lego.core.sdk.base.ServiceContext;
import com.huawei.lego.core.sdk.base.StaticRmiRegistryServerSocketFactory;
import com.huawei.lego.core.sdk.base.StaticRmiSocketFactory;
import com.huawei.lego.core.sdk.base.model.AppInfo;
import com.huawei.lego.core.sdk.base.model.ServiceInfo;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.nem.webnms.sdk.service.IPingService;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;
import org.springframework.remoting.rmi.RmiServiceExporter;

class ServiceLocatorTest {
    @Test
    void servicesAreFoundThroughTheAppManager() {
        // The handler answers every call with null; only the object's identity is checked below.
        ILicenseService license = ManagementServer.proxy(ILicenseService.class, (method, args) -> null);
        ManagementServer.publish("license/licenseService", ILicenseService.class, license);

        assertSame(license, ServiceContext.getInstance().lookup("license/licenseService"));
        // The bundle name and service name given separately resolve to the same entry as the full
        // name used on the line above.
        assertSame(license, ServiceLocator.getBundleService("license", "licenseService", ILicenseService.class));
        assertSame(license, ServiceLocator.getInstance().getService(ILicenseService.class));
        // A name with nothing published must raise LegoCheckedException carrying error code 51
        // rather than return null.
        assertEquals(51L, assertThrows(LegoCheckedException.class,
            () -> ServiceLocator.getBundleService("license", "missing")).getErrorCode());
    }

    /**
     * A lookup with "ip:port" asks the app manager of that system, exported over RMI as another node exports it (its
     * registry on loopback, which the platform's registry client dials for any ip), though the local one is connected.
     */
    @Test
    void lookupWithAnAddressAsksTheAppManagerThere() throws Exception {
        IPingService ping = ManagementServer.proxy(IPingService.class, (method, args) -> null);
        ManagementServer.publish("discover/pingService", IPingService.class, ping);
        assertSame(ping, ServiceContext.getInstance().lookup("discover/pingService"));

        AppInfo app = new AppInfo();
        app.setIp("127.0.0.1");
        ServiceInfo<Object> info = new ServiceInfo<>();
        info.setName("peer/pingService");
        info.setInterfaceName(IPingService.class.getName());
        info.setApp(app);
        RmiServiceExporter peer = new RmiServiceExporter();
        peer.setServiceName("appManager/appManager");
        peer.setServiceInterface(IAppManager.class);
        // The fake peer app manager answers only queryService for peer/pingService, with the info
        // built above; every other call gets null.
        peer.setService(ManagementServer.proxy(IAppManager.class,
            (method, args) -> "queryService".equals(method) && "peer/pingService".equals(args[0]) ? info : null));
        int port;
        // Binding port 0 lets the system pick a free loopback port, and the socket is closed
        // before the registry binds that port.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        peer.setRegistryPort(port);
        peer.setRegistryClientSocketFactory(new StaticRmiSocketFactory("127.0.0.1", 0));
        peer.setRegistryServerSocketFactory(new StaticRmiRegistryServerSocketFactory());
        // Forces a new registry on that port instead of locating one that may already listen
        // there.
        peer.setAlwaysCreateRegistry(true);
        // Creates the registry and binds the app manager, so it must come after all the setters
        // above.
        peer.afterPropertiesSet();
        try {
            // The expected result is the very proxy published locally, so the ServiceInfo naming
            // IPingService that the peer returns must lead back to it.
            assertSame(ping, ServiceContext.getInstance().lookup("192.0.2.1:" + port, "peer/pingService"));
            // Without an address the local app manager is asked, and nothing is published there
            // under peer/pingService.
            assertNull(ServiceContext.getInstance().lookup("peer/pingService"));
        } finally {
            peer.destroy();
        }
    }

    /**
     * A registry client factory with a fixed local port dials a second registry while its first connection is open.
     */
    @Test
    void aFixedLocalPortServesTwoConnectionsAtOnce() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        int localPort;
        try (ServerSocket free = new ServerSocket(0, 1, loopback)) {
            localPort = free.getLocalPort();
        }
        StaticRmiSocketFactory factory = new StaticRmiSocketFactory("127.0.0.1", localPort);
        // Neither listener accepts, yet each connect completes through its backlog of one; both
        // sockets share the fixed local port, which TCP permits because their remote ports differ.
        try (ServerSocket first = new ServerSocket(0, 1, loopback); ServerSocket second = new ServerSocket(0, 1, loopback);
            Socket one = factory.createSocket("127.0.0.1", first.getLocalPort());
            Socket two = factory.createSocket("127.0.0.1", second.getLocalPort())) {
            assertEquals(localPort, one.getLocalPort());
            assertEquals(localPort, two.getLocalPort());
        }
    }
}
