/*
 * Runs InitCloudConfig from the installed tree on a cloud.properties file and checks what it
 * leaves behind. The first test runs it twice and reads the joined ti_cloudconfig tables of
 * database lego. The second gives it an HA setup built from the installed httpsip, checks the
 * rewritten files, then runs HAInfo on the result. Both tests call installed() first.
 */
package com.huawei.lego.install;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * InitCloudConfig, started from the installed tree as its user starts it, and HAInfo reading back the HA it set.
 */
@ExtendWith(LegoServer.Resolver.class)
class InitCloudConfigIT {
    private static final String MAIN = "com.huawei.lego.cli.initcloud.InitCloudConfig";

    @Test
    void writesTheOcAndBcmRowsTwiceOver(LegoServer server) throws Exception {
        server.installed();
        String oc = "SYS.MODE=HA\nOC.username=ocadmin\nOC.password=Oc@12345\nOC.version=6.1\n";
        assertEquals(0, server.run(server.bin(), MAIN, properties(server,
            oc + "OC.port=26335\nOC.domain=oc.one\nBCM.domain=bcm.one\n")));
        // A second run with a new port and new domains must replace the first run's rows. So only
        // the .two values and port 26336 are expected below, each property once.
        assertEquals(0, server.run(server.bin(), MAIN, properties(server,
            oc + "OC.port=26336\nOC.domain=oc.two\nBCM.domain=bcm.two\n")));
        StringBuilder rows = new StringBuilder();
        // Rows are sorted by type and then by property name. Each becomes type.property=value; so
        // one string holds the whole table.
        try (Connection db = server.db("lego"); ResultSet set = db.createStatement().executeQuery("select"
            + " c.CONFIGTYPE, p.PROPNAME, p.PROPVALUE from ti_cloudconfig c join ti_cloudconfig_props p"
            + " on p.CONFIGTYPE = c.CONFIGTYPE order by 1, 2")) {
            while (set.next()) {
                // A value with the prefix AAAAAg. is written as <cipher>, so the password row is
                // checked for presence and not for its stored text.
                String value = set.getString(3).startsWith("AAAAAg.") ? "<cipher>" : set.getString(3);
                rows.append(set.getString(1) + '.' + set.getString(2) + '=' + value + ';');
            }
        }
        assertEquals("domain.domain_bussiness=bcm.two;oc.oc_domain=oc.two;oc.oc_password=<cipher>;oc.oc_port=26336;"
            + "oc.oc_username=ocadmin;oc.oc_version=6.1;", rows.toString());
    }

    @Test
    void configuresHaThatHaInfoReadsBack(LegoServer server) throws Exception {
        server.installed();
        Path runtime = server.inst.resolve("Runtime");
        List<Path> changed = List.of(server.home.resolve("RDInstalled.xml"), server.bin().resolve("RDInstalled.xml"),
            runtime.resolve("monitor/RDInstalled.xml"), server.bin().resolve("config/conf/port.ini"),
            runtime.resolve("ha/module/hacom/conf/hacom.xml"), runtime.resolve("ha/module/haarb/conf/haarb.xml"),
            runtime.resolve("ha/module/hasync/conf/hasync.xml"));
        // The saved bytes are written back in the finally block, because every test of the run
        // shares this server.
        Map<Path, byte[]> saved = new HashMap<>();
        for (Path file : changed) {
            saved.put(file, Files.readAllBytes(file));
        }
        try {
            String record = new String(saved.get(changed.get(0)));
            String ip = element(record, "httpsip");
            String net = ip.substring(0, ip.lastIndexOf('.') + 1);
            assertEquals(0, server.run(server.bin(), MAIN, properties(server, "SYS.MODE=HA\nSYS.IP=" + ip
                + "\nSYS.Port=9444\nSYS.FloatIP=" + net + "250\nHA.localRole=active\nHA.localName=node1\n"
                + "HA.remoteName=node2\nHA.heartbeat.local1=" + ip + ":10001\nHA.heartbeat.remote1=" + net
                + "251:10001\nHA.syncfile.local1=" + ip + ":10002\nHA.syncfile.remote1=" + net + "251:10002\n")));
            // The first three files are the RDInstalled.xml copies. Each must get the new https
            // port, keep its former httport and carry the float IP.
            for (Path file : changed.subList(0, 3)) {
                String written = Files.readString(file);
                assertEquals("9444", element(written, "httpsport"), file.toString());
                assertEquals(element(record, "httport"), element(written, "httport"), file.toString());
                assertEquals(net + "250", element(written, "floatip"), file.toString());
            }
            assertTrue(Files.readAllLines(changed.get(3)).contains("https.port=9444"));
            Path out = server.root.resolve("hainfo.txt");
            assertEquals(0, server.run(server.bin(), "com.huawei.lego.common.ha.HAInfo", out.toString()));
            String info = Files.readString(out);
            // Each link is written as local,remote followed by a semicolon, and the ARP link is
            // the float IP.
            assertTrue(info.contains("HaMode=double\nHaLocalName=node1\nHaPeerName=node2\nHaArbLk=" + ip + ":10001,"
                + net + "251:10001;\nHaSyncLk=" + ip + ":10002," + net + "251:10002;\nHaArpLk=" + net + "250\n"), info);
        } finally {
            for (Map.Entry<Path, byte[]> file : saved.entrySet()) {
                Files.write(file.getKey(), file.getValue());
            }
        }
    }

    /**
     * Overwrites root/cloud.properties on each call and returns its path as the tool's argument.
     */
    private static String properties(LegoServer server, String text) throws Exception {
        return Files.writeString(server.root.resolve("cloud.properties"), text).toString();
    }

    /**
     * Returns the trimmed text of the first <name>...</name>. Only tags without attributes match,
     * and no match fails the test with the whole XML as the message.
     */
    private static String element(String xml, String name) {
        Matcher matcher = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        assertTrue(matcher.find(), xml);
        return matcher.group(1).trim();
    }
}
