package com.huawei.ism.drm.protection.group.sdk.model;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * <详细日志实体>
 *
 */
public class ProtectGroupLogDetail implements Serializable {

  private static final long serialVersionUID = 4263840932900927667L;

  private String detailId;

  private String actionId;

  /**
   * 标题
   */
  private String title;

  private String titleParams;

  private String info;

  /**
   * 详细信息参数
   */
  private String infoParams;

  /**
   * 开始和结束时间
   */
  private String startTime;

  private String endTime;

  /**
   * 结果
   */
  private long result;

  /**
   * 循环合并日志业务对象
   */
  private Set<ProtectGroupLogDetail> protectionLogDetails;

  /**
   * 父亲节点
   */
  private String parentDetailId;

  private Integer logId;

  /**
   * 前驱节点
   */
  private String preDetailId;

  /**
   * 后继节点
   */
  private String nextDetailId;

  /**
   * 标识是保护对象还是保护对象副本
   */
  private Integer protectedType;

  /**
   * 用于合并日志时，存放子节点
   */
  private List<ProtectGroupLogDetail> childDetails;

  /**
   * @return the detailId
   */
  public String getDetailId() {
    return detailId;
  }

  /**
   * @param detailId 操作详细信息ID
   */
  public void setDetailId(String detailId) {
    this.detailId = detailId;
  }

  /**
   * @return the title
   */
  public String getTitle() {
    return title;
  }

  /**
   * @param title 标题
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * @param titleParams the titleParams to set
   */
  public void setTitleParams(String titleParams) {
    this.titleParams = titleParams;
  }

  /**
   * @return the titleParams
   */
  public String getTitleParams() {
    return titleParams;
  }

  /**
   * @return the info
   */
  public String getInfo() {
    return info;
  }

  /**
   * @param info 信息
   */
  public void setInfo(String info) {
    this.info = info;
  }

  /**
   * @param infoParams the infoParams to set
   */
  public void setInfoParams(String infoParams) {
    this.infoParams = infoParams;
  }

  /**
   * @return the infoParams
   */
  public String getInfoParams() {
    return infoParams;
  }

  /**
   * @return the startTime
   */
  public String getStartTime() {
    return startTime;
  }

  /**
   * @param startTime 开始时间
   */
  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  /**
   * @return the endTime
   */
  public String getEndTime() {
    return endTime;
  }

  /**
   * @param endTime 结束时间
   */
  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  /**
   * @return the result
   */
  public long getResult() {
    return result;
  }

  /**
   * @param result 结果
   */
  public void setResult(long result) {
    this.result = result;
  }

  /**
   * @param logId the logId to set
   */
  public void setLogId(Integer logId) {
    this.logId = logId;
  }

  /**
   * @return the logId
   */
  public Integer getLogId() {
    return logId;
  }

  /**
   * @return the protectionLogDetails
   */
  public Set<ProtectGroupLogDetail> getProtectionLogDetails() {
    return protectionLogDetails;
  }

  /**
   * @param protectionLogDetails the protectionLogDetails to set
   */
  public void setProtectionLogDetails(Set<ProtectGroupLogDetail> protectionLogDetails) {
    this.protectionLogDetails = protectionLogDetails;
  }

  /**
   * @return the parentDetailId
   */
  public String getParentDetailId() {
    return parentDetailId;
  }

  /**
   * @param parentDetailId the parentDetailId to set
   */
  public void setParentDetailId(String parentDetailId) {
    this.parentDetailId = parentDetailId;
  }

  /**
   * @param childDetails the childDetails to set
   */
  public void setChildDetails(List<ProtectGroupLogDetail> childDetails) {
    this.childDetails = childDetails;
  }

  /**
   * @return the childDetails
   */
  public List<ProtectGroupLogDetail> getChildDetails() {
    return childDetails;
  }

  /**
   * @return the actionId
   */
  public String getActionId() {
    return actionId;
  }

  /**
   * @param actionId the actionId to set
   */
  public void setActionId(String actionId) {
    this.actionId = actionId;
  }

  /**
   * 是否是保护对象或副本日志
   *
   */
  public Integer getProtectedType() {
    return protectedType;
  }

  public void setProtectedType(Integer protectedType) {
    this.protectedType = protectedType;
  }

  /**
   * @return the preDetailId
   */
  public String getPreDetailId() {
    return preDetailId;
  }

  /**
   * @param preDetailId the preDetailId to set
   */
  public void setPreDetailId(String preDetailId) {
    this.preDetailId = preDetailId;
  }

  /**
   * @return the nextDetailId
   */
  public String getNextDetailId() {
    return nextDetailId;
  }

  /**
   * @param nextDetailId the nextDetailId to set
   */
  public void setNextDetailId(String nextDetailId) {
    this.nextDetailId = nextDetailId;
  }
}
