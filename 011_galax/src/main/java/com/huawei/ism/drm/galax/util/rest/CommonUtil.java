/*
 * Converts between JSON text and beans with one shared Jackson mapper, and wraps Jackson failures
 * in the framework's checked exception. Array parsing goes through jsonToBean and then copies the
 * array into a mutable list.
 */
package com.huawei.ism.drm.galax.util.rest;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * REST消息的JSON转换工具
 */
public final class CommonUtil {
    /**
     * Unknown JSON properties are ignored instead of causing a failure, so text with extra fields
     * still maps onto the bean.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private CommonUtil() {
    }

    /**
     * JSON数组转换为对象列表
     *
     * @param json JSON数组文本
     * @param arrayClass 数组类型
     * @return 对象列表
     */
    public static <T> List<T> json2Bean(String json, Class<T[]> arrayClass) {
        T[] array = jsonToBean(json, arrayClass);
        // Null or empty text yields an empty list rather than null. Copying into an ArrayList
        // makes the list resizable, unlike the fixed-size view that Arrays.asList returns.
        return null == array ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(array));
    }

    /**
     * JSON文本转换为对象
     *
     * @param json JSON文本
     * @param clazz 类型
     * @return 对象，空文本返回null
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        // Empty input returns null before Jackson sees it, so callers must treat null as "no
        // content".
        if (null == json || json.isEmpty()) {
            return null;
        }
        try {
            return MAPPER.readValue(json, clazz);
        } catch (JsonProcessingException e) {
            throw new LegoCheckedException("invalid JSON text.", e);
        }
    }

    /**
     * 对象转换为JSON文本
     *
     * @param bean 对象
     * @return JSON文本
     */
    public static String beanToJson(Object bean) {
        try {
            return MAPPER.writeValueAsString(bean);
        } catch (JsonProcessingException e) {
            throw new LegoCheckedException("convert to JSON failed.", e);
        }
    }

    /**
     * 虚拟机描述，null为空串
     *
     * @param description 描述
     * @return 描述
     */
    public static String getDescription(String description) {
        return null == description ? "" : description;
    }
}
