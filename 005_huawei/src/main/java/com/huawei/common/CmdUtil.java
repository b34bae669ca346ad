/*
 * Runs an external command, echoes its output to standard output and returns its exit status. A
 * CmdThreadUtil thread drains the error stream while this thread reads standard output, so neither
 * pipe fills up and blocks the child.
 */
package com.huawei.common;

import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;

public class CmdUtil {
    private static final String LINE_SP = "\n";

    private static final int EXIT_FAILED = 1;

    private static Log logger = LogFactory.getInstance(CmdUtil.class);

    /**
     * Returns the process exit code, or 1 for a null or blank command or when reading or waiting
     * fails; Runtime.exec(String) splits cmd on whitespace and runs it without a shell.
     */
    public static int exec(String cmd) {

        Process process = null;
        InputStreamReader ir = null;
        BufferedReader br = null;
        try {
            if (null == cmd || cmd.trim().isEmpty()) {
                logger.error("cmd is null.", "");
                return EXIT_FAILED;
            }
            process = Runtime.getRuntime().exec(cmd);
            CmdThreadUtil inputThread = new CmdThreadUtil(process.getErrorStream());
            Thread t = new Thread(inputThread);
            t.start();
            ir = new InputStreamReader(process.getInputStream());
            br = new BufferedReader(ir);
            StringBuffer info = new StringBuffer();
            String line = null;
            while(null != (line = br.readLine())) {
                info.append(line + LINE_SP);
            }
            System.out.println(info.toString());
            return process.waitFor();
        } catch (IOException e) {
            logger.error("IOException: " + e, "");
        } catch (InterruptedException e) {
            logger.error("InterruptedException:" + e, "");
        } finally {
            closeStream(br);
            closeStream(ir);
            // On the normal path the process has already exited; after an exception this kills it.
            if(null != process) {
                process.destroy();
            }
        }
        return EXIT_FAILED;
    }

    private static void closeStream(Closeable stream){
        if (null != stream){
            try {
                stream.close();
            } catch (IOException e) {
                logger.error("closeStream error: " + e, "");
            }
        }
    }
}
