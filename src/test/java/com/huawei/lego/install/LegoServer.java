package com.huawei.lego.install;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ToolRun;
import com.huawei.lego.pkg.PackageRun;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.ParameterContext;
import org.junit.jupiter.api.extension.ParameterResolver;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;
import java.util.Map;

/**
 * A management server installed by AutoDeploy from a copy of the build's package, shared by the tests of one run
 * (test methods take it as a parameter through {@link Resolver}): {@code pkg}, the package with config/config.xml
 * pointed at {@code inst} (database cluster on port 6432, data in inst/gsdata, state of the DB control script in
 * cluster.conf of the tree), {@code pkg2}, the upgrade package made from it after install as the README says
 * (version SPC100, platform and plug-in 1.0.1), and the private home {@code home}. At the end of the run the server
 * is uninstalled, its cluster removed and the tree deleted.
 */
public final class LegoServer implements ExtensionContext.Store.CloseableResource {
    /**
     * DBA_PWD is the database admin password given to AutoDeploy. MGR_PWD is also the password
     * db() uses for legomgr.
     */
    public static final String DBA_PWD = "Lego@1234";

    public static final String MGR_PWD = "Mgr@12345";

    public final Path root;

    public final Path pkg;

    public final Path pkg2;

    public final Path home;

    public final Path inst;

    private LegoServer() throws Exception {
        root = Files.createTempDirectory("lego-server");
        // A temporary directory is created owner-only. Widening it lets processes of other users
        // reach the tree.
        Files.setPosixFilePermissions(root, PosixFilePermissions.fromString("rwxr-xr-x"));
        pkg = root.resolve("pkg");
        pkg2 = root.resolve("pkg2");
        home = Files.createDirectory(root.resolve("home"));
        inst = root.resolve("inst");
        // This runs in root, since pkg does not exist yet. cp -a keeps the scripts' modes.
        shell("cp -a \"$0\" \"$1\"", PackageRun.root().toString(), pkg.toString());
        // Runs in pkg. It moves the install path from /opt/lego to inst and sets the server
        // address to this machine's.
        shell("sed -i 's|/opt/lego|'\"$0\"'|g; s|ipaddress=\"127.0.0.1\"|ipaddress=\"'\"$1\"'\"|' config/config.xml",
            inst.toString(), localAddress());
    }

    /**
     * Makes pkg2 anew from pkg, which install has given its keys, as the README says; returns it.
     */
    public Path upgradePackage() throws Exception {
        // pkg2 is removed and copied from pkg again on every call. "&" appends SPC100 to the
        // existing version line.
        shell("rm -rf \"$0\" && cp -a . \"$0\" && cd \"$0\" && sed -i 's/^version=.*/&SPC100/'"
            + " Runtime/LegoRuntime/conf/legoDeploy.conf && sed -i 's/ version=\"1.0.0\"/ version=\"1.0.1\"/'"
            + " PlatFrom/bundle.xml Plug-In/lego.plugin.sample/bundle.xml", pkg2.toString());
        // bundle.xml was edited above and is signed again with pkg2's own tools.
        InstalledRun.run(this, pkg2, Map.of(), 0, "com.huawei.FileSigner", "Plug-In/lego.plugin.sample/bundle.xml");
        return pkg2;
    }

    /**
     * The server, installed from pkg (after the cluster that an uninstall leaves is removed) unless the home holds a
     * record.
     */
    public LegoServer installed() throws Exception {
        // RDInstalled.xml in home marks an installed server. Without it, the cluster a previous
        // uninstall left behind is removed before installing.
        if (!Files.exists(home.resolve("RDInstalled.xml"))) {
            removeCluster();
            assertEquals(0, run(pkg, "com.huawei.lego.cli.install.autodeploy.AutoDeploy", DBA_PWD, MGR_PWD));
        }
        return this;
    }

    /**
     * The server, installed anew from pkg (platform 1.0.0).
     */
    public LegoServer fresh() throws Exception {
        uninstall();
        return installed();
    }

    /**
     * Removes the installed server with AutoUninstall (database lego dropped) unless none is installed.
     */
    public void uninstall() throws Exception {
        if (Files.exists(home.resolve("RDInstalled.xml"))) {
            assertEquals(0, run(bin(), "com.huawei.lego.cli.uninstall.autouninstall.AutoUninstall"));
        }
    }

    /**
     * The tools' directory of the installed tree.
     */
    public Path bin() {
        return inst.resolve("Runtime/bin");
    }

    /**
     * Runs the tool of the jar in dir/lib, or of the installed tree when dir is bin(), in dir; prints its output and
     * returns its exit code.
     */
    public int run(Path dir, String main, String... args) throws Exception {
        // GAUSSDB_CLUSTER_CONF points the DB control script at root/cluster.conf, the same file
        // removeCluster uses.
        Process process = ToolRun.launch(dir, Map.of("GAUSSDB_CLUSTER_CONF", root.resolve("cluster.conf").toString()),
            PackageRun.command(dir, home, main, args));
        System.out.print(ToolRun.output(process, LegoServer.class));
        return process.exitValue();
    }

    /**
     * A connection to the database of the installed server as the manager user.
     */
    public Connection db(String name) throws Exception {
        return DriverManager.getConnection("jdbc:postgresql://127.0.0.1:6432/" + name, "legomgr", MGR_PWD);
    }

    @Override
    public void close() throws Exception {
        // The cluster is removed and the tree deleted even if the uninstall fails.
        try {
            uninstall();
        } finally {
            removeCluster();
            shell("rm -rf \"$0\" /etc/init.d/lego@tmp /etc/profile.d/lego.sh@tmp", root.toString());
        }
    }

    /**
     * Stops and removes the database cluster with the DB control script of the package, as the README says.
     */
    private void removeCluster() throws Exception {
        shell("GAUSSDB_CLUSTER_CONF=\"$0/cluster.conf\" \"$0/pkg/Plug-In/DataBase/Script/gaussdb.sh\" uninstall"
            + " \"$0/inst/Runtime/gs\" \"$0/inst/gsdata\"", root.toString());
    }

    private void shell(String script, String... args) throws Exception {
        // Until pkg exists, scripts run in root.
        InstalledRun.shell(Files.isDirectory(pkg) ? pkg : root, script, args);
    }

    /**
     * An address of this machine other than the loopback one: the management IP that an upgrade checks.
     */
    private static String localAddress() throws Exception {
        Process process = ToolRun.launch(Paths.get("."), Map.of(), List.of("hostname", "-I"));
        // The first address printed by hostname -I is used.
        return ToolRun.output(process, LegoServer.class).trim().split("\\s+")[0];
    }

    /**
     * Hands the run's server to the test methods that take it.
     */
    public static final class Resolver implements ParameterResolver {
        @Override
        public boolean supportsParameter(ParameterContext parameter, ExtensionContext context) {
            return parameter.getParameter().getType() == LegoServer.class;
        }

        @Override
        public Object resolveParameter(ParameterContext parameter, ExtensionContext context) {
            // The root context's GLOBAL store holds one server per run. The store closes it as a
            // CloseableResource when the run ends.
            return context.getRoot().getStore(ExtensionContext.Namespace.GLOBAL).getOrComputeIfAbsent(
                LegoServer.class, key -> create(), LegoServer.class);
        }

        private static LegoServer create() {
            try {
                return new LegoServer();
            } catch (Exception e) {
                // The store's factory cannot throw checked exceptions, so they are wrapped.
                throw new IllegalStateException(e);
            }
        }
    }
}
