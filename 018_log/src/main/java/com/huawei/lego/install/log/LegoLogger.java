/*
 * Adapts an SLF4J logger, fetched by the product name, to the Log interface and filters it with a
 * bitmask. Each public method tests its bit in logLevel (the fatal methods test none) and strips
 * tab, CR and LF from String messages. If showLocSrc is set, it also captures the stack so the
 * caller's class, method and line prefix the text. Private log overloads then build the line from
 * a timestamp, a coding bracket, the log4j level name and the message, and call the SLF4J method
 * for that level. The Throwable variants emit only through SLF4J error.
 */
package com.huawei.lego.install.log;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Level;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

public class LegoLogger implements Log {
	private Logger slfLogger;
	private static final int FATAL_FLAG = Log.FATAL;
	private static final int DEBUG_FLAG = Log.DEBUG;
	private static final int TRACE_FLAG = Log.TRACE;
	/**
	 * These match the integer values of log4j's TRACE and DEBUG levels, so Level.toLevel in
	 * getFormat prints those names; they are distinct from the bit flags tested against logLevel.
	 */
	private static final int TRACE = 5000;
	private static final int DEBUG = 10000;
	private static final int TWO = 0x1 << 1;
	private static final int THREE = 0x1 << 1 | 0x1;
	private static final int FOUR = 0x1 << 2;
	private static final int FIVE= 0x1 << 2 | 0x1;
	private static final int INFO_FLAG = Log.INFO;
	private static final int WARN_FLAG = Log.WARNING;
	private static final int ERROR_FLAG = Log.ERROR;
	/**
	 * The flags are distinct bits, so OR-ing them keeps each level; the messages themselves are
	 * logged with their log4j level (TRACE, DEBUG, Level.INFO_INT ...).
	 */
	private static final int DEFAULT_LOG_LEVEL = TRACE_FLAG | DEBUG_FLAG | INFO_FLAG | WARN_FLAG | ERROR_FLAG| FATAL_FLAG;
	/**
	 * Bit mask of enabled levels, starting with all six bits (0x3F); each public method logs only
	 * while its bit is set.
	 */
	private int logLevel = DEFAULT_LOG_LEVEL;
	private String thisClassName = LegoLogger.class.getName();
	/**
	 * When false, no stack is captured: the plain log methods then prefix "[]" and the Throwable
	 * methods add no prefix at all.
	 */
	private boolean showLocSrc = true;
	public LegoLogger(String product) {
		// LogFactory always passes "lego", so every logger it creates uses that one SLF4J logger
		// name.
		slfLogger = LoggerFactory.getLogger(product);
	}
	public void setShowLocSrc(boolean showLocSrc){
		this.showLocSrc = showLocSrc;
	}
	public int getLogLevel() {
		return this.logLevel;
	}

	public int setLogLevel(int level) {
		// FATAL_FLAG is always OR-ed in, and the stored mask is returned, so setting 0 still
		// yields FATAL_FLAG.
		this.logLevel = level | FATAL_FLAG;
		return logLevel;
	}
	
	
	/**
	 * Needs both the SLF4J logger's own debug setting and the DEBUG bit; isTraceEnabled checks
	 * only its bit and leaves the rest to slfLogger.trace.
	 */
	public boolean isDebugEnabled(){
		if(slfLogger.isDebugEnabled() && (logLevel & DEBUG_FLAG) != 0x0){
			return true;
		}
		return false;
	}
	
	public boolean isTraceEnabled(){
		if((logLevel & TRACE_FLAG) != 0x0){
			return true;
		}
		return false;
	}
	
	
	public void debug(Object message) {
		if(!isDebugEnabled()){
			return;
		}
		if(showLocSrc){
			// Capturing the stack in the public method itself leaves one LegoLogger frame ahead of
			// the caller, and getStackMsg reports the frame just after it.
			log(DEBUG, replaceBlank(message),Thread.currentThread().getStackTrace());
		}else{
			log(DEBUG, replaceBlank(message),null);
		}
	}
	
	public void trace(Object message){
		if(!isTraceEnabled()){
			return;
		}
		if(showLocSrc){
			log(TRACE, replaceBlank(message),Thread.currentThread().getStackTrace());
		}else{
			log(TRACE, replaceBlank(message),null);
		}
	}
	
