/*
 * Builds the relative paths used to back up, roll back and release patches, all under
 * Runtime/patch and joined with the platform separator, and also names the database and the prefix
 * and suffix of patch archive file names.
 */
package com.huawei.lego.common.constant;

import java.io.File;

public class PatchDefine {
    /**
     * Taken from the running JVM, so every path below uses backslashes on Windows and forward
     * slashes elsewhere.
     */
    public static final String SP = File.separator;

    public static final String PATCH_PATH = "Runtime" + SP + "patch";

    public static final String SYS_FILE_BACKUP_PATH = PATCH_PATH + SP + "backup" + SP + "oldFiles";

    public static final String PATCH_BACKUP_PATH = PATCH_PATH + SP + "data";

    public static final String PATCH_BACKUP_CONFIGDATA_TMP_PATH = PATCH_BACKUP_PATH + SP + "dataTmp";

    public static final String CONFIGDATA_FILE_NAME = "data.sql";
    
    /**
     * With "/" as separator this is Runtime/patch/data/dataTmp/data.sql.
     */
    public static final String CONFIGDATA_FILE =PATCH_BACKUP_CONFIGDATA_TMP_PATH + SP + CONFIGDATA_FILE_NAME;

    public static final String PATCH_BACKUP_PATCH_TMP_PATH = PATCH_BACKUP_PATH + SP + "patchTmp";

    public static final String ROLLBACK_BACKUP_SYS_PATH = PATCH_PATH + SP + "rollBack";

    public static final String PATCH_RELEASE_PATH = PATCH_PATH + SP + "package";

    public static final String OLD_XML_FILE = PATCH_RELEASE_PATH + SP + "patch.xml";

    public static final String OLD_VERSION_FILE = PATCH_RELEASE_PATH + SP + "patchVersion.conf";
    
    /**
     * lego数据库的名字
     */
    public static final String DB_NAME = "lego";
    
    public static final String PATCH_FILE_STARTS_SUPFIX = "patch"; 
    
    /**
     * 补丁安装包结尾值
     */
    public static final String PATCH_FILE_POSTFIX = ".zip";
}
