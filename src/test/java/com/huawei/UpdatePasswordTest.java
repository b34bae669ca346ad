package com.huawei;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UpdatePasswordTest {
    @TempDir
    Path root;

    /**
     * The entries of the shipped conf.properties, in the packaging tree they name.
     */
    @Test
    void encryptsTheListedPasswords() throws Exception {
        Path runtime = root.resolve("Deployment/common");
        Path wcc = ToolRun.keyDir(runtime);
        Path lego = wcc.resolve("../lego.properties");
        Files.writeString(lego, "cipher.type=generalCipher\nkeyStore=plain\n");
        Path xml = Files.createDirectories(runtime.resolve("Runtime/Tomcat6/conf")).resolve("server.xml");
        Files.writeString(xml, "<Server><Service><Connector port=\"8443\" keystorePass=\"plain\"/></Service></Server>");

        ToolRun.run(root, UpdatePassword.class);

        ToolRun.useKeys(wcc);
        Properties props = new Properties();
        props.load(Files.newBufferedReader(lego));
        assertEquals("generalCipher", props.getProperty("cipher.type"));
        assertEquals("changeit", KmcInstance.decrypt(props.getProperty("keyStore")));
        Element connector = (Element) new SAXReader().read(xml.toFile()).selectSingleNode("/Server/Service/Connector");
        assertEquals("changeit", KmcInstance.decrypt(connector.attributeValue("keystorePass")));
    }
}