	public void info(Object message) {
		if((logLevel & INFO_FLAG) == 0x0){
			return ;
		}
		if(showLocSrc){
			log(Level.INFO_INT, replaceBlank(message),Thread.currentThread().getStackTrace());
		}else{
			log(Level.INFO_INT, replaceBlank(message),null);
		}
	}
	public void warn(Object message) {
		if((logLevel & WARN_FLAG) == 0x0){
			return ;
		}
		if(showLocSrc){
			log(Level.WARN_INT, replaceBlank(message),Thread.currentThread().getStackTrace());
		}else{
			log(Level.WARN_INT, replaceBlank(message),null);
		}
	}
	public void error(Object message) {
		if((logLevel & ERROR_FLAG) == 0x0){
			return ;
		}
		if(showLocSrc){
			log(Level.ERROR_INT, replaceBlank(message),Thread.currentThread().getStackTrace());
		}else{
			log(Level.ERROR_INT, replaceBlank(message),null);
		}
	}
	public void error(Object message, Throwable t) {
		if((logLevel & ERROR_FLAG) == 0x0){
			return ;
		}
		if(showLocSrc){
			log(Level.ERROR_INT, replaceBlank(message),t,Thread.currentThread().getStackTrace());
		}else{
			log(Level.ERROR_INT, replaceBlank(message),t,null);
		}
	}
	/**
	 * There is no mask check, so fatal output ignores logLevel.
	 */
	public void fatal(Object message) {
		if(showLocSrc){
			log(Level.FATAL_INT, replaceBlank(message),Thread.currentThread().getStackTrace());
		}else{
			log(Level.FATAL_INT, replaceBlank(message),null);
		}
	}
	public void fatal(Object message, Throwable t) {
		if(showLocSrc){
			log(Level.FATAL_INT, replaceBlank(message), t, Thread.currentThread().getStackTrace());
		}else{
			log(Level.FATAL_INT, replaceBlank(message), t, null);
		}
	}

	private void log(int level, Object message,StackTraceElement[] ste){
		message = (getStackMsg(ste)+message);
		String format = getFormat(level);
		if(level == TRACE){
			// The message is an argument, not part of the format, so any {} inside it prints
			// literally; the empty first argument fills the coding bracket.
			slfLogger.trace(format,new Object[]{"",message});
		}else if(level == DEBUG){
			slfLogger.debug(format,new Object[]{"",message});
		}else if(level == Level.INFO_INT){
			slfLogger.info(format,new Object[]{"",message});
		}else if(level == Level.WARN_INT){
			slfLogger.warn(format,new Object[]{"",message});
		}else{
			slfLogger.error(format,new Object[]{"",message});
		}
	}
	
	private void log(int level,Object message,Throwable t,StackTraceElement[] ste){
		if(null != ste){
			message = (getStackMsg(ste)+message);
		}
		String format = getFormat(level);
		// The text is formatted up front because SLF4J's error(String, Throwable) substitutes no
		// placeholders; afterwards only ERROR and FATAL levels are emitted and any other level is
		// dropped.
		FormattingTuple ft = MessageFormatter.arrayFormat(format, new Object[]{"",message});
		String errorMsg = ft.getMessage();
		if(level == Level.ERROR_INT || level == Level.FATAL_INT){
			slfLogger.error(errorMsg,t);
		}
	}
	
	// Describes the first stack frame after this logger's own frames, i.e. the caller.
	private String getStackMsg(StackTraceElement[] ste){
		if(null == ste){
			return "[]";
		}
		boolean srcFlag = false;
		for (int i = 0; i < ste.length; i++) {
			StackTraceElement s = ste[i];
			if (srcFlag) {
				return "[" + s.getClassName() + "][" + s.getMethodName() + "," + s.getLineNumber() + "]";
			}
			if (thisClassName.equals(s.getClassName())) {
				srcFlag = true;
			}
		}
		// Reached when no frame of this class is found or it is the last one; concatenation then
		// puts the text null before the message.
		return null;
	}
	
	
	public void debug(Object message,String coding){
		if(!isDebugEnabled()){
			return;
		}
		if(showLocSrc){
			// coding must not be null: replaceBlank hands null back and toString then throws
			// NullPointerException.
			log(DEBUG, replaceBlank(message),Thread.currentThread().getStackTrace(),replaceBlank(coding).toString());
		}else{
			log(DEBUG, replaceBlank(message),null,replaceBlank(coding).toString());
		}
	}
	
