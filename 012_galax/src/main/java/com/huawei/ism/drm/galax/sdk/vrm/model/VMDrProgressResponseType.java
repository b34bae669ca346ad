/*
 * Response model that adds a nullable Integer synchronization progress to the fields it inherits
 * from VrmRestfulResponseMsgsBase.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * VM数据复制进度响应类
 */
public class VMDrProgressResponseType extends VrmRestfulResponseMsgsBase {
	//同步进度
	private Integer progress;
	public void setProgress(Integer progress) {
		this.progress = progress;
	}
	public Integer getProgress() {
		return progress;
	}
	
}
