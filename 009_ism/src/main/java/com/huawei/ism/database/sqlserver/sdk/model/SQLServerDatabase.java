/*
 * Extends the generic database model with SQL Server figures: a database count, a string of file
 * paths, one linked SQLFile, and total, unallocated and used space, which the field comments give
 * in MB. The accessors move values in and out with no checks or conversion.
 */
package com.huawei.ism.database.sqlserver.sdk.model;

import com.huawei.ism.database.sdk.model.Database;

/**
 * 描述： sql server 数据库设备列表
 */
public class SQLServerDatabase extends Database {
	
	private static final long serialVersionUID = 6185385644109954218L;
	/**
	 * 数据库大小（个数）
	 */
	private long dbSize;
	
	/**
	 * 数据库文件路径
	 */
	private String fileNames;
	
	/**
	 * Holds a single SQLFile reference, not a list, stored and returned as is.
	 */
	private SQLFile sqlFile;
	/**
	 * 数据库总容量，单位：MB
	 */
	
	private double totalCapacity;
	/**
	 * 数据库配额，单位：MB
	 */
	private long unallocatedSpace;
	
	/**
	 * 数据库已使用文件大小，单位为MB
	 */
	private double usedCapacity;
	
	public long getDbSize() {
		return dbSize;
	}
	
	public String getFileNames() {
		return fileNames;
	}

	public SQLFile getSqlFile() {
		return sqlFile;
	}

	public double getTotalCapacity() {
		return totalCapacity;
	}

	public long getUnallocatedSpace() {
		return unallocatedSpace;
	}

	public double getUsedCapacity() {
		return usedCapacity;
	}

	public void setDbSize(long dbSize) {
		this.dbSize = dbSize;
	}

	public void setFileNames(String fileNames) {
		this.fileNames = fileNames;
	}
	
	public void setSqlFile(SQLFile sqlFile) {
		this.sqlFile = sqlFile;
	}
	
	public void setTotalCapacity(double totalCapacity) {
		this.totalCapacity = totalCapacity;
	}

	public void setUnallocatedSpace(long unallocatedSpace) {
		this.unallocatedSpace = unallocatedSpace;
	}

	public void setUsedCapacity(double usedCapacity) {
		this.usedCapacity = usedCapacity;
	}
	
}
