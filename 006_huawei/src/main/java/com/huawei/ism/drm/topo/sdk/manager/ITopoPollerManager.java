/*
 * Looks up the topology poller for a given resource type.
 */
package com.huawei.ism.drm.topo.sdk.manager;

import com.huawei.ism.drm.topo.sdk.poll.ITopoPoller;

public abstract interface ITopoPollerManager {
  public abstract ITopoPoller getTopoPoller(String resourceType);
}
