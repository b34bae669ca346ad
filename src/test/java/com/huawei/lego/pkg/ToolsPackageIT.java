/*
 * Tests the package that the build lays out under PackageRun.root(). One test decrypts the
 * passwords that the build wrote into the package's properties files, using the package's own
 * keys. The others start three command-line tools in child JVMs with a per-test home directory and
 * assert on exit codes and output. The installed helper fakes an installation inside that home by
 * writing RDInstalled.xml and creating Runtime/LegoRuntime; two of the tests call it before
 * starting their tool.
 */
package com.huawei.lego.pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.ToolRun;
import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * The tools started from the package that the build lays out, as their user starts them.
 */
class ToolsPackageIT {
    /**
     * A fresh JUnit temporary directory for each test, passed to every tool as -Duser.home through
     * PackageRun.
     */
    @TempDir
    Path home;

    @Test
    void theBuildEncryptsThePasswordsWithThePackagesKeys() throws Exception {
        // Runs before any KmcInstance.decrypt call below, so that those calls work with the key
        // material under the package's conf/wcc directory.
        ToolRun.useKeys(PackageRun.root().resolve("Runtime/LegoRuntime/conf/wcc"));
        Properties config = new Properties();
        config.load(Files.newBufferedReader(PackageRun.root().resolve("config/conf/config.properties")));
        assertEquals("Gauss@123", KmcInstance.decrypt(config.getProperty("default.gauss.mangement.password")));
        assertEquals("Linux@123", KmcInstance.decrypt(config.getProperty("linux.user.pwd")));
        Properties lego = new Properties();
        lego.load(Files.newBufferedReader(PackageRun.root().resolve("Runtime/LegoRuntime/conf/lego.properties")));
        assertEquals("changeit", KmcInstance.decrypt(lego.getProperty("keyStore")));
    }

    @Test
    void checkManagerPasswordRefusesTheDefault() throws Exception {
        // The tool exits with 1 when given the default manager password and with 0 for a different
        // one.
        assertEquals(1, PackageRun.exitCode(PackageRun.root(), home, "com.huawei.lego.cli.clicommon.util.CheckManagerPassword", "Gauss@123"));
        assertEquals(0, PackageRun.exitCode(PackageRun.root(), home, "com.huawei.lego.cli.clicommon.util.CheckManagerPassword", "Other@123"));
    }

    @Test
    void versionCheckFindsTheRecordThroughTheSignedSettingAndPrintsTheRefusal() throws Exception {
        Path conf = Files.createDirectories(installed().resolve("conf"));
        // This first version record is accepted with exit code 0. The SPC001 record written below
        // replaces it and makes the tool exit with 255 and print "cannot be upgraded".
        Files.writeString(conf.resolve("legoDeploy.conf"), "version=ManagementServer V200R001C10SPC100\n");
        String main = "com.huawei.drm.install.common.check.VersionCheck";
        assertEquals(0, PackageRun.exitCode(PackageRun.root(), home, main));

        Files.writeString(conf.resolve("legoDeploy.conf"), "version=ManagementServer V200R001C10SPC001\n");
        Process process = PackageRun.start(PackageRun.root(), home, main);
        String output = ToolRun.output(process, ToolsPackageIT.class);
        assertEquals(255, process.exitValue());
        assertTrue(output.contains("cannot be upgraded"), output);
    }

    @Test
    void startLinuxTestSeesTheStartedServer() throws Exception {
        Path runtime = installed();
        Files.writeString(runtime.resolve("startStatus.falg"), "start.status=STATUS_STARTED\n");
        // Started with home as its working directory rather than the package root; the status file
        // sits under home/inst/Runtime/LegoRuntime, the install path recorded by installed().
        assertEquals(0, PackageRun.exitCode(home, home, "com.huawei.lego.common.startup.StartLinuxTest"));
    }

    /**
     * Records home/inst as the install path in home/RDInstalled.xml; returns its Runtime/LegoRuntime.
     */
    private Path installed() throws Exception {
        Files.writeString(home.resolve("RDInstalled.xml"),
            "<install><installpath path=\"" + home.resolve("inst") + "\"/></install>");
        // createDirectories returns the directory it made, home/inst/Runtime/LegoRuntime, and does
        // not fail when that directory already exists.
        return Files.createDirectories(home.resolve("inst/Runtime/LegoRuntime"));
    }
}
