/*
 * Checks SysPropertiesUtils and RestClient with their classes loaded from a Runtime/lib/classes
 * link, so their path lookups land in a temporary Runtime tree. layOut builds that tree once. It
 * adds properties to the conf directory above ToolRun's key directory, makes a self-signed PKCS12
 * keystore with keytool, and links the compiled classes. It then initialises the key component,
 * stores the encrypted keystore password in lego.properties, reloads properties and starts a local
 * HTTPS server on that keystore. Every project class is reached by reflection through loader, so
 * the copies under test are the ones that saw this layout. The server echoes each request so the
 * client test can check method, URI, token and body.
 */
package com.huawei.ism.drm.wcc.rest.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ToolRun;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.Map;
import java.util.Optional;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SysPropertiesUtils and RestClient as deployed: the project's classes are loaded from
 * <Runtime>/lib/classes, so they find <Runtime>/LegoRuntime/conf and certs/bcm.keystore.
 */
class RestClientTest {
    private static final String UTILS = "com.huawei.ism.drm.wcc.util.utils.SysPropertiesUtils";

    private static final String KMC = "com.huawei.ism.drm.wcc.util.kmc.KmcInstance";

    @TempDir
    static Path root;

    static Path runtime;

    /**
     * Set in layOut and shared by all tests. The call helper loads classes named by string through
     * it.
     */
    static ClassLoader loader;

    static HttpsServer server;

    @BeforeAll
    static void layOut() throws Exception {
        runtime = root.resolve("Runtime");
        Path conf = ToolRun.keyDir(root).getParent();
        // APPEND without CREATE needs the file to exist already, so this adds to the
        // lego.properties left in conf rather than replacing it.
        Files.writeString(conf.resolve("lego.properties"), "config.hcs.domain=example.test\n", StandardOpenOption.APPEND);
        Files.writeString(conf.resolve("node.properties"), "config.hcs.node.region=region-1\n");
        Path keyStore = Files.createDirectories(runtime.resolve("LegoRuntime/certs")).resolve("bcm.keystore");
        // keytool from the running JDK makes an RSA key pair for CN=localhost, valid two days, in
        // certs/bcm.keystore. startServer presents this same file.
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
            "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-dname", "CN=localhost", "-validity", "2",
            "-storetype", "PKCS12", "-keystore", keyStore.toString(), "-storepass", "changeit").inheritIO().start();
        // A nonzero exit fails setup before any test runs.
        assertEquals(0, keytool.waitFor());

        // This is the directory the project classes were compiled to. Linking it, not copying it,
        // puts the code source of each class loaded through loader under Runtime/lib/classes.
        Path classes = Path.of(RestClient.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path link = Files.createDirectories(runtime.resolve("lib")).resolve("classes");
        Files.createSymbolicLink(link, classes);
        // Loads child-first for names under com.huawei.: such classes are defined again from the
        // link instead of being taken from the parent, which already has them from the build
        // directory. All other classes still come from the parent.
        loader = new URLClassLoader(new URL[] {link.toUri().toURL()}, RestClientTest.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Holding the per-name lock and checking findLoadedClass first keeps a class from
                // being defined twice, which would throw LinkageError.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded == null && name.startsWith("com.huawei.")) {
                        loaded = findClass(name);
                    }
                    return loaded != null ? loaded : super.loadClass(name, resolve);
                }
            }
        };

        // Order matters here. The key component is initialised from conf/wcc before encrypt is
        // called, and the encrypted password is appended before reloadProperties, so the reloaded
        // properties include it.
        call(null, KMC, "initComponent", conf.resolve("wcc").toString(), true);
        Files.writeString(conf.resolve("lego.properties"), "keyStore=" + call(null, KMC, "encrypt", "changeit") + "\n",
            StandardOpenOption.APPEND);
        call(null, UTILS, "reloadProperties");
        server = startServer(keyStore);
    }

    /**
     * Binding port 0 on loopback lets the system pick a free port, which the client test reads
     * back through getAddress.
     */
    private static HttpsServer startServer(Path keyStore) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(context));
        // Each request under /v3 is answered with its method, URI, X-Auth-Token header and body
        // joined by single spaces. For GET /v3/projects?name=p with token tok and no body, this
        // gives "GET /v3/projects?name=p tok " with a trailing space.
        https.createContext("/v3", exchange -> {
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                + exchange.getRequestHeaders().getFirst("X-Auth-Token") + " "
                + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                .getBytes(StandardCharsets.UTF_8);
            // A path ending in missing gets 404, and every other path gets 200.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("missing") ? 404 : 200,
                body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        https.start();
        return https;
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    /**
     * Calls a public method by name and argument count, on target or, when null, statically on cls.
     */
    private static Object call(Object target, String cls, String name, Object... args) throws Exception {
        // Uses whichever public method getMethods lists first with the matching name and parameter
        // count, so overloads of equal length are not told apart. An instance target uses its
        // runtime class, which came from loader.
        Class<?> type = target == null ? loader.loadClass(cls) : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    void sysPropertiesReadsRuntimeConf() throws Exception {
        // getRuntimePath returns an Optional that must name the Runtime directory above
        // lib/classes.
        assertEquals(Optional.of(runtime.toString()), call(null, UTILS, "getRuntimePath"));
        assertEquals("example.test", call(null, UTILS, "getPropertyValue", "config.hcs.domain"));
        // An unknown key yields an empty string rather than null, while getValueWithDefault falls
        // back to its second argument.
        assertEquals("", call(null, UTILS, "getPropertyValue", "no.such.key"));
        assertEquals("dflt", call(null, UTILS, "getValueWithDefault", "no.such.key", "dflt"));
        // region-1 is read from node.properties, not from lego.properties.
        assertEquals("region-1", call(null, UTILS, "getRegionProperty", "config.hcs.node.region"));
        assertEquals("generalCipher", call(null, UTILS, "getCurrentCipherType",
            runtime.resolve("LegoRuntime/conf/wcc").toString()));
    }

    @Test
    void postAndGetOverHttpsTrustingTheKeystore() throws Exception {
        // RestClient is loaded through loader so it reads the keystore setting from the Runtime
        // tree. Host and port are both passed as strings.
        Object client = loader.loadClass(RestClient.class.getName()).getConstructor(String.class, String.class)
            .newInstance("127.0.0.1", String.valueOf(server.getAddress().getPort()));
        Map<String, String> header = Map.of("X-Auth-Token", "tok");
        assertEquals("POST /v3/auth/tokens tok {\"a\":1}",
            content(call(client, null, "doPost", "/v3/auth/tokens", header, "{\"a\":1}")));
        assertEquals("GET /v3/projects?name=p tok ", content(call(client, null, "doGet", "/v3/projects?name=p", header)));
        // A 404 comes back as a result whose isSuccess is false, not as an exception.
        assertEquals(false, call(call(client, null, "doGet", "/v3/missing", header), null, "isSuccess"));
    }

    /**
     * Insists on success, then reads the entity with RestAdapter from the test's own class loader.
     * The cast works because CloseableHttpResponse is not under com.huawei., so loader and the
     * test share that class.
     */
    private static String content(Object result) throws Exception {
        assertEquals(true, call(result, null, "isSuccess"));
        CloseableHttpResponse response = (CloseableHttpResponse) call(result, null, "getResponse");
        return RestAdapter.getResponseContent(response.getEntity());
    }
}
