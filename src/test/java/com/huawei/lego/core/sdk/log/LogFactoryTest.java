/*
 * Checks that the lines of a product logger reach legotest.log in the logs directory under
 * LEGO.INSTALL.LOGDIR. The test polls that file until the last line appears or the wait runs out.
 */
package com.huawei.lego.core.sdk.log;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class LogFactoryTest {
    /**
     * A product logger gets its own file beside the LEGO_LOG file (logs/lego.log under LEGO.INSTALL.LOGDIR).
     */
    @Test
    void productLinesLandInTheirFileBesideTheLegoLog() throws Exception {
        // A fresh random mark for each run stops lines left in the file by earlier runs from
        // passing the check.
        String mark = UUID.randomUUID().toString();
        LogFactory.getInstance(this, "legotest").info("synchronized " + mark, 200L);
        LogFactory.getInstance(this, "legotest").error("failed %s", mark);
        LogFactory.getInstance(this, false, "legotest").error("refused", new IllegalStateException("cause " + mark));

        Path file = Paths.get(System.getProperty("LEGO.INSTALL.LOGDIR"), "logs", "legotest.log");
        String text = "";
        // Polls at most 50 times at 100 ms, about 5 seconds, and stops once the exception's cause
        // text appears. A missing file reads as empty.
        for (int i = 0; i < 50 && !text.contains("cause " + mark); i++) {
            Thread.sleep(100L);
            text = Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "";
        }
        // The file text is the failure message, so a failure shows what did reach the file.
        assertTrue(text.contains("synchronized " + mark) && text.contains("failed " + mark)
            && text.contains("cause " + mark), text);
    }
}
