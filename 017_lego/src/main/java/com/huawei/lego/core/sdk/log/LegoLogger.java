/*
 * Implements both logging interfaces on top of an SLF4J logger whose name selects the Log4j setup
 * that FELogFactory registered. Each public level method checks its level through SLF4J, except
 * fatal, which has no check; it optionally captures the current stack, then calls one of two
 * private log methods. These run the message through SecurityUtil.desensitization, append caller
 * class, method, line and thread taken from the stack, and build a pattern of timestamp and level.
 * The log code, as hex text, and the message fill its two placeholders. The showLocSrc and logcode
 * fields can be changed and are shared by every caller of a cached instance.
 */
package com.huawei.lego.core.sdk.log;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.SecurityUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.log4j.Level;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/**
 * 产品日志实现类
 * 
 */
public class LegoLogger implements Log, CodeLog {
    private static final long serialVersionUID = -4433977084486078131L;
    private Logger slfLogger;
    /**
     * getStackMsg uses this to find where this class's frames end in a captured stack.
     */
    private String thisClassName =LegoLogger.class.getName();
	private boolean showLocSrc = true;
	/**
	 * Zero means no code; convertlogCode turns it into an empty string, so the code slot prints as
	 * "[]".
	 */
	private long logcode = 0;
	/**
	 * SimpleDateFormat is reached only through DateFormatUtil.format, whose static synchronized
	 * methods share one class lock; the square brackets are literal text because they are not
	 * pattern letters.
	 */
	private SimpleDateFormat df = new SimpleDateFormat("[yyyy/MM/dd HH:mm:ss.SSS][]");
	
	public LegoLogger(String product) {
		// A null or empty product falls back to the base lego logger name.
		if (null != product && product.length() > 0) {
			slfLogger = LoggerFactory.getLogger(product);
		} else {
			slfLogger = LoggerFactory.getLogger(FELogFactory.PRODUCT_LEGO);
		}
	}
	
	/**
	 * The code given here becomes the default for the level methods that take no code argument.
	 */
	public LegoLogger(String product, long logCode) {
		this(product);
		this.logcode = logCode;
	}
	
	@Override
	public void setShowLocSrc(boolean showLocSrc) {
		this.showLocSrc = showLocSrc;
	}
	
	/**
	 * Changes the default code of this instance for every caller that shares it.
	 */
	@Override
    public void setLogCode(long logCode) {
	    this.logcode = logCode;
	}

	@Override
	public boolean isTraceEnabled() {
		return slfLogger.isTraceEnabled();
	}

	@Override
	public boolean isDebugEnabled() {
		return slfLogger.isDebugEnabled();
	}

	@Override
	public boolean isInfoEnabled() {
		return slfLogger.isInfoEnabled();
	}

	@Override
	public boolean isWarnEnabled() {
		return slfLogger.isWarnEnabled();
	}
	
	@Override
	public boolean isErrorEnabled() {
		return slfLogger.isErrorEnabled();
	}

	@Override
	public void debug(Object message) {
		if(isDebugEnabled()) {
			if (showLocSrc) {
				// The stack is captured inside this method so getStackMsg can locate the first
				// frame past this class, which is the caller of debug.
				log(Level.DEBUG_INT, message, Thread.currentThread().getName(),
                        Thread.currentThread().getStackTrace(), this.logcode);
			} else {
				// With a null stack, getStackMsg returns empty placeholder brackets instead of
				// caller details.
				log(Level.DEBUG_INT, message, Thread.currentThread().getName(), null, this.logcode);
			}
		}
	}

	@Override
	public void trace(Object message) {
		if(isTraceEnabled()) {
			if (showLocSrc) {
				log(Level.TRACE_INT, message, Thread.currentThread().getName(),
                        Thread.currentThread().getStackTrace(), this.logcode);
			} else {
				log(Level.TRACE_INT, message, Thread.currentThread().getName(), null, this.logcode);
			}
		}
	}

	@Override
	public void info(Object message) {
		if(isInfoEnabled()) {
			if (showLocSrc) {
				log(Level.INFO_INT, message, Thread.currentThread().getName(),
                        Thread.currentThread().getStackTrace(), this.logcode);
			} else {
				log(Level.INFO_INT, message, Thread.currentThread().getName(), null, this.logcode);
			}
		}
	}

	@Override
	public void warn(Object message) {
		if(isWarnEnabled()) {
			if (showLocSrc) {
				log(Level.WARN_INT, message, Thread.currentThread().getName(),
                        Thread.currentThread().getStackTrace(), this.logcode);
			} else {
				log(Level.WARN_INT, message, Thread.currentThread().getName(), null, this.logcode);
			}
		}
	}
	
	@Override
	public void error(Object message) {
		if(isErrorEnabled()) {
			if (showLocSrc) {
				log(Level.ERROR_INT, message, Thread.currentThread().getName(),
                        Thread.currentThread().getStackTrace(), this.logcode);
			} else {
				log(Level.ERROR_INT, message, Thread.currentThread().getName(), null, this.logcode);
			}
		}
	}

