/*
 * Adds a named logger to the running Log4j 2 configuration at runtime, backed by a file appender
 * that rolls on size, wrapped in an asynchronous appender. configuratorLogger gets the current
 * LoggerContext and skips names already registered. For a new name it builds the file appender
 * through getDefaultRollingAppender, registers it, and wraps it in an AsyncAppender that refers to
 * it by name. It then attaches that wrapper to a new LoggerConfig and calls updateLoggers. File
 * paths, layout and append mode come from LogUtil.
 */
package com.huawei.lego.core.sdk.log;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AsyncAppender;
import org.apache.logging.log4j.core.appender.RollingRandomAccessFileAppender;
import org.apache.logging.log4j.core.appender.rolling.DefaultRolloverStrategy;
import org.apache.logging.log4j.core.appender.rolling.SizeBasedTriggeringPolicy;
import org.apache.logging.log4j.core.appender.rolling.TriggeringPolicy;
import org.apache.logging.log4j.core.appender.rolling.action.Action;
import org.apache.logging.log4j.core.appender.rolling.action.DeleteAction;
import org.apache.logging.log4j.core.appender.rolling.action.IfAccumulatedFileCount;
import org.apache.logging.log4j.core.appender.rolling.action.IfFileName;
import org.apache.logging.log4j.core.appender.rolling.action.PathCondition;
import org.apache.logging.log4j.core.config.AppenderRef;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;

public class DefaultLogConfiguratorParent {
    /**
     * 按照产品名为产品生产独立日志文件
     *
     * @param product product name
     */
    public static void configurator(String product) {
        // The product is both the file-name base and the suffix of the logger name, e.g. "pay"
        // gives logger "com.huawei.lego.pay".
        String logName = "com.huawei.lego." + product;
        configuratorLogger(product, logName);
    }
    
    /**
     * 按照产品名为产品生产独立日志文件
     *
     * @param fileName 日志文件名
     * @param logName 日志名
     */
    public static void configuratorLogger(String fileName, String logName) {
        // The cast needs Log4j 2 core to be the active implementation; otherwise it throws
        // ClassCastException.
        LoggerContext ctx = (LoggerContext) LogManager.getContext(false);
        Configuration config = ctx.getConfiguration();
        // Repeat calls for a name already in the configuration do nothing, so each name gets one
        // appender set.
        if (!config.getLoggers().containsKey(logName)) {
            RollingRandomAccessFileAppender appender = getDefaultRollingAppender(fileName, logName, config);
            
            // Registered before asyncAppender.start(), which resolves its AppenderRef by the name
            // logName in this configuration.
            config.addAppender(appender);
            AppenderRef ref = AppenderRef.createAppenderRef(logName, null, null);
            AppenderRef[] refs = new AppenderRef[] {ref};
            
            AsyncAppender asyncAppender = AsyncAppender.newBuilder().setAppenderRefs(refs)
                                            .setName("Async" + logName).setConfiguration(config).build();
            asyncAppender.start();
            
            // Additivity is false, so events do not also reach parent loggers; the INFO level
            // drops DEBUG and TRACE before the appender's DEBUG threshold below is reached.
            LoggerConfig loggerConfig = LoggerConfig.createLogger(false, Level.INFO,
                                            logName, "true", refs, null, config, null);
            loggerConfig.addAppender(asyncAppender, Level.DEBUG, null);
            
            config.addLogger(logName, loggerConfig);
            
            // Pushes the changed configuration to existing loggers; without it a logger already
            // fetched under logName would keep its old settings.
            ctx.updateLoggers();
        }
    }
    
    /**
     * 获取错误日志Appender
     *  创建产品错误日志Appender
     *
     * @param fileName 日志文件名
     * @param logName 日志名
     * @param config 配置
     * @return rra { RollingRandomAccessFileAppender }
     */
    private static RollingRandomAccessFileAppender getDefaultRollingAppender(String fileName, String logName,
                                                    Configuration config) {
        // The active file rolls over once it reaches 20 MB.
        TriggeringPolicy policy = SizeBasedTriggeringPolicy.createPolicy("20M");
        
        // The first argument is a glob, so "_[0-9]*" means an underscore, one digit, then any
        // characters; this covers the timestamped archive names from the file pattern below.
        PathCondition nestedConditions = IfFileName.createNameCondition(
                                            LogUtil.getLogFileName(fileName) + "_[0-9]*.log.zip", null);
       
        // A file is deleted only if every condition accepts it: it must match the name, and
        // IfAccumulatedFileCount accepts only files counted after the first 20, so about the 20
        // newest archives are kept.
        PathCondition[] pathConditions = {nestedConditions, IfAccumulatedFileCount.createFileCountCondition(20)};
        // Scans only the LogUtil log directory itself (depth 1) without following links; testMode
        // is false, so matching files are really deleted during rollover.
        Action action = DeleteAction.createDeleteAction(LogUtil.getLogPath(fileName), false, 1, false, null, pathConditions, null, config);
        DefaultRolloverStrategy strategy = DefaultRolloverStrategy.newBuilder()
                .withCustomActions(new Action[] {action}).build();
        
        // Writes are buffered rather than flushed each time. The active file is the LogUtil path
        // plus ".log", and archives carry a second-resolution timestamp and are zipped because of
        // the ".zip" suffix. Files are created readable and writable by the owner and readable by
        // the group.
        RollingRandomAccessFileAppender appender = RollingRandomAccessFileAppender.newBuilder()
                                                    .withName(logName)
                                                    .withImmediateFlush(false)
                                                    .withFileName(LogUtil.getLogFile(fileName) + ".log")
                                                    .withFilePattern(LogUtil.getLogFile(fileName) + "_%d{yyyyMMddHHmmss}.log.zip")
                                                    .withStrategy(strategy)
                                                    .withLayout(LogUtil.getDefaultLayout())
                                                    .withPolicy(policy)
                                                    .withFilePermissions("rw-r-----")
                                                    .withAdvertise(false)
                                                    .withAppend(LogUtil.isAppend())
                                                    .build();
        
        // Started here because it joins a running configuration directly rather than through a
        // reload.
        appender.start();
        return appender;
    }
}
