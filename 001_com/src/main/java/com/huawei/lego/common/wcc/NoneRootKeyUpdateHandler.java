/*
 * Both hooks take no arguments and return true without doing any work.
 */
package com.huawei.lego.common.wcc;

import com.huawei.ism.drm.wcc.util.RootKeyUpdateHandler;

public class NoneRootKeyUpdateHandler implements RootKeyUpdateHandler {

	@Override
	public boolean doBeforeUpdate() {
		return true;
	}

	@Override
	public boolean doAfterUpdate() {
		return true;
	}
}