	@Override
	public void error(Object message, Throwable t) {
	    // Without showLocSrc the throwable is still logged, only without location details.
	    if(isErrorEnabled()) {
            if (showLocSrc) {
                log(Level.ERROR_INT, message, t, Thread.currentThread().getName(),
                        Thread.currentThread().getStackTrace(), this.logcode);
            } else {
                log(Level.ERROR_INT, message, t, Thread.currentThread().getName(), null, this.logcode);
            }
        }
	    
	}
	
	@Override
	public void fatal(Object message) {
		// Written with no level check; the log method's switch sends FATAL_INT to its default
		// branch, so it appears at SLF4J error.
		if (showLocSrc) {
			log(Level.FATAL_INT, message, Thread.currentThread().getName(),
                    Thread.currentThread().getStackTrace(), this.logcode);
		} else {
			log(Level.FATAL_INT, message, Thread.currentThread().getName(), null, this.logcode);
		}
	}

	@Override
	public void fatal(Object message, Throwable t) {
		if (showLocSrc) {
			log(Level.FATAL_INT, message, t, Thread.currentThread().getName(),
                    Thread.currentThread().getStackTrace(), this.logcode);
		} else {
			// Same as above: location details are omitted when showLocSrc is off.
			log(Level.FATAL_INT, message, t, Thread.currentThread().getName(), null, this.logcode);
		}
	}
	
    /**
     * These overloads use the given code for this one message and leave the instance's logcode
     * unchanged.
     */
    @Override
    public void trace(Object message, long logCode) {
        if(isTraceEnabled()) {
            if (showLocSrc) {
                log(Level.TRACE_INT, message, Thread.currentThread().getName(),
                        Thread.currentThread().getStackTrace(), logCode);
            } else {
                log(Level.TRACE_INT, message, Thread.currentThread().getName(), null, logCode);
            }
        }
    }

    @Override
    public void debug(Object message, long logCode) {
        if(isDebugEnabled()) {
            if (showLocSrc) {
                log(Level.DEBUG_INT, message, Thread.currentThread().getName(),
                        Thread.currentThread().getStackTrace(), logCode);
            } else {
                log(Level.DEBUG_INT, message, Thread.currentThread().getName(), null, logCode);
            }
        }
    }
    
    @Override
    public void info(Object message, long logCode) {
        if(isInfoEnabled()) {
            if (showLocSrc) {
                log(Level.INFO_INT, message, Thread.currentThread().getName(),
                        Thread.currentThread().getStackTrace(), logCode);
            } else {
                log(Level.INFO_INT, message, Thread.currentThread().getName(), null, logCode);
            }
        }
    }

    @Override
    public void warn(Object message, long logCode) {
        if(isWarnEnabled()) {
            if (showLocSrc) {
                log(Level.WARN_INT, message, Thread.currentThread().getName(),
                        Thread.currentThread().getStackTrace(), logCode);
            } else {
                log(Level.WARN_INT, message, Thread.currentThread().getName(), null, logCode);
            }
        }
    }

    @Override
    public void error(Object message, long logCode) {
        if(isErrorEnabled()) {
            if (showLocSrc) {
                log(Level.ERROR_INT, message, Thread.currentThread().getName(),
                        Thread.currentThread().getStackTrace(), logCode);
            } else {
                log(Level.ERROR_INT, message, Thread.currentThread().getName(), null, logCode);
            }
        }
    }

    @Override
    public void error(Object message, Throwable t, long logCode) {
        if(isErrorEnabled()) {
            if (showLocSrc) {
                log(Level.ERROR_INT, message, t, Thread.currentThread().getName(),
                        Thread.currentThread().getStackTrace(), logCode);
            } else {
                log(Level.ERROR_INT, message, t, Thread.currentThread().getName(), null, logCode);
            }
        }
        
    }

    @Override
    public void fatal(Object message, long logCode) {
        if (showLocSrc) {
            log(Level.FATAL_INT, message, Thread.currentThread().getName(),
                    Thread.currentThread().getStackTrace(), logCode);
        } else {
            log(Level.FATAL_INT, message, Thread.currentThread().getName(), null, logCode);
        }    
    }

    @Override
    public void fatal(Object message, Throwable t, long logCode) {
        if (showLocSrc) {
            log(Level.FATAL_INT, message, t, Thread.currentThread().getName(),
                    Thread.currentThread().getStackTrace(), logCode);
        } else {
            log(Level.FATAL_INT, message, t, Thread.currentThread().getName(), null, logCode);
        }
    }
    
