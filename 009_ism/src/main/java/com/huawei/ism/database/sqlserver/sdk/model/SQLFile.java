/*
 * Holds the description of one SQL Server database file as a serializable managed object: the
 * database it belongs to, its path, its file type code and where it is stored, which is either a
 * file system or a disk as told by the usedFileSys flag and the diskOrFsUuid reference. All fields
 * are set and read through plain accessors with no checks, so callers decide which fields are
 * filled and keep them consistent.
 */
package com.huawei.ism.database.sqlserver.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * SQL Server 文件
 * 
 * 
 * 
 */
public class SQLFile extends ManagedObject {
	
	
	private static final long serialVersionUID = -5287075835041711604L;
	/**
	 * 文件系统ID
	 */
	private String fileSystemUuid;
	
	/**
	 * 文件所属文件系统
	 */
	private String attachFileSysOrDisk;
	
	/**
	 * Not tied by code to usedFileSys or fileSystemUuid, so whoever fills the object sets all
	 * three.
	 */
	private String diskOrFsUuid;
	
	/**
	 * 是否使用文件系统
	 */
	private boolean usedFileSys;
	
	/**
	 * 文件所属数据库
	 */
	private String attachDatabase;
	/**
	 * 文件路径
	 */
	private String path;
	
	/**
	 * 文件类型（数据文件/日志文件）
	 */
	private int sqlFileType;
	
	public String getFileSystemUuid() {
		return fileSystemUuid;
	}
	
	public String getPath() {
		return path;
	}
	
	public int getSqlFileType() {
		return sqlFileType;
	}
	
	public void setFileSystemUuid(String fileSystemUuid) {
		this.fileSystemUuid = fileSystemUuid;
	}
	
	public void setPath(String path) {
		this.path = path;
	}
	
	public void setSqlFileType(int sqlFileType) {
		this.sqlFileType = sqlFileType;
	}

	public String getAttachFileSysOrDisk() {
		return attachFileSysOrDisk;
	}

	public void setAttachFileSysOrDisk(String attachFileSysOrDisk) {
		this.attachFileSysOrDisk = attachFileSysOrDisk;
	}

	public String getDiskOrFsUuid() {
		return diskOrFsUuid;
	}

	public void setDiskOrFsUuid(String diskOrFsUuid) {
		this.diskOrFsUuid = diskOrFsUuid;
	}

	public boolean isUsedFileSys() {
		return usedFileSys;
	}

	public void setUsedFileSys(boolean usedFileSys) {
		this.usedFileSys = usedFileSys;
	}

	public String getAttachDatabase() {
		return attachDatabase;
	}

	public void setAttachDatabase(String attachDatabase) {
		this.attachDatabase = attachDatabase;
	}
	
	
}
