package com.huawei.lego.nem.discover.service;

import com.huawei.lego.core.sdk.base.annotation.Service;
import com.huawei.lego.nem.discover.sdk.service.IDiscoveryService;

/**
 * 提供服务发现的功能
 */
@Service(Name = "DiscoveryServiceImpl", Desc = "", Interface = IDiscoveryService.class)
public class DiscoveryServiceImpl extends AbstractDiscoveryServiceImpl implements IDiscoveryService {

}
