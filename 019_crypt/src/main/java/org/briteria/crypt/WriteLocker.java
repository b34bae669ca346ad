/*
 * Takes an exclusive, reentrant lock on a file so that one process at a time holds it. `lock()`
 * opens the file and blocks on a whole-file channel lock only when `count` is zero; later calls on
 * the same instance only bump `count`. Interruption-related failures are retried, and other
 * failures become `AppRuntimeException`.
 */
package org.briteria.crypt;

import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.FileLockInterruptionException;
import java.nio.channels.OverlappingFileLockException;

import org.briteria.framework.AppRuntimeException;

class WriteLocker extends ProcessLocker {

    protected WriteLocker(String lockFileName) throws AppRuntimeException {
        super(lockFileName);
    }

    /**
     * 取得lock
     *
     */
    @Override
    public synchronized void lock() throws AppRuntimeException {
        boolean tryAgain = false;
        boolean interrupted = false;

        int retryTimes = 0;

        do {
            // 若tryAgain=true，檢查重試次數是否過多.
            if (tryAgain && ++retryTimes > 3) {
                throw new AppRuntimeException("Error: Too many interruptions");
            }
            tryAgain = false;

            try {
                // 若進入執行區域，表示尚未lock.
                if (0 == count) {
                    lockRandomAccessFile = new RandomAccessFile(lockFile, "rw");
                    fc = lockRandomAccessFile.getChannel();
                    // A non-shared lock over the range 0 to `Long.MAX_VALUE` covers the whole file
                    // and blocks until granted.
                    flocker = fc.lock(0, Long.MAX_VALUE, false);
                }
                ++count;
            } catch (OverlappingFileLockException e) {
                // Closes the file opened above so the handle is not kept when this instance
                // already overlaps a held lock.
                EncryptHelper.close(lockRandomAccessFile);
                throw new AppRuntimeException("Another thread has locked. lock = " + this.lockName);
            } catch (FileNotFoundException e) {
                // FileNotFound不重試, 等待上層處理.
                throw new AppRuntimeException("FileNotFound");
            } catch (Exception e) {
                if ((e instanceof ClosedByInterruptException)
                        || (e instanceof ClosedChannelException)
                        || (e instanceof InterruptedException)
                        || (e instanceof java.nio.channels.FileLockInterruptionException)) {
                    // Clear and set to true.
                    interrupted = Thread.interrupted();
                    tryAgain = true;

                } else {
                    EncryptHelper.close(lockRandomAccessFile);
                    throw new AppRuntimeException("Lock error : " + e.getMessage(), e);
                }
            }
        } while (tryAgain); // 若tryAgain=true.
        
        // Restore interrupted state
        if (interrupted) {
            // 中斷狀態被清除後需要回復
            Thread.currentThread().interrupt();
        }
    }
}
