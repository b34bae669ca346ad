/*
 * Runs key and user tools from the installed tree and checks their effects: the nginx keypass
 * file, a Linux account's password and the count of master key lines. The key tests compare the
 * count before and after a run, because earlier tests on the shared server may already have added
 * keys.
 */
package com.huawei.lego.install;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ToolRun;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

/**
 * CliFillKeypass, UserManager and ImportConfig, started from the installed tree as their user starts them.
 */
@ExtendWith(LegoServer.Resolver.class)
class ServerKeysAndUsersIT {
    private static final String MAIN = "com.huawei.lego.common.cmd.ImportConfig";

    @Test
    void cliFillKeypassWritesTheNginxKeyPassword(LegoServer server) throws Exception {
        // Both lines of the keypass file must hold the same decrypted value.
        assertEquals(0, server.installed().run(server.bin(), "com.huawei.lego.cli.nginx.CliFillKeypass", "2"));
        // nginx.keypass of the package's lego.properties, encrypted by the build (004 conf.properties)
        assertEquals(List.of("changeit", "changeit"),
            Files.readAllLines(server.inst.resolve("Runtime/nginx/conf/keypass")));
    }

    @Test
    void userManagerAddsTheUserWithTheSetPassword(LegoServer server) throws Exception {
        String user = "legoituser";
        server.installed();
        try {
            assertEquals(0, server.run(server.bin(), "com.huawei.lego.cli.user.UserManager", user));
            // linux.user.pwd of the package's config.properties, encrypted by the build (004 conf.properties)
            assertEquals(0, shell("perl -e '@u = getpwnam($ARGV[0]); exit(crypt($ARGV[1], $u[1]) eq $u[1] ? 0 : 1)'"
                + " \"$0\" Linux@123", user));
        } finally {
            // Deletes the user and its home only if the user exists, so cleanup also succeeds when
            // the add failed.
            shell("! id \"$0\" >/dev/null 2>&1 || userdel -r \"$0\"", user);
        }
    }

    @Test
    void importConfigImportKeyAddsTheActiveKey(LegoServer server) throws Exception {
        int keys = keys(server.installed());
        assertEquals(0, server.run(server.bin(), MAIN, "importKey", "Work@Key2026"));
        assertEquals(keys + 1, keys(server));
    }

    @Test
    void importConfigUpdateKeyActivatesANewKey(LegoServer server) throws Exception {
        int keys = keys(server.installed());
        assertEquals(0, server.run(server.bin(), MAIN, "updateKey"));
        assertEquals(keys + 1, keys(server));
    }

    /**
     * The master keys in the installed key store (the stand-in's mk.domain.id lines; the highest id is active).
     */
    private static int keys(LegoServer server) throws Exception {
        Path store = server.inst.resolve("Runtime/LegoRuntime/conf/wcc/crypt/master.ks");
        // Counts only lines that begin with mk.1.; each import or update must add exactly one.
        return (int) Files.readAllLines(store).stream().filter(line -> line.startsWith("mk.1.")).count();
    }

    private static int shell(String script, String arg) throws Exception {
        // Runs the script in / with arg as $0, prints its output and returns the exit code without
        // asserting on it.
        Process process = ToolRun.launch(Path.of("/"), Map.of(), List.of("sh", "-c", script, arg));
        System.out.print(ToolRun.output(process, ServerKeysAndUsersIT.class));
        return process.exitValue();
    }
}
