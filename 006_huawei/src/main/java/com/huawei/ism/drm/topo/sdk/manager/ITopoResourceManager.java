/*
 * Supplies text and error text by key, plus the current language information.
 */
package com.huawei.ism.drm.topo.sdk.manager;

public abstract interface ITopoResourceManager {
  public abstract boolean containText(String key);

  public abstract String getText(String key);

  public abstract String getErrText(String key);

  public abstract String getLangInfo();
}
