/*
 * Service contract for topology: building protection-group, poll and global topology data for a
 * user and device, storing, reading and clearing the topology string, managing the poll period,
 * and looking up link details, storage info, initiators and site links.
 */
package com.huawei.ism.drm.topo.sdk.service;

import com.huawei.ism.base.sdk.model.Initiator;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObjectStorageInfo;
import com.huawei.ism.drm.topo.sdk.model.ReplicationLinkTopoData;
import com.huawei.ism.drm.topo.sdk.model.SiteLink;

import java.util.List;

/**
 * DrmTopoService.
 **/
public abstract interface IDrmTopoService {
  /**
   * The result is a list of strings rather than one document, built from the group id together
   * with the caller's user id and device serial.
   */
  public abstract List<String> createProtectGroupTopoData(String pgId, long userId, String deviceSN);

  public abstract List<String> createProtectGroupPollData(String pgId,
                                                          String resourceSN, long userId, String deviceSN);

  public abstract List<String> createGlobalTopoData(long userId, String deviceSN);

  public abstract void updateTopo(String sNData);

  public abstract void clearTopo();

  public abstract String getTopo();

  /**
   * The period is passed in as a String, while getPollPeriod returns an int and getTopoPeriod
   * returns a String.
   */
  public abstract void updatePollPeriod(String period);

  public abstract String getTopoPeriod();

  public abstract int getPollPeriod();

  public abstract long getTopoPeriodSaveTime();

  public abstract String getToolBarToolTips(String key);

  /**
   * Link details are looked up by a pair of HyperMetro domain ids.
   */
  public abstract List<ReplicationLinkTopoData> getLinkDetailInfo(String primaryHyperMetroDomainId,
                                                                  String secondHyperMetroDomainId);

  public abstract ProtectObjectStorageInfo getProtectObjectStorageInfoByPgId(String pgId);
  
  public abstract List<Initiator> getConnectInitiators(String resourceSN, String pgId);
  
  public abstract List<SiteLink> getSiteLinks(List<ProtectGroup> protectGroups);
}