    /**
     * The message is run through SecurityUtil.desensitization before it is written; the throwable
     * overload below does the same.
     */
    private void log(int level, Object message, String threadName, 
                    StackTraceElement[] ste, long logCode) {
		// A null message becomes an empty string here, whereas the throwable overload below prints
		// "null" through String.valueOf.
		String details = "";
		if(null != message) {
			details = message.toString();
		}
		StringBuffer msgBuf = new StringBuffer();
	    msgBuf.append('[').append(SecurityUtil.desensitization(details)).append(']')
	    	.append(getStackMsg(threadName, ste));
	    
		// E.g. for INFO the pattern is the formatted time, then "[{}][INFO]{}".
		String format = getFormat(level);
		String logCodeStr = DefaultLogConfigurator.convertlogCode(logCode);
		// SLF4J has no fatal level, so FATAL_INT and any other value fall to the default branch
		// and are written at error.
		switch(level){
            case Level.TRACE_INT:
                // The array fills the varargs parameter: the first {} takes the code text, the
                // second the bracketed message plus location.
                slfLogger.trace(format, new Object[] {logCodeStr, msgBuf});
                break;
		    case Level.DEBUG_INT:
                slfLogger.debug(format, new Object[] {logCodeStr, msgBuf});
                break;
            case Level.INFO_INT:
                slfLogger.info(format, new Object[] {logCodeStr, msgBuf});
                break;
            case Level.WARN_INT:
                slfLogger.warn(format, new Object[] {logCodeStr, msgBuf});
                break;
            case Level.ERROR_INT:
                slfLogger.error(format, new Object[] {logCodeStr, msgBuf});
                break;
            default:
                slfLogger.error(format, new Object[] {logCodeStr, msgBuf});
                break;
        }
	}
	
	/**
	 * Always written at SLF4J error, whatever the level, with the exception text appended to the
	 * finished string rather than passed to SLF4J as a throwable.
	 */
	private void log(int level, Object message, Throwable t, String threadName, 
			        StackTraceElement[] ste, long logCode) {
		StringBuffer msgBuf = new StringBuffer();
	    // The message is desensitized before it is appended, as in the other log method.
	    msgBuf.append('[').append(SecurityUtil.desensitization(String.valueOf(message))).append(']')
	    	    .append(getStackMsg(threadName, ste));
		String format = getFormat(level);
		Object errorMsg = null;
		// The pattern is filled in here because the exception text is appended to a complete
		// string. If the SLF4J on the classpath lacks this arrayFormat method, only the message
		// buffer is used, without time, code and level.
		try {
		    errorMsg = MessageFormatter.arrayFormat(format, 
			            new Object[] {DefaultLogConfigurator.convertlogCode(logCode), msgBuf});
		}catch(NoSuchMethodError e) {
		    errorMsg = msgBuf;
		}
		
		
		// arrayFormat returns a FormattingTuple whose getMessage is the filled pattern; the
		// fallback path holds the raw buffer instead.
		if (errorMsg instanceof FormattingTuple) {
		    slfLogger.error(((FormattingTuple) errorMsg).getMessage() + ExceptionUtil.getErrorMessage(t));
		} else {
		    slfLogger.error(errorMsg.toString() + ExceptionUtil.getErrorMessage(t));
		}
	}
	
	private String getStackMsg(String threadName, StackTraceElement[] ste) {
	    // A null stack is the case where showLocSrc is off.
	    if (ste == null) {
            return "[][][,][]";
        }
	    
	    boolean srcFlag = false;
        int len = ste.length;
        for (int i = 0; i < len; i++) {
            StackTraceElement stackTraceElement = ste[i];
            if (srcFlag) {
                List<String> names = Arrays.stream(this.getClass().getInterfaces())
                    .map(Class::getName).collect(Collectors.toList());
                names.add(thisClassName);
                names.add(LegoCheckedException.class.getName());
                // A null element after this class's frames yields an empty location.
                if (stackTraceElement == null) {
                    return "";
                }
                
                if (!names.contains(stackTraceElement.getClassName())) {
                    return new StringBuffer().append("[").append(stackTraceElement.getClassName())
                    		.append("][")
                    		.append(stackTraceElement.getMethodName())
                    		.append(",").append(stackTraceElement.getLineNumber())
                    		.append("][").append(threadName).append("]").toString();
                }   
            }
            // The flag is set only after the test above, so a frame of this class is never itself
            // returned.
            if (null != stackTraceElement
                    && thisClassName.equals(stackTraceElement.getClassName())) {
                srcFlag = true;
            }
        }
        // Reached when no frame past this class qualifies; StringBuffer.append then writes the
        // text "null".
        return null;
	}
	
    /**
     * Built per call so the timestamp is the moment of logging; the level name comes from Log4j
     * 1's Level.toLevel, e.g. INFO_INT gives "INFO".
     */
    private String getFormat(int level) {
	    String format = new StringBuffer().append(DateFormatUtil.format(df, new Date()))
    			.append("[{}]").append("[").append(Level.toLevel(level)).append("]{}")
    			.toString();
	    
	    return format;
	}
}
