/*
 * Model of a cluster on top of the inherited managed object. It adds one nullable site id, with a
 * plain getter and setter.
 */
package com.huawei.ism.base.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.io.Serializable;

/**
 * 集群
 * 
 */
public class Cluster extends ManagedObject implements Serializable, HSObject {

	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = 4100517513612633844L;

	/**
	 * 所属站点id
	 */
	private Long siteId;

	public Long getSiteId() {
		return siteId;
	}

	public void setSiteId(Long siteid) {
		siteId = siteid;
	}

}
