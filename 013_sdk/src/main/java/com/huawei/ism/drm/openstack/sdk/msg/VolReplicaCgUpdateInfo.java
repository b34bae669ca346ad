/*
 * Carries two strings under the JSON keys add_replications and remove_replications, and supports
 * Java serialization with a fixed serialVersionUID.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class VolReplicaCgUpdateInfo implements Serializable {

	private static final long serialVersionUID = 3767452543318126550L;

	// 增加卷的复制卷ID
	@JsonProperty(value = "add_replications")
	private String addReplicas;

	// 删除卷的复制卷ID
	@JsonProperty(value = "remove_replications")
	private String removeReplicas;

	/**
	 * Both fields start null until set; each holds one String, not a list.
	 */
	public VolReplicaCgUpdateInfo() {
	}

	public String getAddReplicas() {
		return addReplicas;
	}

	public String getRemoveReplicas() {
		return removeReplicas;
	}

	public void setAddReplicas(String addReplicas) {
		this.addReplicas = addReplicas;
	}

	public void setRemoveReplicas(String removeReplicas) {
		this.removeReplicas = removeReplicas;
	}
}
