package com.huawei.lego.core.sdk.log;

/**
 * 日志记录接口类
 * 
 */
public interface Log extends RootLog {
	
    /**
     * 设置logcode
     * @param logCode logCode
     */
	public void setLogCode(long logCode);
	
	/**
	 * trace级别的日志，并带上错误码
	 *
	 * @param message 描述信息
	 * @param logCode 错误码
	 */
	@Deprecated
	public void trace(Object message, long logCode);
	
	/**
	 * debug级别的日志
	 *
	 * @param message 描述信息
	 * @param logCode logCode
	 */
	@Deprecated
	public void debug(Object message, long logCode);

	/**
	 * info级别的日志
	 *
	 * @param message 描述信息
	 * @param logCode logCode
	 */
	@Deprecated
	public void info(Object message, long logCode);
	/**
	 * warn级别的日志
	 *
	 * @param message 描述信息
	 * @param logCode logCode
	 */
	@Deprecated
	public void warn(Object message, long logCode);
	/**
	 * error级别的日志
	 *
	 * @param message 描述信息
	 * @param logCode logCode
	 */
	@Deprecated
	public void error(Object message, long logCode);
	
	/**
	 * error级别的日志
	 *
	 * @param message 描述信息
	 * @param t 异常
	 * @param logCode logCode
	 */
	@Deprecated
	public void error(Object message, Throwable t, long logCode);
	
	/**
	 * fatal级别的日志
	 *
	 * @param message 描述信息
	 * @param logCode logCode
	 */
	@Deprecated
	public void fatal(Object message, long logCode);
	
	/**
	 * fatal级别的日志
	 *
	 * @param message 描述信息
	 * @param t 异常
	 * @param logCode logCode
	 */
	@Deprecated
	public void fatal(Object message,  Throwable t, long logCode);
	
	/**
     * 打印trace
     *
     * @param message 描述信息
     */
    public void trace(Object message);
	
	/**
     * 打印debug
     *
     * @param message 描述信息
     */
    public void debug(Object message);

    /**
     * 打印info
     *
     * @param message 描述信息
     */
	public void info(Object message);
	
	/**
     * 打印warn
     *
     * @param message 描述信息
     */
	public void warn(Object message);
	
	public void error(Object message);
	
	/**
     * 打印error
     *
     * @param message 描述信息
     */
	public void error(Object message, Throwable t);
	
	/**
     * 打印fatal
     *
     * @param message 描述信息
     */
	public void fatal(Object message);
	
	/**
     * 打印fatal
     *
     * @param message 描述信息
     */
	public void fatal(Object message, Throwable t);
	
	@Deprecated
    default public void trace(Object message, long logCode, Object... args){
	    // String.valueOf turns a null message into "null". A message with a stray % and no
	    // matching args makes String.format throw.
	    trace(String.format(String.valueOf(message), args), logCode);
	}
	
	@Deprecated
    default public void debug(Object message, long logCode, Object... args){
         debug(String.format(String.valueOf(message), args), logCode);
	}
	
	/**
	 * With varargs, a call with only a message may bind to this overload rather than
	 * debug(Object). It still formats, so a bare % throws here.
	 */
	default public void debug(Object message, Object... args){
        debug(String.format(String.valueOf(message), args));
	}
	
	default public void info(Object message, Object... args){
        info(String.format(String.valueOf(message), args));
	}
	
	default public void warn(Object message, Object... args){
        warn(String.format(String.valueOf(message), args));
	}
	
	/**
	 * A Throwable passed as the last vararg is treated as a format arg, not as the cause; use
	 * error(Throwable, Object, Object...) to keep the trace.
	 */
	default public void error(Object message, Object... args){
        error(String.format(String.valueOf(message), args));
	}
	
	default public void error(Object message, Throwable t, Object... args){
        error(String.format(String.valueOf(message), args), t);
	}
	
	/**
	 * 打印error，异常在前，描述为格式化字符串
	 * @param cause cause
	 * @param message 描述
	 * @param args 参数
	 */
	default public void error(Throwable cause, Object message, Object... args) {
        // Cause-first order avoids the varargs overload taking the Throwable as a format argument.
        error(String.format(String.valueOf(message), args), cause);
    }
	
	@Deprecated
    default public void fatal(Object message, long logCode, Object... args){
	    fatal(String.format(String.valueOf(message), args), logCode);
	}
	
	@Deprecated
    default public void fatal(Object message, Throwable t, long logCode, Object... args){
        fatal(String.format(String.valueOf(message), args), t, logCode);
    }
	
	default public void fatal(Object message, Throwable t, Object... args){
	    fatal(String.format(String.valueOf(message), args), t);
	}
}
