/*
 * Base for styling strategies on topology elements; the static apply runs every non-null skin in
 * order on one element and returns that element for chaining.
 */
package com.huawei.ism.drm.topo.sdk.calralia;

import com.huawei.ism.drm.topo.sdk.context.TopoContext;
import com.huawei.ism.drm.topo.sdk.manager.ITopoResourceManager;

import calralia.IElement;

public abstract class Skin {
	public static <E extends IElement> E apply(E element, Skin... skins) {
		for (Skin skin : skins) {
			if (skin != null) {
				skin.apply(element);
			}
		}

		return element;
	}

	public abstract void apply(IElement element);

	protected ITopoResourceManager getTopoResourceManager() {
		return TopoContext.getTopoResourceManager();
	}
}
