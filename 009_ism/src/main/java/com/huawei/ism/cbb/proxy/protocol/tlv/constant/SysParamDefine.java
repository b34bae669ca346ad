package com.huawei.ism.cbb.proxy.protocol.tlv.constant;

/**
 * 定义记录的系统参数包括长度以及在tag-length-value中的位置。
 *
 ***/
public class SysParamDefine
{

    /**
     * 定义初始报文定义尺寸
     */
    public static final int HEAD_BUFFER_LENGTH = 28;

    /**
     * 消息ID长度
     */
    public static final int MSG_CODE_LENGTH = 8;

    /**
     * 记录长度
     */
    public static final int RECORD_LENGTH = 2;
    /**
     * 参数类型定义 参数类型长度
     */
    public static final int PARAM_TYPE_LENGTH = 2;
    /**
     * 参数长度定义
     */
    public static final int PARAM_LENGTH = 2;

    /**
     * 定义记录参数个数标志位异常
     */
    public static final int RECORD_PARAM_ERROR1 = 0xfff;

    /**
     * 定义报文版本号
     */
    public static final int VERSION_3 = 3;

    // 提供协议头长度
    /**
     * 协议头数的魔术字段的起始位置.
     */
    public static final int MSG_MAGIC_WORD_POINT = 0;

    /**
     * 协议头数的版本的起始位置.
     */
    public static final int MSG_VERSION_POINT = 4;

    /**
     * 协议头数的状态的起始位置.
     */
    public static final int MSG_STATUS_POINT = 8;

    /**
     * 协议头数的SESSION KEY起始位置.
     */
    public static final int MSG_SESSION_KEY_POINT = 12;

    /**
     * 协议头数的消息码的起始位置.
     */
    public static final int MSG_CODE_POINT = 16;

    /**
     * 协议头数据的起始位置.
     */
    public static final int MSG_DATA_POINT = 24;

    /**
     * 协议头数据中存放nodeid的起始位置
     */
    public static final int MSG_NODE_ID_POINT = 16;

    /**
     * 协议头数据中提供的参数
     */
    public static final int MSG_RESERVED_POINT = 18;
    /**
     * 协议头数据中存放BoardId的起始位置
     */
    public static final int MSG_BOARD_ID_POINT = 20;
    /**
     * 协议头数据中存放Serial的起始位置
     */
    public static final int MSG_SERIAL_POINT = 22;

    /**
     * 数值参数类型的1长度
     */
    public static final int INTEGER_PARAM_LENGTH_1 = 1;

    /**
     * 数值参数类型的2长度.
     */
    public static final int INTEGER_PARAM_LENGTH_2 = 2;
    /**
     * 数值参数类型的4长度.
     */
    public static final int INTEGER_PARAM_LENGTH_4 = 4;
    /**
     * 数值参数类型的8长度.
     */
    public static final int INTEGER_PARAM_LENGTH_8 = 8;

}
