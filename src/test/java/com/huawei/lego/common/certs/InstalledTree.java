package com.huawei.lego.common.certs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ToolRun;
import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.lego.pkg.PackageRun;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * An installed tree laid out as the tools run after install read it: in root/inst/Runtime the package's config/
 * (copied) and lib/ (linked) in bin, its key store in LegoRuntime/conf, keytool under jre and jre6.0.18,
 * LegoRuntime/certs/bcm.keystore (changeit, its cipher in lego.properties), Tomcat6 with the package's server.xml
 * and certs/tomcat.keystore (a copy of bcm.keystore, as install makes it) and its archive, the stop scripts (each
 * appends "module stop" to root/stops), NodeAgent with nodeAgent-pwd.properties and certs/nodeAgent.keystore
 * (Agent@123); root/home/RDInstalled.xml names it (https port free, database 127.0.0.1:5432, files in root/db).
 */
public final class InstalledTree {
    /**
     * The private home holding RDInstalled.xml.
     */
    public final Path home;

    /**
     * The tree's Runtime directory.
     */
    public final Path runtime;

    /**
     * The https port of the record, free when the tree is made.
     */
    public final int httpsPort;

    private final Path root;

    public InstalledTree(Path root) throws Exception {
        this.root = root;
        home = Files.createDirectories(root.resolve("home"));
        runtime = root.resolve("inst/Runtime");
        Path bin = Files.createDirectories(runtime.resolve("bin"));
        copy(PackageRun.root().resolve("config"), bin.resolve("config"));
        copy(PackageRun.root().resolve("Runtime/LegoRuntime/conf"), runtime.resolve("LegoRuntime/conf"));
        Files.createSymbolicLink(bin.resolve("lib"), PackageRun.root().resolve("lib"));
        Path keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool");
        for (String jre : new String[] {"jre", "jre6.0.18"}) {
            Files.createSymbolicLink(Files.createDirectories(runtime.resolve(jre + "/bin")).resolve("keytool"), keytool);
        }
        for (String dir : new String[] {"LegoRuntime/certs/components", "Tomcat6/conf", "Tomcat6/certs",
            "NodeAgent/conf", "NodeAgent/certs", "ha/module/harm/plugin/script"}) {
            Files.createDirectories(runtime.resolve(dir));
        }
        try (ServerSocket socket = new ServerSocket(0)) {
            httpsPort = socket.getLocalPort();
        }
        String db = encrypt("Db@12345");
        Files.writeString(Files.createDirectories(root.resolve("db")).resolve("postgresql.conf"), "port=5432\n");
        Files.writeString(home.resolve("RDInstalled.xml"), "<install><installpath path=\"" + root.resolve("inst")
            + "\"/><database dbhost=\"127.0.0.1\" dbport=\"5432\" type=\"gauss\" dbuserName=\"gaussdba\" dbpassword=\""
            + db + "\" manageruserName=\"lego\" managerpassword=\"" + db + "\" dbfilepath=\"" + root.resolve("db")
            + "\" dbpath=\"" + root.resolve("db") + "\"/><httpsip>127.0.0.1</httpsip><httpsport>" + httpsPort
            + "</httpsport><httport>" + (httpsPort + 1) + "</httport></install>");
        keyPair("LegoRuntime/certs/bcm.keystore", "bcmrootca", "changeit");
        Files.writeString(runtime.resolve("LegoRuntime/conf/lego.properties"),
            "cipher.type=generalCipher\nkeyStore=" + encrypt("changeit") + "\n");
        Files.copy(runtime.resolve("LegoRuntime/certs/bcm.keystore"), runtime.resolve("Tomcat6/certs/tomcat.keystore"));
        keytool("-exportcert", "-rfc", "-keystore", "Tomcat6/certs/tomcat.keystore", "-storepass", "changeit",
            "-alias", "bcmrootca", "-file", "LegoRuntime/certs/components/WebServer.cert");
        Files.copy(PackageRun.root().resolve("Runtime/Tomcat6/conf/server.xml"), runtime.resolve("Tomcat6/conf/server.xml"));
        keyPair("NodeAgent/certs/nodeAgent.keystore", "agent", "Agent@123");
        keytool("-exportcert", "-rfc", "-keystore", "NodeAgent/certs/nodeAgent.keystore", "-storepass", "Agent@123",
            "-alias", "agent", "-file", "LegoRuntime/certs/components/NodeAgent.cert");
        String agent = encrypt("Agent@123");
        Files.writeString(runtime.resolve("NodeAgent/conf/nodeAgent-pwd.properties"), "keystorePath=certs/nodeAgent.keystore"
            + "\nkeystorePass=" + agent + "\nkeyPass=" + agent + "\nkeystoreBakPath=\nkeystorePass_bak=\nkeyPass_bak=\n");
        for (String module : new String[] {"webServer", "nodeAgent"}) {
            Path script = runtime.resolve("ha/module/harm/plugin/script/" + module + ".sh");
            Files.writeString(script, "#!/bin/sh\necho \"" + module + " $1\" >> " + root.resolve("stops") + "\n");
            script.toFile().setExecutable(true);
        }
    }

