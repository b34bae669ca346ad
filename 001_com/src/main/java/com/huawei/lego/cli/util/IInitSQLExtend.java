package com.huawei.lego.cli.util;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.common.exception.PatchException;

/**
 * Each method takes the database info of the target system and may throw PatchException to stop
 * the install or uninstall step that calls it.
 */
public interface IInitSQLExtend {
	
    /**
     * 过滤入口
     *
     * @param dbInfor
     * @throws PatchException
     */
	public void fixDB(DataBaseInfo dbInfor) throws PatchException;

    /**
     * 过滤drop方式的数据库脚本
     *
     * @param dbInfor
     * @throws PatchException
     */
	public void dropDB(DataBaseInfo dbInfor) throws PatchException;

    /**
     * 过滤数据数据数据
     *
     * @param dbInfor
     * @throws PatchException
     */
	public void fixData(DataBaseInfo dbInfor) throws PatchException;

    /**
     * 过滤表结构数据
     *
     * @param dbInfor
     * @throws PatchException
     */
	public void fixTable(DataBaseInfo dbInfor) throws PatchException;
	
	/**
	 * 安装时，根据情况增加自己的Drop表方式
	 * 
	 * @param dbInfor
	 *  数据库依赖信息类
	 * @throws PatchException
	 */
	public void dropTable(DataBaseInfo dbInfor) throws PatchException;
}
