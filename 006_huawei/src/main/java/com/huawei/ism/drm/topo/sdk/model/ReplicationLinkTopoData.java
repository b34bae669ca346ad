/*
 * Serializable bean for one replication link's topology details: id, type and status, local device
 * and link IP, remote array id, and production and recovery array names. Every field is a plain
 * getter/setter pair with no validation, and strings stay null until set.
 */
package com.huawei.ism.drm.topo.sdk.model;

import java.io.Serializable;

public class ReplicationLinkTopoData implements Serializable {

  private static final long serialVersionUID = -4242211731801507370L;
  private String linkId;// 链路id
  /**
   * Type and status are raw int codes whose meanings are not defined in this class; both read as 0
   * if never set.
   */
  private int linkType;// 链路类型
  private int linkStatus;// 状态
  private String deviceId;// 本端设备ID
  private String linkIp;// 本端链路IP
  private String remoteArrayId;// 对端阵列ID
  /**
   * The two array names are the only fields with their accessors declared before the id accessors;
   * order has no effect on behaviour.
   */
  private String productArrayName;// 生产端阵列名称
  private String recoveryArrayName;// 恢复端阵列名称

  public void setProductArrayName(String productArrayName) {
    this.productArrayName = productArrayName;
  }

  public String getProductArrayName() {
    return productArrayName;
  }

  public void setRecoveryArrayName(String recoveryArrayName) {
    this.recoveryArrayName = recoveryArrayName;
  }

  public String getRecoveryArrayName() {
    return recoveryArrayName;
  }

  public String getLinkId() {
    return linkId;
  }

  public void setLinkId(String linkId) {
    this.linkId = linkId;
  }

  public int getLinkType() {
    return linkType;
  }

  public void setLinkType(int linkType) {
    this.linkType = linkType;
  }

  public int getLinkStatus() {
    return linkStatus;
  }

  public void setLinkStatus(int linkStatus) {
    this.linkStatus = linkStatus;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public String getRemoteArrayId() {
    return remoteArrayId;
  }

  public void setRemoteArrayId(String remoteArrayId) {
    this.remoteArrayId = remoteArrayId;
  }

  public String getLinkIp() {
    return linkIp;
  }

  public void setLinkIp(String linkIp) {
    this.linkIp = linkIp;
  }

}
