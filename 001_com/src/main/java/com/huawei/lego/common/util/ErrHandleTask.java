/*
 * Copies every line from a reader into a file, and is used to drain a child process's output
 * stream on its own thread. Any existing file is deleted first. Lines are written in UTF-8, each
 * ending with CRLF, and errors are logged without being rethrown.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class ErrHandleTask implements Runnable {
    private static final Log logger = LogFactory.getInstance(ErrHandleTask.class);
    private BufferedReader reader = null;
    private String filePath = null;

    /**
     * Constructor
     *
     * @param reader   BufferedReader
     * @param filePath String
     */
    public ErrHandleTask(BufferedReader reader, String filePath) {
        super();
        this.reader = reader;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        // Deleting first means each run leaves only the latest stream's output in the file instead
        // of appending to older content.
        File file = new File(this.filePath);
        if (file.exists()) {
            file.delete();
        }
        String instr = null;

        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(new File(this.filePath)), "utf8");
            // readLine blocks until the source closes; for a process stream that happens when the
            // child exits or closes the stream.
            while ((instr = reader.readLine()) != null) {
                writer.write(instr + "\r\n");
            }
            writer.flush();
        } catch (Exception e) {
            logger.error("ErrHandleTask error.", "");
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    logger.error("close writer error.", "");
                }
            }
        }
    }

}
