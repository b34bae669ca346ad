package com.huawei.lego.common.exception;

/**
 * 错误码定义
 */
public class PatchErrorCode
{
    /**
	 * 定义错误码基数
	 */
    public static final long ERROR_CODE_BASE = 20000;

    /**
	 * 补丁包格式正确
	 */
    public static final long ERROR_CODE_FORMAT_RIGHT = ERROR_CODE_BASE + 1;
    /**
	 * 补丁包格式不正确--补丁适用软件版本与当前系统版本不一致
	 */
    public static final long ERROR_CODE_FORMAT_ERROR_SOFT_VER_CONFLICT = ERROR_CODE_BASE + 2;
    /**
	 * 补丁包格式不正确--补丁包当前补丁版本已安装过
	 */
    public static final long ERROR_CODE_FORMAT_ERROR_PATCH_VER_CONFLICT = ERROR_CODE_BASE + 3;
    /**
	 * 补丁包格式不正确--补丁包格式不正确
	 */
    public static final long ERROR_CODE_FORMAT_ERROR_INVALID_PATCH = ERROR_CODE_BASE + 4;
    /**
	 * 补丁包格式校验发生其他未知错误
	 */
    public static final long ERROR_CODE_FORMAT_OTHER_ERROR = ERROR_CODE_BASE + 5;
    /**
	 * 解压patch.zip包失败
	 */
    public static final long ERROR_CODE_FORMAT_PARSE_ZIP_FAILD = ERROR_CODE_BASE + 6;
    /**
	 * 未找到patch.xml文件
	 */
    public static final long ERROR_CODE_PATCH_XML_NOT_EXIST = ERROR_CODE_BASE + 7;
    /**
	 * patch包不存在
	 */
    public static final long ERROR_CODE_PATCH_PACKAGE_NOT_EXIST = ERROR_CODE_BASE + 8;
    /**
	 * 获取安装路径错误
	 */
    public static final long ERROR_CODE_GET_RUNTIME_DIR_ERROR = ERROR_CODE_BASE + 9;
    /**
	 * 解压补丁包失败
	 */
    public static final long ERROR_CODE_UNZIP_ERROR = ERROR_CODE_BASE + 10;
    /**
	 * 备份原文件失败
	 */
    public static final long ERROR_CODE_BACKUP_FILE_FAILD = ERROR_CODE_BASE + 11;
    /**
	 * 复制新文件失败
	 */
    public static final long ERROR_CODE_INSTALL_FAILD_COPY_ERROR = ERROR_CODE_BASE + 12;
    /**
	 * 执行回调发生错误
	 */
    public static final long ERROR_CODE_CALL_BACK_ERROR = ERROR_CODE_BASE + 22;
    /**
	 * 删除相关文件失败
	 */
    public static final long ERROR_CODE_INSTALL_FAILD_DELETE_ERROR = ERROR_CODE_BASE + 13;
    /**
	 * 执行SQL语句失败
	 */
    public static final long ERROR_CODE_INSTALL_FAILD_SQL_EXEC_ERROR = ERROR_CODE_BASE + 14;
    /**
	 * 解析安装文件patch.xml失败
	 */
    public static final long ERROR_CODE_PARSE_PATCH_XML_ERROR = ERROR_CODE_BASE + 15;

    /**
	 * 补丁安装内部错误
	 */
    public static final long ERROR_CODE_PATCH_INSTALL_INNER_ERROR = ERROR_CODE_BASE + 16;
    /**
     * 补丁包当前补丁版本已安装过
     */
    public static final long ERROR_CODE_PATCH_VER_EXIST = ERROR_CODE_BASE + 17;
    /**
     * 补丁包类型非法
     */
    public static final long ERROR_CODE_PATCH_TYPE_ILLEGAL = ERROR_CODE_BASE + 18;
    /**
    * 回滚时没有备份文件
    */
    public static final long ERROR_CODE_PATCH_FILE_NOTEXIST = ERROR_CODE_BASE + 19;

    /**
    * 补丁包当前补丁版本已安装过
    */
    public static final long ERROR_CODE_PATCH_VER_EXIST_OLD = ERROR_CODE_BASE + 20;

    /**
     * 卸载时执行SQL语句失败
     */
     public static final long ERROR_CODE_UNINSTALL_FAILD_SQL_EXEC_ERROR = ERROR_CODE_BASE + 21;

    /**
     * IO操作异常
     */
    public static final long ERROR_CODE_IO_EXCEPTION = ERROR_CODE_BASE +1000 + 1;

}
