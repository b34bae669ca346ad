/*
 * Holds JSON objects as insertion-ordered maps of plain values and nested JSONObject or JSONArray
 * instances. Every conversion goes through one shared Jackson mapper: text is parsed, beans and
 * maps are converted to plain maps and lists, and wrap rebuilds those as JSONObject and JSONArray
 * trees. Typed getters go through require, which separates a missing key from one mapped to null.
 */
package com.huawei.lego.core.sdk.util;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * JSON对象，以Map形式持有键值（值为String、Number、Boolean、null、JSONObject或JSONArray），
 * 由Jackson完成文本及Bean的转换。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class JSONObject extends LinkedHashMap {

    // Shared with JSONArray; unknown properties are ignored when converting to beans, and beans
    // without properties serialise as {} rather than failing.
    static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    private static final long serialVersionUID = -6529842937215068405L;

    /**
     * 由JSON文本、Map、JSONObject或Bean构造JSONObject；null得到空对象
     *
     * @param object 源对象
     * @return JSONObject
     */
    public static JSONObject fromObject(Object object) {
        if (null == object) {
            return new JSONObject();
        }
        // Beans and maps are first turned by Jackson into plain maps and lists so wrap can rebuild
        // the tree; text whose top level is an array or scalar, or input converting to a
        // non-object, ends in the exception below.
        Object value = object instanceof String ? parse((String) object) : wrap(MAPPER.convertValue(object, Object.class));
        if (!(value instanceof JSONObject)) {
            throw new LegoCheckedException("not a JSON object: " + object.getClass().getName());
        }
        return (JSONObject) value;
    }

    /**
     * 由Bean构造JSONObject，去掉excludes中的属性（各层Bean均不转换这些属性，故可排除指回自身的引用）
     *
     * @param object 源对象
     * @param excludes 排除的属性名
     * @return JSONObject
     */
    public static JSONObject fromObject(Object object, Set<String> excludes) {
        // A copy of the mapper keeps the shared MAPPER unchanged; its serializer modifier drops
        // the excluded names from every bean serialiser, nested beans included, so with excludes
        // {"parent"} a child pointing back to its parent is not followed.
        JSONObject json = fromObject(null == excludes || object instanceof String ? object
            : MAPPER.copy().registerModule(new SimpleModule().setSerializerModifier(new BeanSerializerModifier() {
                @Override
                public List<BeanPropertyWriter> changeProperties(SerializationConfig config, BeanDescription bean,
                    List<BeanPropertyWriter> properties) {
                    properties.removeIf(property -> excludes.contains(property.getName()));
                    return properties;
                }
            })).convertValue(object, Object.class));
        if (null != excludes) {
            // Top-level keys are removed again because map input and JSON text do not pass through
            // bean property writers.
            json.keySet().removeAll(excludes);
        }
        return json;
    }

    /**
     * 将JSONObject、JSON文本或Map转换为Bean
     *
     * @param json 源
     * @param beanClass 目标类型
     * @return Bean
     */
    public static <T> T toBean(Object json, Class<T> beanClass) {
        // Text is parsed as an object first, so a JSON array string fails here; for a String
        // target the text is converted as it is.
        Object source = json instanceof String && beanClass != String.class ? fromObject(json) : json;
        return MAPPER.convertValue(source, beanClass);
    }

    static Object parse(String text) {
        try {
            return wrap(MAPPER.readValue(text, Object.class));
        } catch (JsonProcessingException e) {
            throw new LegoCheckedException("invalid JSON text.", e);
        }
    }

    /**
     * 将Jackson得到的Map/List递归转换为JSONObject/JSONArray
     */
    static Object wrap(Object value) {
        if (value instanceof Map && !(value instanceof JSONObject)) {
            JSONObject json = new JSONObject();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // Keys are stringified, so a null key becomes "null" and Integer 1 becomes "1".
                json.put(String.valueOf(e.getKey()), wrap(e.getValue()));
            }
            return json;
        }
        if (value instanceof Collection && !(value instanceof JSONArray)) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection) value) {
                array.add(wrap(item));
            }
            return array;
        }
        return value;
    }

    /**
     * 设置键值并返回自身
     */
    public JSONObject set(String key, Object value) {
        put(key, value);
        return this;
    }

    public String getString(String key) {
        // A key present with a null value gives the string "null", not null.
        return String.valueOf(require(key));
    }

    public int getInt(String key) {
        Object value = require(key);
        // Numbers are truncated, so 3.9 gives 3; other values are parsed from their text and throw
        // NumberFormatException when not integral, e.g. "3.9".
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }

    public long getLong(String key) {
        Object value = require(key);
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value));
    }

    public boolean getBoolean(String key) {
        Object value = require(key);
        // A non-Boolean value is true only if its text equals "true" ignoring case; "yes" or 1
        // gives false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    /**
     * @return 值对应的JSONObject，键不存在或值为null时返回null
     */
    public JSONObject getJSONObject(String key) {
        Object value = get(key);
        // Values that are not already a JSONObject, such as JSON text or a plain map, go through
        // fromObject, which throws when they are not an object.
        return null == value ? null : value instanceof JSONObject ? (JSONObject) value : fromObject(value);
    }

    /**
     * @return 值对应的JSONArray，键不存在或值为null时返回null
     */
    public JSONArray getJSONArray(String key) {
        Object value = get(key);
        return null == value ? null : JSONArray.fromObject(value);
    }

    public Iterator<String> keys() {
        return keySet().iterator();
    }

    @Override
    public String toString() {
        try {
            return MAPPER.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            throw new LegoCheckedException("write JSON failed.", e);
        }
    }

    private Object require(String key) {
        if (!containsKey(key)) {
            throw new LegoCheckedException("JSONObject[" + key + "] not found.");
        }
        return get(key);
    }
}
