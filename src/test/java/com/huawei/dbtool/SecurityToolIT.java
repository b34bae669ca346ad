/*
 * Runs the pub_cert command of SecurityTool against a prepared installed server and checks that it
 * signs a certificate request from Runtime/tmp with the server's CA. The test makes a key and
 * request with openssl and runs the tool twice, once with a request present and once without. It
 * then parses the issued certificate and verifies its signature and serial number.
 */
package com.huawei.dbtool;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.lego.install.InstalledRun;
import com.huawei.lego.install.LegoServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.io.InputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Map;

/**
 * SecurityTool pub_cert on the installed server, started from {@code <INSTALL>/Runtime/bin} as its user starts it.
 */
@ExtendWith(LegoServer.Resolver.class)
class SecurityToolIT {
    private static final String MAIN = "com.huawei.dbtool.SecurityTool";

    @Test
    void pubCertSignsTheDeviceRequestWithTheServersCa(LegoServer server) throws Exception {
        server.installed();
        Path tmp = Files.createDirectories(server.inst.resolve("Runtime/tmp"));
        // Only hanode1 gets a request, so the hanode2 run below has nothing to sign and must exit
        // 1.
        InstalledRun.shell(tmp, "openssl req -new -newkey rsa:2048 -nodes -subj /CN=hanode1 -keyout hanode1.key"
            + " -out hanode1.req");
        InstalledRun.run(server, server.bin(), Map.of(), 0, MAIN, "pub_cert", "hanode1", "1001");
        InstalledRun.run(server, server.bin(), Map.of(), 1, MAIN, "pub_cert", "hanode2", "1002");
        X509Certificate cert = certificate(tmp.resolve("hanode1.cert"));
        cert.verify(certificate(server.inst.resolve("Runtime/LegoRuntime/certs/cacert/cacert.pem")).getPublicKey());
        assertEquals(BigInteger.valueOf(1001), cert.getSerialNumber());
    }

    /**
     * Reads the first X.509 certificate in the file and closes the stream when done.
     */
    private static X509Certificate certificate(Path file) throws Exception {
        try (InputStream in = Files.newInputStream(file)) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }
}
