package com.huawei.lego.core.system.template.dao;

/**
 * 模板对象操作接口
 *
 */
public interface ITemplateDao extends ITemplateBaseDao {

}
