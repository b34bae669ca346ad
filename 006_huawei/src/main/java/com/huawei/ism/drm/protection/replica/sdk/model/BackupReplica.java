/*
 * Adds only a serialization ID to RelicaStorageInfo, declaring no fields of its own.
 */
package com.huawei.ism.drm.protection.replica.sdk.model;

/**
 * 备份类型副本存储对象模型
 */
public class BackupReplica extends RelicaStorageInfo {
	private static final long serialVersionUID = -8810036180214082455L;
}