	public void trace(Object message,String coding){
		if(!isTraceEnabled()){
			return;
		}
		if(showLocSrc){
			log(TRACE, replaceBlank(message),Thread.currentThread().getStackTrace(),replaceBlank(coding).toString());
		}else{
			log(TRACE, replaceBlank(message),null,replaceBlank(coding).toString());
		}
	}
	
	public void info(Object message,String coding){
		if((logLevel & INFO_FLAG) == 0x0){
			return ;
		}
		if(showLocSrc){
			log(Level.INFO_INT, replaceBlank(message),Thread.currentThread().getStackTrace(),replaceBlank(coding).toString());
		}else{
			log(Level.INFO_INT, replaceBlank(message),null,replaceBlank(coding).toString());
		}
	}
	
	public void warn(Object message,String coding){
		if((logLevel & WARN_FLAG) == 0x0){
			return ;
		}
		if(showLocSrc){
			log(Level.WARN_INT, replaceBlank(message),Thread.currentThread().getStackTrace(),replaceBlank(coding).toString());
		}else{
			log(Level.WARN_INT, replaceBlank(message),null,replaceBlank(coding).toString());
		}
	}
	
	public void error(Object message,String coding){
		if((logLevel & ERROR_FLAG) == 0x0){
			return ;
		}
		if(showLocSrc){
			log(Level.ERROR_INT, replaceBlank(message),Thread.currentThread().getStackTrace(),replaceBlank(coding).toString());
		}else{
			log(Level.ERROR_INT, replaceBlank(message),null,replaceBlank(coding).toString());
		}
	}
	
	public void error(Object message,Throwable t,String coding){
		if((logLevel & ERROR_FLAG) == 0x0){
			return ;
		}
		if(showLocSrc){
			log(Level.ERROR_INT, replaceBlank(message),t,Thread.currentThread().getStackTrace(),replaceBlank(coding).toString());
		}else{
			log(Level.ERROR_INT, replaceBlank(message),t,null,replaceBlank(coding).toString());
		}
	}
	
	public void fatal(Object message,String coding){
		if(showLocSrc){
			log(Level.FATAL_INT, replaceBlank(message),Thread.currentThread().getStackTrace(),replaceBlank(coding).toString());
		}else{
			log(Level.FATAL_INT, replaceBlank(message),null,replaceBlank(coding).toString());
		}
	}
	
	public void fatal(Object message,Throwable t,String coding){
		if(showLocSrc){
			log(Level.FATAL_INT, replaceBlank(message), t, Thread.currentThread().getStackTrace(),replaceBlank(coding).toString());
		}else{
			log(Level.FATAL_INT, replaceBlank(message), t, null,replaceBlank(coding).toString());
		}
	}
	
	private void log(int level, Object message,StackTraceElement[] ste,String coding){
		message = (getStackMsg(ste)+message);
		String format = getFormat(level);
		if(level == TRACE){
			slfLogger.trace(format,new Object[]{coding,message});
		}else if(level == Level.INFO_INT){
			slfLogger.info(format,new Object[]{coding,message});
		}else if(level == Level.WARN_INT){
			slfLogger.warn(format,new Object[]{coding,message});
		}else if(level == Level.ERROR_INT || level == Level.FATAL_INT){
			slfLogger.error(format,new Object[]{coding,message});
		}else{
			slfLogger.debug(format,new Object[]{coding,message});
		}
	}
	
	private void log(int level, Object message,Throwable t,StackTraceElement[] ste,String coding){
		if(null != ste){
			message = (getStackMsg(ste)+message);
		}
		String format = getFormat(level);
		FormattingTuple ft = MessageFormatter.arrayFormat(format, new Object[]{coding,message});
		String errorMsg = ft.getMessage();
		if(level == Level.ERROR_INT || level == Level.FATAL_INT){
			slfLogger.error(errorMsg,t);
		}
	}
	
	private String getFormat(int level){
		// A fresh SimpleDateFormat is made per call, since that class is not thread-safe and
		// LogFactory shares one logger per class loader.
		SimpleDateFormat df = new SimpleDateFormat("[yyyy/MM/dd HH:mm:ss]");
		return df.format(new Date())+"[{}]["+Level.toLevel(level)+"]{}";
	}
	
	private Object replaceBlank(Object value){
		if(null != value && value instanceof String){
			// The characters are removed, not replaced, so "a\r\nb" becomes "ab"; non-String
			// objects pass through uncleaned.
			return value.toString().replaceAll("\t|\r|\n","");
		}else{
			return value;
		}
	}
}
