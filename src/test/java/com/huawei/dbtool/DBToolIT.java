/*
 * Integration tests for DBTool on the installed server. The first checks that switchover on the
 * primary alone exits with 1. It then makes two temporary standbys with pg_basebackup and, for
 * each, checks that query reports Standby, runs switchover or failover, and confirms the database
 * has left recovery. Each standby is stopped and deleted afterwards. The second test stores
 * auto-failover modes with the config tables first dropped and then emptied, checks that a
 * non-boolean mode is refused, and reads the modes back through queryAutoFailover.
 */
package com.huawei.dbtool;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.lego.install.InstalledRun;
import com.huawei.lego.install.LegoServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;

/**
 * DBTool on the installed server, started from {@code <INSTALL>/Runtime/bin} (or from that of a standby node) as its
 * user starts it.
 */
@ExtendWith(LegoServer.Resolver.class)
class DBToolIT {
    private static final String MAIN = "com.huawei.dbtool.DBTool";

    private static final String PG = "/usr/lib/postgresql/15/bin";

    @Test
    void switchoverAndFailoverPromoteAStandbyNode(LegoServer server) throws Exception {
        server.installed();
        InstalledRun.run(server, server.bin(), Map.of(), 1, MAIN, "switchover");
        // Each pair holds a DBTool command and its standby's port; the command also names the
        // standby's directory under server.root.
        String[][] nodes = {{"switchover", "6433"}, {"failover", "6434"}};
        for (String[] node : nodes) {
            Path bin = standby(server, node[0], node[1]);
            try {
                String query = InstalledRun.run(server, bin, Map.of(), 0, MAIN, "query");
                // (?s) lets .* span the lines of the query output; any whitespace may come before
                // the colon.
                assertTrue(query.matches("(?s).*local_role\\s+: Standby.*"), query);
                InstalledRun.run(server, bin, Map.of(), 0, MAIN, node[0]);
                try (Connection db = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:" + node[1]
                    + "/lego", "legomgr", LegoServer.MGR_PWD); Statement sql = db.createStatement();
                    ResultSet recovery = sql.executeQuery("select pg_is_in_recovery()")) {
                    recovery.next();
                    // pg_is_in_recovery returns false once the standby has been promoted to
                    // primary.
                    assertFalse(recovery.getBoolean(1));
                }
            } finally {
                // $0 is the standby's directory and $1 the server binaries; the standby is stopped
                // in fast mode and waited for, and then its directory is removed.
                InstalledRun.shell(server.root, "cd / && runuser -u GaussDB -- \"$1/pg_ctl\" stop -D \"$0/gsdata\""
                    + " -m fast -w; rm -rf \"$0\"", server.root.resolve(node[0]).toString(), PG);
            }
        }
    }

    @Test
    void configAutoFailoverWritesTheModeThatQueryAutoFailoverShows(LegoServer server) throws Exception {
        server.installed();
        try (Connection db = server.db("lego"); Statement sql = db.createStatement()) {
            sql.executeUpdate("drop table if exists ti_cloudconfig_props, ti_cloudconfig");
            InstalledRun.run(server, server.bin(), Map.of(), 0, MAIN, "configAutoFailover", "srvA", "false");
            // the tables as InitCloudConfig leaves them: there, without the 'system' row
            sql.executeUpdate("delete from ti_cloudconfig_props; delete from ti_cloudconfig");
            // srvA's row went with the delete above, so only srvB's false is still stored when the
            // modes are read back.
            InstalledRun.run(server, server.bin(), Map.of(), 0, MAIN, "configAutoFailover", "srvB", "false");
            InstalledRun.run(server, server.bin(), Map.of(), 1, MAIN, "configAutoFailover", "srvB", "maybe");
        }
        String modes = InstalledRun.run(server, server.bin(), Map.of(), 0, MAIN, "queryAutoFailover",
            "srvA.arb.enable=1&srvB.arb.enable=1");
        assertTrue(modes.contains("srvA : automatic switchover") && modes.contains("srvB : manual switchover"), modes);
    }

    /**
     * A standby node of the installed cluster on the port: its data dir (pg_basebackup, running as GaussDB) and its
     * tools' dir, a copy of the installed one whose system.xml names that data dir; returns the tools' dir.
     */
    private static Path standby(LegoServer server, String name, String port) throws Exception {
        Path node = server.root.resolve(name);
        // A sed substitution uses | as its delimiter because the new path contains slashes; it
        // points dbfilepath at the standby's gsdata.
        String dataDir = "s|dbfilepath=\"[^\"]*\"|dbfilepath=\"" + node.resolve("gsdata") + "\"|";
        // The arguments after the script become $0 to $4: node directory, install directory, port,
        // binaries and sed expression. The data dir is cloned from the primary on port 6432
        // through the /tmp socket, with -R writing the standby settings. It is then given its own
        // port in postgresql.auto.conf and started.
        InstalledRun.shell(server.root, "install -d -o GaussDB -m 700 \"$0/gsdata\" && mkdir \"$0/Runtime\""
            + " && cp -a \"$1/Runtime/bin\" \"$0/Runtime/\" && sed -i \"$4\" \"$0/Runtime/bin/config/system.xml\""
            + " && cd / && runuser -u GaussDB -- \"$3/pg_basebackup\" -h /tmp -p 6432 -U legomgr -D \"$0/gsdata\" -R -c fast"
            + " -X stream && echo \"port = $2\" >>\"$0/gsdata/postgresql.auto.conf\" && runuser -u GaussDB --"
            + " \"$3/pg_ctl\" start -D \"$0/gsdata\" -l \"$0/gsdata/server.log\" -w",
            node.toString(), server.inst.toString(), port, PG, dataDir);
        return node.resolve("Runtime/bin");
    }
}
