/*
 * Both hooks ignore the domain and return true without doing any work.
 */
package com.huawei.lego.common.wcc;

import com.huawei.ism.drm.wcc.util.KeyUpdateHandler;

public class NoneKeyUpdateHandler implements KeyUpdateHandler {

	@Override
	public boolean doBeforeUpdate(String domain) {
		return true;
	}

	@Override
	public boolean doAfterUpdate(String domain) {
		return true;
	}

}
