/*
 * Rewrites a jar in place so that one named entry takes the bytes of another file, and copies one
 * named entry out of a jar into a file. editJar reads every entry through getByte into a sorted
 * map before it reopens the same path for writing, so the whole archive is held in memory between
 * its two steps. copyFileFromJar scans the entries for an exact name match and writes that entry's
 * bytes out. Both methods log and return without an exception when an input file is missing. Both
 * release their streams in finally through the releaseStream overloads, which log close failures
 * instead of throwing.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

public class JarFileUtil {

    private static Log logger = LogFactory.getInstance(JarFileUtil.class);

    /**
     * edit the content of jar file
     * @param file
     * @param entryName
     * @param fileNameTow
     * @throws IOException
     */
    public static void editJar(final String file, final String entryName, final String fileNameTow)
            throws IOException {

        InputStream sIn = null;
        InputStream sEntryIn = null;
        JarOutputStream sOut = null;
        JarFile jf = null;
        FileOutputStream fos = null;
        File jarFile = new File(file);
        File targetFile = new File(fileNameTow);
        // Both the jar and the replacement file must exist; otherwise nothing is touched and the
        // method returns normally, leaving only an error log.
        if (!jarFile.exists() || !targetFile.exists()) {
            logger.error("editJar failed: " + jarFile.getName() + " or " + targetFile.getName()
                    + " not exists.");
            return;
        }

        logger.info("start to Edit Jar File: " + jarFile.getName(), "0x000252000FB50033");
        try {
            sIn = new FileInputStream(fileNameTow);
            // The replacement content is read in full before the jar is opened, so it is already
            // in memory when step 2 truncates the jar.
            byte[] data = getByte(sIn);

            jf = new JarFile(file);
            Enumeration<JarEntry> es = jf.entries();

            // step 1: get the content of the jar file
            TreeMap<String, byte[]> tm = new TreeMap<String, byte[]>();
            // Entries are buffered in a TreeMap keyed by name, so step 2 writes them in name order
            // rather than their original order, and a repeated name keeps only its last content.
            while (es.hasMoreElements()) {
                JarEntry je = es.nextElement();
                try {
                    sEntryIn = jf.getInputStream(je);
                    byte[] b = getByte(sEntryIn);
                    tm.put(je.getName(), b);
                }
                finally {
                    if (null != sEntryIn) {
                        sEntryIn.close();
                    }
                }
            }

            // step 2: write to jar file
            fos = new FileOutputStream(file);
            // The FileOutputStream opened just above truncates the original jar, which is why step
            // 1 must finish reading every entry first.
            sOut = new JarOutputStream(fos);

            Set<Entry<String, byte[]>> set = tm.entrySet();
            Iterator<Entry<String, byte[]>> it = set.iterator();
            while (it.hasNext()) {
                Map.Entry<String, byte[]> me = (Entry<String, byte[]>) it.next();
                String name = me.getKey();
                // Each new entry is built from its name alone, so timestamps and other attributes
                // of the old entries are not carried over.
                JarEntry jeNew = new JarEntry(name);
                sOut.putNextEntry(jeNew);
                byte[] b = null;
                // Only an exact name match gets the new bytes; if entryName is not in the jar, the
                // jar is rewritten with its old contents and the read data goes unused.
                if (name.equals(entryName)) {
                    b = data;
                }
                else {
                    b = me.getValue();
                }

                sOut.write(b, 0, b.length);
                sOut.closeEntry();
            }
            sOut.flush();
            logger.info("End to Edit Jar File.", "0x000252000FB50033");
        }
        finally {
            // Closing sOut finishes the archive and closes fos with it, so the later calls on fos
            // and sEntryIn act on streams that are already closed.
            releaseStream(sOut);
            releaseStream(sIn);
            releaseStream(fos);
            releaseStream(jf);
            releaseStream(sEntryIn);
        }

    }

    /**
     * @param jarFile   the jar file
     * @param targetFile    target file
     * @param outFile   out file
     * @throws IOException
     */
    public static void copyFileFromJar(final String jarFile, final String targetFile,
            final String outFile) throws IOException {
        InputStream sEntryIn = null;
        JarFile jf = null;
        FileOutputStream fos = null;
        File jar = new File(jarFile);

        if (!jar.exists()) {
            logger.error("the jar file is not exist: " + jar.getName(), "");
            return;
        }

        try {
            jf = new JarFile(jarFile);
            Enumeration<JarEntry> es = jf.entries();
            while (es.hasMoreElements()) {
                JarEntry je = es.nextElement();
                // Names are compared exactly, including the full entry path, and the loop keeps
                // scanning after a match; outFile is created only when some entry matches.
                if (je.getName().equals(targetFile)) {
                    sEntryIn = jf.getInputStream(je);
                    byte[] b = getByte(sEntryIn);
                    fos = new FileOutputStream(outFile);
                    fos.write(b, 0, b.length);
                }
            }
        }
        finally {
            releaseStream(fos);
            releaseStream(jf);
            releaseStream(sEntryIn);
        }
    }

    /**
     * close the stream
     * @param stream
     */
    private static void releaseStream(final Closeable stream) {
        if (null != stream) {
            try {
                stream.close();
            }
            catch (IOException e) {
                logger.error("Release Stream is Error:", e.getMessage());
            }
        }
    }

    /**
     * close the stream
     * @param stream
     */
    private static void releaseStream(final JarFile stream) {
        if (null != stream) {
            try {
                stream.close();
            }
            catch (IOException e) {
                logger.error("Release JarFile is Error:", e.getMessage());
            }
        }
    }

    /**
     * convert the stream to byte array
     * @param s    source inputstream
     * @return     byte array
     * @throws IOException
     */
    public static byte[] getByte(final InputStream s) throws IOException {

        // Reads to end of stream in 15360-byte chunks and grows the result by copying it into a
        // new array after every read. If each read fills the chunk, a 40000-byte stream takes
        // reads of 15360, 15360 and 9280 bytes, giving arrays of 15360, 30720 and 40000 bytes. An
        // empty stream yields a zero-length array. The stream is left open; the caller closes it.
        byte[] buffer = new byte[0];
        byte[] chunk = new byte[1024 * 15];
        int count;
        while ((count = s.read(chunk)) >= 0) {
            byte[] t = new byte[buffer.length + count];
            System.arraycopy(buffer, 0, t, 0, buffer.length);
            System.arraycopy(chunk, 0, t, buffer.length, count);
            buffer = t;
        }
        return buffer;
    }

}
