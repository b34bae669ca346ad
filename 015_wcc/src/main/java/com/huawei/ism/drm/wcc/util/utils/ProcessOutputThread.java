package com.huawei.ism.drm.wcc.util.utils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * thread used to read an input stream line by line into a List.
 */
public class ProcessOutputThread extends Thread {
    /**
     * The thread only reads this stream and closes it when reading ends.
     */
    private InputStream is;

    /**
     * Lines are added while the thread runs. Read this list only after join() returns, or the
     * reads can race with the appends.
     */
    private List<String> outputList;

    /**
     * constructor, the input stream can not be null.
     *
     * @param is inputStream must be not null
     * @throws IOException inputStream is null
     */
    public ProcessOutputThread(InputStream is) throws IOException {
        if (null == is) {
            throw new IOException("the provided InputStream is null");
        }
        this.is = is;
        outputList = new ArrayList<String>();
    }

    public List<String> getOutputList() {
        return outputList;
    }

    /**
     * run.
     */
    @Override
    public void run() {
        // The reader uses the platform default charset, so the output of a child process must
        // share that encoding.
        try (InputStreamReader ir = new InputStreamReader(is, Charset.defaultCharset().name());
             BufferedReader br = new BufferedReader(ir)) {
            // Lines come without their line terminators, and reading stops at end of stream.
            String output = br.readLine();
            while (output != null) {
                outputList.add(output);
                output = br.readLine();
            }
        } catch (IOException e) {
            // read pipe failed, not throwing an error
        } finally {
            // The stream is closed even if reading fails; a read error keeps the lines read so
            // far.
            close(is);
        }
    }

    /**
     * close quietly.
     *
     * @param closed resource to close
     */
    public static void close(final Closeable closed) {
        // A null argument does nothing, and any exception thrown by close is swallowed.
        try {
            if (closed != null) {
                closed.close();
            }
        } catch (final Exception ignored) {
            // ignored
        }
    }
}
