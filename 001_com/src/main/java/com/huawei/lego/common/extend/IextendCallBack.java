package com.huawei.lego.common.extend;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Hooks the patch framework calls for install, upgrade, delete, their rollbacks, and database
 * updates.
 */
public interface IextendCallBack
{
    /**
	 * 参数：无 返回：无 抛出异常：执行安装时抛出的异常，IOExcpetion-文件操作异常
	 * SQLException-数据库操作异常(具体根据业务需要实现) 功能描述：填写安装业务逻辑
	 */
    public void callInstall() throws IOException, SQLException;
    
    /**
	 * 参数：无 返回：无 抛出异常：执行升级时抛出的异常，IOExcpetion-文件操作异常
	 * SQLException-数据库操作异常(具体根据业务需要实现) 功能描述：填写升级业务逻辑
	 */
    public void callUpdate() throws IOException, SQLException;
    
    /**
	 * 返回：无 参数：connect 需要执行SQL语句的数据库连接对象
	 * 功能描述：填写执行SQL语句的业务逻辑
	 */
    public void callDataBaseUpdate(Connection connect) throws SQLException;
    
    /**
	 * 参数：无 返回：无 抛出异常：执行卸载时抛出的异常，IOExcpetion-文件操作异常
	 * SQLException-数据库操作异常(具体根据业务需要实现) 功能描述：填写卸载业务逻辑
	 */
    public void callDelete() throws IOException, SQLException;
    
    /**
	 * 参数：无 返回：用户定义的业务参数，不定义则为null 功能描述：读取用户定义的业务参数
	 */
    public String getParamString();
    
    /**
	 * 参数：无 返回：无 功能描述: 填写安装回滚业务逻辑
	 */
    public void callInstallRollBack() throws IOException, SQLException;
    
    /**
	 * 参数：无 返回：无 功能描述: 填写升级回滚业务逻辑
	 */
    public void callUpdateRollBack() throws IOException, SQLException;
    
    /**
	 * 参数：无 返回：无 功能描述: 填写卸载回滚业务逻辑
	 */
    public void callDeleteRollBack() throws IOException, SQLException;
}
