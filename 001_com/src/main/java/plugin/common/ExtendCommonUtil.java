/*
 * Holds path fragments that callers join onto an install path or package root. Each one starts
 * with a slash and has no trailing slash, so they can be joined by plain concatenation, as in
 * install path + RUNTIME + "/lib" + PRODUCT_EXTEND_JAR.
 */
package plugin.common;

public class ExtendCommonUtil
{
    /**
     * Runtime目录
     */
    public static final String RUNTIME = "/Runtime";
    
    /**
     * manager帮助文档中文目录
     */
    public static final String HELP_PATH_ZH = "/Runtime/Tomcat6/Lego-UI-Plat/help/zh_cn/os_v2r5_cfg";
    
    /**
     * manager帮助文档英文目录
     */
    public static final String HELP_PATH_EN = "/Runtime/Tomcat6/Lego-UI-Plat/help/en/os_v2r5_cfg";
    
    /**
     * HELP_FOLDER_REPORT
     */
    public static final String HELP_FOLDER_REPORT = "/report";
    
    /**
     * HELP_FOLDER_MANAGER
     */
    public static final String HELP_FOLDER_MANAGER = "/sys_manager";
    
    /**
     * PRODUCT_EXTEND_JAR
     */
    public static final String PRODUCT_EXTEND_JAR = "/productExtend.jar";
    
    /**
     * HELP_PATH_IN_INSTALL_PACKAGE_ZH
     */
    public static final String HELP_PATH_IN_INSTALL_PACKAGE_ZH = "/help/zh_cn/os_v2r5_cfg";
    
    /**
     * HELP_PATH_IN_INSTALL_PACKAGE_EN
     */
    public static final String HELP_PATH_IN_INSTALL_PACKAGE_EN = "/help/en/os_v2r5_cfg";
}
