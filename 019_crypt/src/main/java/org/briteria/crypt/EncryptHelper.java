package org.briteria.crypt;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.locks.Lock;

/**
 * Small helpers of the crypt library.
 */
final class EncryptHelper {
    private EncryptHelper() {
    }

    /**
     * Releases the process lock, then the thread lock; either may be null.
     */
    static void unlock(Lock threadLock, ProcessLocker processLocker) {
        // The thread lock goes last, so another thread of this JVM can take it only once the file
        // lock is gone.
        if (null != processLocker) {
            processLocker.unlock();
        }
        if (null != threadLock) {
            threadLock.unlock();
        }
    }

    /**
     * Closes each non-null resource quietly.
     */
    static void close(Closeable... resources) {
        for (Closeable resource : resources) {
            if (null != resource) {
                try {
                    // A close failure is ignored, and the remaining resources are still closed.
                    resource.close();
                } catch (IOException e) {
                    // nothing left to do with a resource that cannot be closed
                }
            }
        }
    }

    static byte[] getBytesByUTF8(char[] chars) {
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        // The encoder's backing array can be longer than its content, so only position to limit is
        // copied. The array is then zeroed so no plain copy lingers.
        byte[] bytes = Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
        Arrays.fill(buffer.array(), (byte) 0);
        return bytes;
    }

    static char[] getCharsByUTF8(byte[] bytes) {
        CharBuffer buffer = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(bytes));
        // Same as getBytesByUTF8: copy only the decoded range, then zero the buffer.
        char[] chars = Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
        Arrays.fill(buffer.array(), '\0');
        return chars;
    }
}
