/*
 * Service contract for changing a protect group's transfer rate for one stream type, given as a
 * speed level.
 */
package com.huawei.ism.drm.protection.template.sdk.service;

import com.huawei.ism.cbb.base.sdk.constant.DmEnumDefine;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

/**
 * <strong>速率层面业务接口</strong>
 * 
 */
@ServiceBoundInfo(methodName="onBind",targetBeanName="rateConfigServiceMgr")
public interface IRateConfigService {
   public void modifyRate(DmEnumDefine.SPEED_LEVEL_E streamType,ProtectGroup group, int newRate);
}
