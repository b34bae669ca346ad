/*
 * Checks the install log written through LogFactory. Each test logs lines tagged with a fresh UUID
 * and stops the Log4j context so the file is flushed and closed. It then reads
 * logs/lego_install.log under the LEGO.INSTALL.LOGDIR directory and searches for those lines. The
 * first test matches the full line format; the second checks that the ERROR level drops info
 * lines.
 */
package com.huawei.lego.install.log;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.junit.jupiter.api.Test;

class LogFactoryTest {
    @Test
    void infoAndErrorLinesReachTheInstallLogInTheDocumentedFormat() throws Exception {
        // A random mark tells this run's lines apart from any already in the file.
        String mark = UUID.randomUUID().toString();
        Log log = LogFactory.getInstance(LogFactoryTest.class);
        log.info("started " + mark, "C001");
        log.error("failed " + mark, "C002");
        ((LoggerContext) LogManager.getContext(false)).stop();

        Path file = Paths.get(System.getProperty("LEGO.INSTALL.LOGDIR"), "logs", "lego_install.log");
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        // Matches the bracketed class name, with its dots escaped, followed by the method name and
        // a line number.
        String location = "\\[" + LogFactoryTest.class.getName().replace(".", "\\.")
            + "\\]\\[infoAndErrorLinesReachTheInstallLogInTheDocumentedFormat,\\d+\\]";
        String date = "\\[\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}\\]";
        // Expected shape is [yyyy/MM/dd HH:mm:ss][C001][INFO][class][method,line] then the message
        // with no separator.
        assertTrue(lines.stream().anyMatch(l -> l.matches(date + "\\[C001\\]\\[INFO\\]" + location + "started " + mark)), lines.toString());
        assertTrue(lines.stream().anyMatch(l -> l.matches(date + "\\[C002\\]\\[ERROR\\]" + location + "failed " + mark)), lines.toString());
    }

    @Test
    void errorLevelKeepsInfoLinesOutOfTheInstallLog() throws Exception {
        String mark = UUID.randomUUID().toString();
        Log log = LogFactory.getInstance(LogFactoryTest.class);
        // Raising the level to ERROR must keep the info call below out of the file while the error
        // still goes in.
        log.setLogLevel(Log.ERROR);
        log.info("started " + mark, "C003");
        log.error("failed " + mark, "C004");
        ((LoggerContext) LogManager.getContext(false)).stop();

        Path file = Paths.get(System.getProperty("LEGO.INSTALL.LOGDIR"), "logs", "lego_install.log");
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        assertTrue(lines.stream().anyMatch(l -> l.endsWith("failed " + mark)), lines.toString());
        assertFalse(lines.stream().anyMatch(l -> l.endsWith("started " + mark)), lines.toString());
    }
}
