/*
 * Declares lookups for a recovery resource by id and for the site and type of a storage id. It
 * also declares a generic query returning managed objects of a requested subclass, filtered by a
 * condition map.
 */
package com.huawei.ism.drm.drp.sdk.service;

import com.huawei.ism.drm.site.sdk.model.DrResource;
import com.huawei.ism.drm.site.sdk.model.Site;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.util.List;
import java.util.Map;

public abstract interface IRecoveryResourceService
{
  public abstract DrResource getDrResourceByID(String resourceId);

  public abstract Site getStorageRegisteredSite(String storageId);

  public abstract String getStorageType(String storageId);

  public abstract <T extends ManagedObject> List<T> queryMoList(Class<T> moClass, Map<String, Object> conditions);
}
