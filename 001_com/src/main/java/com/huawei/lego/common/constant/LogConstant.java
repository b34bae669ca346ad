package com.huawei.lego.common.constant;

//ClassName:LogConstant
public class LogConstant {
    
    // 标识安装模块的MID
    public static final String MODULE_INSTALL = "0x000252000FB50000";
    
    // 第一步打开安装程序
    public static final String MAIN_INSTALL_MENUE = "0x000252000FB50001";
    // 阅读协议大类
    public static final String COPYRIGHT_INSTALL_MENUE = "0x000252000FB50002";
    // 系统检查大类
    public static final String SYSTEM_CHECK_MENUE = "0x000252000FB50003";
    // 安装所选bundle大类
    public static final String SETUP_BUNDLE_MENUE = "0x000252000FB50004";
    // 配置数据库大类
    public static final String DATABASE_CONFIGURE_MENUE = "0x000252000FB50005";
    // 点击系统检查next
    public static final String NEXT_SYSTEM_CHECK = "0x000252000FB50006";
    // 点击安装next
    public static final String NEXT_SETUP_BUNDLE = "0x000252000FB50007";

    // 阅读协议
    public static final String UP_REDA_COPYRIGHT = "0x000252000FB50008";

    // 系统检查
    public static final String UP_SYSTEM_CHECK = "0x000252000FB50009";

    // 系统检查
    public static final String CHECK_SYSTEM_CONDITION = "0x000252000FB5000A";

    // 配置数据库
    public static final String DATABASE_CONFIGURE = "0x000252000FB5000B";

    // 连接数据库
    public static final String DATABASE_CONNECTION = "0x000252000FB5000C";

    // 安装BUNDLE
    public static final String INSTALL_BUNDLE = "0x000252000FB5000D";

    // 选择平台包
    public static final String PLATFOR_BUNBLE = "0x000252000FB5000E";

    // 选择业务包
    public static final String PRODUCT_BUNBLE = "0x000252000FB5000F";

    // 检验平台包
    public static final String LEACH_PLATFORMBUNBLE = "0x000252000FB50010";

    // 更改安装包
    public static final String CHECK_SELECT_BUNDLE = "0x000252000FB50011";

    // 安装过程正常错误
    public static final String INSTALL_NORMARL_ERROR = "0x000252000FB50012";

    // 开始安装平台包
    public static final String FIRST_INSTALL_PLATFORM = "0x000252000FB50013";
    
    // 成功安装平台包
    public static final String FIRST_INSTALL_PLATFORM_PRODUCT_OK = "0x000252000FB50014";
    
    // 安装平台包失败
    public static final String FIRST_INSTALL_PLATFORM_PRODUCT_NO = "0x000252000FB50015";
    
    // COPY安装包失败
    public static final String INSTALL_COPYRUNTIME_ERROR = "0x000252000FB50016";
    
    // COPY安装包成功
    public static final String INSTALL_COPYRUNTIME = "0x000252000FB50017";

    // COPY JRE安装
    public static final String INSTALL_COPYJRE = "0x000252000FB50018";

    // 安装平台功能包错误
    public static final String INSTALL_PLATFORM_ERROR = "0x000252000FB50019";

    // 开始安装平台功能父级包
    public static final String INSTALL_FRONT_PLATFORM_BEGIN = "0x000252000FB5001A";

    // 开始安装平台功能子级包
    public static final String INSTALL_BACKEND_PLATFORM_BEGIN = "0x000252000FB5001B";

    // 结束安装平台功能包
    public static final String INSTALL_PLATFORM_END = "0x000252000FB5001C";
    
    // 安装sql文件错误
    public static final String INSTALL_DBFILE_ERROR = "0x000252000FB5001D";

    // 开始安装sql文件
    public static final String INSTALL_DBFILE_BEGIN = "0x000252000FB5001E";

    // 完成安装sql文件
    public static final String INSTALL_DBFILE_END = "0x000252000FB5001F";

    // 安装业务功能包包错误
    public static final String INSTALL_PRODUCT_ERROR = "0x000252000FB50020";

    // 开始安装业务功能子级包
    public static final String INSTALL_BACKEND_PRODUCT_BEGIN = "0x000252000FB50021";

    // 开始安装业务功能父级包
    public static final String INSTALL_FRONT_PRODUCT_BEGIN = "0x000252000FB50022";