    /**
     * Starts main in Runtime/bin as its user does (on a terminal through script when pty), types the input, waits
     * for its end and checks its exit code; returns its output.
     */
    public String run(int exitCode, boolean pty, String input, String main, String... args) throws Exception {
        List<String> command = PackageRun.command(runtime.resolve("bin"), home, main, args);
        if (pty) {
            command = PackageRun.onTerminal(command);
        }
        Process process = new ProcessBuilder(command).directory(runtime.resolve("bin").toFile())
            .redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(input.getBytes(StandardCharsets.UTF_8));
        }
        String output = ToolRun.output(process, InstalledTree.class);
        assertEquals(exitCode, process.exitValue(), output);
        return output;
    }

    /**
     * Runs keytool in Runtime.
     */
    public void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(runtime.resolve("jre/bin/keytool").toString()));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).directory(runtime.toFile()).redirectErrorStream(true).start();
        process.getOutputStream().close();
        assertEquals(0, process.waitFor(), new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /**
     * Makes a JKS key store (file relative to Runtime) with a new key pair under alias, store and key password pass.
     */
    public void keyPair(String file, String alias, String pass) throws Exception {
        keytool("-genkeypair", "-keystore", file, "-storetype", "JKS", "-storepass", pass, "-keypass", pass,
            "-alias", alias, "-keyalg", "RSA", "-dname", "CN=" + alias);
    }

    /**
     * Makes a jar (file relative to Runtime) holding one entry.
     */
    public void jar(String file, String entry, String content) throws Exception {
        Path jar = runtime.resolve(file);
        Files.createDirectories(jar.getParent());
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
            out.putNextEntry(new JarEntry(entry));
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Loads a key store (file relative to Runtime).
     */
    public KeyStore load(String file, String type, String pass) throws Exception {
        KeyStore store = KeyStore.getInstance(type);
        try (InputStream in = new FileInputStream(runtime.resolve(file).toFile())) {
            store.load(in, pass.toCharArray());
        }
        return store;
    }

    /**
     * The value of key in a properties file relative to Runtime.
     */
    public String property(String file, String key) throws Exception {
        Properties properties = new Properties();
        try (InputStream in = Files.newInputStream(runtime.resolve(file))) {
            properties.load(in);
        }
        return properties.getProperty(key);
    }

    /**
     * The lines that the stop scripts wrote.
     */
    public List<String> stops() throws Exception {
        Path stops = root.resolve("stops");
        return Files.exists(stops) ? Files.readAllLines(stops) : List.of();
    }

    public String encrypt(String plain) throws Exception {
        ToolRun.useKeys(runtime.resolve("LegoRuntime/conf/wcc"));
        return KmcInstance.encrypt(plain);
    }

    public String decrypt(String cipher) throws Exception {
        ToolRun.useKeys(runtime.resolve("LegoRuntime/conf/wcc"));
        return KmcInstance.decrypt(cipher);
    }

    private static void copy(Path from, Path to) throws Exception {
        try (var files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
    }
}
