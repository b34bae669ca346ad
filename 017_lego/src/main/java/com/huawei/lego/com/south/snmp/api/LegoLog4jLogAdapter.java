/*
 * Adapts the snmp4j LogAdapter interface to the shared lego_snmp Log, so snmp4j output lands in
 * that log. Each message method appends the class name, method name and line number of its caller,
 * which getStackMsg finds by scanning the current thread's stack trace, and passes the fixed
 * LOG_CODE. Enabled-level queries delegate to the Log. The reported level is fixed at DEBUG, and
 * setLogLevel changes nothing. All instances share the one static logger, so they compare equal by
 * name in compareTo.
 */
package com.huawei.lego.com.south.snmp.api;

import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.io.Serializable;
import java.util.Iterator;

import org.apache.log4j.Appender;
import org.apache.log4j.helpers.NullEnumeration;
import org.snmp4j.log.LogAdapter;
import org.snmp4j.log.LogLevel;
import org.snmp4j.util.EnumerationIterator;

public class LegoLog4jLogAdapter implements LogAdapter, Comparable {
    /**
     * default number that show in log files.
     */
    private static final long LOG_CODE = 0L;
    
    /**
     * global logger.
     */
    private static final Log logger = LogFactory.getInstance(LegoLog4jLogAdapter.class, "lego_snmp");
    
    /**
     * the current class that use to fill in stack trace. 
     */
    private final String thisClassName = LegoLog4jLogAdapter.class.getName();
    
    public LegoLog4jLogAdapter()
    {
        // Every new adapter calls this on the same static logger, so the setting applies to all
        // users of that logger.
        logger.setShowLocSrc(true);
    }

    @Override
    public void debug(Serializable message) {
        String stackStr = getStackMsg(Thread.currentThread().getStackTrace());
        // The caller location is appended as plain text after the message, for example
        // "msg[com.x.Caller][run,42]".
        logger.debug(message+stackStr, LOG_CODE);
    }

    @Override
    public void error(Serializable message) {
        String stackStr = getStackMsg(Thread.currentThread().getStackTrace());
        logger.error(message+stackStr, LOG_CODE);
    }

    @Override
    public void error(CharSequence message, Throwable throwable) {
        String stackStr = getStackMsg(Thread.currentThread().getStackTrace());
        logger.error(message+stackStr, throwable, LOG_CODE);
    }

    @Override
    public void info(CharSequence message) {
        String stackStr = getStackMsg(Thread.currentThread().getStackTrace());
        logger.info(message+stackStr, LOG_CODE);
    }

    @Override
    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return logger.isWarnEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

    @Override
    public void warn(Serializable message) {
        String stackStr = getStackMsg(Thread.currentThread().getStackTrace());
        logger.warn(message+stackStr, LOG_CODE);
    }
    
    public void fatal(Object message) {
        String stackStr = getStackMsg(Thread.currentThread().getStackTrace());
        logger.fatal(message+stackStr, LOG_CODE);
    }
    
    public void fatal(CharSequence message, Throwable throwable) {
        String stackStr = getStackMsg(Thread.currentThread().getStackTrace());
        logger.fatal(message+stackStr, throwable, LOG_CODE);
    }

    @Override
    public void setLogLevel(LogLevel level) {
        // the level is not applied, only logged.
        fatal("set level:"+level);
    }

    public Log getLogger() {
        return logger;
    }

    @Override
    public String getName() {
        return logger.toString();
    }

    @Override
    public LogLevel getLogLevel() {
        // Always DEBUG, whatever the underlying Log has enabled; getEffectiveLogLevel does the
        // same.
        return LogLevel.DEBUG;
    }
    
    /**
     * find the stack frame that follows the first frame of this class,
     * so that the log shows where it was called from.
     * @param ste stack trace.
     * @return string message.
     */
    private String getStackMsg(StackTraceElement[] ste)
    {
        if (ste == null)
        {
            return "[" + "]";
        }
        boolean srcFlag = false;//start the first source code of invoker.
        // Example from debug: frame 0 is Thread.getStackTrace, frame 1 is this class's debug and
        // sets the flag, and frame 2, the caller, is returned. Only the frame right after the
        // first match is used, so through setLogLevel into fatal the result names setLogLevel
        // itself.
        for (int i=0;i<ste.length;i++)
        {
            StackTraceElement s = ste[i];
            if (srcFlag)
            {
                return s == null ? "" : 
                    new StringBuffer().append("[").append(s.getClassName())
                        .append("]")
                        .append("[").append(s.getMethodName())
                        .append(",").append(s.getLineNumber())
                        .append("]").toString();
            }
            if (null != s && thisClassName.equals(s.getClassName()))
            {
                srcFlag = true;
            }
        }
        return null;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int compareTo(Object o) {
        // Assumes the other object is also an adapter; any other type throws ClassCastException.
        return getName().compareTo(((LegoLog4jLogAdapter)o).getName());
    }

    @Override
    public LogLevel getEffectiveLogLevel() {
        return LogLevel.DEBUG;
    }

    @Override
    public Iterator<Appender> getLogHandler() {
        // Wraps an empty enumeration, so no appenders are ever reported.
        return new EnumerationIterator(NullEnumeration.getInstance());
    }
}
