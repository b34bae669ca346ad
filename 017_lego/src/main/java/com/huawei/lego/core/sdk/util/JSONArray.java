/*
 * A JSON array backed by ArrayList whose elements follow the same value rules as JSONObject,
 * sharing its Jackson mapper and its parse and wrap helpers. fromObject normalises text,
 * collections, Java arrays or single values into this form, and toString serialises through the
 * same mapper.
 */
package com.huawei.lego.core.sdk.util;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * JSON数组，元素为String、Number、Boolean、null、JSONObject或JSONArray。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class JSONArray extends ArrayList {

    private static final long serialVersionUID = 4861925301728564037L;

    /**
     * 由JSON文本、集合或数组构造JSONArray；其他对象作为唯一元素
     *
     * @param object 源对象
     * @return JSONArray
     */
    public static JSONArray fromObject(Object object) {
        // An existing JSONArray is returned as the same instance, not copied.
        if (object instanceof JSONArray) {
            return (JSONArray) object;
        }
        Object value;
        if (object instanceof String) {
            value = JSONObject.parse((String) object);
        } else if (object instanceof Collection || (null != object && object.getClass().isArray())) {
            value = JSONObject.wrap(JSONObject.MAPPER.convertValue(object, List.class));
        } else {
            // Any other value, such as a bean or a map, becomes a one-element array holding its
            // converted and wrapped form.
            value = new JSONArray();
            ((JSONArray) value).add(JSONObject.wrap(JSONObject.MAPPER.convertValue(object, Object.class)));
        }
        // Only JSON text whose top level is not an array reaches this, e.g. "{}" or "5".
        if (!(value instanceof JSONArray)) {
            throw new LegoCheckedException("not a JSON array.");
        }
        return (JSONArray) value;
    }

    /**
     * 将数组元素转换为指定类型的列表
     *
     * @param array 数组
     * @param objectClass 元素类型
     * @return 列表
     */
    public static <T> List<T> toCollection(JSONArray array, Class<T> objectClass) {
        List<T> result = new ArrayList<>();
        for (Object item : array) {
            // String items are parsed as JSON objects unless objectClass is String; see
            // JSONObject.toBean.
            result.add(JSONObject.toBean(item, objectClass));
        }
        return result;
    }

    public JSONObject getJSONObject(int index) {
        // A null element yields an empty JSONObject; a string element is parsed as JSON text.
        return JSONObject.fromObject(get(index));
    }

    @Override
    public String toString() {
        try {
            return JSONObject.MAPPER.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            throw new LegoCheckedException("write JSON failed.", e);
        }
    }
}
