/*
 * Declares one no-argument operation, test, whose implementations return a String.
 */
package com.huawei.lego.nem.webnms.sdk.service;

public interface IStartTestService {

	public String test();
}
