/*
 * Turns a Serializable object graph into Base64 text and back. serializableObj writes the object
 * with Java serialization into an in-memory buffer and encodes the bytes with the project's Base64
 * helper. reverseeObj decodes such text and reads a single object through the class filter. Both
 * methods close their streams in finally blocks, only log close failures, and wrap read or write
 * failures in LegoCheckedException with code -1.
 */
package com.huawei.ism.drm.util;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class ReverseObjectSerializableUtils {
    private static final Log log = LogFactory.getInstance(ReverseObjectSerializableUtils.class);

    /**
     * Classes read back: the project's models and the JDK values and collections they hold; any
     * other class in the stream is refused.
     */
    private static final ObjectInputFilter FILTER = ObjectInputFilter.Config.createFilter(
            "com.huawei.**;java.lang.*;java.util.*;!*");

    private ReverseObjectSerializableUtils() {
    }

    /**
     * Serializable.
     *
     * @param obj object
     * @return bs64
     */
    public static String serializableObj(Object obj) {
        ByteArrayOutputStream outputStream = null;
        ObjectOutputStream output = null;
        try {
            outputStream = new ByteArrayOutputStream();
            output = new ObjectOutputStream(outputStream);
            // A non-serializable object anywhere in the graph raises NotSerializableException, an
            // IOException, so it ends up in the catch below.
            output.writeObject(obj);
            byte[] bufs = outputStream.toByteArray();
            return Base64.byteArrayToBase64(bufs);
        } catch (IOException e) {
            log.error("serializable object class:" + obj.getClass() + " is error.",
                    90160758787071L);
            // The original IOException travels as the cause, so callers can still see why writing
            // failed.
            throw new LegoCheckedException(-1L, e);
        } finally {
            // The wrapping ObjectOutputStream is closed before the ByteArrayOutputStream it writes
            // into; closing a ByteArrayOutputStream has no effect on its data.
            if (null != output) {
                try {
                    output.close();
                } catch (IOException e1) {
                    log.error("close serializable ObjectOutputStream is error.",
                            90160758787071L);
                }
            }
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e1) {
                    log.error("close serializable ByteArrayOutputStream is error.",
                            90160758787071L);
                }
            }
        }
    }

    /**
     * Reversee.
     *
     * @param content bs64
     * @param classs inner class
     * @return inner object
     */
    public static <T> T reverseeObj(String content, Class<T> classs) {

        InputStream inputStream = null;
        ObjectInputStream input = null;
        try {
            inputStream = new ByteArrayInputStream(Base64.base64ToByteArray(content));
            input = new ObjectInputStream(inputStream);
            // The filter must be set before the first read, as setObjectInputFilter throws
            // IllegalStateException afterwards. Patterns are tried left to right and the first
            // match wins, so the trailing '!*' rejects any class not matched earlier; a rejection
            // surfaces as InvalidClassException and is caught as an IOException.
            input.setObjectInputFilter(FILTER);
            // The cast is unchecked because of erasure, and classs is only used in log text, so a
            // stream holding another type fails with ClassCastException where the caller assigns
            // the result.
            return (T) input.readObject();
        } catch (IOException e) {
            log.error("reversee serializable is error.class:" + classs, 90160758787071L);
            throw new LegoCheckedException(-1L, e);
        } catch (ClassNotFoundException e) {
            log.error("reversee serializable is error.class:" + classs, 90160758787071L);
            throw new LegoCheckedException(-1L, e);
        } finally {
            if (null != input) {
                try {
                    input.close();
                } catch (IOException e1) {
                    log.error("close serializable ObjectInputStream is error.",
                            90160758787071L);
                }
            }
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    log.error("close serializable ByteArrayInputStream is error.",
                            90160758787071L);
                }
            }
        }
    }
}
