/*
 * Serializable record of one task run: a title and a message, each with its own parameter string,
 * start and end times kept as strings, an Integer result and the owning ProtectionTask. Identity
 * rests on runningLogId alone, because equals and hashCode look only at that id, so two logs with
 * the same id are equal whatever their other fields hold.
 */
package com.huawei.ism.drm.protection.task.sdk.model;

import java.io.Serializable;

public class DrmTaskRunningLog implements Serializable{

    private static final long serialVersionUID = 1013411554287577145L;
    
    /**
     * Null until assigned; while it is null the log falls back to identity-based hashing and to
     * equality with itself only.
     */
    private Integer runningLogId;

    /**
    * 日志标题
    */
    private String title;
    
    /**
    *日志标题带入参数信息
    */
    private  String  titleParams;
    
    /**
     *日志消息
     */
    private  String info;
    
    /**
    *日志消息带入参数信息
    */
    private String infoParams;

    /**
    * 开始时间
    */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    
    /**
     * 是否执行成功
     */
    private  Integer result;
    
    /**
     * 所属任务
     */
    private ProtectionTask task;

    /**
     * @return 返回 runningLogId
     */
    public Integer getRunningLogId() {
        return runningLogId;
    }

    /**
     * @param 对runningLogId进行赋值
     */
    public void setRunningLogId(Integer runningLogId) {
        this.runningLogId = runningLogId;
    }

    /**
     * @return 返回 title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param 对title进行赋值
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param titleParams 对titleParams进行赋值
     */
    public  void setTitleParams(String titleParams) {
        this.titleParams = titleParams;
    }
    
    /**
     * @return 返回 titleParams
     */
    public  String getTitleParams() {
        return  this.titleParams;
    }

    /**
     * @return 返回 info
     */
    public String getInfo() {
        return info;
    }

    /**
     * @param 对info进行赋值
     */
    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * @param infoParams 对infoParams进行赋值
     */
     public  void setInfoParams(String infoParams) {
        this.infoParams =  infoParams;
     }
     
     public  String getInfoParams() {
         return this.infoParams;
     }
     
    /**
     * @return 返回 startTime
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * @param 对startTime进行赋值
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * @return 返回 endTime
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * @param 对endTime进行赋值
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    
   
    /**
     * @return 返回 result
     */
     public Integer  getResult() {
        return result;
     }

    /**
     * @param 对result进行赋值
     */
     public void setResult( Integer result ) {
        this.result = result;
     }
     
     

    /**
     * @return 返回 task
     */
    public ProtectionTask getTask() {
        return task;
    }

    /**
     * @param 对task进行赋值
     */
    public void setTask(ProtectionTask task) {
        this.task = task;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Without an id the hash comes from Object.hashCode, so an unsaved log hashes by identity;
        // with id 5 the result is 31 * 1 + 5 = 36.
        if (null == this.getRunningLogId()) {
            // Set the id before putting the log in a hash-based set or map, since the hash changes
            // once the id is assigned.
            result = prime * result + super.hashCode();
        }
        else {
            result = prime * result + this.getRunningLogId();
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals a DrmTaskRunningLog even
        // when the ids match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        DrmTaskRunningLog other = (DrmTaskRunningLog) obj;
        // Equal only when both ids are non-null and match; if either id is null the result is
        // false, so an id-less log is equal only to itself through the identity check above.
        if (null != this.getRunningLogId() && null != other.getRunningLogId()) {
            return this.getRunningLogId().equals(other.getRunningLogId());
        }
        return false;
    }
    
    
}
