package com.huawei.lego.core.sdk.log;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * All methods lock on the DateFormatUtil class, so every caller in the JVM shares one lock, which
 * serialises use of a shared non-thread-safe DateFormat.
 */
public class DateFormatUtil {
    /**
     * 取得时间的格式化对象
     *   适用于线程不安全的DateFormat包装
     * 
     * @param df 时间格式化对象
     * @param date 格式化时间
     * @return  字符串形式的时间
     */
    public synchronized static String format(DateFormat df, Date date) {
        return df.format(date);
    }
    
    /**
     * 取得时间的格式化对象
     *   适用于线程不安全的DateFormat包装
     * 
     * @param df 时间格式化对象
     * @param obj 格式化时间
     * @return  字符串形式的时间
     */
    public synchronized static String format(DateFormat df, Object obj) {
        return df.format(obj);
    }
    
    /**
     * 时间格式化
     *    适用于线程不安全的时间格式化对象，如：SimpleDateFormat
     * 
     * @param df 时间格式化对象
     * @param str 需要格式化的时间字符串
     * @return 日期类型的对象
     * @throws ParseException
     */
    public synchronized static Date parse(DateFormat df, String str) throws ParseException {
        // A ParseException from the format reaches the caller; nothing is caught here.
        return df.parse(str);
    }
}
