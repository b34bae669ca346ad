/*
 * Polls topology resources by serial number, optionally for one object id; the annotation names
 * the topoPollerManager bean and its onBind method.
 */
package com.huawei.ism.drm.topo.sdk.poll;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

@ServiceBoundInfo(targetBeanName = "topoPollerManager", methodName = "onBind")
public abstract interface ITopoPoller {
  public abstract void pollResource(String resourceSN);

  public abstract void pollResource(String resourceSN, String objectId);

  public abstract String getResourceType();

  public abstract String getResourceSN();
}
