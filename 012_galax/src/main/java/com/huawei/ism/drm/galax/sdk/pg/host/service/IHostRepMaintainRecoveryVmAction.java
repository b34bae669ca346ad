/*
 * Single action on an AbstractContext that reports its outcome as a boolean.
 */
package com.huawei.ism.drm.galax.sdk.pg.host.service;

import com.huawei.ism.cbb.discover.framework.AbstractContext;

public interface IHostRepMaintainRecoveryVmAction {
	
	public boolean process(AbstractContext context);
	
}
