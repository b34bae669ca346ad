/*
 * Writes one failed audit entry and expects its exact line in logs/lego_install.log under the
 * LEGO.INSTALL.LOGDIR directory.
 */
package org.briteria.crypt;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class AuditorTest {
    @Test
    void writesTheAuditLine() throws Exception {
        // The random UUID makes the mark unique, so a line left in the same log by an earlier run
        // cannot satisfy the match.
        String mark = "Export WorkKey " + UUID.randomUUID();
        Auditor.log(mark, false, "disk full");

        Path file = Paths.get(System.getProperty("LEGO.INSTALL.LOGDIR"), "logs", "lego_install.log");
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        // A false result must appear as "Result: Fail". The user name is quoted because it may
        // hold regex characters.
        String line = "\\[User: " + Pattern.quote(System.getProperty("user.name"))
            + "\\] \\[Time: \\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2},\\d{3}\\] \\[" + mark
            + "\\] \\[Result: Fail\\] \\[disk full\\]";
        assertTrue(lines.stream().anyMatch(l -> l.matches(line)), lines.toString());
    }
}
