package com.huawei.lego.cli.update;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ToolRun;
import com.huawei.lego.install.LegoServer;
import com.huawei.lego.pkg.PackageRun;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A second management server beside the run's {@link LegoServer}: installed by AutoDeploy, as the README says, from a
 * copy of the build's package pointed at its own tree, home and database cluster (port 6433, state of the DB control
 * script in cluster.conf); close() uninstalls it with its cluster and deletes the tree.
 */
final class SecondServer implements AutoCloseable {
    final Path root;

    final Path home;

    SecondServer() throws Exception {
        root = Files.createTempDirectory("lego-second");
        // createTempDirectory makes the directory owner-only on POSIX; this opens it to other
        // users.
        Files.setPosixFilePermissions(root, PosixFilePermissions.fromString("rwxr-xr-x"));
        home = Files.createDirectory(root.resolve("home"));
        Path pkg = root.resolve("pkg");
        // $0 is the build's package, $1 the root. The copy installs under root/inst and uses
        // database port 6433, so it does not clash with the run's server on 6432.
        Process copy = ToolRun.launch(root, Map.of(), List.of("sh", "-c", "cp -a \"$0\" pkg && cd pkg"
            + " && sed -i 's|/opt/lego|'\"$1\"'/inst|g; s|dbport=\"6432\"|dbport=\"6433\"|' config/config.xml"
            + " && sed -i 's/^gauss.port=.*/gauss.port=6433/' config/conf/port.ini", PackageRun.root().toString(),
            root.toString()));
        ToolRun.output(copy, SecondServer.class);
        assertEquals(0, copy.exitValue());
        run(pkg, 0, Map.of(), "com.huawei.lego.cli.install.autodeploy.AutoDeploy", LegoServer.DBA_PWD,
            LegoServer.MGR_PWD);
    }

    Path bin() {
        return root.resolve("inst/Runtime/bin");
    }

    /**
     * Runs the tool of the jar in dir/lib in dir (the installed one in bin()) with the extra environment variables;
     * returns its output, which it also prints, and fails unless it exits with the code.
     */
    String run(Path dir, int code, Map<String, String> env, String main, String... args) throws Exception {
        Map<String, String> all = new HashMap<>(env);
        // Set on every call so the DB control script keeps its state in this server's own
        // cluster.conf.
        all.put("GAUSSDB_CLUSTER_CONF", root.resolve("cluster.conf").toString());
        Process process = ToolRun.launch(dir, all, PackageRun.command(dir, home, main, args));
        String output = ToolRun.output(process, SecondServer.class);
        System.out.print(output);
        assertEquals(code, process.exitValue(), output);
        return output;
    }

    /**
     * Runs the tool of the installed tree in bin() on a terminal (script(1)), types the line when it asks for a
     * password and returns its output.
     */
    String console(String line, String main, String... args) throws Exception {
        Process process = new ProcessBuilder(PackageRun.onTerminal(PackageRun.command(bin(), home, main, args)))
            .directory(bin().toFile()).redirectErrorStream(true).start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream(); OutputStream typed = process.getOutputStream()) {
            // The buffer is decoded only after a ':' and the line typed when it ends in
            // "password:", once per such prompt.
            for (int c; (c = in.read()) >= 0; ) {
                output.write(c);
                if (c == ':' && output.toString(StandardCharsets.UTF_8).endsWith("password:")) {
                    typed.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                    typed.flush();
                }
            }
            // The result is not checked: callers assert on the output only.
            process.waitFor(60, TimeUnit.SECONDS);
        }
        System.out.print(output.toString(StandardCharsets.UTF_8));
        return output.toString(StandardCharsets.UTF_8);
    }

    /**
     * A connection to a database of this server as the manager user.
     */
    Connection db(String name) throws Exception {
        return DriverManager.getConnection("jdbc:postgresql://127.0.0.1:6433/" + name, "legomgr", LegoServer.MGR_PWD);
    }

    @Override
    public void close() throws Exception {
        try {
            run(bin(), 0, Map.of(), "com.huawei.lego.cli.uninstall.autouninstall.AutoUninstall", "uninstallGaussDB");
        } finally {
            ToolRun.output(ToolRun.launch(root, Map.of(), List.of("rm", "-rf", root.toString())), SecondServer.class);
        }
    }

}
