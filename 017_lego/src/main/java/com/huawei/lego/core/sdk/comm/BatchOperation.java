package com.huawei.lego.core.sdk.comm;

import java.io.Serializable;

/**
 * 批量任务立即操作返回结果
 */
public class BatchOperation implements Serializable
{
    /**
     * Fixed so serialized instances stay compatible while fields are unchanged.
     */
    private static final long serialVersionUID = -1318699834280383240L;

    /**
     * 目标对象id 
     */
    private long targetId = 0;

    /**
     * 目标对象extTargetId
     */
    private Object extTargetId = null;

    /**
     * 目标对象的显示名
     */
    private String targetName = "";

    /**
     * 目标对象的显示名 ,参数化
     */
    private String[] targetNameParam = null;

    /**
     * 返回错误码
     */
    private long errorCode = 0;
    
    /**
     * 批量任务名称
     */
    private String taskName = "";
    
    /**
     * 说明
     */
    private String optDetail = "";

    /**
     * 说明,参数化
     */
    private String[] detailParam = null;

	/**
	 * @return the targetId
	 */
	public long getTargetId() {
		// Strings default to empty and the param arrays to null, so callers must check the arrays
		// for null.
		return targetId;
	}

	/**
	 * @param targetId the targetId to set
	 */
	public void setTargetId(long targetId) {
		this.targetId = targetId;
	}

	/**
	 * @return the extTargetId
	 */
	public Object getExtTargetId() {
		return extTargetId;
	}

	/**
	 * @param extTargetId the extTargetId to set
	 */
	public void setExtTargetId(Object extTargetId) {
		this.extTargetId = extTargetId;
	}

	/**
	 * @return the targetName
	 */
	public String getTargetName() {
		return targetName;
	}

	/**
	 * @param targetName the targetName to set
	 */
	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	/**
	 * @return the targetNameParam
	 */
	public String[] getTargetNameParam() {
		// The array reference itself is returned, not a copy.
		return targetNameParam;
	}

	/**
	 * @param targetNameParam the targetNameParam to set
	 */
	public void setTargetNameParam(String[] targetNameParam) {
		// The caller's array is stored as is, so later changes to it show up here.
		this.targetNameParam = targetNameParam;
	}

	/**
	 * @return the optDetail
	 */
	public String getOptDetail() {
		return optDetail;
	}

	/**
	 * @param optDetail the optDetail to set
	 */
	public void setOptDetail(String optDetail) {
		this.optDetail = optDetail;
	}

	/**
	 * @return the detailParam
	 */
	public String[] getDetailParam() {
		return detailParam;
	}

	/**
	 * @param detailParam the detailParam to set
	 */
	public void setDetailParam(String[] detailParam) {
		this.detailParam = detailParam;
	}

	/**
	 * @return the errorCode
	 */
	public long getErrorCode() {
		return errorCode;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(long errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the taskName
	 */
	public String getTaskName() {
		return taskName;
	}

	/**
	 * @param taskName the taskName to set
	 */
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

}
