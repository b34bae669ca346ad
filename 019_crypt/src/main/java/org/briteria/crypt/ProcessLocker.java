package org.briteria.crypt;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;

import org.briteria.framework.AppRuntimeException;

/**
 * Lock between processes, held as an OS lock on a file of the temporary directory; nested lock()
 * calls on one instance are counted and the file lock goes with the last unlock().
 */
public abstract class ProcessLocker {
    private static final Map<String, ProcessLocker> LOCKERS = new HashMap<>();

    protected int count = 0;

    protected RandomAccessFile lockRandomAccessFile;

    protected File lockFile;

    protected FileChannel fc;

    protected FileLock flocker;

    protected String lockName;

    protected ProcessLocker(String lockFileName) throws AppRuntimeException {
        lockName = lockFileName;
        // Processes share a lock only if they use the same name and temporary directory.
        lockFile = new File(System.getProperty("java.io.tmpdir"), lockFileName + ".lck");
    }

    /**
     * @param lockName name of the lock file
     * @return the one locker of this JVM for that name
     */
    public static synchronized ProcessLocker getInstance(String lockName) {
        // One locker per name, so nested counts are shared by all users in this JVM.
        return LOCKERS.computeIfAbsent(lockName, WriteLocker::new);
    }

    /**
     * Only the exclusive lock is kept, so a locker is its own write lock.
     */
    public ProcessLocker getWriteLock() {
        return this;
    }

    public abstract void lock() throws AppRuntimeException;

    public synchronized void unlock() {
        // An unlock without a lock does nothing. Only the call that brings the count to 0 releases
        // the file.
        if (0 == count || 0 != --count) {
            return;
        }
        try {
            flocker.release();
        } catch (IOException e) {
            throw new AppRuntimeException("Unlock error : " + e.getMessage(), e);
        } finally {
            // Closed even if release fails. A null flocker marks the locker as not holding the
            // file.
            EncryptHelper.close(fc, lockRandomAccessFile);
            flocker = null;
        }
    }
}
