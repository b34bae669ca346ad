/*
 * Callable that reads lines until one line contains every string in results. It returns true at
 * the first such line, and false at end of input, on a read error, or when results or the reader
 * is null. The latch is counted down in finally on each exit, so a waiting thread is released
 * whether or not a match was found. Example: results {"a","b"} match the line "xab" but not "a"
 * and "b" on separate lines.
 */
package com.huawei.lego.common.certs;

import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public class TaskExcuter implements Callable<Boolean> {
    private static Log logger = LogFactory.getInstance(TaskExcuter.class);

    private String[] results;

    private BufferedReader buffer;

    private CountDownLatch down;

    public TaskExcuter(BufferedReader buffer, String[] results, CountDownLatch down) {
        this.buffer = buffer;
        this.results = results;
        this.down = down;
    }

    /**
     * check that the value exists in the reader.
     *
     * @return true if exists, otherwise false
     */
    @Override
    public Boolean call() {
        try {
            if (null == results) {
                logger.error("TaskExcuter exec failed, result is null", "");
                return false;
            }
            if (null == buffer) {
                logger.error("TaskExcuter exec failed, buffer is null", "");
                return false;
            }
            String instr;
            while ((instr = FileUtil.getLineFromFile(buffer)) != null) {
                // The count starts over on each line. A duplicate in results needs no extra
                // occurrence, and an empty results array matches the first line read, because 0
                // equals 0.
                int iCount = 0;
                for (String msg : results) {
                    // The line is logged once per search string, so each line appears
                    // results.length times in the log.
                    logger.info("get the dest String: " + instr, "");
                    if (instr.contains(msg)) {
                        iCount++;
                    }
                }
                if (iCount == results.length) {
                    return true;
                }
            }
        } catch (IOException e) {
            logger.error("TaskExcuter exec failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            return false;
        } finally {
            down.countDown();
        }
        return false;
    }

}
