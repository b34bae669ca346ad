package com.huawei.ism.drm.constant.logcode;

/**
 * 日志码错误码定义
 */
public final class BusinessLogCodeConstant
{
    /**
     * 日志码成功
     */
    public static final long ISM_LOGCODE_BUSINESS_OK = 90160758786816L;

    /**
     * 日志码错误
     */
    public static final long ISM_LOGCODE_BUSINESS_ERROR = 90160758787071L;

    /**
     * 
     * 双活检测复制关系错误
     * 
     */
    public static final long ISM_LOGCODE_BIZ_REPLICATION_ERROR = 90160758786857L;

    /**
     * 网络io错误
     */
    public static final long ISM_LOGCODE_HOST_IO_EXCEPTION = 90160758786306L;

    /**
     * 主机发现启动
     */
    public static final long ISM_LOGCODE_DISCOVERY_HOST_START = 90160777660693L;

    /**
     * 注册主机失败--DRM接口
     */
    public static final long DRM_REGISTER_HOST_FAILED = 90160777660706L;

    /**
     * 注册Trap失败--DRM接口
     */
    public static final long DRM_TRAP_FAILED = 90160777660708L;

    /**
     * 删除主机日志码
     */
    public static final long LOGCODE_UNREGISTER_HOST = 90160777660712L;

    /**
     * 编辑主机日志码
     */
    public static final long LOGCODE_UPDATE_HOST = 90160777660713L;

    /**
     * 查询站点下主机日志码
     */
    public static final long LOGCODE_QUERY_HOST = 90160777660720L;
    
    /**
     * DRM增加站点操作失败日志码 90160758786870
     */
    public static final long DRM_LOGCODE_ADD_SITE_FAILED = 90160758786870L;
    
    /**
     * DRM更新站点信息操作失败日志码 90160758786871
     */
    public static final long DRM_LOGCODE_UPDATE_SITE_FAILED = 90160758786871L; 

    
    /**
     * DRM删除站点信息操作失败日志码 90160758786872
     */
    public static final long DRM_LOGCODE_DELETE_SITE_FAILED = 90160758786872L;
    
    
    /**
     * DRM查询站点失败日志码 90160758786873
     */
    public static final long DRM_LOGCODE_QUERY_SITE_FAILED = 90160758786873L;

    /**
     * DRM查询主机失败日志码 90160758786874 
     */
    public static final long DRM_LOGCODE_QUERY_HOST_FAILED = 90160758786874L;
    
    /**
     * 查询站点信息 90160758786876
     */
    public static final long DRM_LOGCODE_SITE_INFO = 90160758786876L; 
    
    /**
     * 主机发现过程中，轮询站点查询磁阵信息 90160758786877
     */
    public static final long DRM_LOGCODE_SITE_POLL_INFO = 90160758786877L;
     
    /**
     * 主机发现过程中，轮询站点查询磁阵错误 90160758786878
     */
    public static final long DRM_LOGCODE_SITE_POLL_ERROR = 90160758786878L;

    /**
     * 主机发现过程中，查询主机信息 90160758786879
     */
    public static final long DRM_LOGCODE_HOST_INFO = 90160758786879L;
    
    /**
     * 主机发现过程中，查询主机错误 90160758786880
     */
    public static final long DRM_LOGCODE_HOST_ERROR = 90160758786880L;

    /**
     * 状态告警
     */
    public static final long DRM_LOGCODE_ALARM_INFO = 90160758786881L;

    /**
     * 创建保护组参数未填写日志码  90160758786892
     */
    public static final long DRM_LOGCODE_ADD_APPSET_FAILED = 90160758786892L; 

    /**
     * 删除保护组所需参数log id有误 90160758786893
     */
    public static final long DRM_LOGCODE_DELETE_APPSET_FAILED = 90160758786893L;

    /**
     * 查询保护组所需参数log id有误 90160758786894
     */
    public static final long DRM_LOGCODE_QUERY_APPSET_FAILED = 90160758786894L;

    /**
     * 查询应用实例所需参数log id有误 90160758786896
     */
    public static final long DRM_LOGCODE_QUERY_APP_FAILED = 90160758786896L;

    /**
     * 创建应用实例组失败 90160758786897 
     */
    public static final long DRM_LOGCODE_CREATE_APPSET_FAILED = 90160758786897L;
  
    /**
     * 更新保护组信息所需参数log id有误 90160758786898
     */
    public static final long DRM_LOGCODE_UPDATE_APPSET_FAILED = 90160758786898L;


    /**
     * 容灾恢复计划相关日志码起始  90160758786944
     */
    public static final long DRM_LOGCODE_RECOVERY_PLAN_BASE = 90160758786944L;
  

    /**
     * SQL异常 90160758786962
     */
    public static final long DRM_LOGCODE_SQL_EXCEPTION = 90160758786962L;
    
    /**
     * 获取容灾或备站点失败,设备当前不存在容灾或备站点
     */
    public static final long DRM_LOGCODE_TOPO_POLICY_GETDATA_EXCEPTION = 90160758786986L;
    
    /**
     * 操作成功
     */
    public static final long DRM_LOGCODE_OPT_SUCCESS = 90160758786988L;
    
    /**
     * 操作失败
     */
    public static final long DRM_LOGCODE_OPT_FAIL = 90160758786989L;
}
