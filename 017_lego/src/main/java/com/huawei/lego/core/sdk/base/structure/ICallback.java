/*
 * Hook run after a lifecycle step, receiving the component that finished it.
 */
package com.huawei.lego.core.sdk.base.structure;

public interface ICallback {

	void invoke(ILifecycle lifecycle);
	
}
