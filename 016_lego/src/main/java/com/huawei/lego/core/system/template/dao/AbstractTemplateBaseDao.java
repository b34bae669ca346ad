package com.huawei.lego.core.system.template.dao;

/**
 * 模板对象操作基础类
 */
public abstract class AbstractTemplateBaseDao implements ITemplateBaseDao {
}
