/*
 * Serializable bean describing a link between two sites by source and target site ids, with every
 * field null until set.
 */
package com.huawei.ism.drm.topo.sdk.model;

import java.io.Serializable;

public class SiteLink implements Serializable {
  private static final long serialVersionUID = 315697939190134353L;
  private String sourceSiteId;
  private String targetSiteId;
  /**
   * The type is a free-form String; nothing here checks its value.
   */
  private String type;

  public void setSourceSiteId(String sourceSiteId) {
    this.sourceSiteId = sourceSiteId;
  }

  public String getSourceSiteId() {
    return this.sourceSiteId;
  }

  public void setTargetSiteId(String targetSiteId) {
    this.targetSiteId = targetSiteId;
  }

  public String getTargetSiteId() {
    return this.targetSiteId;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getType() {
    return this.type;
  }
}
