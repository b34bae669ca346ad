/*
 * Collects the names used when starting the system: three Windows service names, the sc start
 * commands built from two of them, a logger name, an error-code prefix, and directory and file
 * names for the installation, configuration and logs.
 */
package com.huawei.lego.common.constant;

public class StartConstants {
    
    public static final String START_ERROR_CODE_PREFIX = "start.err.";
    
    public static final String LEGO_SERVICE_NAME = "RDService";
    
    public static final String LEGO_WEB_SVR_NAME = "RDWebSrv";

    public static final String LEGO_MONITOR_SVR_NAME = "RDMonitor";
    
    /**
     * Runs the Windows sc tool through cmd /c to start the service named by LEGO_WEB_SVR_NAME, so
     * renaming that constant changes this command.
     */
    public static final String CMD_STR_START_LEGO_WEB_SVR = "cmd /c sc start " + LEGO_WEB_SVR_NAME;
    
    /**
     * Same form as the web command, built from LEGO_SERVICE_NAME.
     */
    public static final String CMD_STR_START_LEGO_SERVICE = "cmd /c sc start " + LEGO_SERVICE_NAME;
    
    public static final String LOGGER_NAME_START = "LEGO_START";
    
    public static final String INSTALL_CONFIG_FILE_NAME = "RDInstalled.xml";

    public static final String INSTALL_RUNTIME_PATH = "Runtime";
    
    public static final String INSTALL_LEGORUNTIME_PATH = "LegoRuntime";
    
    public static final String INSTALL_TOMCAT_PATH = "Tomcat6";
    
    public static final String INSTALL_LEGORUNTIME_CONF_PATH = "conf";

    public static final String INSTALL_MONITOR_PATH = "monitor";
    
    public static final String FILE_LEGO_PROPERTIES = "lego.properties";
    
    public static final String PORT_INIT_FILE = "config/conf/port.ini";

    public static final String INSTALL_LOGS_DIR = "logs";

    public static final String COMMONS_DEAMON_LEGO_ENDFIX = ".log";

    public static final String COMMONS_DAEMON_LEGO_FREFIX = "commons-daemon";

}
