/*
 * Install callback whose only action is on update: callUpdate copies productExtend.jar from the
 * lib folder under the installer's current path into two lib folders of the Runtime directory
 * under the install path. Every other callback, including the rollback and database hooks, does
 * nothing, and getParamString returns null. The install path is read once, when the class is
 * initialised, from the DTO that PrepareParamUtil holds at that moment, so a later change to that
 * DTO is not seen here.
 */
package plugin.common;

import com.huawei.lego.cli.dto.InstallDto;
import com.huawei.lego.cli.util.PrepareParamUtil;
import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.extend.IextendCallBack;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * 
 * 拷贝安装jar
 * 
 */
public class CopyInstallJarCallBack implements IextendCallBack
{
    /**
     * 安装信息
     * */
    private static InstallDto sInstallDto = PrepareParamUtil.getsInstallDto();
    
    /**
     * 安装路径
     * */
    private static final String INSTALL_PATH = sInstallDto.getInstallpath();
    
    /**
     * 日志信息
     * */
    private Log logger = LogFactory.getInstance(CopyInstallJarCallBack.class);
    
    /**
     * 回退删除
     * 
     * @throws IOException
     * @throws SQLException
     */
    @Override
    public  void callDeleteRollBack()
        throws IOException, SQLException
    {
        
    }
    
    /**
     * 回退升级
     * 
     * @throws IOException
     * @throws SQLException
     */
    @Override
    public  void callUpdateRollBack()
        throws IOException, SQLException
    {
        
    }
    
    /**
     * 回退安装
     * 
     * @throws IOException
     * @throws SQLException
     */
    @Override
    public  void callInstallRollBack()
        throws IOException, SQLException
    {
        
    }
    
    /**
     * 安装回调，无操作
     */
    @Override
    public  void callInstall()
    {
        
        
    }
    
    /**
     * jar包升级复制
     */
    @Override
    public  void callUpdate()
        throws IOException
    {
        try
        {
            // Target folder: for example, install path /opt/app gives /opt/app/Runtime/lib. The
            // jar constant already starts with a slash, so it is appended directly.
            String libDir = new StringBuilder().append(INSTALL_PATH)
                    .append(ExtendCommonUtil.RUNTIME)
                    .append("/lib")
                    .toString();
            String currentPath = InstallConstant.getCurrentPath();
            // Source jar: the installer's current path plus /lib/productExtend.jar.
            currentPath = new StringBuilder().append(currentPath)
                    .append("/lib")
                    .append(ExtendCommonUtil.PRODUCT_EXTEND_JAR)
                    .toString();
            FileUtil.copyFile(currentPath, new StringBuilder().append(libDir)
                    .append(ExtendCommonUtil.PRODUCT_EXTEND_JAR)
                    .toString());
            // A second copy of the same jar goes into Runtime/bin/lib, for example
            // /opt/app/Runtime/bin/lib/productExtend.jar. The first copy runs before it, so a
            // failure there skips this one.
            FileUtil.copyFile(currentPath, new StringBuilder().append(INSTALL_PATH)
                    .append(ExtendCommonUtil.RUNTIME)
                    .append("/bin/lib")
                    .append(ExtendCommonUtil.PRODUCT_EXTEND_JAR)
                    .toString());
        }
        catch (Exception e)
        {
            throw (IOException) e;
        }
    }
    
    /**
     * 删除回调，无操作
     */
    @Override
    public  void callDelete()
    {
        
    }
    
    /**
     * 数据库升级回调，无操作
     */
    @Override
    public  void callDataBaseUpdate(Connection connect)
        throws SQLException
    {
        
    }
    
    /**
     * getParamString
     * @return String 字符串
     */
    @Override
    public  String getParamString()
    {
        // No parameter string is provided for this callback.
        return null;
    }
}
