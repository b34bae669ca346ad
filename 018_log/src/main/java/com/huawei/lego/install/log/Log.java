/*
 * Declares the logging contract that LegoLogger implements. The six level constants are single
 * distinct bits, from TRACE 0x1 up to FATAL 0x20, so they can be OR-ed into the mask given to
 * setLogLevel and tested with AND.
 */
package com.huawei.lego.install.log;

public interface Log {
	public static final int ERROR = 0x10;
	public static final int INFO = 0x4;
	public static final int DEBUG = 0x2;
	public static final int TRACE = 0x1;
	public static final int WARNING = 0x8;
	public static final int FATAL = 0x20;
	
	
	public int getLogLevel();

	int setLogLevel(int level);
	void setShowLocSrc(boolean showLocSrc);
	
	public boolean isDebugEnabled();
	
	public boolean isTraceEnabled();
	
	@Deprecated
	public void debug(Object message);
	
	@Deprecated
	public void trace(Object message);

	@Deprecated
	public void info(Object message);

	@Deprecated
	public void warn(Object message);

	@Deprecated
	public void error(Object message);

	@Deprecated
	public void error(Object message, Throwable t);
	
	@Deprecated
	public void fatal(Object message);
	
	@Deprecated
	public void fatal(Object message, Throwable t);
	
	/**
	 * These coding overloads take the place of the deprecated one-argument forms; LegoLogger
	 * prints coding in the bracket after the timestamp, which those forms leave empty.
	 */
	public void debug(Object message, String coding);
	
	public void trace(Object message, String coding);
	
	public void info(Object message, String coding);

	public void warn(Object message, String coding);
	
	public void error(Object message, String coding);

	public void error(Object message, Throwable t, String coding);
	
	public void fatal(Object message, String coding);
	
	public void fatal(Object message, Throwable t, String coding);
	
}
