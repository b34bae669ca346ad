/*
 * Managed-object record for an NFS share, holding its own id, the file system id, the share path,
 * the device serial and the vstore id, all as strings.
 */
package com.huawei.ism.drm.storage.sdk.model;

import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.io.Serializable;

public class NFSShare  extends ManagedObject implements Serializable,HSObject{

	private static final long serialVersionUID = 5412719135938691022L;
	
	/**
	 * None of these strings is checked or defaulted: each stays null until its setter is called,
	 * and the share path is stored exactly as given.
	 */
	private String id ;
	private String fileSystemId ;
	private String sharePath;
	private String devSn ;
	private String vstoreId;
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getFileSystemId() {
		return fileSystemId;
	}
	public void setFileSystemId(String fileSystemId) {
		this.fileSystemId = fileSystemId;
	}
	public String getSharePath() {
		return sharePath;
	}
	public void setSharePath(String sharePath) {
		this.sharePath = sharePath;
	}
	public String getDevSn() {
		return devSn;
	}
	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}
	public String getVstoreId() {
		return vstoreId;
	}
	public void setVstoreId(String vstoreId) {
		this.vstoreId = vstoreId;
	}


   

   
}
