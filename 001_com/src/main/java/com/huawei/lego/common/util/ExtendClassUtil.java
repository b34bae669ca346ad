/*
 * Reads optional on/off switches from an extendClass.properties file in the install's current
 * path. getProperty creates one shared Properties object on first use and reloads the file into it
 * on every call, so changed values are picked up but keys removed from the file stay set. The two
 * switch methods check that the file exists first, so a missing file gives false without logging
 * an error.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.patch.version.PatchChecker;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class ExtendClassUtil {
	private static final Log LOGGER = LogFactory.getInstance(PatchChecker.class);

	private static Properties properties = null;

	public static boolean hasExtendFile() {
		String enxtendFile = InstallConstant.getCurrentPath() + File.separator + "extendClass.properties";

		File extendClassFile = new File(enxtendFile);
		if (extendClassFile.exists()) {
			return true;
		}
		return false;
	}

	private static void loadExtendFile() {
		// Only getProperty creates the object, so a call made before that does nothing.
		if (properties == null) {
			return;
		}
		FileInputStream fileInputStream = null;
		try {
			String enxtendFile = InstallConstant.getCurrentPath() + File.separator + "extendClass.properties";
			File extendClassFile = new File(enxtendFile);
			fileInputStream = new FileInputStream(extendClassFile);
			properties.load(fileInputStream);
		} catch (FileNotFoundException e) {
			// A missing file is logged here and the lookup then returns null.
			LOGGER.error("extendClass.properties not exists", "");
		} catch (IOException e) {
			LOGGER.debug(e.getMessage(), "");
		} finally {
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					LOGGER.debug(e.getMessage(), "");
				}
			}
		}
	}

	/**
	 * 获取属性
	 *
	 * @param key
	 *            key
	 * @return value
	 */
	public static String getProperty(String key) {
		if (properties == null) {
			synchronized (ExtendClassUtil.class) {
				if (properties == null) {
					properties = new Properties();
				}
			}
		}
		// 加载扩展配置文件
		loadExtendFile();

		// 获取文件中的属性
		return properties.getProperty(key);
	}

	/**
	 * 判断是否需要为18000svp修改数据库密码
	 *
	 */
	public static boolean isChangeDBPwdFor18000Svp() {
		// The value must be exactly lowercase "true"; "TRUE", any other text or an absent key
		// gives false.
		if (hasExtendFile() && "true".equals(getProperty("isChangeDBPwdFor18000SVP"))) {
			return true;
		}
		return false;
	}

	/**
	 * 判断当数据库密码不正确时是否继续执行升级
	 *
	 */
	public static boolean continueWhileDBPwdInvalid() {
		return hasExtendFile() && "true".equals(getProperty("continueWhileDBPwdInvalid"));
	}

}
