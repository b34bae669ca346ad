/*
 * Runs AutoUninstall from the installed tree in three modes. Each test calls installed() first, so
 * a test that follows an uninstalling one reinstalls the server.
 */
package com.huawei.lego.install;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.nio.file.Files;
import java.sql.Connection;

/**
 * AutoUninstall, started from the installed tree as its user starts it.
 */
@ExtendWith(LegoServer.Resolver.class)
class UninstallIT {
    private static final String MAIN = "com.huawei.lego.cli.uninstall.autouninstall.AutoUninstall";

    @Test
    void checksTheDatabaseAccount(LegoServer server) throws Exception {
        // Only the exit code of the isdbvalid mode is checked.
        assertEquals(0, server.installed().run(server.bin(), MAIN, "isdbvalid"));
    }

    @Test
    void saveDbRemovesTheTreeAndKeepsTheDatabase(LegoServer server) throws Exception {
        // savedb removes the tree and the home's record but must leave database lego in place.
        assertEquals(0, server.installed().run(server.bin(), MAIN, "savedb"));
        assertFalse(Files.exists(server.inst.resolve("Runtime")));
        assertFalse(Files.exists(server.home.resolve("RDInstalled.xml")));
        assertEquals(1, databases(server));
    }

    @Test
    void uninstallDropsTheDatabaseAndRemovesTheTree(LegoServer server) throws Exception {
        // Without arguments the tool also drops database lego.
        assertEquals(0, server.installed().run(server.bin(), MAIN));
        assertFalse(Files.exists(server.inst.resolve("Runtime")));
        assertFalse(Files.exists(server.home.resolve("RDInstalled.xml")));
        assertEquals(0, databases(server));
    }

    /**
     * Connects to database postgres, which remains when lego is dropped, and returns 1 if lego
     * exists and 0 if it does not.
     */
    private static int databases(LegoServer server) throws Exception {
        try (Connection db = server.db("postgres")) {
            var rows = db.createStatement().executeQuery("select count(*) from pg_database where datname = 'lego'");
            rows.next();
            return rows.getInt(1);
        }
    }
}