    // 结束安装业务功能包
    public static final String INSTALL_PRODUCT_END = "0x000252000FB50023";
    
    // 安装bundle参数设置错误
    public static final String INSTALL_PARAMXML_ERROR = "0x000252000FB50024";

    // 开始安装bundle参数设置
    public static final String INSTALL_PARAMXML_BEGIN = "0x000252000FB50025";

    // 结束安装bundle参数设置
    public static final String INSTALL_PARAMXML_END = "0x000252000FB50026";
    
    //修改平台bundle默认参数错误
    public static final String INSTALL_CHANGEPLATFORMPARA_ERROR = "0x000252000FB50027";
    
    //开始修改平台bundle默认参数
    public static final String INSTALL_CHANGEPLATFORMPARA_BEGIN = "0x000252000FB50028";
    
    //结束修改平台bundle默认参数
    public static final String INSTALL_CHANGEPLATFORMPARA_END = "0x000252000FB50029";
    
    //安装回调接口错误
    public static final String INSTALL_CALLBACK_ERROR = "0x000252000FB5002A";
    
    //开始平台功能包回调接口
    public static final String INSTALL_PLATFORM_CALLBACK_BEGIN = "0x000252000FB5002B";
    
    //开始业务功能包回调接口
    public static final String INSTALL_CALLBACK_BEGIN = "0x000252000FB5002C";
    
    //完成业务功能包回调接口END
    public static final String INSTALL_CALLBACK_END = "0x000252000FB5002D";
    
    // 生成install.xml错误
    public static final String INSTALL_GENERATE_INSTALLXML_ERROR = "0x000252000FB5002E";

    // 生成install.xml
    public static final String INSTALL_GENERATE_INSTALLXML = "0x000252000FB5002F";

   //删除文件错误
    public static final String DELETE_ERROR = "0x000252000FB50030";
    
    //删除临时文件
    public static final String DELETE_ALL_FILE = "0x000252000FB50031";

    //生成property文件
    public static final String UPDATE_PROPERTY_BUNDLE = "0x000252000FB50032";
    
    //更新hibernate和bundle配置
    public static final String UPDATE_HIBERNATE_AND_BUNDLE= "0x000252000FB50033";
    
    //拷贝启动文件
    public static final String COPY_OSGI_START_PROPERTY= "0x000252000FB50034";
    
    //拷贝DATASCHEMA
    public static final String COPY_DATASCHEMA = "0x000252000FB50035";

    // 更新gauss配置
    public static final String UPDATE_GAUSS_PROPERTY = "0x000252000FB5003F";

    // 读取COPYRIGHT异常
    public static final String READ_COPYRIGHT_ERROR = "0x000252000FB50038";

    // 读取COPYRIGHT的EXCEPTION错误
    public static final String READ_IO_COPYRIGHT_ERROR = "0x000252000FB50039";

    // 配置数据库连接参数的时候出错
    public static final String DB_CONNECTION_SQLEXCEPTION_ERROR = "0x000252000FB5003A";

    // 配置数据库连接参数的时候数据库关闭错误
    public static final String DB_CONNECTION_CLOSE_ERROR = "0x000252000FB5003B";

    // 初始化数据库
    public static final String DB_INIT = "0x000252000FB5003C";

    // 初始化数据库错误
    public static final String DB_INIT_ERROR = "0x000252000FB5003D";

    // 升级数据库
    public static final String DB_INSTALL = "0x000252000FB50040";

    // 升级数据库错误
    public static final String DB_INSTALL_ERROR = "0x000252000FB50041";

    // 数据库启动
    public static final String DB_START = "0x000252000FB50042";

    // 数据库启动错误
    public static final String DB_START_ERROR = "0x000252000FB50043";

    // 数据库停止
    public static final String DB_STOP = "0x000252000FB50044";

    // 数据库停止错误
    public static final String DB_STOP_ERROR = "0x000252000FB50045";

    // 数据库删除
    public static final String DB_UNINSTALL = "0x000252000FB50046";

    // 数据库删除错误
    public static final String DB_UNINSTALL_ERROR = "0x000252000FB50047";

    // 数据库加固
    public static final String DB_REINFORCE = "0x000252000FB50048";

    // 数据库加固错误
    public static final String DB_REINFORCE_ERROR = "0x000252000FB50049";

    // 回滚
    public static final String ROLL_BACK = "0x000252000FB5003E";
}
