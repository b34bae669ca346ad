/*
 * Small shared helpers: turning off DTDs and external entities on dom4j and DOM XML parsers,
 * null-tolerant first-element and close helpers, an interrupt-preserving sleep, and a pattern
 * check for database column names. Close failures are logged with the text built by ExceptionUtil,
 * and emptiness is judged by VerifyUtil.
 */
package com.huawei.lego.core.sdk.util;

import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collection;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * 公共工具类
 */
public final class CommonUtil {

    private static final Log LOGGER = LogFactory.getInstance(CommonUtil.class);

    /**
     * 数据库列名：字母或下划线开头，可带表别名前缀
     */
    private static final Pattern DB_COLUMN = Pattern.compile("^[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?$");

    private CommonUtil() {
    }

    /**
     * 关闭DTD及外部实体，防止XXE
     *
     * @param reader dom4j读取器
     * @throws SAXException 解析器不支持该特性
     */
    public static void setSecurityFeatures(SAXReader reader) throws SAXException {
        // Each setFeature throws SAXException when the underlying parser does not recognise the
        // feature, so the reader has to be configured before any read; a doctype in the input then
        // makes parsing fail.
        reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    }

    /**
     * 取集合的第一个元素
     *
     * @param collection 集合
     * @return 第一个元素，集合为空时返回null
     */
    public static <T> T getFirstElement(Collection<T> collection) {
        if (VerifyUtil.isEmpty(collection)) {
            return null;
        }
        // Returns whatever the collection's iterator yields first, so for a set without defined
        // order the element is not predictable.
        return collection.iterator().next();
    }

    /**
     * 休眠，被中断时恢复中断标志
     *
     * @param millis 毫秒
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The sleep ends early on interrupt; setting the flag again lets the caller's loop or
            // executor still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 校验是否为合法的数据库列名
     *
     * @param column 列名
     * @return 合法返回true
     */
    public static boolean isValidDbColumn(String column) {
        return null != column && DB_COLUMN.matcher(column).matches();
    }

    /**
     * 静默关闭资源
     *
     * @param closeable 资源
     */
    public static void close(Closeable closeable) {
        if (null == closeable) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Failure is only logged, not rethrown, so callers always return normally.
            LOGGER.error("close failed." + ExceptionUtil.getErrorMessage(e));
        }
    }

    /**
     * 关闭DOM解析器的DTD及外部实体，防止XXE
     *
     * @param factory DOM解析器工厂
     * @throws ParserConfigurationException 解析器不支持该特性
     */
    public static void setSecurityFeatures(DocumentBuilderFactory factory) throws ParserConfigurationException {
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // Besides the four features also set on SAXReader, XInclude and entity-reference expansion
        // are turned off for the DOM factory.
        factory.setXIncludeAware(false);
        factory.setExpandEntityReferences(false);
    }
}
