package com.huawei.lego.core.system.template.dao;

/**
 * 模板对象操作基础接口
 */
public interface ITemplateBaseDao {
}
