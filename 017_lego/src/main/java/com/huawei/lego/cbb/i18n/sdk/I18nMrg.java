package com.huawei.lego.cbb.i18n.sdk;

import com.huawei.lego.nem.fault.sdk.model.LegoAlarm;

import java.util.Locale;

/**
 * 国际化内容数据的接口
 *
 *
 */
public interface I18nMrg {

	/**
	 * 根据指定的国际化文件和语言，取文件中其中key为指定参数的值。
	 * 
	 * @param key 关键字
	 * @param locale 当前语言
	 * @return 当前语言的对应关键字的值
	 */
	public String getString(String key, Locale locale);

	/**
	 * 根据指定的国际化文件，取文件中其中key为指定参数的值。
	 * 
	 * @param key 关键字
	 * @return 当前语言的对应关键字的值
	 */
	public String getString(String key);

	/**
	 * 根据指定的国际化文件，取文件中其中key为指定参数的值。
	 * 
	 * @param key 关键字
	 * @param locale 当前语言
	 * @param params 参数
	 * @return 当前语言的对应关键字的值
	 */
	public String getString(String key, Locale locale, String[] params);

	/**
	 * 通过参数值，利用指定的国际化文件和语言。生成对应的国际化语言。
	 * 
	 * @param key 关键字
	 * @param params 参数
	 * @return
	 */
	public String getString(String key, String[] params);

	/**
	 * 从故障信息里面解析参数
	 * 
	 * @param alarm 告警
	 * @param locale 区域模式
	 * @return 解析出的参数集合
	 */
	public String[] getParseParamForContainErrorID(LegoAlarm alarm,
			Locale locale);
}
