/*
 * Writes audit records as single info lines, filling a fixed template with the OS user name, a
 * millisecond timestamp, the operation text and Success or Fail, and optionally appending extra
 * detail in brackets. The enable flag and logger are settled once when the class loads. The
 * Throwable overload turns a stack trace into text and passes it to the String overload, which
 * does all the formatting.
 */
package org.briteria.crypt;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.briteria.framework.AppProperties;
import org.briteria.framework.log.AppLogger;

/**
 * 审计器，用来记录审计日志
 * 
 *
 */
public class Auditor {

  // 是否记录审计日志的配置名
  private static final String PROP_AUDIT_LOG_ENABLED = "crypt_audit_log_enabled";

  // 默认记录
  private static final boolean AUDIT_LOG_ENABLED_DEFAULT = true;

  // 是否启用记录
  private static boolean auditLogEnabled = AppProperties.getAsBoolean(PROP_AUDIT_LOG_ENABLED, AUDIT_LOG_ENABLED_DEFAULT);

  // 审计日志
  private static AppLogger logger = null;
  static {
    // If the logger cannot be obtained, logging is switched off for the rest of the run, so every
    // log call becomes a no-op instead of failing.
    if (auditLogEnabled) {
      try {
        logger = AppLogger.getInstance(Auditor.class);
      } catch (Throwable t) {
        auditLogEnabled = false;
        logger = null;
      }
    }
  }

  // 日志模板
  private static final String LOG_TEMPLATE = "[User: WHO] [Time: WHEN] [WHAT] [Result: RESULT]";

  /**
   * 记录一条日志
   * 
   * @param what
   *          记录内容
   * @param success
   *          是否成功的
   */
  public static void log(String what, boolean success) {
    log(what, success, "");
  }

  /**
   * 记录一条日志
   * 
   * @param what
   *          记录内容
   * @param success
   *          是否成功的
   * @param t
   *          异常
   */
  public static void log(String what, boolean success, Throwable t) {
    if (auditLogEnabled && null != logger) {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      try {
        // The stack trace is captured in memory as UTF-8 text and handed on as moreInfo.
        PrintStream ps = new PrintStream(baos, false, "UTF-8");
        t.printStackTrace(ps);
        String moreInfo = baos.toString("UTF-8");
        log(what, success, moreInfo);
      } catch (UnsupportedEncodingException e) {
        // Fallback that records the entry without trace detail.
        log(what, success);
      }
    }
  }

  /**
   * 记录一条日志
   * 
   * @param what
   *          记录内容
   * @param success
   *          是否成功的
   * @param moreInfo
   *          更多内容
   */
  public static void log(String what, boolean success, String moreInfo) {
    if (auditLogEnabled && null != logger) {

      // 用户
      String who = System.getProperty("user.name");

      // 时间
      SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");
      // A new SimpleDateFormat is built on each call, so concurrent callers share no formatter
      // state.
      String when = df.format(new Date());

      // 日志记录
      String log = LOG_TEMPLATE;
      log = log.replace("WHO", who);
      log = log.replace("WHEN", when);
      log = log.replace("WHAT", what);
      String result = success ? "Success" : "Fail";
      log = log.replace("RESULT", result);
      // Null or empty detail adds nothing, so the two-argument overload's empty string yields just
      // the bare template.
      if (null != moreInfo && !moreInfo.isEmpty()) {
        log = log + " [" + moreInfo + "]";
      }
      logger.info(log);
    }
  }

}
