package com.huawei.lego.core.system.template.dao;

/**
 * 模板对象操作接口类
 *
 */
public class TemplateDaoImpl extends AbstractTemplateBaseDao implements ITemplateDao {

}
