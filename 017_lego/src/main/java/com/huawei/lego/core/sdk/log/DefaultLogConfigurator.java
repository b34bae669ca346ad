/*
 * Builds logger names from a product and a log code and hands their setup to the inherited
 * configuratorLogger; also turns log codes into hexadecimal text.
 */
package com.huawei.lego.core.sdk.log;

import java.util.Locale;

/**
 * 默认Logging配置器
 * 
 */
public final class DefaultLogConfigurator extends DefaultLogConfiguratorParent {
	
	private DefaultLogConfigurator() {}
	
	/**
	 * 按照产品名和错误码为产品生产独立日志文件，不支持动态修改
	 *
	 * @param product product
	 * @param logCode logCode
	 */
	public static void configurator(String product, long logCode) {
	    // The code follows the product with no separator, e.g. product "pay" with code 5 gives
	    // "com.huawei.lego.pay5"; the product alone still names the log file.
	    String logName = "com.huawei.lego." + product + logCode;
	    configuratorLogger(product, logName);
	}
	
	/**
	 * 把错误码转换为字符串
	 *
	 * @param logCode logCode
	 * @return 返回错误码的字符串表现形式
	 */
	public static String convertlogCode(long logCode) {
	    // Zero means no code and gives an empty string; otherwise uppercase hex follows the fixed
	    // "0x000" prefix, e.g. 255 gives "0x000FF", and a negative code gives all 16 hex digits.
	    if (0L == logCode) {
            return "";
        }
	    StringBuffer buf = new StringBuffer();
	    buf.append("0x000");
	    buf.append(Long.toHexString(logCode).toUpperCase(Locale.getDefault()));
	    return buf.toString();
	}
}
