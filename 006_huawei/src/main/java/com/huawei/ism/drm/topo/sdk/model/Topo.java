/*
 * Serializable bean for a stored topology: an id, a description and the whole topology detail held
 * as one string, with plain accessors.
 */
package com.huawei.ism.drm.topo.sdk.model;

import java.io.Serializable;

public class Topo implements Serializable {
  private static final long serialVersionUID = -4581134901477905328L;
  private String topoId;
  private String description;
  private String topoDetail;

  public String getDescription() {
    return this.description;
  }

  public String getTopoDetail() {
    return this.topoDetail;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setTopoDetail(String topoDetail) {
    this.topoDetail = topoDetail;
  }

  public String getTopoId() {
    return topoId;
  }

  public void setTopoId(String topoId) {
    this.topoId = topoId;
  }
}
