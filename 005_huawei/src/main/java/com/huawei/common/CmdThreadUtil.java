/*
 * Drains one input stream on its own thread: run reads it line by line into a buffer and prints
 * the whole text to standard output once the stream ends. CmdUtil runs it on a child process's
 * error stream.
 */
package com.huawei.common;

import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CmdThreadUtil implements Runnable{

    private static Log logger = LogFactory.getInstance(CmdThreadUtil.class);

    private InputStream inputStream;

    public CmdThreadUtil(InputStream inputStream) {
        this.inputStream = inputStream;
    }


    @Override
    public void run() {
        InputStreamReader ir = null;
        BufferedReader br = null;
        try {
            ir = new InputStreamReader(inputStream);
            br = new BufferedReader(ir);
            StringBuffer info = new StringBuffer();
            String line = null;
            // Each line gets a trailing newline; nothing is printed until end of stream, so output
            // appears in one block after the process closes the stream.
            while(null != (line = br.readLine())) {
                info.append(line + "\n");
            }
            System.out.println(info);
        } catch (IOException e) {
            logger.error("call failed: " + e, "");
        } finally {
            closeStream(br);
            closeStream(ir);
        }
    }

    private static void closeStream(Closeable stream) {
        if(null != stream) {
            try {
                stream.close();
            } catch (IOException e) {
                logger.error("closeStream error: " + e, "");
            }
        }
    }
}
