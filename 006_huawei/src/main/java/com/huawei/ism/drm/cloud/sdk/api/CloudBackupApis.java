/*
 * Exposes one static generic lookup keyed by a class object.
 */
package com.huawei.ism.drm.cloud.sdk.api;

public class CloudBackupApis {

	public static <T> T get(Class<T> api) {
		// Returns null for every argument, so callers must handle a null result.
		return null;
	}
}
