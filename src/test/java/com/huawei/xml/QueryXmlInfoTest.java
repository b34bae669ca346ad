/*
 * Runs QueryXmlInfo's main in a child JVM from a temporary directory on a small HA sync file, then
 * checks what it prints and how it exits.
 */
package com.huawei.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.ToolRun;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * QueryXmlInfo run from its main in a child JVM on an HA sync XML.
 */
class QueryXmlInfoTest {
    @TempDir
    Path dir;

    @Test
    void printsNodesOfEachIpPair() throws Exception {
        Files.writeString(dir.resolve("hasync.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<hasync><link>"
            + "<ippair><node name=\"local\" ip=\"127.0.0.1\" port=\"25001\"/><node name=\"peer\" ip=\"127.0.0.2\""
            + " port=\"25002\"/></ippair><ippair><node name=\"arb\" ip=\"::1\" port=\"25003\"/></ippair>"
            + "</link></hasync>\n");
        // Each ippair gives one line of name:ip:port entries, each entry followed by a comma, and
        // a blank line ends the output. An IPv6 address is printed as it is, which gives
        // arb:::1:25003. Carriage returns are stripped so the expected text holds with Windows
        // line endings.
        assertEquals("local:127.0.0.1:25001,peer:127.0.0.2:25002,\narb:::1:25003,\n\n",
            ToolRun.run(dir, QueryXmlInfo.class, "hasync.xml").replace("\r", ""));
    }

    @Test
    void doctypeIsRefused() throws Exception {
        // A DOCTYPE that declares an external entity must make the tool exit with 1; the printed
        // output serves only as the assertion message.
        Files.writeString(dir.resolve("hasync.xml"), "<?xml version=\"1.0\"?>\n<!DOCTYPE hasync [<!ENTITY x SYSTEM"
            + " \"file:///etc/hostname\">]>\n<hasync><link><ippair><node name=\"&x;\" ip=\"1\" port=\"2\"/>"
            + "</ippair></link></hasync>\n");
        Process process = ToolRun.start(dir, "", QueryXmlInfo.class, "hasync.xml");
        String output = ToolRun.output(process, QueryXmlInfo.class);
        assertEquals(1, process.exitValue(), output);
    }
}
