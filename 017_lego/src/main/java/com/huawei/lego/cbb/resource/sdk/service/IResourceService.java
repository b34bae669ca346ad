package com.huawei.lego.cbb.resource.sdk.service;

/**
 * 资源服务，由管理服务器实现并通过ServiceProvider查找
 */
public interface IResourceService {
}
