package com.huawei.lego.common.cloud.service.merge.constant;

/**
 * 表关键字
 *
 */
public class TableConstant {

  /**
   * 表名与表内容分隔标记
   */
  public static final String TABLE_SIGN = " (";

  /**
   * 表内容名字的拼接符
   */
  public static final String TABLE_HEAD_SPLIT = ", ";

  /**
   * 每行数据拆分标志
   * 同时匹配制表符和字面的\t
   */
  public static final String ROW_DATA_SPLIT = "\\t|\\\\t";

  /**
   * 拼接数据的分隔符
   */
  public static final String ROW_CONCAT = "\\t";

  /**
   * 表字段名称后缀
   */
  public static final String NAME_SUFFIX = "_dr";
}
