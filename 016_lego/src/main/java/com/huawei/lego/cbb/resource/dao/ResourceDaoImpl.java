/*
 * Concrete resource DAO that adds nothing to the inherited base DAO behaviour.
 */
package com.huawei.lego.cbb.resource.dao;

@SuppressWarnings("serial")
public class ResourceDaoImpl extends ResourceBaseDaoImpl {

}
