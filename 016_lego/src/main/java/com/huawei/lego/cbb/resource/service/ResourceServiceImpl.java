/*
 * Service base that only holds a ResourceBaseDaoImpl set by injection. The field is protected, so
 * subclasses reach the DAO directly, and it is null until setResourceDao runs.
 */
package com.huawei.lego.cbb.resource.service;

import com.huawei.lego.cbb.resource.dao.ResourceBaseDaoImpl;
import com.huawei.lego.cbb.resource.sdk.service.IResourceService;
import com.huawei.lego.core.sdk.base.BaseService;

/**
 * 资源服务，数据经Hibernate DAO读写
 */
public class ResourceServiceImpl extends BaseService implements IResourceService {

    protected ResourceBaseDaoImpl resourceDao;

    public void setResourceDao(ResourceBaseDaoImpl resourceDao) {
        this.resourceDao = resourceDao;
    }
}
