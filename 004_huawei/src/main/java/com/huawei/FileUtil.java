/*
 * Null-tolerant helpers for the packaging tools: an empty-string test, and quiet closing of
 * writers, readers and streams where a failed close only prints a message to standard output
 * instead of throwing.
 */
package com.huawei;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;

import org.dom4j.io.XMLWriter;

/**
 * String and stream helpers of the packaging tools.
 */
public class FileUtil {
    private FileUtil() {
    }

    /**
     * True for null as well as for a zero-length string; a string of spaces counts as not empty.
     */
    public static boolean isEmpty(String str) {
        return (null == str) || str.isEmpty();
    }

    /**
     * Closes the writer (which flushes it) before the stream under it; null is ignored.
     */
    public static void closeOutStream(FileOutputStream out, XMLWriter writer) {
        if (null != writer) {
            try {
                writer.close();
            } catch (IOException e) {
                System.out.println("close writer failed.");
            }
        }
        close(out);
    }

    /**
     * Closes the writer before the reader; either may be null, and a failed close of the first
     * still lets the second close.
     */
    public static void closeReader(BufferedWriter writer, BufferedReader reader) {
        close(writer);
        close(reader);
    }

    private static void close(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (IOException e) {
                System.out.println("close stream failed.");
            }
        }
    }
}
