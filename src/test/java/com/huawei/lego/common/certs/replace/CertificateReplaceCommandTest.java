/*
 * Builds EC key pairs and X.509 certificates in memory with Bouncy Castle and checks
 * CertificateReplaceCommand two ways. check writes the certificates as PEM files and runs the
 * command in a separate process through ToolRun. The last test calls the static verify directly
 * with a fixed instant. Each test instance makes one CA key pair and a self-signed CA certificate,
 * which its leaves share. A leaf chains only when it names "CN=Test CA" as issuer and caKeys signs
 * it.
 */
package com.huawei.lego.common.certs.replace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ToolRun;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * CertificateReplaceCommand &lt;cert1&gt; &lt;cert2&gt; ...: the chain check on certificates made here.
 */
class CertificateReplaceCommandTest {
    /**
     * Validity windows below are offsets in milliseconds from the current time, so -DAY to DAY
     * means from yesterday until tomorrow.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    @TempDir
    Path dir;

    private final KeyPair caKeys = keys();

    /**
     * Self-signed, because issuer and subject are equal and the signer is the CA's own private
     * key; it reads caKeys, which is declared and initialized just before it.
     */
    private final X509Certificate ca = cert("CN=Test CA", caKeys, "CN=Test CA", caKeys.getPrivate(), -DAY, DAY);

    @Test
    void goodChainPasses() throws Exception {
        KeyPair leafKeys = keys();
        X509Certificate leaf = cert("CN=leaf", leafKeys, "CN=Test CA", caKeys.getPrivate(), -DAY, DAY);
        assertEquals("", check(0, leaf, ca));
    }

    @Test
    void brokenChainFails() throws Exception {
        // The CA key signs it, but it names a different issuer, so the issuer-to-subject link
        // breaks; the second check passes the same pair with the CA first, which does not chain
        // either.
        X509Certificate leaf = cert("CN=leaf", keys(), "CN=Other CA", caKeys.getPrivate(), -DAY, DAY);
        assertTrue(check(1, leaf, ca).contains("Certificates do not chain"));
        assertTrue(check(1, ca, leaf).contains("Certificates do not chain"));
    }

    @Test
    void expiredLeafFails() throws Exception {
        // The window runs from two days ago to one day ago, so the leaf is already past its end.
        X509Certificate leaf = cert("CN=leaf", keys(), "CN=Test CA", caKeys.getPrivate(), -2 * DAY, -DAY);
        assertTrue(check(1, leaf, ca).contains("certificate is expired."));
    }

    @Test
    void leafSignedByAnotherKeyOrNotYetValidIsRejected() {
        KeyPair leafKeys = keys();
        Date now = new Date();
        // The names match the CA, but a fresh, unrelated key signs it, so only the signature check
        // can reject it.
        X509Certificate forged = cert("CN=leaf", leafKeys, "CN=Test CA", keys().getPrivate(), -DAY, DAY);
        assertEquals("verify certificate chain failed", CertificateReplaceCommand.verify(new Certificate[] {forged, ca}, now));
        // The window starts tomorrow, so at now the certificate is not yet valid.
        X509Certificate later = cert("CN=leaf", leafKeys, "CN=Test CA", caKeys.getPrivate(), DAY, 2 * DAY);
        assertEquals("certificate is not yet valid.", CertificateReplaceCommand.verify(new Certificate[] {later, ca}, now));
        // An empty array gets its own message.
        assertEquals("not provide certificate chain", CertificateReplaceCommand.verify(new Certificate[0], now));
    }

    private String check(int exitCode, X509Certificate... chain) throws Exception {
        String[] files = new String[chain.length];
        for (int i = 0; i < chain.length; i++) {
            files[i] = "cert" + i + ".pem";
            // The MIME encoder breaks the Base64 body into lines of 76 characters, the PEM layout.
            Files.writeString(dir.resolve(files[i]), "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder().encodeToString(chain[i].getEncoded()) + "\n-----END CERTIFICATE-----\n");
        }
        Process process = ToolRun.start(dir, "", CertificateReplaceCommand.class, files);
        String output = ToolRun.output(process, CertificateReplaceCommand.class);
        // The tool's output is the assertion message, so a wrong exit code shows what it printed.
        assertEquals(exitCode, process.exitValue(), output);
        return output.trim();
    }

    private static KeyPair keys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            // 256-bit EC keys, matching the SHA256withECDSA signer used in cert.
            generator.initialize(256);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static X509Certificate cert(String subject, KeyPair keys, String issuer, PrivateKey signer, long from,
        long to) {
        // The current time in milliseconds is also used as the serial number.
        long now = System.currentTimeMillis();
        try {
            return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                new X500Principal(issuer), BigInteger.valueOf(now), new Date(now + from), new Date(now + to),
                new X500Principal(subject), keys.getPublic()).build(new JcaContentSignerBuilder("SHA256withECDSA")
                .build(signer)));
        } catch (Exception e) {
            // Checked exceptions are wrapped so that this helper and keys can run in field
            // initializers.
            throw new IllegalStateException(e);
        }
    }
}
