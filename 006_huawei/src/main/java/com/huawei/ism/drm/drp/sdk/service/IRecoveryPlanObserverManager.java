/*
 * Declares how object observers are registered and removed under a filter map, and how a message
 * event is fanned out to the observers for one object id.
 */
package com.huawei.ism.drm.drp.sdk.service;

import com.huawei.ism.drm.common.sdk.model.MessageEvent;
import com.huawei.ism.drm.common.sdk.service.IObjectObserver;

import java.util.Map;

public abstract interface IRecoveryPlanObserverManager
{
  public abstract void addObserver(IObjectObserver observer, Map<?, ?> filter);

  public abstract void removeObserver(IObjectObserver observer, Map<?, ?> filter);

  public abstract void notifyObserverList(MessageEvent event, String objectId);
}
