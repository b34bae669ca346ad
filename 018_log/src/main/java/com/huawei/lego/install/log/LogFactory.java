/*
 * Hands out Log instances, caching one LegoLogger named lego per class loader of the given object.
 */
package com.huawei.lego.install.log;

import java.util.HashMap;
import java.util.Map;

public class LogFactory {
	
	public static final String PRODUCT_LEGO = "lego";
	private static Map<ClassLoader, Log> logs = new HashMap<ClassLoader, Log>();

	public static Log getInstance(Object obj) {
		return getInstance(obj,true);
	}
	
	public static Log getInstance(Object obj,boolean showLocSrc) {
		// A null object, or a class from the bootstrap loader, gets a new uncached logger on every
		// call.
		if (obj == null) {
			return new LegoLogger(PRODUCT_LEGO);
		}

		ClassLoader cl = obj.getClass().getClassLoader();

		if (cl == null) {
			return new LegoLogger(PRODUCT_LEGO);
		}

		Log log = logs.get(cl);

		synchronized (logs) {
			if (log == null) {
				log = new LegoLogger(PRODUCT_LEGO);
				logs.put(cl, log);
			}
		}
		// This sets the flag on the shared cached instance, so the latest caller's choice holds
		// for every holder.
		log.setShowLocSrc(showLocSrc);
		return log;
	}

}
