/*
 * Lays out an InstalledTree and adds SDK jars and a config jar holding old port values. It appends
 * old database credentials to lego.properties and copies the RDInstalled.xml record into bin. Then
 * it runs ChangePort updatePort in a separate process. Each artifact is read back: properties
 * inside the jars, postgresql.conf, the encrypted database password in lego.properties and
 * system.xml, and the https port in both copies of the record.
 */
package com.huawei.lego.common.changeport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.lego.common.certs.InstalledTree;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Properties;
import java.util.jar.JarFile;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ChangePort updatePort, run from Runtime/bin of an installed tree with the package's port.ini (gauss.port=6432,
 * https.port=9443, spring.export.rmi.service.port0=9091, jms.server.port=61716).
 */
class ChangePortIT {
    @TempDir
    Path root;

    @Test
    void updatePortWritesThePortsIntoTheJarsTheDatabaseSettingsAndTheRecord() throws Exception {
        InstalledTree tree = new InstalledTree(root);
        // The same SDK jar sits in two places, and both copies must be rewritten.
        String[] sdks = {"LegoRuntime/bundles/Lego-Core-SDK-Bundle-0.0.1-SNAPSHOT.jar",
            "Tomcat6/webapps/lego/WEB-INF/lib/Lego-Core-SDK-Bundle-0.0.1-SNAPSHOT.jar"};
        for (String sdk : sdks) {
            tree.jar(sdk, "default.properties", "jms.server=127.0.0.1:61616\nbase.rmi_port=1099\n");
        }
        tree.jar("LegoRuntime/bundles/lego-core-config.jar", "lego.properties",
            "hibernate.connection.url=jdbc:postgresql://127.0.0.1:5432/lego\n");
        // APPEND keeps the cipher settings InstalledTree wrote; the old credentials must give way
        // to the password from the record.
        Files.writeString(tree.runtime.resolve("LegoRuntime/conf/lego.properties"),
            "hibernate.connection.username=old\nhibernate.connection.password=old\n", StandardOpenOption.APPEND);
        // A second copy of the record in bin; the last loop checks both copies get the new https
        // port.
        Files.copy(tree.home.resolve("RDInstalled.xml"), tree.runtime.resolve("bin/RDInstalled.xml"));

        tree.run(0, false, "", ChangePort.class.getName(), "updatePort");
        for (String sdk : sdks) {
            Properties ports = entry(tree.runtime.resolve(sdk), "default.properties");
            assertEquals("127.0.0.1:61716", ports.getProperty("jms.server"));
            assertEquals("9091", ports.getProperty("base.rmi_port"));
        }
        assertEquals("jdbc:postgresql://127.0.0.1:6432/lego", entry(tree.runtime.resolve(
            "LegoRuntime/bundles/lego-core-config.jar"), "lego.properties").getProperty("hibernate.connection.url"));
        // InstalledTree wrote port=5432, so 6432 shows the database configuration was rewritten.
        assertEquals("port=6432", Files.readString(root.resolve("db/postgresql.conf")).trim());
        assertEquals("Db@12345", tree.decrypt(tree.property("LegoRuntime/conf/lego.properties",
            "hibernate.connection.password")));
        Document db = new SAXReader().read(tree.runtime.resolve("bin/config/system.xml").toFile());
        assertEquals("6432", db.valueOf("/install/database/@dbport"));
        assertEquals("Db@12345", tree.decrypt(db.valueOf("/install/database/@dbpassword")));
        assertEquals("Db@12345", tree.decrypt(db.valueOf("/install/database/@managerpassword")));
        for (Path record : new Path[] {tree.home.resolve("RDInstalled.xml"), tree.runtime.resolve("bin/RDInstalled.xml")}) {
            assertEquals("9443", new SAXReader().read(record.toFile()).valueOf("/install/httpsport"));
        }
    }

    private static Properties entry(Path jar, String name) throws Exception {
        Properties properties = new Properties();
        try (JarFile file = new JarFile(jar.toFile())) {
            // Reads one jar entry as properties; the entry stream is read before the JarFile
            // closes.
            properties.load(file.getInputStream(file.getEntry(name)));
        }
        return properties;
    }
}
