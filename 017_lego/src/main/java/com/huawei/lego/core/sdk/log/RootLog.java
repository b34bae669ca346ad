/*
 * Declares numeric log levels, per-level enabled checks and the switch for printing source
 * locations that the loggers share.
 */
package com.huawei.lego.core.sdk.log;

public interface RootLog
{
    
    /**
     * Levels rise with severity in steps of 10000 from DEBUG to FATAL, and TRACE sits at half of
     * DEBUG.
     */
    public static final int TRACE = 5000;
    
    public static final int DEBUG = 10000;
    
    public static final int INFO = 20000;
    
    public static final int WARN = 30000;
    
    public static final int ERROR = 40000;
    
    public static final int FATAL = 50000;
    
    public void setShowLocSrc(boolean showLocSrc);
    
    /**
     * 是否支持Trace
     * 
     * @return 是否支持
     */
    boolean isTraceEnabled();
    
    /**
     * 是否支持debug
     * 
     * @return 是否支持
     */
    boolean isDebugEnabled();
    
    /**
     * 是否支持info
     * 
     * @return 是否支持
     */
    boolean isInfoEnabled();
    
    /**
     * 是否支持warn
     * 
     * @return 是否支持
     */
    boolean isWarnEnabled();
    
    /**
     * 是否支持error
     * 
     * @return 是否支持
     */
    boolean isErrorEnabled();
}
